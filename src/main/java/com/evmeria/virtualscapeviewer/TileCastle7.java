/*
 * Builds a seven-cell tile whose constructor sets the cell count, type code and grey color before
 * handing off to init(). onRotationChange rewrites the shared tilePosition array with cell offsets
 * chosen by currentRotation, and drawFlat layers the base flat drawing with a second pass in a
 * lighter grey.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastle7 extends Tile {
	public TileCastle7() {
		super();
		nbTile=7;
		// The type code is the cell count offset by 16000, so this tile's type is 16007.
		type=nbTile+16000;
		// Each channel of 190 is about 0.745 in the 0 to 1 range that glColor4f uses.
		tileColor=Color.rgb(190,190,190);
		// init() runs last so that it sees the nbTile, type and tileColor values assigned just
		// above.
		init();
	}

	@Override
	public void onRotationChange() {
		// Each case writes exactly seven entries at indexes 0 to 6, always starting with (0,0). A
		// currentRotation outside 0 to 5 matches no case and leaves the previous offsets in place.
		switch(currentRotation)
		{

		case 0 : 
			// currentPos is declared in this case but shared by all later cases, because a switch
			// body is one scope. The other cases reset it to 0 rather than redeclare it.
			int currentPos=0;
			tilePosition[currentPos].x = 0;
			// The index advances only on the y assignment, so each x line must stay directly
			// before its y line or the two coordinates would land in different entries.
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 0;							
			tilePosition[currentPos].x = 3;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;		        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 1;			
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 1;			
		break;

		// Rotations 1, 2, 4 and 5 each span rows y=0 to 3, with one or two cells per row.
		case 1 : 
			currentPos=0;
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 1;	        			        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;							
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 2;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 2;		        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 3;			
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 3;			
		break;
		case 2 : 
			currentPos=0;
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 1;							
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;	        			        		
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 2;		        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 2;			
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 3;			
		break;
		// Rotation 3 also uses two rows but swapped: three cells at y=0 (x 0 to 2) and four at y=1
		// (x -1 to 2), where rotation 0 has four at y=0 (x 0 to 3) and three at y=1.
		case 3 : 
			currentPos=0;
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 0;							
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 1;	        			        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;		        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 1;			
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 1;			
			break;
		case 4 : 
			currentPos=0;
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;							
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 1;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 2;		        		
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 2;			
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 3;			
			break;
		case 5 : 
			currentPos=0;
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 1;	        			        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;							
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 2;	        			        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 2;		        		
			tilePosition[currentPos].x = -2;
			tilePosition[currentPos++].y = 3;			
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 3;		
			break;
		}


	}

	@Override
	public void drawFlat(GL10 gl)
	{  
		super.drawFlat(gl);
		// glColor4f sets the current OpenGL ES color, so it does not affect the super.drawFlat
		// pass and applies to drawing after it, unless drawFlatExt sets its own color. At 0.9 this
		// grey is lighter than the 0.745 of tileColor.
		gl.glColor4f(0.9f, 0.9f, 0.9f, 1);	
		super.drawFlatExt(gl);
	}	

}
