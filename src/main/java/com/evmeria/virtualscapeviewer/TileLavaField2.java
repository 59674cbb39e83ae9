/*
 * Builds a two-cell tile of type 7002 whose layout follows currentRotation.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

public class TileLavaField2 extends Tile {

	
	public TileLavaField2() {
		super();
		nbTile = 2;
		type = 7000 + nbTile;
		tileColor = Color.rgb(160,32,32);
		init();
	}
	
	@Override
	public void onRotationChange(){
		// Rotations three apart share a case, placing cell 1 at (1,0), (0,1) or (-1,1) from cell
		// 0. Other values change nothing.
		switch(currentRotation){
		case 0:
		case 3: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=1;
			tilePosition[1].y=0;
			break;
		case 1: 
		case 4: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=0;
			tilePosition[1].y=1;
			break;
		case 2:
		case 5: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=-1;
			tilePosition[1].y=1;
			break;
		}
	}
	
}
