/*
 * Holds one sample player's name and ID as Gson reads them; either is null when its key is absent.
 */
package net.garrorix.mc.stat.data;

/**
 * One player of a status's sample.
 */
public class PlayerInfo {
	/* JSON */
	String name, id;

	/** @return Account name */
	public String getName() {
		return name;
	}

	/** @return Account UUID */
	public String getID() {
		return id;
	}
}
