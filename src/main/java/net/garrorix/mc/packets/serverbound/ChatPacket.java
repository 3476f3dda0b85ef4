package net.garrorix.mc.packets.serverbound;

import net.garrorix.mc.packets.Packet;

/**
 * Chat message packet sent to the server.
 */
public class ChatPacket extends Packet {
	/**
	 * Packet ID 0x02 with the message as its only field.
	 */
	public ChatPacket( String msg ) {
		super( 0x02 );
		putString( msg );
	}
}
