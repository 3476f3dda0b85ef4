package net.garrorix.mc;

import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.util.*;

import org.junit.Test;

import net.garrorix.mc.event.*;
import net.garrorix.mc.packets.Packet;
import net.garrorix.mc.packets.clientbound.PongPacket;
import net.garrorix.mc.packets.serverbound.*;
import net.garrorix.mc.stat.StatusPinger;
import net.garrorix.mc.stat.data.*;

public class StatusTest implements ServerEventListener {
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
		try ( ServerSocket free = new ServerSocket( 0 ) ) {
			port = free.getLocalPort();
		}
		Server server = new Server( port, new FMLIStatusData( "1.12.2", 340, 20, 3, "\u00a7aHello\nWorld", new FMLIStatusData.ModInfo( "forge", "14.23" ) ) );
		server.addListener( this );
		server.start();
		try {
			StatusData status = StatusPinger.ping( "127.0.0.1", port );
			assertEquals( "1.12.2", status.getVersionName() );
			assertEquals( 340, status.getProtocol() );
			assertEquals( 20, status.getMaxPlayers() );
			assertEquals( 3, status.getOnlinePlayers() );
			assertArrayEquals( new String[] { "Hello", "World" }, status.getDescription() );
			try ( Socket socket = new Socket( "127.0.0.1", port ) ) {
				OutputStream out = socket.getOutputStream();
				DataInputStream in = new DataInputStream( socket.getInputStream() );
				out.write( new HandshakePacket( 340, "127.0.0.1", port, 1 ).toByteArray() );
				out.write( new RequestPacket().toByteArray() );
				Packet.readVarInt( in ); Packet.readVarInt( in );
				assertTrue( Packet.readString( in ).contains( "\"modList\":[{\"modid\":\"forge\",\"version\":\"14.23\"}]" ) );
				// A ping has the pong's form
				out.write( new PongPacket( 42 ).toByteArray() );
				byte[] pong = new byte[10];
				in.readFully( pong );
				assertArrayEquals( new PongPacket( 42 ).toByteArray(), pong );
			}
			try ( Socket socket = new Socket( "127.0.0.1", port ) ) {
				socket.getOutputStream().write( new HandshakePacket( 340, "127.0.0.1", port, 2 ).toByteArray() );
				socket.getOutputStream().write( new LoginPacket( "Steve" ).toByteArray() );
				assertEquals( -1, socket.getInputStream().read() );
			}
			assertEquals( Arrays.asList( "ping", "ping", "Steve" ), events );
		} finally {
			server.close();
		}
	}

	@Test
	public void parsesBothDescriptionFormsAndTheIcon() throws IOException {
		StatusData plain = StatusPinger.parse( "{players:{sample:[{name:'Alex',id:'a1'}]},description:'\u00a7lA\u00a7r line\\nB',favicon:'data:image/png;base64,AQID'}" );
		assertArrayEquals( new String[] { "A line", "B" }, plain.getDescription() );
		assertEquals( "Alex", plain.getPlayers()[0].getName() );
		assertArrayEquals( new byte[] { 1, 2, 3 }, plain.getIcon() );
		StatusData extra = StatusPinger.parse( "{description:{text:'',extra:[{text:'\u00a7cRed '},{text:'text'}]},favicon:'data:image/png;base64,!!'}" );
		assertArrayEquals( new String[] { "Red text" }, extra.getDescription() );
		try {
			extra.getIcon();
			fail();
		} catch ( IOException e ) {
		}
		assertNull( StatusPinger.parse( "{description:''}" ).getIcon() );
	}
}
