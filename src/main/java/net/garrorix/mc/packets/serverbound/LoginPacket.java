package net.garrorix.mc.packets.serverbound;

import net.garrorix.mc.packets.Packet;

/**
 * Packets sent to the server at the beginning of login process.
 */
public class LoginPacket extends Packet {
	/**
	 * Creates a new login start packet from specified Minecraft account name.
	 * @param username Minecraft account name
	 */
	public LoginPacket( String username ) {
		// Packet ID 0x00, followed by the username as its only field.
		super( 0x00 );
		putString( username );
	}
}
