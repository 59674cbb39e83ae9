/*
 * End-to-end tests of the viewer: each test saves .hsc maps with MapFile into a temporary folder,
 * launches a Start device on it, then feeds it text commands (down, move and up with a finger
 * index and pixel coordinates, back, tilt). The helpers read each recorded frame back as its drawn
 * strings in drawing order, as shape counts per primitive and as bound textures, and read private
 * fields of the renderer and its map view by reflection. State carries across commands within one
 * test, so the order of taps decides the screen checked.
 */
package com.evmeria.virtualscapeviewer;

import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.view.WindowManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the app, run from FullscreenActivity as the start runs them: maps in the storage,
 * touches in pixels of an 800x480 window, frames drawn with the GL10 stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Pixel heights of the buttons U, D, C, I, IL, R at x = 760, and of the list rows at x = 100
	 */
	static final float UP = 76.8f, DOWN = 124.8f, CENTER = 172.8f, INFO = 268.8f, INFO_LEVEL = 316.8f, RETURN = 412.8f,
			ROW = 28.8f;

	/**
	 * Fresh folder for each test, so maps saved by one test never reach another's list.
	 */
	@Rule
	public TemporaryFolder maps = new TemporaryFolder();
	/**
	 * A new device for each test, since JUnit builds a new instance of the class per test method.
	 */
	private final Start device = new Start();

	/**
	 * A down then an up at the same point with no move, so the list row stays selected and
	 * GLRenderer.onUp opens its map.
	 */
	private void tap(float x, float y) {
		device.apply("down 0 " + x + " " + y);
		device.apply("up 0 " + x + " " + y);
	}

	/**
	 * The buttons sit in the pixel column x = 760; pass one of the heights UP..RETURN.
	 */
	private void button(float y) {
		tap(760, y);
	}

	/**
	 * Middle of a row counted from the top, rows ROW pixels tall: row 1 gives y = 43.2.
	 */
	private void openRow(int row) {
		tap(100, ROW * row + ROW / 2);
	}

	private List<String> texts() {
		return device.frame().texts();
	}

	/**
	 * A primitive absent from the frame counts as zero rather than failing on a null unboxing.
	 */
	private int shapes(String primitive) {
		Integer count = device.frame().shapes().get(primitive);
		return count == null ? 0 : count;
	}

	/**
	 * The last string drawn; on the map screen that is the title, drawn after the button labels.
	 */
	private String title() {
		List<String> texts = texts();
		return texts.get(texts.size() - 1);
	}

	/**
	 * The generic getField result is unboxed to float, so only float fields can be read this way.
	 */
	private float viewMap(String field) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(device.renderer, "viewMap"), field);
	}

	private VirtualscapeDoc doc() {
		return ReflectionHelpers.getField(device.renderer, "doc");
	}

	/**
	 * Pausing must remove the accelerometer listener and resuming must register it again.
	 */
	@Test
	public void startsFullScreenInLandscapeWithTheAccelerometerWhileResumed() throws Exception {
		device.launch(maps.getRoot());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, device.activity.getRequestedOrientation());
		assertTrue((device.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(((android.view.ViewGroup) device.activity.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);
		assertTrue(shadowOf(device.sensors).hasListener(device.activity, device.accelerometer));
		device.controller.pause();
		assertFalse(shadowOf(device.sensors).hasListener(device.activity));
		device.controller.resume();
		assertTrue(shadowOf(device.sensors).hasListener(device.activity, device.accelerometer));
	}

	/**
	 * Every drawable id must map back to its own name and decode to a bitmap, as loadTexture
	 * needs.
	 */
	@Test
	public void drawableIdsNameTheirResources() throws Exception {
		device.launch(maps.getRoot());
		for (Field field : R.drawable.class.getFields()) {
			int id = field.getInt(null);
			assertEquals(field.getName(), device.activity.getResources().getResourceEntryName(id));
			assertNotNull(field.getName(), BitmapFactory.decodeResource(device.activity.getResources(), id));
		}
		assertEquals("app_name", device.activity.getResources().getResourceEntryName(R.string.app_name));
	}

	/**
	 * notes.txt is left out, and "C.hsc" follows "b.hsc" though uppercase letters sort before
	 * lowercase ones.
	 */
	@Test
	public void mapListShowsTheHscFilesSortedIgnoringCase() throws Exception {
		for (String name : new String[] {"b.hsc", "C.hsc", "a.hsc"}) {
			new MapFile().tile(1001, 0, 0, 0).save(maps.getRoot(), name);
		}
		maps.newFile("notes.txt");
		device.launch(maps.getRoot());
		assertEquals(Arrays.asList("a.hsc", "b.hsc", "C.hsc"), texts());
		assertEquals(GLRenderer.DM_MAP_LIST, device.renderer.displayMode);
	}

	/**
	 * Launched on the empty folder: only the message string is drawn, and the panel drawn before
	 * it comes first among the draws.
	 */
	@Test
	public void noMapShowsTheMessageWhetherTheFolderIsMissingOrEmpty() throws Exception {
		device.launch(maps.getRoot());
		List<String> missing = texts();
		assertEquals(1, missing.size());
		assertTrue(missing.get(0).contains("Virtualscape"));
		// The panel is a picture: one textured shape
		RecordingGL.Draw panel = device.frame().draws.get(0);
		assertEquals(GL10.GL_TRIANGLE_FAN, panel.mode);
		assertNotEquals(0, panel.texture);

		// The same message must appear once the Virtualscape folder exists in storage but holds no
		// map.
		device.controller.pause().stop().destroy();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Virtualscape").mkdirs());
		Start again = new Start();
		again.launch(maps.getRoot());
		assertEquals(missing, again.frame().texts());
	}

	/**
	 * The euro sign has a code past 255, so it has no glyph and no advance and the text runs on as
	 * "ab.hsc".
	 */
	@Test
	public void aCharOutsideTheFontIsSkipped() throws Exception {
		device.launch(maps.getRoot());
		RecordingGL recorder = new RecordingGL();
		GLRenderer.drawString(recorder.gl, 0, 0, 1, 0.02f, 0, 0, 0, 1, "a\u20acb.hsc", 0, false);
		assertEquals(Arrays.asList("ab.hsc"), recorder.texts());
	}

	@Test
	public void aTapOnANameOpensItsMapFittedAtLevel1AndADragDoesNot() throws Exception {
		new MapFile().tile(1001, 0, 0, 0).save(maps.getRoot(), "a.hsc");
		new MapFile().tile(1001, 2, 3, 0).tile(1001, 9, 1, 0).tile(1001, 5, 5, 0).save(maps.getRoot(), "b.hsc");
		device.launch(maps.getRoot());
		// A 60-pixel drag starting on row 1 clears the selection, so the lift opens nothing.
		device.apply("down 0 100 " + (ROW * 1.5f));
		device.apply("move 0 100 " + (ROW * 1.5f + 60));
		device.apply("up 0 100 " + (ROW * 1.5f + 60));
		assertEquals(GLRenderer.DM_MAP_LIST, device.renderer.displayMode);

		openRow(1);
		assertEquals(GLRenderer.DM_MAP, device.renderer.displayMode);
		assertEquals("b.hsc <Level 1>", title());
		// Fitted: columns 2 to 9 fill the width but for its margin, rows 1 to 5 fit in the height
		float scale = viewMap("currentScale");
		assertEquals(0.87f, 8 * 172 * scale, 0.001f);
		assertTrue(5 * 150 * scale <= 480f / 800f);
		assertEquals(-2 * 172, viewMap("xOffset"), 0.01f);
	}

	/**
	 * A file of version 0.0006 does not load, so the screen stays on the list.
	 */
	@Test
	public void aMapOfAnotherVersionLeavesTheList() throws Exception {
		new MapFile(0.0006).tile(1001, 0, 0, 0).save(maps.getRoot(), "old.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		assertEquals(GLRenderer.DM_MAP_LIST, device.renderer.displayMode);
		assertEquals(Arrays.asList("old.hsc"), texts());
	}

	/**
	 * Type i goes to rotation i % 6 and cell ((i % 10) * 6, (i / 10) * 6), ten types a row, six
	 * cells apart.
	 */
	@Test
	public void aMapFrameDrawsEveryTileTypeWithItsLabelsAndMeshes() throws Exception {
		MapFile map = new MapFile();
		for (int i = 0; i < MapFile.EVERY_TYPE.length; i++) {
			// Spread over the map in every rotation, 'A' as the glyph letter
			map.tile(MapFile.EVERY_TYPE[i], i % 6, (i % 10) * 6, (i / 10) * 6, 0, 'A');
		}
		map.save(maps.getRoot(), "all.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		List<String> texts = texts();
		assertTrue(texts.containsAll(Arrays.asList("A", "B", "9", "10", "11", "12", "14", "15", "16", "5", "7", "17")));
		assertEquals("all.hsc <Level 1>", title());
		// Castle bases and walls, door, arch and the wall of four
		assertEquals(9, shapes("TRIANGLES"));
		// The grid first, through the texture of R.drawable.hex
		RecordingGL.Draw grid = device.frame().draws.get(0);
		assertEquals(doc().textureGridId, grid.texture);
		assertNotEquals(0, grid.texture);
	}

	@Test
	public void levelButtonsStepWithinTheLevelsAndAreGreyAtTheEnds() throws Exception {
		// One tile per level z = 0, 1, 2; its label joins the texts once the shown level reaches
		// its z.
		new MapFile().tile(10011, 0, 0, 0).tile(10012, 1, 0, 1).tile(10013, 2, 0, 2).save(maps.getRoot(), "m.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		assertEquals(Arrays.asList("10", "U", "D", "C", "I", "IL", "R", "m.hsc <Level 1>"), texts());
		int unavailable = GLButton.textureIdRightUnavailable;
		// DOWN at level 1 changes nothing, and exactly one button shows the grey texture.
		button(DOWN);
		assertEquals("m.hsc <Level 1>", title());
		assertEquals(1, textureCount(unavailable));

		button(UP);
		assertEquals(Arrays.asList("10", "11", "U", "D", "C", "I", "IL", "R", "m.hsc <Level 2>"), texts());
		assertEquals(0, textureCount(unavailable));
		// Three UPs from level 1 stop at level 3, where UP turns grey.
		button(UP);
		button(UP);
		assertEquals("m.hsc <Level 3>", title());
		assertTrue(texts().containsAll(Arrays.asList("10", "11", "12")));
		assertEquals(1, textureCount(unavailable));
		button(DOWN);
		assertEquals("m.hsc <Level 2>", title());
	}

	/**
	 * Number of draws in the frame bound to the given texture.
	 */
	private int textureCount(int texture) {
		int count = 0;
		for (RecordingGL.Draw draw : device.frame().draws) {
			count += draw.texture == texture ? 1 : 0;
		}
		return count;
	}

	@Test
	public void oneFingerPansTwoFingersZoomAndCFitsTheMapAgain() throws Exception {
		new MapFile().tile(1024, 0, 0, 0).save(maps.getRoot(), "m.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		float scale = viewMap("currentScale");
		float xOffset = viewMap("xOffset");
		float yOffset = viewMap("yOffset");

		// An 80-pixel right and 48-pixel upward drag is 0.1 by 0.1 in the 0..1 space; y is further
		// divided by the aspect 800/480.
		device.apply("down 0 300 240");
		device.apply("move 0 380 192");
		device.apply("up 0 380 192");
		assertEquals(xOffset + 0.1f / scale, viewMap("xOffset"), 0.5f);
		assertEquals(yOffset - 0.1f / scale / (800f / 480f), viewMap("yOffset"), 0.5f);

		// Fingers 0.25 apart in x spread to 0.5 and 0.25: the scale grows with the distance squared
		device.apply("down 0 300 240");
		device.apply("down 1 500 240");
		device.apply("move 1 700 360");
		device.apply("up 1 700 360");
		device.apply("up 0 300 240");
		assertEquals(scale * 5f, viewMap("currentScale"), scale * 0.001f);

		// C restores the fitted scale and offsets exactly, hence a delta of zero.
		button(CENTER);
		assertEquals(scale, viewMap("currentScale"), 0f);
		assertEquals(xOffset, viewMap("xOffset"), 0f);
		assertEquals(yOffset, viewMap("yOffset"), 0f);
	}

	@Test
	public void infoListsEveryTypeWithItsCountScrollsGlidesAndTicksRows() throws Exception {
		// Two 1001 tiles give the count (2); types 1 to 60 of EVERY_TYPE follow, spread along y =
		// 5.
		MapFile map = new MapFile().tile(1001, 0, 0, 0).tile(1001, 2, 0, 1);
		for (int i = 0; i < 60; i++) {
			map.tile(MapFile.EVERY_TYPE[1 + i], 0, 3 * i, 5, 0, ' ');
		}
		map.save(maps.getRoot(), "m.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		button(INFO);
		assertEquals(GLRenderer.DM_INFO, device.renderer.displayMode);
		List<String> rows = texts();
		assertEquals(Arrays.asList("Grass 1 (2)", "Grass 2 (1)", "Grass 3 (1)"), rows.subList(0, 3));

		int fans = shapes("TRIANGLE_FAN");
		// A tap on row 0 adds one triangle fan, and a second tap removes it again.
		tap(100, ROW / 2);
		assertEquals(fans + 1, shapes("TRIANGLE_FAN"));
		tap(100, ROW / 2);
		assertEquals(fans, shapes("TRIANGLE_FAN"));

		// A drag upward scrolls by as much, then the list glides on over the frames after the lift
		GLListCtrl list = doc().infoList;
		device.apply("down 0 100 300");
		device.apply("move 0 100 260");
		// The 16 ms pause gives the drag a speed; 60 pixels upward moves the list about two rows,
		// so row 2 comes first.
		Thread.sleep(16);
		device.apply("move 0 100 240");
		assertEquals(rows.get(2), texts().get(0));
		device.apply("up 0 100 240");
		assertEquals(fans, shapes("TRIANGLE_FAN"));
		for (int i = 0; i < 5; i++) {
			float before = list.yOffset;
			Thread.sleep(16);
			device.frame();
			assertTrue(list.yOffset < before);
		}

		// A slow drag glides a little, then comes to rest by itself before the list's end
		device.apply("down 0 100 300");
		device.apply("move 0 100 260");
		// A 300 ms pause before the last 10 pixels leaves a slow lift; the loop draws frames until
		// yOffset stops changing.
		Thread.sleep(300);
		device.apply("move 0 100 250");
		device.apply("up 0 100 250");
		float lifted = list.yOffset;
		float glided;
		do {
			glided = list.yOffset;
			Thread.sleep(16);
			device.frame();
		} while (list.yOffset != glided);
		assertTrue(list.yOffset < lifted);
		assertTrue(list.yOffset > 1f - list.strList.size() * list.fontSize * 2f);

		// Rows past the thousandth have no checkbox state but are drawn all the same
		for (int i = 0; i < 1000; i++) {
			list.addString("row " + i);
		}
		list.yOffset = 1f - list.strList.size() * list.fontSize * 2f;
		assertEquals("row 999", title());
	}

	@Test
	public void levelInfoCountsTheTypesOfTheLevelOverTheirTotal() throws Exception {
		// After UP, level 2 holds one Grass 1 of the map's two and the map's single Rock 1.
		new MapFile().tile(1001, 0, 0, 0).tile(1001, 1, 0, 1).tile(2001, 2, 0, 1).save(maps.getRoot(), "m.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		button(UP);
		button(INFO_LEVEL);
		assertEquals(GLRenderer.DM_INFO, device.renderer.displayMode);
		assertEquals(Arrays.asList("Grass 1 (1/2)", "Rock 1 (1/1)"), texts());
	}

	@Test
	public void returnAndBackStepToTheListThenTheActivityFinishes() throws Exception {
		new MapFile().tile(1001, 0, 0, 0).save(maps.getRoot(), "m.hsc");
		device.launch(maps.getRoot());
		openRow(0);
		// RETURN goes back to the list of names.
		button(RETURN);
		assertEquals(Arrays.asList("m.hsc"), texts());

		openRow(0);
		button(INFO);
		// Back steps info to map, then map to list, and only the third back finishes the activity.
		device.apply("back");
		assertEquals(GLRenderer.DM_MAP, device.renderer.displayMode);
		device.apply("back");
		assertEquals(GLRenderer.DM_MAP_LIST, device.renderer.displayMode);
		assertFalse(device.activity.isFinishing());
		device.apply("back");
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void tiltReachesTheRenderer() throws Exception {
		device.launch(maps.getRoot());
		// The tilt values reach the renderer's fields unchanged.
		device.apply("tilt 1.5 -2");
		assertEquals(1.5f, device.renderer.orientationX, 0f);
		assertEquals(-2f, device.renderer.orientationY, 0f);
	}
}
