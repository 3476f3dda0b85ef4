/*
 * Runs a Python stub RCON server as a separate process and checks a command round trip and a
 * refused password.
 */
package net.garrorix.mc.rcon;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

public class RconTest {
	@Test
	public void runsCommandsAndRefusesWrongPassword() throws Exception {
		Process stub = new ProcessBuilder( "python3", "stubs/rcon_server.py", "0", "secret" ).start();
		try {
			// The stub's first output line is the port to connect to.
			int port = Integer.parseInt( new BufferedReader( new InputStreamReader( stub.getInputStream() ) ).readLine() );
			try ( Rcon rcon = new Rcon( "127.0.0.1", port, "secret" ) ) {
				assertEquals( "say h\u00e9", rcon.command( "say h\u00e9" ) );
			}
			assertThrows( RconAuthException.class, () -> new Rcon( "127.0.0.1", port, "wrong" ) );
		} finally {
			stub.destroy();
		}
	}
}
