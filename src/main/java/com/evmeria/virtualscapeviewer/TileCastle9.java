/*
 * Builds a nine-cell tile whose constructor sets the cell count, type code and grey color before
 * calling init(). onRotationChange fills the tilePosition array with nine cell offsets for
 * whichever of rotations 0 to 5 is in currentRotation. drawFlat draws the base flat shape and then
 * an extra pass in a lighter grey. The fields written here (nbTile, type, tileColor, tilePosition,
 * currentRotation) belong to Tile and are shared with its methods.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastle9 extends Tile {
	public TileCastle9() {
		super();
		nbTile=9;
		// Nine plus 16000 gives type 16009.
		type=nbTile+16000;
		// This is the same grey as the seven-cell castle tile, about 0.745 per channel as a float
		// color.
		tileColor=Color.rgb(190,190,190);
		// init() is called only after the fields above are set, so it works with nbTile of 9.
		init();
	}

	@Override
	public void onRotationChange() {
		// Every case below writes indexes 0 to 8 and puts (0,0) at index 0. Values other than 0 to
		// 5 fall through the switch and keep the old offsets.
		switch(currentRotation)
		{

		case 0 : 
			// A switch body is a single scope, so this declaration covers every case. Cases 1 to 5
			// only reassign currentPos to 0, because declaring it again would not compile.
			int currentPos=0;
			tilePosition[currentPos].x = 0;
			// The post-increment sits on the y line, so an entry is finished before the index
			// moves. For example, the third pair writes x=2 and y=0 into index 2 and leaves
			// currentPos at 3.
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 0;							
			tilePosition[currentPos].x = 3;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 4;
			tilePosition[currentPos++].y = 0;		        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;			
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 1;			          
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 1;			        	
			tilePosition[currentPos].x = 3;
			tilePosition[currentPos++].y = 1;			
		break;

		// Rotation 1 runs down rows y=0 to 4 with counts 1, 2, 2, 2, 2, shifting right to end at
		// (1,4) and (2,4).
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
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 4;			        	
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 4;	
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
			// In this case (-1,3) is stored before (-2,3), so entries are not sorted by x within a
			// row. Only the (0,0) at index 0 has a fixed place.
			tilePosition[currentPos].x = -2;
			tilePosition[currentPos++].y = 3;			          
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 4;			        	
		break;
		// Rotation 3 swaps the row sizes of rotation 0: four cells at y=0 (x 0 to 3) and five at
		// y=1 (x -1 to 3), against five (x 0 to 4) then four (x 0 to 3).
		case 3 : 
			currentPos=0;
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 0;							
			tilePosition[currentPos].x = 3;
			tilePosition[currentPos++].y = 0;	        			        		
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 1;		        		
			tilePosition[currentPos].x = 0;
			tilePosition[currentPos++].y = 1;			
			tilePosition[currentPos].x = 1;
			tilePosition[currentPos++].y = 1;	
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 1;			          
			tilePosition[currentPos].x = 3;
			tilePosition[currentPos++].y = 1;			        	
			break;
		// Rotation 4 has row counts 2, 2, 2, 2, 1, drifting right to a single cell at (2,4).
		// Rotation 5 below mirrors this to the left with counts 1, 2, 2, 2, 2.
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
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 3;			          
			tilePosition[currentPos].x = 2;
			tilePosition[currentPos++].y = 4;			        	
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
			tilePosition[currentPos].x = -2;
			tilePosition[currentPos++].y = 4;	
			tilePosition[currentPos].x = -1;
			tilePosition[currentPos++].y = 4;
			break;
		}	
	}

	@Override
	public void drawFlat(GL10 gl)
	{  
		super.drawFlat(gl);
		// This color is set after the base flat pass and before drawFlatExt. Moving it above
		// super.drawFlat would change the current color in effect for the base pass.
		gl.glColor4f(0.9f, 0.9f, 0.9f, 1);	
		super.drawFlatExt(gl);
	}	

}
