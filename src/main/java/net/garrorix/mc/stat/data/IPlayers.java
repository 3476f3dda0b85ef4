package net.garrorix.mc.stat.data;

/**
 * Max and online player counts plus sampled PlayerInfo entries.
 */
class IPlayers {
	int max;
	int online;
	PlayerInfo[] sample;
}
