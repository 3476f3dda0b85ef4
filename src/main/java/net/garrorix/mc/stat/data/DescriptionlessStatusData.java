/*
 * Holds the fields Gson fills from status JSON and answers the StatusData getters from them,
 * leaving the description to subclasses. ping is transient, so Gson skips it; only setPing sets
 * it.
 */
package net.garrorix.mc.stat.data;

import java.io.IOException;
import java.util.Base64;

/**
 * Contains server status information but the description.
 */
public abstract class DescriptionlessStatusData implements StatusData {
	/* JSON */
	Version version;
	Players players;
	String favicon;

	private transient long ping;

	@Override
	public int getMaxPlayers() {
		return players.max;
	}

	@Override
	public int getOnlinePlayers() {
		return players.online;
	}

	@Override
	public PlayerInfo[] getPlayers() {
		return players.sample;
	}

	@Override
	public int getProtocol() {
		return version.protocol;
	}

	@Override
	public String getVersionName() {
		return version.name;
	}

	@Override
	public long getPing() {
		return ping;
	}

	@Override
	public void setPing( long ms ) {
		ping = ms;
	}

	@Override
	public byte[] getIcon() throws IOException {
		if ( favicon == null )
			return null;
		try {
			// Decodes the text after the first comma: 'data:,AQID' gives 1, 2, 3; with no comma,
			// indexOf gives -1 and the whole string is decoded.
			return Base64.getDecoder().decode( favicon.substring( favicon.indexOf( ',' ) + 1 ) );
		} catch ( IllegalArgumentException e ) {
			throw new IOException( e );
		}
	}

	// Removes formatting codes: § and the character after it
	protected static String reformat( String text ) {
		return text.replaceAll( "\u00a7.", "" );
	}
}
