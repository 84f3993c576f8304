/*
 * Holds a single shared integer default, equal to zero.
 */
package com.talmevan.android;

public class Defaults {
	public static final int DEFAULT_VALUE = 0;
}
