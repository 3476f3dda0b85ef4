package net.garrorix.mc.rcon;

/**
 * Thrown to indicate that could not authenticate with RCON connection.
 */
public class RconAuthException extends Exception {
	private static final long serialVersionUID = 2930892453928691533L;

	/**
	 * The reason becomes the exception message returned by getMessage.
	 */
	public RconAuthException( String reason ) {
		super( reason );
	}
}
