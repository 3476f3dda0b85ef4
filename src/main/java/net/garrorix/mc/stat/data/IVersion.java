package net.garrorix.mc.stat.data;

/**
 * Holds a version name and its protocol number.
 */
class IVersion {
	String name;
	int protocol;
}
