/*
 * Defines a three-cell tile whose footprint and flat drawing both depend on a six-step rotation.
 * onRotationChange writes the three cell offsets in tilePosition for currentRotation. drawFlat
 * places a black 36-vertex mesh from the first offset and posX and posY, then applies a rotation
 * whose pivot differs by case.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

import javax.microedition.khronos.opengles.GL10;

public class TileCastleDoor extends Tile {
    
    public int tileColor2;

   
    /**
     * This constructor sets no cell offsets; onRotationChange is where the three tilePosition
     * entries are written.
     */
    public TileCastleDoor() {
        nbTile = 3;
        type = 16401;
        tileColor = Color.rgb(220, 220, 220);
        tileColor2 = Color.rgb(50, 50, 50);
        height = 10;
        init();
    }

    public void onRotationChange() {
        // Rotations 0 and 3, 1 and 4, and 2 and 5 give identical footprints, and cell 0 stays at
        // (0,0) as the anchor used by drawFlat. A value outside 0 to 5 keeps whatever offsets were
        // there.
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
        // Rotation 0 applies no turn. Other cases rotate by currentRotation times 60 degrees about
        // a case-specific pivot. In case 3 the mesh point (86,100) maps to (430,100), 344 units or
        // two columns right of cases 1 and 2, and cases 4 and 5 also move it 300 units down.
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
        // Mode 4 is GL_TRIANGLES in OpenGL ES, so the 36 vertices draw 12 triangles.
        gl.glDrawArrays(4, 0, 36);
        gl.glPopMatrix();
    }
}
