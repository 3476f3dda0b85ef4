package net.garrorix.mc.stat.data;

/**
 * Max and online player counts with a PlayerInfo sample array.
 */
@SuppressWarnings( "unused" )
class Players {
	int max;
	int online;
	PlayerInfo[] sample;
}
