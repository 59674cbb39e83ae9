/*
 * Defines a three-cell outcrop tile of type 27003. Its cell layout is chosen by rotation, and
 * drawFlat writes the labels 5, 7 and 9 over the base, reordered per rotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileOutcrop3 extends Tile {
	public TileOutcrop3() {
		this.nbTile = 3;
		this.tileHeight = 0.15;
		this.type = 27000 + nbTile;
		this.tileColor = Color.rgb(180, 180, 180);
		
		init();
	}

	@Override
	public void onRotationChange() {
		// Rotations 0, 2 and 4 share one set of three cells, and 1, 3 and 5 share the other.
		switch(currentRotation) {
		case 0:
		case 2:
		case 4:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x = 1; tilePosition[p++].y = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;
			}; break;
		case 1: 
		case 3:
		case 5:{int p = 0;
		     tilePosition[p].x = 0; tilePosition[p++].y = 0;
		     tilePosition[p].x =-1; tilePosition[p++].y = 1;
		     tilePosition[p].x = 0; tilePosition[p++].y = 1;	
			}; break;
		}
	}

	@Override
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		
		// Draw numbers
		switch(currentRotation){
		// At rotation 0, the labels 5, 9, 7 go to second-argument slots 0, 1, 2. Each further even
		// rotation shifts them one slot (7, 5, 9, then 9, 7, 5). The odd rotations cycle 5, 7, 9
		// the same way.
		case 0: 
			drawStringTile(gl, "5", 0, 0, 0, 0);
			drawStringTile(gl, "9", 1, 0, 0, 0);
			drawStringTile(gl, "7", 2, 0, 0, 0);
			break;
		case 1: 
			drawStringTile(gl, "5", 0, 0, 0, 0);
			drawStringTile(gl, "7", 1, 0, 0, 0);
			drawStringTile(gl, "9", 2, 0, 0, 0);
			break;
		case 2: 
			drawStringTile(gl, "7", 0, 0, 0, 0);
			drawStringTile(gl, "5", 1, 0, 0, 0);
			drawStringTile(gl, "9", 2, 0, 0, 0);
			break;
		case 3: 
			drawStringTile(gl, "7", 0, 0, 0, 0);
			drawStringTile(gl, "9", 1, 0, 0, 0);
			drawStringTile(gl, "5", 2, 0, 0, 0);
			break;
		case 4: 
			drawStringTile(gl, "9", 0, 0, 0, 0);
			drawStringTile(gl, "7", 1, 0, 0, 0);
			drawStringTile(gl, "5", 2, 0, 0, 0);
			break;
		case 5:
			drawStringTile(gl, "9", 0, 0, 0, 0);
			drawStringTile(gl, "5", 1, 0, 0, 0);
			drawStringTile(gl, "7", 2, 0, 0, 0);
			break;
		}
	}	
}
