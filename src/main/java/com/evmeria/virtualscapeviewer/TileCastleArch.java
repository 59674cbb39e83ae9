/*
 * Defines a three-cell tile whose footprint and flat drawing follow a six-step rotation.
 * onRotationChange rewrites the three cell offsets in tilePosition for the value in
 * currentRotation. drawFlat reads the first offset, posX, posY and currentRotation to place one
 * black 36-vertex mesh over that footprint.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleArch extends Tile {
	
    public int tileColor2;

    public TileCastleArch() {
    	
    	nbTile = 3;
    	type = 16404;
    	
    	tileColor = Color.rgb(220, 220, 220);
    	tileColor2 = Color.rgb(50, 50, 50);
    	height = 10;
		init();
	}
    
    @Override
	public void onRotationChange() {
		// Opposite rotations share a footprint: 0 and 3, 1 and 4, and 2 and 5 each give the same
		// three cells, with cell 0 always at (0,0). Any value outside 0 to 5 leaves the previous
		// offsets in place.
		switch (currentRotation) {
		case 0:
		case 3:
			tilePosition[0].x = 0;
			tilePosition[0].y = 0;
			tilePosition[1].x = 1;
			tilePosition[1].y = 0;
			tilePosition[2].x = 2;
			tilePosition[2].y = 0;
			break;
		case 1:
		case 4:
			tilePosition[0].x = 0;
			tilePosition[0].y = 0;
			tilePosition[1].x = 0;
			tilePosition[1].y = 1;
			tilePosition[2].x = 1;
			tilePosition[2].y = 2;
			break;
		case 2:
		case 5:
			tilePosition[0].x = 0;
			tilePosition[0].y = 0;
			tilePosition[1].x = -1;
			tilePosition[1].y = 1;
			tilePosition[2].x = -1;
			tilePosition[2].y = 2;		
			break;
		}
	}
    
    public void drawFlat(GL10 gl) {
		gl.glColor4f(0, 0, 0, 1);

    	gl.glPushMatrix();
		
		if (posY % 2 == 1) {
			gl.glTranslatef(86, 0, 0);
		}
		
		if (tilePosition[0].y % 2 == 0) {
			gl.glTranslatef((tilePosition[0].x + posX) * 172, (tilePosition[0].y + posY) * 149, 0);
		} else {
			gl.glTranslatef((tilePosition[0].x + posX) * 172 + 86, (tilePosition[0].y + posY) * 149, 0);
		}
    	
    	// Each case turns the mesh in 60-degree steps about a shifted point, and 0 draws it
    	// unrotated. For 3, the mesh point (86,100) ends at (430,100), which is two 172-wide
    	// columns to the right of where cases 1 and 2 leave it.
    	switch (currentRotation) {
    	case 0:
    		break;
    	case 1:
    	case 2:
			gl.glTranslatef(86, 100, 0);		
			gl.glRotatef(currentRotation * 60, 0, 0, 1);
			gl.glTranslatef(-86, -100, 0);
    		break;
    	case 3:
			gl.glTranslatef(430, 100, 0);		
			gl.glRotatef(currentRotation * 60, 0, 0, 1);
			gl.glTranslatef(-86, -100, 0);
    		break;
    	case 4:
			gl.glTranslatef(258, 400, 0);		
			gl.glRotatef(currentRotation * 60, 0, 0, 1);
			gl.glTranslatef(-86, -100, 0);
    		break;
    	case 5:
			gl.glTranslatef(-86, 400, 0);		
			gl.glRotatef(currentRotation * 60, 0, 0, 1);
			gl.glTranslatef(-86, -100, 0);
    		break;
    	}

    	GLRenderer.verticesDoor.position(0);
    	gl.glVertexPointer(3, gl.GL_FLOAT, 0, GLRenderer.verticesDoor);
		gl.glDrawArrays(gl.GL_TRIANGLES, 0, 36);
    	gl.glPopMatrix();
    }
	    
}
