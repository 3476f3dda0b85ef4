package net.garrorix.mc.packets.clientbound;

import net.garrorix.mc.packets.Packet;

/**
 * Packet sent to clients in response to status request packets from Minecraft client.
 */
public class ResponsePacket extends Packet {
	/**
	 * Creates a new response packet with specified JSON data.
	 * @param message Response data in JSON format
	 */
	public ResponsePacket( String message ) {
		// Packet ID 0x00; the whole JSON text is written as one string.
		super( 0x00 );
		putString( message );
	}
}
