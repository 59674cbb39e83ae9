/*
 * Draws a single-cell tile as a red four-vertex fan from verticesCastleBFL, then adds two white
 * 20-vertex circles. All three are placed on the staggered grid and turned about (86,100) by 60
 * degrees per rotation step.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleLadder extends Tile {
	
    public TileCastleLadder() {
    	nbTile = 1;
    	tileHeight = .4;
    	type = 16402;
    	
    	tileColor = Color.rgb(176, 20, 0);
    	
    	tilePosition[0].x = 0;
    	tilePosition[0].y = 0;

		init();
	}

    public void drawFlat2(GL10 gl) {
    	
    }

    public void drawFlat(GL10 gl) {
		gl.glColor4f(.8f, 0, 0, 1);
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

    	GLRenderer.verticesCastleBFL.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesCastleBFL);
		gl.glDrawArrays(gl.GL_TRIANGLE_FAN, 0, 4);

		gl.glColor4f(1, 1, 1, 1);
    	
    	// The inner push and pop keep the first circle's move and 0.12 scale from reaching the
    	// second circle, so both start from the rotated tile frame. This one centres the mesh
    	// point (86,100) at (106,24).
    	gl.glPushMatrix();
    	gl.glTranslatef(86 + 20, 100 - 76, 0);
    	gl.glScalef(.12f, .12f, 1);
		gl.glTranslatef(-86, -100, 0);
		
    	GLRenderer.verticesCircle.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesCircle);
		gl.glDrawArrays(gl.GL_TRIANGLE_FAN, 0, 20);
    	gl.glPopMatrix();
    	
    	// This transform has no push of its own and is undone by the final pop. It centres the
    	// second circle at (142,45).
    	gl.glTranslatef(86 + 56, 100 - 55, 0);
    	gl.glScalef(.12f, .12f, 1);
		gl.glTranslatef(-86, -100, 0);
		
    	GLRenderer.verticesCircle.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesCircle);
		gl.glDrawArrays(gl.GL_TRIANGLE_FAN, 0, 20);
    	gl.glPopMatrix();
    }
	    
}
