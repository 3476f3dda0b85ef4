package net.garrorix.mc.packets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Packets exchanged over RCON connection.
 */
public class RconPacket {
	public int id, type;
	public byte[] payload;

	private ByteBuffer buffer;

	/**
	 * Creates a new RCON packet with specified data.
	 * @param id Packet ID
	 * @param type Packet type
	 * @param payload Packet payload
	 */
	public RconPacket( int id, int type, byte[] payload ) {
		// The buffer is built once here, so later changes to these public fields never reach
		// toByteArray.
		this.id = id; this.type = type; this.payload = payload;

		// Length is the size field, ID, type, payload and two zero bytes; a 5-byte payload gives
		// 19 bytes, and the size field stores 15 because it excludes itself.
		buffer = ByteBuffer.allocate( 4 + 4 + 4 + payload.length + 2 ).order( ByteOrder.LITTLE_ENDIAN );

		// Size
		buffer.putInt( 4 + 4 + payload.length + 2 );
		// ID, Type
		buffer.putInt( id );
		buffer.putInt( type );
		// Payload
		buffer.put( payload );
		// Empty string
		buffer.put( new byte[2] );
	}

	/**
	 * Obtains binary data of this packet.<br>
	 * Changes to the binary array will affect the packet.
	 * @return Binary data
	 */
	public byte[] toByteArray() {
		return buffer.array();
	}

	/**
	 * @return The request/response ID associated with this packet
	 */
	public int getID() {
		return id;
	}

	/**
	 * @return The type of this packet
	 */
	public int getType() {
		return type;
	}

	/**
	 * @return The payload of this packet
	 */
	public byte[] getPayload() {
		return payload;
	}
}
