package net.garrorix.mc.stat.data;

import java.io.IOException;

/**
 * Contains server status information.
 */
public interface StatusData {
	/**
	 * @return Maximum number of players allowed on the server
	 */
	public int getMaxPlayers();
	/**
	 * @return Number of players currently online
	 */
	public int getOnlinePlayers();
	/**
	 * @return Information of online players
	 */
	public PlayerInfo[] getPlayers();
	/**
	 * @return Server version protocol
	 */
	public int getProtocol();
	/**
	 * @return Server version name
	 */
	public String getVersionName();
	/**
	 * @return Round trip time in milliseconds
	 */
	public long getPing();
	/**
	 * @return Server description
	 */
	public String[] getDescription();

	/**
	 * Changes round trip time.
	 * @param ms Time in milliseconds
	 */
	public void setPing( long ms );

	/**
	 * Returns the server icon as bytes. It is declared to throw IOException, so callers must
	 * handle a failed read.
	 */
	public byte[] getIcon() throws IOException;
}
