/*
 * Hands listeners the one status object that the server serializes right after they return, so
 * every ping shares that instance.
 */
package net.garrorix.mc.event;

import net.garrorix.mc.stat.data.FMLIStatusData;

/**
 * Occurs when a client asks for the server's status.
 */
public class ServerListPingEvent {
	private final FMLIStatusData status;

	public ServerListPingEvent( FMLIStatusData status ) {
		this.status = status;
	}

	/** @return Status sent to the client in response */
	public FMLIStatusData getStatus() {
		return status;
	}
}
