/*
 * Defines a one-cell gray road tile of type 8001.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileRoad1 extends Tile {
	public TileRoad1() {
		this.nbTile = 1;
		this.type = 8000 + nbTile;
		this.tileColor = Color.rgb(160, 160, 160);
		
		{int p = 0;
	     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		}

		init();
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		
		// Draw stone
    	gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);
    	// drawFlatExt is called on super after the base draw, with mid gray as the current GL
    	// color.
    	super.drawFlatExt(gl);
	}	
}
