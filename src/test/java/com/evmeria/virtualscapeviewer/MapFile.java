package com.evmeria.virtualscapeviewer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Writes .hsc maps in the layout that VirtualscapeDoc.loadVersion0_0007 and Tile.load read:
 * little-endian numbers, strings as a length then two bytes a char.
 */
class MapFile {

	/**
	 * Every type code that Tile.getNewTile builds a tile for, a glyph letter among them, save
	 * 14001 and 24001 whose tiles take another code
	 */
	static final int[] EVERY_TYPE = {1001, 1002, 1003, 1007, 1024, 2001, 2002, 2003, 2007, 2024, 3001,
			3002, 3003, 3007, 4001, 4002, 5001, 6001, 7001, 7002, 7007, 8001, 8002, 8005, 9001, 9002, 10011,
			10012, 10013, 10004, 11002, 11003, 11006, 11007, 12004, 13003, 13004, 13001, 13006, 14065, 15001,
			16001, 16007, 16009, 16101, 16102, 16103, 16201, 16202, 16203, 16301, 16401, 16402, 16403, 16404,
			17000, 18001, 18002, 19001, 20001, 20002, 20003, 20007, 20024, 21001, 21002, 21007, 22001, 22002,
			22007, 23006, 24002, 24015, 24014, 24016, 25001, 25002, 26001, 26002, 26003, 26007, 26024, 27001,
			27003};

	private final double version;
	private final ByteArrayOutputStream tiles = new ByteArrayOutputStream();
	private int count;

	MapFile(double version) {
		this.version = version;
	}

	MapFile() {
		this(0.0007);
	}

	/**
	 * Adds a tile of version 0.0003; the glyph letter is also the byte that the file gives
	 */
	MapFile tile(int type, int rotation, int x, int y, int z, char glyph) {
		putInt(tiles, type);
		putDouble(tiles, 0.0003);
		for (int value : new int[] {rotation, x, y, z}) {
			putInt(tiles, value);
		}
		tiles.write(glyph);
		putString(tiles, "");
		putString(tiles, "");
		putInt(tiles, 0x00A000);
		if (type == 17000) {
			putInt(tiles, 2);
			for (String str : new String[] {"stone", "side", "S", "my tile"}) {
				putString(tiles, str);
			}
		} else if (type / 1000 == Tile.TYPE_FIGURE) {
			putString(tiles, "hero");
			putString(tiles, "hero.fig");
		}
		count++;
		return this;
	}

	MapFile tile(int type, int x, int y, int z) {
		return tile(type, 0, x, y, z, ' ');
	}

	File save(File folder, String name) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		putDouble(out, version);
		putString(out, "Name");
		putString(out, "Author");
		putString(out, "2");
		putInt(out, 3);
		out.write(new byte[] {1, 2, 3});
		for (int i = 0; i < 5; i++) {
			putInt(out, 0);
		}
		putInt(out, count);
		tiles.writeTo(out);
		File file = new File(folder, name);
		Files.write(file.toPath(), out.toByteArray());
		return file;
	}

	static void putInt(ByteArrayOutputStream out, int value) {
		for (int i = 0; i < 4; i++) {
			out.write(value >> (8 * i));
		}
	}

	static void putDouble(ByteArrayOutputStream out, double value) {
		long bits = Double.doubleToLongBits(value);
		putInt(out, (int) bits);
		putInt(out, (int) (bits >> 32));
	}

	static void putString(ByteArrayOutputStream out, String str) {
		out.write(str.length());
		for (char c : str.toCharArray()) {
			out.write(c);
			out.write(c >> 8);
		}
	}
}
