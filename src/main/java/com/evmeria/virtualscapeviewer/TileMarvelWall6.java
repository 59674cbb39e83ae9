/*
 * Defines a six-cell wall 0.4 high with type 11006, whose offsets differ in all six rotations, and
 * which adds a grey line strip to the flat view. onRotationChange rewrites tilePosition for
 * currentRotation. drawFlat then reads tilePosition[0], posX, posY and currentRotation to place
 * and turn three points from the shared GLRenderer.verticesMarvelWall buffer.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileMarvelWall6 extends Tile {

	
	public TileMarvelWall6() {
		super();
		nbTile = 6;
		tileHeight = 0.4d;
		type = 11000 + nbTile;
		tileColor = Color.rgb(220,220,220);
		init();
	}

	@Override
	public void onRotationChange(){
		// All six cases differ, so the shape has no half-turn symmetry as the paired tiles do.
		// Values outside 0 to 5 leave tilePosition unchanged.
		switch(currentRotation){
		case 0: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=1;
			tilePosition[1].y=0;
			
			tilePosition[2].x=0;
			tilePosition[2].y=1;
			tilePosition[3].x=1;
			tilePosition[3].y=1;
			tilePosition[4].x=2;
			tilePosition[4].y=1;
			tilePosition[5].x=3;
			tilePosition[5].y=1;
			break;
		case 1: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=-1;
			tilePosition[1].y=1;
			tilePosition[2].x=0;
			tilePosition[2].y=1;
			
			tilePosition[3].x=0;
			tilePosition[3].y=2;
			tilePosition[4].x=0;
			tilePosition[4].y=3;
			tilePosition[5].x=1;
			tilePosition[5].y=4;
			break;
		case 2:
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=1;
			tilePosition[1].y=0;
			tilePosition[2].x=-1;
			tilePosition[2].y=1;
			
			tilePosition[3].x=0;
			tilePosition[3].y=1;
			tilePosition[4].x=-1;
			tilePosition[4].y=2;
			tilePosition[5].x=-2;
			tilePosition[5].y=3;
			break;
		case 3: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=1;
			tilePosition[1].y=0;
			tilePosition[2].x=2;
			tilePosition[2].y=0;
			tilePosition[3].x=3;
			tilePosition[3].y=0;
	
			tilePosition[4].x=2;
			tilePosition[4].y=1;
			tilePosition[5].x=3;
			tilePosition[5].y=1;
			break;
		case 4: 
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=0;
			tilePosition[1].y=1;
			tilePosition[2].x=1;
			tilePosition[2].y=2;
			tilePosition[3].x=0;
			tilePosition[3].y=3;
			
			tilePosition[4].x=1;
			tilePosition[4].y=3;
			tilePosition[5].x=1;
			tilePosition[5].y=4;
			break;
		case 5:
			tilePosition[0].x=0;
			tilePosition[0].y=0;
			tilePosition[1].x=-1;
			tilePosition[1].y=1;
			tilePosition[2].x=-2;
			tilePosition[2].y=2;
			
			tilePosition[3].x=-1;
			tilePosition[3].y=2;
			tilePosition[4].x=-3;
			tilePosition[4].y=3;
			tilePosition[5].x=-2;
			tilePosition[5].y=3;
			break;
		}
	}
    @Override
	public void drawFlat(GL10 gl){
    	// Base drawing goes first; the strip is drawn afterwards with its own colour and matrix.
    	super.drawFlat(gl);
    	gl.glColor4f(0.5f, 0.5f, 0.5f, 1f);
    	// Saves the matrix so the moves below don't leak into later drawing; glPopMatrix restores
    	// it.
    	gl.glPushMatrix();
    		// Odd rows are shifted by half a cell, 86 of the 172-unit width.
    		if(posY%2==1){  // Case impaire
    			gl.glTranslatef(86f, 0, 0);
    		}
    		
    		if(tilePosition[0].y%2==0){  // Y pair
    			// Cells are 172 apart across and 149 down. Each rotation case sets tilePosition[0]
    			// to (0,0), so posX 2 and posY 1 move (344, 149) on top of the 86 above.
    			gl.glTranslatef( (tilePosition[0].x + posX) * 172 ,(tilePosition[0].y + posY) * 149 ,0f);
    		}else{
    			gl.glTranslatef( (tilePosition[0].x + posX) * 172 + 86 ,(tilePosition[0].y + posY) * 149 ,0f);
    		}
    		// Each case moves to a fixed pivot, turns about z by 60 degrees per rotation step,
    		// then steps back 100 along the turned y axis. Rotation 0 does none of this.
    		switch (currentRotation) {
    		case 1:
    			gl.glTranslatef(43f, 25f, 0f);
    			gl.glRotatef(60f, 0, 0, 1.0f);
    			gl.glTranslatef(0f, -100f, 0f);
    			break;
    		case 2:
    			gl.glTranslatef(297f, 25f, 0f);
    			gl.glRotatef(120f, 0, 0, 1.0f);
    			gl.glTranslatef(0f, -100f, 0f);
    			break;
    		case 3:
    			gl.glTranslatef(774f, 250f, 0f);
    			gl.glRotatef(180f, 0, 0, 1.0f);
    			gl.glTranslatef(0f, -100f, 0f);
    			break;
    		case 4:
    			gl.glTranslatef(301f, 770f, 0f);
    			gl.glRotatef(240f, 0, 0, 1.0f);
    			gl.glTranslatef(0f, -100f, 0f);
    			break;
    		case 5:
    			gl.glTranslatef(-387f, 620f, 0f);
    			gl.glRotatef(300f, 0, 0, 1.0f);
    			gl.glTranslatef(0f, -100f, 0f);
    			break;
    		}
    		
    		
	        // Rewind the shared vertex buffer before handing it to GL.
	        GLRenderer.verticesMarvelWall.position(0);
	        // Specifies the location and data format of an array of vertex
	        // coordinates to use when rendering.
	        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, GLRenderer.verticesMarvelWall);
	    	
	        // Three vertices in a line strip make two joined segments, drawn in the grey set
	        // above.
	        gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, 3);		
		gl.glPopMatrix();
		
	}	
}
