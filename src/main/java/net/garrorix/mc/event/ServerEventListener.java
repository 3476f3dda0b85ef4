package net.garrorix.mc.event;

/**
 * Listener interfaces receiving server-related events.
 */
public interface ServerEventListener {
	/**
	 * Occurs when a Player joins the server.
	 * @param event Occured event
	 */
	public void onPlayerJoin( PlayerJoinEvent event );
	/**
	 * Occurs when Minecraft client receives response to Server list ping.
	 */
	public void onServerListPing( ServerListPingEvent event );
}
