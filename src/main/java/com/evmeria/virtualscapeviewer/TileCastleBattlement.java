/*
 * Draws a single-cell tile as a dark grey four-vertex triangle fan from the verticesCastleBFL
 * buffer. The fan is placed at the staggered grid cell and turned about (86,100) by 60 degrees per
 * rotation step. Unlike the base tiles, it skips the parent drawing and the label.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleBattlement extends Tile {
    public TileCastleBattlement() {
    	
    	nbTile = 1;
    	tileHeight = .4;
    	type = 16301;
    	
    	tileColor = Color.rgb(80, 80, 80);
    	
    	tilePosition[0].x = 0;
    	tilePosition[0].y = 0;

		init();
	}
    
    public void drawFlat2(GL10 gl) {
    	
    }
	
    public void drawFlat(GL10 gl) {
		gl.glColor4f(.2f, .2f, .2f, 1);
    	gl.glPushMatrix();
		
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

    	// The same buffer is read by other tiles, so its position is reset to 0 before it is
    	// handed to glVertexPointer.
    	GLRenderer.verticesCastleBFL.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesCastleBFL);
		gl.glDrawArrays(gl.GL_TRIANGLE_FAN, 0, 4);
    	gl.glPopMatrix();
    }
	    
}
