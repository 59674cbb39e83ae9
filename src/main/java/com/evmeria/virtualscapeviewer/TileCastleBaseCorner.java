/*
 * Draws a single-cell tile at a fixed (0,0) offset. The parent's flat drawing and a "B" label go
 * first, then a dark grey 18-vertex corner mesh, turned in 60-degree steps about the cell point
 * (86,100).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleBaseCorner extends Tile {
	int tileColor2;
	
    public TileCastleBaseCorner() {
   		
    	nbTile = 1;
    	tileHeight = .15;
    	type = 16101;
    	
    	tileColor = Color.rgb(220, 220, 220);
    	tileColor2 = Color.rgb(50, 50, 50);
    	
    	tilePosition[0].x = 0;
    	tilePosition[0].y = 0;
    	
		init();
	}
    
    /**
     * Empty, so this tile draws nothing through drawFlat2.
     */
    public void drawFlat2(GL10 gl) {
    	
    }
	
    public void drawFlat(GL10 gl) {
    	super.drawFlat(gl);
    	drawString(gl, "B", 0, 0, 0);
		gl.glColor4f(.2f, .2f, .2f, 1);
    	gl.glPushMatrix();
		
		// Odd rows sit half a column (86) to the right, columns step 172 and rows step 149. For
		// example, posX 2 and posY 1 put the cell origin at (430,149).
		if (posY % 2 == 1) {
			gl.glTranslatef(86, 0, 0);
		}
		
		if (tilePosition[0].y % 2 == 0) {
			gl.glTranslatef((tilePosition[0].x + posX) * 172, (tilePosition[0].y + posY) * 149, 0);
		} else {
			gl.glTranslatef((tilePosition[0].x + posX) * 172 + 86, (tilePosition[0].y + posY) * 149, 0);
		}
    	
    	gl.glTranslatef(86, 100, 0);
		gl.glRotatef(currentRotation * 60, 0, 0, 1);
		gl.glTranslatef(-86, -100, 0);

    	GLRenderer.verticesCorner.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesCorner);
		gl.glDrawArrays(gl.GL_TRIANGLES, 0, 18);
    	gl.glPopMatrix();
    }
	    
}
