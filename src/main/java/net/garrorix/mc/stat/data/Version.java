package net.garrorix.mc.stat.data;

/**
 * Protocol number and version name fields, matching IVersion's shape.
 */
@SuppressWarnings( "unused" )
class Version {
	int protocol;
	String name;
}
