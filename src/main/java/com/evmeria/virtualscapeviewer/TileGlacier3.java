/*
 * Defines a three-cell glacier tile. The constructor sets the cell count, height, colour and type
 * code. onRotationChange chooses the cell offsets from the inherited currentRotation. drawFlat
 * draws the inherited flat view, then one label for each index from 0 to 2.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileGlacier3 extends Tile {

	/* tile ID */
	public TileGlacier3() {
		nbTile = 3;
		tileHeight = 0.15;
		// The type code is 13000 plus the cell count, so 13003 here.
		type = 13000 + nbTile;
		tileColor = Color.rgb(180, 180, 255);
		
		init();
	}
	
	@Override
    public void onRotationChange() {
		int CurrentPos = 0;
		
    	switch (currentRotation){
    	// Even rotations share one layout and odd rotations share another. A rotation outside 0 to
    	// 5 matches no case and leaves the previous offsets in place.
    	case 0: case 2: case 4:
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 0;
    		tilePosition[CurrentPos].x = 1;
    		tilePosition[CurrentPos++].y = 0;
    		tilePosition[CurrentPos].x = 0;
    		tilePosition[CurrentPos++].y = 1;
    		break;
    	case 1: case 3: case 5:
	    	tilePosition[CurrentPos].x = 0;
	    	tilePosition[CurrentPos++].y = 0;
	    	tilePosition[CurrentPos].x = -1;
	    	tilePosition[CurrentPos++].y = 1;
	    	tilePosition[CurrentPos].x = 0;
	    	tilePosition[CurrentPos++].y = 1;
	    	break;
    	}

    }
	
	
	public void drawFlat(GL10 gl) {
		super.drawFlat(gl);
		
		// Labels differ for each of the six rotations: index 0 shows "5" at rotations 0 and 1, "7"
		// at 2 and 3, and "9" at 4 and 5.
		switch (currentRotation){
		case 0:
			drawStringTile(gl, "5",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",2,0.0f,0.0f,0.0f);
			break;
		case 1:
			drawStringTile(gl, "5",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",2,0.0f,0.0f,0.0f);
			break;
		case 2:
			drawStringTile(gl, "7",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "5",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",2,0.0f,0.0f,0.0f);
			break;
		case 3:
			drawStringTile(gl, "7",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "9",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "5",2,0.0f,0.0f,0.0f);
			break;
		case 4:
			drawStringTile(gl, "9",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "5",2,0.0f,0.0f,0.0f);
			break;
		case 5:
			drawStringTile(gl, "9",0,0.0f,0.0f,0.0f);
			drawStringTile(gl, "5",1,0.0f,0.0f,0.0f);
			drawStringTile(gl, "7",2,0.0f,0.0f,0.0f);
			break;
		}
	}
	
}
