/*
 * Checks that Tile builds a tile for each code in MapFile.EVERY_TYPE and rejects nearby codes, the
 * names getName makes from a code, and the outline that drawFlat2 draws. The outline helper sets a
 * rotation and lets the tile recompute for it. It then records drawFlat and drawFlat2 through
 * RecordingGL and checks only the draws of drawFlat2.
 */
package com.evmeria.virtualscapeviewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The tile families: their codes, their names and the outline that drawFlat walks around them.
 */
@RunWith(RobolectricTestRunner.class)
public class TileTest {

	@Test
	public void getNewTileBuildsTheTileOfEachCode() {
		for (int code : MapFile.EVERY_TYPE) {
			assertEquals(code, Tile.getNewTile(code).type);
		}
		assertEquals('?', Tile.getNewTile(14001).glyphLetter);
		assertEquals('~', Tile.getNewTile(14126).glyphLetter);
		// Code 24001 gives a tile of a different type, 24015.
		assertEquals(24015, Tile.getNewTile(24001).type);
		// Codes next to accepted ones give null: 14000 is below 14001, 14255 is above 14126, and
		// 1004 gives no tile either.
		assertNull(Tile.getNewTile(14000));
		assertNull(Tile.getNewTile(14255));
		assertNull(Tile.getNewTile(1004));
	}

	@Test
	public void getNameNamesTheFamilyAndTheVariant() {
		assertEquals("Grass 24", Tile.getName(1024));
		assertEquals("ruin 6", Tile.getName(11006));
		assertEquals("ruin breaked 7", Tile.getName(11007));
		assertEquals("Astrid glyph", Tile.getName(14065));
		assertEquals("Unknown glyph", Tile.getName(14063));
		assertEquals("Castle wall walk", Tile.getName(16007));
		assertEquals("Castle arch", Tile.getName(16404));
		assertEquals("Figure", Tile.getName(18002));
		assertEquals("Ticalla palm 14", Tile.getName(24014));
		assertEquals("Type 24003 3", Tile.getName(24003));
		assertEquals("Type 17000 0", Tile.getName(17000));
	}

	/**
	 * Points of the closed outline that drawFlat2 draws after drawFlat
	 */
	private static int outline(Tile tile, int rotation) {
		tile.currentRotation = rotation;
		tile.onRotationChange();
		RecordingGL recorder = new RecordingGL();
		tile.drawFlat(recorder.gl);
		// Clearing here makes draws.get(0) the first draw of drawFlat2, which is the line strip
		// checked below.
		recorder.draws.clear();
		tile.drawFlat2(recorder.gl);
		assertEquals(GL10.GL_LINE_STRIP, recorder.draws.get(0).mode);
		// The strip ends on points[count - 1], and that point must equal points[0] for the outline
		// to close.
		assertEquals(tile.points[0].x, tile.points[recorder.draws.get(0).count - 1].x);
		assertEquals(tile.points[0].y, tile.points[recorder.draws.get(0).count - 1].y);
		return recorder.draws.get(0).count;
	}

	@Test(timeout = 10000)
	public void theOutlineOfAMultiHexTileClosesAroundItsBorder() {
		// Every rotation must give the same count.
		for (int rotation = 0; rotation < 6; rotation++) {
			// Border edges and the first point again: 6 a hex, less 2 for each shared edge
			assertEquals(6 + 1, outline(new TileGrass1(), rotation));
			// Two hexes sharing one edge give 12 - 2 = 10.
			assertEquals(10 + 1, outline(new TileGrass2(), rotation));
			assertEquals(12 + 1, outline(new TileGrass3(), rotation));
			// Seven hexes give 42 - 2 x 12 shared edges = 18.
			assertEquals(18 + 1, outline(new TileGrass7(), rotation));
			// A count of 20 means 42 - 2 x 11, one shared edge fewer than grass 7.
			assertEquals(20 + 1, outline(new TileCastle7(), rotation));
		}
		assertEquals(10 + 1, outline(new TileWater2(), 0));
		assertEquals(10 + 1, outline(new TileShadow2(), 0));
	}
}
