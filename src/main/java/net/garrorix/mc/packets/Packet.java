/*
 * Builds a packet in an in-memory body, whose constructor writes the ID before any subclass field.
 * toByteArray adds the VarInt length on demand and leaves the body as it is, so a packet can be
 * framed more than once.
 */
package net.garrorix.mc.packets;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Minecraft packet: its ID as a VarInt, then its fields.
 */
public abstract class Packet {
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();

	protected Packet( int id ) {
		putVarInt( id );
	}

	protected void putVarInt( int value ) {
		writeVarInt( body, value );
	}

	protected void putString( String value ) {
		byte[] bytes = value.getBytes( StandardCharsets.UTF_8 );
		putVarInt( bytes.length );
		body.write( bytes, 0, bytes.length );
	}

	protected void putShort( int value ) {
		// ByteArrayOutputStream.write keeps the low 8 bits, so this is big-endian: 25565 gives
		// 0x63, 0xDD.
		body.write( value >>> 8 ); body.write( value );
	}

	protected void putLong( long value ) {
		for ( int shift = 56; shift >= 0; shift -= 8 )
			body.write( (int) ( value >>> shift ) );
	}

	/** @return The frame: the body's length as a VarInt, then the body */
	public byte[] toByteArray() {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		writeVarInt( frame, body.size() );
		frame.write( body.toByteArray(), 0, body.size() );
		return frame.toByteArray();
	}

	private static void writeVarInt( ByteArrayOutputStream out, int value ) {
		// Seven bits per byte, low group first, high bit set while more follow: 340 gives 0xD4,
		// 0x02.
		while ( ( value & ~0x7F ) != 0 ) {
			out.write( ( value & 0x7F ) | 0x80 );
			value >>>= 7;
		}
		out.write( value );
	}

	/** Reads a VarInt. */
	public static int readVarInt( DataInputStream in ) throws IOException {
		int value = 0;
		for ( int shift = 0; ; shift += 7 ) {
			byte b = in.readByte();
			value |= ( b & 0x7F ) << shift;
			// A non-negative signed byte has its high bit clear and ends the value; 0xD4, 0x02
			// rebuilds 84 + (2 << 7) = 340.
			if ( b >= 0 )
				return value;
		}
	}

	/** Reads a String: its UTF-8 byte length as a VarInt, then the bytes. */
	public static String readString( DataInputStream in ) throws IOException {
		byte[] bytes = new byte[readVarInt( in )];
		in.readFully( bytes );
		return new String( bytes, StandardCharsets.UTF_8 );
	}
}
