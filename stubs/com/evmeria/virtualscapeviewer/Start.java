package com.evmeria.virtualscapeviewer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, a stand-in for the device: it copies the .hsc maps of the folder given into the
 * storage's Virtualscape folder, starts FullscreenActivity under Robolectric as the launcher
 * would, with an accelerometer, and gives its renderer a window of 800x480 and the GL10 stand-in.
 * Then each line of the standard input becomes the activity's own input:
 *   down P X Y, move P X Y, up P X Y   pointer P (0 or 1) at pixel X,Y
 *   back                               the back key
 *   tilt X Y                           an accelerometer event
 * After each line, and once at the start, it draws a frame and prints what the frame drew: its
 * texts in order and how many shapes of each primitive.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		System.setProperty("virtualscape.maps", args.length > 0 ? args[0] : "");
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Robolectric's threads would keep the JVM alive
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	ActivityController<FullscreenActivity> controller;
	FullscreenActivity activity;
	GLRenderer renderer;
	final RecordingGL recorder = new RecordingGL();
	SensorManager sensors;
	Sensor accelerometer;
	/**
	 * Pointer ids down, in the order of the event's pointers, and their pixels
	 */
	private final List<Integer> pointers = new ArrayList<Integer>();
	private final List<float[]> positions = new ArrayList<float[]>();

	@Test
	public void run() throws IOException {
		launch(new File(System.getProperty("virtualscape.maps")));
		print("start");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while (!activity.isFinishing() && (line = in.readLine()) != null) {
			if (apply(line)) {
				print(line);
			} else {
				System.out.println("cannot read: " + line + " (down|move|up P X Y, back, tilt X Y)");
			}
		}
		System.out.println(activity.isFinishing() ? "the activity has finished" : "end of the input");
	}

	/**
	 * Copies the .hsc files of the folder into the storage (no file, no folder), then starts the
	 * activity and its renderer's surface
	 */
	void launch(File folder) throws IOException {
		File maps = new File(Environment.getExternalStorageDirectory(), "Virtualscape");
		File[] given = folder.listFiles();
		for (int i = 0; given != null && i < given.length; i++) {
			if (given[i].getName().endsWith(".hsc")) {
				maps.mkdirs();
				Files.copy(given[i].toPath(), new File(maps, given[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);

		controller = Robolectric.buildActivity(FullscreenActivity.class).create().start().resume();
		activity = controller.get();
		renderer = ReflectionHelpers.getField(activity, "glRenderer");
		renderer.onSurfaceCreated(recorder.gl, null);
		renderer.onSurfaceChanged(recorder.gl, 800, 480);
	}

	/**
	 * Turns a typed line into the activity's input
	 * @return false if the line can't be read
	 */
	boolean apply(String line) {
		String[] word = line.trim().split("\\s+");
		try {
			if (word[0].equals("back") && word.length == 1) {
				activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			} else if (word[0].equals("tilt") && word.length == 3) {
				shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
						.setValues(new float[] {Float.parseFloat(word[1]), Float.parseFloat(word[2]), 9.81f}).build());
			} else if (word.length == 4 && (word[1].equals("0") || word[1].equals("1"))) {
				return touch(word[0], Integer.parseInt(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]));
			} else {
				return false;
			}
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}

	/**
	 * Sends one MotionEvent with every pointer down to the activity's onTouchEvent
	 */
	private boolean touch(String kind, int pointer, float x, float y) {
		int index = pointers.indexOf(pointer);
		int action;
		if (kind.equals("down") && index < 0) {
			pointers.add(pointer);
			positions.add(new float[] {x, y});
			index = pointers.size() - 1;
			action = pointers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN;
		} else if (kind.equals("move") && index >= 0) {
			action = MotionEvent.ACTION_MOVE;
		} else if (kind.equals("up") && index >= 0) {
			action = pointers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP;
		} else {
			return false;
		}
		positions.set(index, new float[] {x, y});

		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers.size()];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers.size()];
		for (int i = 0; i < pointers.size(); i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = pointers.get(i);
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = positions.get(i)[0];
			coords[i].y = positions.get(i)[1];
		}
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
			action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		}
		MotionEvent event = MotionEvent.obtain(now, now, action,
				pointers.size(), properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
		activity.onTouchEvent(event);
		event.recycle();
		if (kind.equals("up")) {
			pointers.remove(index);
			positions.remove(index);
		}
		return true;
	}

	/**
	 * Draws one frame with the GL10 stand-in, which then holds what it drew
	 */
	RecordingGL frame() {
		recorder.draws.clear();
		renderer.onDrawFrame(recorder.gl);
		return recorder;
	}

	private void print(String after) {
		frame();
		System.out.println("frame after " + after + ":");
		for (String text : recorder.texts()) {
			System.out.println("  text: " + text);
		}
		System.out.println("  shapes: " + recorder.shapes());
	}
}
