/*
 * Defines a three-cell grass tile, type 1003, whose offsets onRotationChange picks from the
 * inherited currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileGrass3 extends Tile {

	/** TYPE 3 **/
	public TileGrass3() {
		nbTile = 3;
		type = 1000 + nbTile;
		tileColor = Color.rgb(0, 160, 0);
	
		init();
	}
	
	@Override
    public void onRotationChange() {
    	int CurrentPos = 0;

    	// Only parity matters: even rotations add (1,0) and (0,1) to the base cell, and odd ones
    	// add (-1,1) and (0,1). Values outside 0 to 5 change nothing.
    	switch (currentRotation){
    	case 0: case 2: case 4:
    		/* main position */
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 0;
    		tilePosition[CurrentPos].x = 1;
    		tilePosition[CurrentPos++].y = 0;
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 1;
    		break;
    	case 1: case 3: case 5:
	    	/* main position */
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 0;
    		tilePosition[CurrentPos].x = -1;
    		tilePosition[CurrentPos++].y = 1;
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 1;
    		break;
    	}
    	
    }
	
}
