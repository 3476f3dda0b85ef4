/*
 * Serializes through Gson as the status JSON the Server sends, each field name being a JSON key;
 * all values come from the constructor.
 */
package net.garrorix.mc.stat.data;

/**
 * Status sent to clients, in the form that Forge (FML) servers send.
 */
@SuppressWarnings( "unused" )
public class FMLIStatusData {
	/* JSON */
	IVersion version = new IVersion();
	IPlayers players = new IPlayers();
	IDescription description = new IDescription();
	IModInfo modinfo;

	/** The status to send, with its mods. */
	public FMLIStatusData( String versionName, int protocol, int maxPlayers, int onlinePlayers, String description, ModInfo... mods ) {
		version.name = versionName; version.protocol = protocol;
		players.max = maxPlayers; players.online = onlinePlayers;
		this.description.text = description;
		// With no mods given, mods is an empty array.
		modinfo = new IModInfo( "FML", mods );
	}

	/**
	 * One mod of the list that Forge clients show.
	 */
	public static class ModInfo {
		/* JSON */
		String modid, version;

		public ModInfo( String modid, String version ) {
			this.modid = modid; this.version = version;
		}
	}
}
