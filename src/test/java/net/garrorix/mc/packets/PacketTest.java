/*
 * Pins the exact bytes of three encoders against hand-worked frames.
 */
package net.garrorix.mc.packets;

import static org.junit.Assert.*;

import org.junit.Test;

import net.garrorix.mc.packets.clientbound.PongPacket;
import net.garrorix.mc.packets.serverbound.HandshakePacket;

public class PacketTest {
	@Test
	public void encodesPacketsAsSentOnTheWire() {
		// Length 16, ID 0, 340 as 0xD4 0x02, name length 9, the name, 25565 big-endian, next state
		// 1.
		assertArrayEquals( new byte[] { 16, 0, (byte) 0xD4, 2, 9, 'l', 'o', 'c', 'a', 'l', 'h', 'o', 's', 't', 0x63, (byte) 0xDD, 1 },
				new HandshakePacket( 340, "localhost", 25565, 1 ).toByteArray() );
		assertArrayEquals( new byte[] { 9, 1, 1, 2, 3, 4, 5, 6, 7, 8 }, new PongPacket( 0x0102030405060708L ).toByteArray() );
		// RCON frames are little-endian: size 15 covers ID, type, five bytes and two zeros.
		assertArrayEquals( new byte[] { 15, 0, 0, 0, 7, 0, 0, 0, 2, 0, 0, 0, 'h', 'e', 'l', 'l', 'o', 0, 0 },
				new RconPacket( 7, 2, "hello".getBytes() ).toByteArray() );
	}
}
