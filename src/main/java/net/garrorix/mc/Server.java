/*
 * Runs a one-thread listener for the first steps of the Minecraft protocol. It reads each client's
 * handshake, then handles either a status exchange or a login attempt. The status path fires
 * listeners, sends the shared status as JSON and echoes the client's ping value. The login path
 * only reports the name the client sent. Clients are served one at a time on the run() thread.
 */
package net.garrorix.mc;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.Gson;

import net.garrorix.mc.event.PlayerJoinEvent;
import net.garrorix.mc.event.ServerEventListener;
import net.garrorix.mc.event.ServerListPingEvent;
import net.garrorix.mc.packets.Packet;
import net.garrorix.mc.packets.clientbound.PongPacket;
import net.garrorix.mc.packets.clientbound.ResponsePacket;
import net.garrorix.mc.stat.data.FMLIStatusData;

/**
 * Server that answers server list pings and reports players who try to join.
 */
public class Server extends Thread {
	private final ServerSocket socket;
	private final FMLIStatusData status;
	private final List<ServerEventListener> listeners = new CopyOnWriteArrayList<>();

	/** Binds the port; start() serves clients with the given status. */
	public Server( int port, FMLIStatusData status ) throws IOException {
		socket = new ServerSocket( port );
		this.status = status;
	}

	/** Adds a listener told of each list ping and join attempt. */
	public void addListener( ServerEventListener listener ) {
		listeners.add( listener );
	}

	@Override
	public void run() {
		// close() makes accept() throw; the catch swallows that, and the closed socket then ends
		// the loop.
		while ( !socket.isClosed() ) {
			// Try-with-resources closes each client once serve returns or fails, so a login
			// attempt gets no reply and sees end of stream.
			try ( Socket client = socket.accept() ) {
				serve( new DataInputStream( client.getInputStream() ), client.getOutputStream() );
			} catch ( IOException e ) {
				// Ends this client alone
			}
		}
	}

	private void serve( DataInputStream in, OutputStream out ) throws IOException {
		// Handshake: length, ID, protocol, host, port, next state
		Packet.readVarInt( in ); Packet.readVarInt( in ); Packet.readVarInt( in );
		Packet.readString( in ); in.readUnsignedShort();
		// 1 means status and 2 means login; any other value reads the next length and ID, then the
		// client is dropped.
		int state = Packet.readVarInt( in );
		// The next packet's length and ID
		Packet.readVarInt( in ); Packet.readVarInt( in );
		if ( state == 1 ) {
			ServerListPingEvent event = new ServerListPingEvent( status );
			for ( ServerEventListener listener : listeners )
				listener.onServerListPing( event );
			out.write( new ResponsePacket( new Gson().toJson( event.getStatus() ) ).toByteArray() );
			// Ping packet's length and ID; a client that leaves without pinging ends here with an
			// EOF, after listeners have already run.
			Packet.readVarInt( in ); Packet.readVarInt( in );
			out.write( new PongPacket( in.readLong() ).toByteArray() );
		} else if ( state == 2 ) {
			PlayerJoinEvent event = new PlayerJoinEvent( Packet.readString( in ) );
			for ( ServerEventListener listener : listeners )
				listener.onPlayerJoin( event );
		}
	}

	/** Closes the socket, which ends run(). */
	public void close() throws IOException {
		socket.close();
	}
}
