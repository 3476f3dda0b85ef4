package net.garrorix.mc.packets.serverbound;

import net.garrorix.mc.packets.Packet;

/**
 * Packets sent to the server as requests to obtain server status.
 */
public class RequestPacket extends Packet {
	/**
	 * Creates a new status request packet.
	 */
	public RequestPacket() {
		// A status request has no fields, so only ID 0x00 is written.
		super( 0x00 );
	}
}
