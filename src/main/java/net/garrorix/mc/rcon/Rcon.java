/*
 * Holds one TCP connection; each send writes one request and reads exactly one reply. Both the
 * constructor's login and command use it. Request IDs count up from 1.
 */
package net.garrorix.mc.rcon;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import net.garrorix.mc.packets.RconPacket;

/**
 * RCON connection to a Minecraft server.
 */
public class Rcon implements AutoCloseable {
	private final Socket socket;
	private final DataInputStream in;
	private int id;

	/** Connects and logs in. */
	public Rcon( String host, int port, String password ) throws IOException, RconAuthException {
		socket = new Socket( host, port );
		in = new DataInputStream( socket.getInputStream() );
		// Type 3 is the login; a reply ID of -1 refuses it, and the socket is closed before
		// throwing.
		if ( send( 3, password ).getID() == -1 ) {
			close();
			throw new RconAuthException( "Wrong password" );
		}
	}

	/** Runs a command and returns the reply. */
	public String command( String command ) throws IOException {
		return new String( send( 2, command ).getPayload(), StandardCharsets.UTF_8 );
	}

	private RconPacket send( int type, String text ) throws IOException {
		socket.getOutputStream().write( new RconPacket( ++id, type, text.getBytes( StandardCharsets.UTF_8 ) ).toByteArray() );
		// Little-endian size, ID, type, then the payload and two zero bytes
		int size = Integer.reverseBytes( in.readInt() ), replyID = Integer.reverseBytes( in.readInt() ), replyType = Integer.reverseBytes( in.readInt() );
		// Size counts ID, type, payload and two zeros: 15 leaves 5 payload bytes.
		byte[] payload = new byte[size - 10];
		in.readFully( payload );
		in.skipBytes( 2 );
		return new RconPacket( replyID, replyType, payload );
	}

	@Override
	public void close() throws IOException {
		socket.close();
	}
}
