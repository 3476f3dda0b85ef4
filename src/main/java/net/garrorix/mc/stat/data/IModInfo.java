package net.garrorix.mc.stat.data;

/**
 * Pairs a type string with a mod list, both set by the constructor.
 */
class IModInfo {
	String type;
	FMLIStatusData.ModInfo[] modList;
	protected IModInfo( String type, FMLIStatusData.ModInfo[] modList ) {
		this.type = type; this.modList = modList;
	}
}
