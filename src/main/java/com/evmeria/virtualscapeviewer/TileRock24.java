/*
 * Holds one 24-cell tile shape in grey, with its cell layout for each of six rotation values. The
 * constructor sets the cell count, type code and colour, then calls the inherited init().
 * onRotationChange rewrites the shared tilePosition entries in place, using the currentRotation
 * field. Each of its cases lays out 24 (x, y) offsets row by row, starting from an anchor at (0,
 * 0). A value outside 0 to 5 leaves the previous layout as it is.
 */
package com.evmeria.virtualscapeviewer;

import android.graphics.Color;

/**
 * A Tile whose only behaviour of its own is a fixed table of cell offsets for each rotation; the
 * rotation field and the position array it writes are not declared here and come from the parent
 * class.
 */
public class TileRock24 extends Tile {
    
    /**
     * The fields are assigned before init() is called, so they already hold 24, 2024 and the grey
     * colour for the whole of that call; calling init() first would let it run with whatever the
     * fields held before.
     */
    public TileRock24() {
        nbTile = 24;
        // The type code is the cell count offset by 2000, so this shape gets 24 + 2000 = 2024.
        type = nbTile + 2000;
        // Equal red, green and blue components of 170 give an opaque mid grey as an ARGB int.
        this.tileColor = Color.rgb(170, 170, 170);
        this.init();
    }
    
    /**
     * Rebuilds the cell offsets for the current rotation without allocating anything. It only
     * assigns x and y on existing tilePosition elements, so elements 0 through 23 must already
     * exist and be non-null, or the first write throws. Each handled case starts at index 0 and
     * writes exactly 24 entries, matching nbTile; an array shorter than 24 would throw
     * ArrayIndexOutOfBoundsException partway through.
     */
    @Override
    public void onRotationChange() {
        
        // Write cursor into tilePosition; it advances once per cell, after the y write, and ends
        // at 24 in every handled case.
        int pos = 0;
        
        // Only the values 0 to 5 are matched, and each gives a different set of cells. Rows are
        // listed by increasing y and, within a row, by increasing x.
        switch (currentRotation) {
            
            // Rotation 0 covers rows y 0 to 5 with 2, 3, 3, 5, 5 and 6 cells, and x runs from -1
            // to 4. The anchor (0, 0) is not the leftmost cell, so offsets can be negative.
            case 0:
                
                // Each pair of lines fills one element: x is written at pos, then y is written at
                // the same pos, and only then is pos incremented. The first pair sets element 0 to
                // (0, 0) and leaves pos at 1. Moving the post-increment onto the x line would
                // split one cell's coordinates across two elements.
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 5;
                
                // The break is needed: without it control would fall into case 1 and overwrite all
                // 24 entries with that rotation's cells.
                break;
               
            // Rotation 1 is taller, with rows y 0 to 7 holding 2, 4, 5, 4, 3, 3, 2 and 1 cells,
            // and x from -3 to 1. The last cell written, (-1, 7), lands at index 23.
            case 1:
                
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -3;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -3;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 6;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 6;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 7;
                
                break;
  
            // Rotation 2 starts with a single cell at (0, 0), then rows of 3, 5, 6, 6 and 3 cells
            // down to y 5, with x from -3 to 3.
            case 2:
                
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -3;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 5;  
                
                break;
                
            // Rotation 3 is the only layout with no negative x. It has rows of 6, 5, 5, 3, 3 and 2
            // cells from y 0 to 5, with x from 0 to 5. Each lower row starts at the same x as the
            // row above or further right.
            case 3:
                
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 5;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 5;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 4;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 5;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 3;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 4;
                // Row y 5 holds only (3, 5) and (4, 5), and the row counts 6 + 5 + 5 + 3 + 3 + 2
                // add up to the 24 cells.
                this.tilePosition[pos++].y = 5;
                
                break;
                
            // Rotation 4 spans rows y 0 to 7 with 1, 2, 3, 3, 4, 5, 4 and 2 cells, and x from -2
            // to 2.
            case 4:
                
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 5;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 6;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 6;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 6;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 6;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 7;
                this.tilePosition[pos].x = -1;
                // The two cells of row y 7 complete the count: 1 + 2 + 3 + 3 + 4 + 5 + 4 + 2 = 24,
                // so pos ends at 24 as in the other cases.
                this.tilePosition[pos++].y = 7;
                
                break;
                
            // Rotation 5 puts 3 cells on row y 0, at and to the right of the anchor. It then has
            // rows of 6, 6, 5, 3 and 1 cells reaching left to x -4, ending with (-1, 5) at index
            // 23.
            case 5:

                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = 2;
                this.tilePosition[pos++].y = 0;
                this.tilePosition[pos].x = -4;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -3;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 1;
                this.tilePosition[pos].x = -4;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -3;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = 1;
                this.tilePosition[pos++].y = 2;
                this.tilePosition[pos].x = -4;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -3;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 3;
                this.tilePosition[pos].x = -2;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = 0;
                this.tilePosition[pos++].y = 4;
                this.tilePosition[pos].x = -1;
                this.tilePosition[pos++].y = 5;
                
                break;


            // Any other rotation value writes nothing and raises no error. tilePosition keeps the
            // layout from the last handled rotation, or whatever it held before if no rotation has
            // been handled yet.
            default:
                break;
        }
    }
}
