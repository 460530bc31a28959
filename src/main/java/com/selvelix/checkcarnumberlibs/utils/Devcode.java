/*
 * Holds a single shared string constant, DEVCODE, for other code to read.
 */
package com.selvelix.checkcarnumberlibs.utils;

//Develop code
public class Devcode {
	public static final String DEVCODE   = "YOUR_DEVCODE";
}
