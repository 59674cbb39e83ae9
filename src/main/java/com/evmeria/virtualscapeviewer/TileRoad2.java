/*
 * Defines a two-cell road tile of type 8002 that draws like the one-cell road, but whose second
 * cell depends on rotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileRoad2 extends Tile {
	public TileRoad2() {
		this.nbTile = 2;
		this.type = 8000 + nbTile;
		this.tileColor = Color.rgb(160, 160, 160);
		
		init();
	}

	@Override
	public void onRotationChange() {
		// Rotations three apart share a layout: 0 and 3 pair the origin with (1,0), 1 and 4 pair
		// it with (0,1), and 2 and 5 pair it with (-1,1).
		switch(currentRotation) {
		case 0:
		case 3:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x = 1; tilePosition[p++].y = 0;
			}; break;
		case 1: 
		case 4:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;
			}; break;
		case 2: 
		case 5:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0; 
		     tilePosition[p].x =-1; tilePosition[p++].y = 1;
			}; break;
		}
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		
		// Draw stone
    	gl.glColor4f(0.5f, 0.5f, 0.5f, 1.0f);
    	super.drawFlatExt(gl);
	}	
}
