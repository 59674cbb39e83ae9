/*
 * Runs VirtualscapeDoc inside a started Start device. Each test writes .hsc maps with MapFile into
 * a temporary folder and launches. It then calls the document's public methods and checks its tile
 * list, bounds, level and info list. The last test writes bytes by hand and reads them back with
 * the static readers, which fixes how the file encodes numbers and strings.
 */
package com.evmeria.virtualscapeviewer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The public calls of VirtualscapeDoc on the app's own document, and the file format it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class VirtualscapeDocTest {

	@Rule
	public TemporaryFolder maps = new TemporaryFolder();

	/**
	 * Maps must be saved before this is called, since launch copies the folder's .hsc files into
	 * storage once. The document returned is the renderer's private doc field.
	 */
	private VirtualscapeDoc launch() throws Exception {
		Start device = new Start();
		device.launch(maps.getRoot());
		return ReflectionHelpers.getField(device.renderer, "doc");
	}

	@Test
	public void loadNextMapGoesToTheNextFileAndWrapsToTheFirst() throws Exception {
		new MapFile().tile(1001, 0, 0, 0).save(maps.getRoot(), "a.hsc");
		new MapFile().tile(2001, 0, 0, 0).tile(2001, 1, 0, 3).save(maps.getRoot(), "B.hsc");
		VirtualscapeDoc doc = launch();
		// From the launched state, the first call goes to B.hsc and the second wraps back to
		// a.hsc. getLevelMax follows the current map: 3 from B's tile at level 3, and 0 for a.
		doc.loadNextMap();
		assertEquals("B.hsc", doc.currentMapName);
		assertEquals(3, doc.getLevelMax());
		doc.loadNextMap();
		assertEquals("a.hsc", doc.currentMapName);
		assertEquals(0, doc.getLevelMax());
	}

	@Test
	public void createDummyAddsATwentyFourHexGrassTileAndWidensTheBounds() throws Exception {
		new MapFile().tile(2001, 9, 8, 0).save(maps.getRoot(), "a.hsc");
		VirtualscapeDoc doc = launch();
		doc.loadMap(0);
		assertEquals(9, doc.xMin);
		// The dummy is added after the loaded tile and moves xMin from 9 to -1, while yMax 8 and
		// xMax 9 stay those of the map's tile.
		doc.createDummy();
		assertEquals(2, doc.tileList.size());
		assertEquals(24, doc.tileList.get(1).nbTile);
		assertEquals(-1, doc.xMin);
		assertEquals(0, doc.yMin);
		assertEquals(8, doc.yMax);
		assertEquals(9, doc.xMax);
		doc.setInformations(0);
		// Each line is a name with its count in brackets; the dummy's grass comes first, though it
		// is second in tileList.
		assertEquals("Grass 24 (1)", doc.infoList.strList.get(0));
		assertEquals("Rock 1 (1)", doc.infoList.strList.get(1));
	}

	@Test
	public void withNoMapFolderTheNextMapIsNoneAndTheInfoListsTheDummy() throws Exception {
		VirtualscapeDoc doc = launch();
		// No maps were written, so nothing loads and the tile list stays empty, yet createDummy
		// still works.
		doc.loadNextMap();
		assertEquals(0, doc.tileList.size());
		doc.createDummy();
		doc.setInformations(0);
		assertEquals(Arrays.asList("Grass 24 (1)"), doc.infoList.strList);
	}

	@Test
	public void personalAndFigureTilesReadTheirOwnFieldsAndKeepTheFileAligned() throws Exception {
		new MapFile().tile(17000, 0, 1, 0).tile(18001, 0, 2, 0).tile(1001, 0, 3, 4, 2, ' ').save(maps.getRoot(), "a.hsc");
		VirtualscapeDoc doc = launch();
		assertEquals(VirtualscapeDoc.LMR_SUCCESS, doc.loadMap(0));
		assertEquals(3, doc.tileList.size());
		// The third tile lands at x 3, y 4, level 2 only if the personal and figure tiles read all
		// of their extra bytes.
		assertEquals(2, doc.tileList.get(0).nbTile);
		assertEquals("my tile", doc.tileList.get(0).name);
		assertEquals("hero.fig", doc.tileList.get(1).figureFile);
		Tile last = doc.tileList.get(2);
		assertEquals(3, last.posX);
		assertEquals(4, last.posY);
		assertEquals(2, last.posZ);
	}

	@Test
	public void numbersAreLittleEndianAndLongStringsTakeTheirLengthFromTheBytesAfter() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// 0x10 0x27 0 0, read low byte first, is 0x2710 = 10000.
		out.write(new byte[] {0x10, 0x27, 0, 0});
		MapFile.putInt(out, -2);
		MapFile.putDouble(out, 0.0007);
		// 255, then a 16-bit length of 300
		out.write(new byte[] {(byte) 255, 44, 1});
		for (int i = 0; i < 300; i++) {
			// Each char is two bytes, low byte first.
			out.write(new byte[] {'x', 0});
		}
		// 255 and 65534: a new length follows, here a single byte
		out.write(new byte[] {(byte) 255, (byte) 0xFE, (byte) 0xFF, 2, (byte) 0xE9, 0, 0x41, 0x01});
		File file = maps.newFile("format");
		Files.write(file.toPath(), out.toByteArray());

		RandomAccessFile f = new RandomAccessFile(file, "r");
		assertEquals(10000, VirtualscapeDoc.readInt(f));
		assertEquals(-2, VirtualscapeDoc.readInt(f));
		// A delta of 0 requires the exact double back.
		assertEquals(0.0007, VirtualscapeDoc.readDouble(f), 0);
		assertEquals(300, VirtualscapeDoc.readString(f).length());
		// The bytes 0xE9 0x00 give U+00E9, and 0x41 0x01 give U+0141.
		assertEquals("\u00e9\u0141", VirtualscapeDoc.readString(f));
		f.close();
	}
}
