/*
 * Opens a connection and sends a handshake for protocol 47 that switches to the status state, then
 * a status request. It reads one response string, and parse turns that string into a StatusData.
 * No ping packet is sent. The measured time runs from the handshake through the JSON read and
 * leaves out the TCP connect.
 */
package net.garrorix.mc.stat;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.garrorix.mc.packets.Packet;
import net.garrorix.mc.packets.serverbound.HandshakePacket;
import net.garrorix.mc.packets.serverbound.RequestPacket;
import net.garrorix.mc.stat.data.ExtraStatusData;
import net.garrorix.mc.stat.data.NormalStatusData;
import net.garrorix.mc.stat.data.StatusData;

/**
 * Asks Minecraft servers for their status.
 */
public class StatusPinger {
	/** Asks a server for its status, with the round trip time as its ping. */
	public static StatusData ping( String host, int port ) throws IOException {
		try ( Socket socket = new Socket( host, port ) ) {
			DataInputStream in = new DataInputStream( socket.getInputStream() );
			long start = System.currentTimeMillis();
			socket.getOutputStream().write( new HandshakePacket( 47, host, port, 1 ).toByteArray() );
			socket.getOutputStream().write( new RequestPacket().toByteArray() );
			// Length and ID 0x00, then the JSON
			Packet.readVarInt( in ); Packet.readVarInt( in );
			StatusData status = parse( Packet.readString( in ) );
			status.setPing( System.currentTimeMillis() - start );
			return status;
		}
	}

	/** Reads a status response's JSON. */
	public static StatusData parse( String json ) {
		JsonObject object = JsonParser.parseString( json ).getAsJsonObject();
		// A plain string description selects NormalStatusData; an object, or a missing description
		// for which get returns null, selects ExtraStatusData.
		return new Gson().fromJson( object, object.get( "description" ) instanceof JsonPrimitive ? NormalStatusData.class : ExtraStatusData.class );
	}
}
