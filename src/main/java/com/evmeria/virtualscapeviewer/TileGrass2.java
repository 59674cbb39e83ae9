/*
 * Defines a two-cell grass tile, type 1002, whose second cell is placed by onRotationChange
 * according to the inherited currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileGrass2 extends Tile {

	/** TYPE 2 **/
	public TileGrass2() {
		nbTile = 2;
		type = 1000 + nbTile;
		tileColor = Color.rgb(0, 160, 0);
		
		init();
	}
	
	@Override
    public void onRotationChange() {
    	int CurrentPos = 0;

		// Opposite rotations r and r+3 give the same pair, with the second cell at (1,0), (0,1) or
		// (-1,1). Any other value leaves the offsets unchanged.
		switch (currentRotation){
		case 0: 
		case 3:
    	/* main position */
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 0;
    		tilePosition[CurrentPos].x = 1;
    		tilePosition[CurrentPos++].y = 0;
    		break;
        case 1: 
        case 4:
        	tilePosition[CurrentPos].x = 0;
        	tilePosition[CurrentPos++].y = 0;
        	tilePosition[CurrentPos].x = 0;
        	tilePosition[CurrentPos++].y = 1;
        	break;
        case 2: 
        case 5:
        	tilePosition[CurrentPos].x = 0;
        	tilePosition[CurrentPos++].y = 0;
        	tilePosition[CurrentPos].x = -1;
        	tilePosition[CurrentPos++].y = 1;
        	break;
        }
        
    }
	
}
