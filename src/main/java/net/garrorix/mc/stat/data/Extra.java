/*
 * One segment of text that ExtraStatusData joins into descriptions.
 */
package net.garrorix.mc.stat.data;

class Extra {
	String text;
}
