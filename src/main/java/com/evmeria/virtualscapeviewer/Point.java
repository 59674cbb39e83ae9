/*
 * Mutable integer x and y pair with public fields.
 */
package com.evmeria.virtualscapeviewer;

public class Point {
	public int x;
	public int y;
}
