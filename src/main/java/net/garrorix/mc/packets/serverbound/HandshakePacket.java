package net.garrorix.mc.packets.serverbound;

import net.garrorix.mc.packets.Packet;

/**
 * Packets sent to the server at the beginning of communication.
 */
public class HandshakePacket extends Packet {
	/**
	 * Creates a new handshake request packet.
	 * @param protocol Protocol version this Minecraft client is using
	 * @param host Server hostname or IP address this Minecraft client uses to connect
	 * @param port Server port number this Minecraft client uses to connect
	 * @param state State
	 */
	public HandshakePacket( int protocol, String host, int port, int state ) {
		super( 0x00 );
		// The calls run in wire order: protocol, host, port, then state. Reordering them changes
		// the encoded packet.
		putVarInt( protocol ); putString( host ); putShort( port ); putVarInt( state );
	}
}
