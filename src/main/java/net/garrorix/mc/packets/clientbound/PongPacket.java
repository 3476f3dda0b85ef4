package net.garrorix.mc.packets.clientbound;

import net.garrorix.mc.packets.Packet;

/**
 * Packet sent to clients in response to ping packets for calculating latency between server and Minecraft client.
 */
public class PongPacket extends Packet {
	/**
	 * Creates a new pong packet with specified payload.
	 * @param payload Payload may not be used
	 */
	public PongPacket( long payload ) {
		// Packet ID 0x01; the payload is written after it as a long.
		super( 0x01 );
		putLong( payload );
	}
}
