/*
 * Draws a single-cell tile as a green four-vertex fan from verticesCastleBFL with a small black
 * 20-vertex circle on top. Both follow the grid placement and the 60-degree-step rotation about
 * (86,100).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleFlag extends Tile {
	
    public TileCastleFlag() {
    	nbTile = 1;
    	tileHeight = .4;
    	type = 16403;
    	
    	tileColor = Color.rgb(0, 100, 0);
    	
    	tilePosition[0].x = 0;
    	tilePosition[0].y = 0;

		init();
	}

    public void drawFlat2(GL10 gl) {
    	
    }

    public void drawFlat(GL10 gl) {
		gl.glColor4f(0, .4f, 0, 1);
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

		gl.glColor4f(0, 0, 0, 1);
    	// This is stacked on the rotated frame, so the circle turns with the tile. The mesh point
    	// (86,100) lands at (123,35), and every other point shrinks to 0.12 of its distance from
    	// it, so (186,100) goes to (135,35).
    	gl.glTranslatef(86 + 37, 100 - 65, 0);
    	gl.glScalef(.12f, .12f, 1);
		gl.glTranslatef(-86, -100, 0);
		
    	GLRenderer.verticesCircle.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesCircle);
		gl.glDrawArrays(gl.GL_TRIANGLE_FAN, 0, 20);
    	gl.glPopMatrix();
    }
	    
}
