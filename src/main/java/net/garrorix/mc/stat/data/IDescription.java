package net.garrorix.mc.stat.data;

/**
 * Description shape with text defaulting to empty and IExtra segments.
 */
class IDescription {
	String text = "";
	IExtra[] extra;
}
