/*
 * One-cell castle tile of type 16001 in light grey, whose flat drawing adds a second near-white
 * pass.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

/**
 * Classe d'une tuile 1 Chateau
 *
 */
public class TileCastle1 extends Tile {
	public TileCastle1() {
		nbTile = 1;
		type = 16000+nbTile;
		tileColor = Color.rgb(190,190,190);
		tilePosition[0].x = 0;
		tilePosition[0].y = 0;
		init();
	}
	
	@Override
	public void drawFlat(GL10 gl) {
		// The base drawing runs first, and the 0.9 grey set next is the colour drawFlatExt draws
		// with.
		super.drawFlat(gl);
	    gl.glColor4f(0.9f,0.9f,0.9f,1.0f);
		super.drawFlatExt(gl);		
	}
}
