/*
 * Adds nothing to Extra; same fields and behaviour under another name.
 */
package net.garrorix.mc.stat.data;

class IExtra extends Extra {}
