/*
 * Runs the Server against the clients over loopback and checks status parsing on hand-written
 * JSON. The class is its own listener and records each event as a string, so the order can be
 * compared at the end.
 */
package net.garrorix.mc;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.*;

import org.junit.Test;

import net.garrorix.mc.event.*;
import net.garrorix.mc.packets.*;
import net.garrorix.mc.packets.clientbound.*;
import net.garrorix.mc.packets.serverbound.*;
import net.garrorix.mc.stat.StatusPinger;
import net.garrorix.mc.stat.data.*;

public class StatusTest implements ServerEventListener {
	/**
	 * Vector, since the server thread adds while the test thread reads.
	 */
	private final List<String> events = new Vector<>();

	public void onPlayerJoin( PlayerJoinEvent event ) {
		events.add( event.getUsername() );
	}

	public void onServerListPing( ServerListPingEvent event ) {
		events.add( "ping" );
	}

	@Test
	public void serverAnswersPingerAndReportsJoins() throws IOException {
		int port;
		// Binding port 0 and closing gives a port that was free a moment ago.
		try ( ServerSocket free = new ServerSocket( 0 ) ) {
			port = free.getLocalPort();
		}
		Server server = new Server( port, new FMLIStatusData( "1.12.2", 340, 20, 3, "\u00a7aHello\nWorld", new FMLIStatusData.ModInfo( "forge", "14.23" ) ) );
		server.addListener( this );
		server.start();
		StatusData status = StatusPinger.ping( "127.0.0.1", port );
		assertEquals( "1.12.2 340 3/20", status.getVersionName() + " " + status.getProtocol() + " " + status.getOnlinePlayers() + "/" + status.getMaxPlayers() );
		// The formatting code and newline in the sent description come back as two clean lines.
		assertArrayEquals( new String[] { "Hello", "World" }, status.getDescription() );
		// A ping has the pong's form
		DataInputStream in = send( port, new HandshakePacket( 340, "", port, 1 ), new RequestPacket(), new PongPacket( 42 ) );
		Packet.readVarInt( in ); Packet.readVarInt( in );
		assertTrue( Packet.readString( in ).contains( "\"modList\":[{\"modid\":\"forge\",\"version\":\"14.23\"}]" ) );
		// The pong frame's length 9 and ID 1 read as one short: 0x09, 0x01 is 0x0901.
		assertEquals( 0x0901, in.readShort() );
		assertEquals( 42, in.readLong() );
		// The server closes a login connection without writing, so read sees end of stream; by
		// then the listener has run.
		assertEquals( -1, send( port, new HandshakePacket( 340, "", port, 2 ), new LoginPacket( "Steve" ) ).read() );
		// Two pings, from StatusPinger and the hand-built exchange, then the join.
		assertEquals( Arrays.asList( "ping", "ping", "Steve" ), events );
		server.close();
	}

	private static DataInputStream send( int port, Packet... packets ) throws IOException {
		Socket socket = new Socket( "127.0.0.1", port );
		for ( Packet packet : packets )
			socket.getOutputStream().write( packet.toByteArray() );
		return new DataInputStream( socket.getInputStream() );
	}

	@Test
	public void parsesBothDescriptionFormsAndTheIcon() throws IOException {
		// Gson's parser accepts single quotes and bare keys; the escaped newline splits the
		// description.
		StatusData plain = StatusPinger.parse( "{players:{sample:[{name:'Alex'}]},description:'\u00a7lA\u00a7r line\\nB',favicon:'data:,AQID'}" );
		assertArrayEquals( new String[] { "A line", "B" }, plain.getDescription() );
		assertEquals( "Alex", plain.getPlayers()[0].getName() );
		assertArrayEquals( new byte[] { 1, 2, 3 }, plain.getIcon() );
		// '!!' is not Base64, so getIcon throws IOException.
		StatusData extra = StatusPinger.parse( "{description:{text:'',extra:[{text:'\u00a7cRed '},{text:'text'}]},favicon:'data:,!!'}" );
		assertArrayEquals( new String[] { "Red text" }, extra.getDescription() );
		assertThrows( IOException.class, extra::getIcon );
		assertNull( StatusPinger.parse( "{description:''}" ).getIcon() );
		assertEquals( "", StatusPinger.parse( "{description:{text:''}}" ).getDescription()[0] );
	}
}
