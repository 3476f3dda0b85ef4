/*
 * Carries the name read from a client's login packet to each listener; the server reads nothing
 * more from that client.
 */
package net.garrorix.mc.event;

/**
 * Occurs when a player tries to join the server.
 */
public class PlayerJoinEvent {
	private final String username;

	public PlayerJoinEvent( String username ) {
		this.username = username;
	}

	/** @return Minecraft account name that the player sent */
	public String getUsername() {
		return username;
	}
}
