/*
 * Holds description text and extra segments; extra defaults to empty.
 */
package net.garrorix.mc.stat.data;

/* JSON */
class Description {
	String text;
	Extra[] extra = {};
}
