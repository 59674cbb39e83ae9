/*
 * Draws a single-cell tile fixed at offset (0,0). The parent's flat drawing and a "B" label are
 * drawn before a dark grey 18-vertex straight mesh, which is placed on the staggered grid and
 * turned about (86,100).
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleBaseStraight extends Tile {
    int tileColor2;
    
    public TileCastleBaseStraight() {
    	
    	nbTile = 1;
    	tileHeight = .15;
    	type = 16102;
    	
    	tileColor = Color.rgb(220, 220, 220);
    	tileColor2 = Color.rgb(50, 50, 50);
    	
    	tilePosition[0].x = 0;
    	tilePosition[0].y = 0;

		init();
	}
    
    /**
     * Empty body, so drawFlat2 draws nothing for this tile.
     */
    public void drawFlat2(GL10 gl) {
    	
    }
	
    public void drawFlat(GL10 gl) {
    	super.drawFlat(gl);
    	drawString(gl, "B", 0, 0, 0);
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

    	// The buffer's position is reset to 0 before glVertexPointer so the draw reads from its
    	// first vertex. The 18 vertices form 6 triangles.
    	GLRenderer.verticesStraight.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesStraight);
		gl.glDrawArrays(gl.GL_TRIANGLES, 0, 18);
    	gl.glPopMatrix();
    }
	    
}
