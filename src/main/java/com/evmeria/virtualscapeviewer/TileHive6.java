/*
 * Sets up a six-cell piece 0.15 high with type 23006 before init(). onRotationChange fills
 * tilePosition with each cell's offset from cell 0 for currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileHive6 extends Tile {

	public TileHive6() {
		super();
		nbTile = 6;
		tileHeight = 0.15d;
		type = 23000 + nbTile;
		tileColor = Color.rgb(193,121,65);
		init();
	}

	@Override
	public void onRotationChange(){
		// Rotations three apart fall through to the same case, so a half turn leaves the layout
		// unchanged. A currentRotation outside 0 to 5 matches no case and leaves tilePosition as
		// it was.
		switch(currentRotation){
		case 0:
		case 3: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=1;
			tilePosition[1].y=0;
			tilePosition[2].x=2;
			tilePosition[2].y=0;
	
			tilePosition[3].x=-1;
			tilePosition[3].y=1;
			tilePosition[4].x=0;
			tilePosition[4].y=1;
			tilePosition[5].x=1;
			tilePosition[5].y=1;
			break;
			
		case 1: 
		case 4: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=1;
			tilePosition[1].y=0;
			
			tilePosition[2].x=0;
			tilePosition[2].y=1;
			tilePosition[3].x=1;
			tilePosition[3].y=1;
	
			tilePosition[4].x=1;
			tilePosition[4].y=2;
			tilePosition[5].x=2;
			tilePosition[5].y=2;

			break;
		case 2:
		case 5: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=-1;
			tilePosition[1].y=1;
			
			tilePosition[2].x=0;
			tilePosition[2].y=1;
			tilePosition[3].x=-1;
			tilePosition[3].y=2;
	
			tilePosition[4].x=0;
			tilePosition[4].y=2;
			tilePosition[5].x=-1;
			tilePosition[5].y=3;
			break;
		}
	}
	
}
