/*
 * Hosts a full-screen, landscape GLSurfaceView whose GLRenderer draws everything, and feeds that
 * renderer all input. Accelerometer x/y readings go to setOrientation. Touches are passed on per
 * pointer: pointer id 0 goes to onDown/onMove/onUp and id 1 goes to the matching "2" methods. The
 * back key goes to onBack. The sensor listener and the GL thread are paused and resumed together
 * with the activity, after onCreate has built the renderer and looked up the sensor.
 */
package com.evmeria.virtualscapeviewer;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

/**
 * Ecran principal de l'application
 */
public class FullscreenActivity extends Activity implements SensorEventListener {

	/**
	 * Moteur graphique de l'application
	 */
	private GLRenderer glRenderer;
	/**
	 * Surface d'openGL
	 */
	private GLSurfaceView glSurfaceView;
	
	/**
	 * Moteur détecteur d'accéléromètre
	 */
    SensorManager sensorManager;
    /**
     * Capteur d'accéléromètre
     */
	Sensor accelerometer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// On cache la barre d'états
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// On le met en mode paysage
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		// On créé l'environnement pour openGL
		glSurfaceView = new GLSurfaceView(this);
		// On créé le moteur d'affichage openGL
		glRenderer = new GLRenderer(this);
		// setRenderer must come before the view is shown by setContentView.
		glSurfaceView.setRenderer(glRenderer);
		// On affiche la surface
		setContentView(glSurfaceView);

        // On créé le moteur + capteur d'accéléromètre
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
	}

	
	@Override
    protected void onPause() {
        // Stopping sensor delivery here means no orientation updates arrive while the GL surface
        // is paused.
        sensorManager.unregisterListener(this, accelerometer);
        glSurfaceView.onPause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        sensorManager.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_UI);
        glSurfaceView.onResume();

        super.onResume();
    }

    //Méthode inutilisée, mais qui aurait pu avoir son utilité
	@Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
    
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
    	   // Indexes 0 and 1 are the acceleration along the device's x and y axes; z is not used.
    	   float xAcceleration = event.values[0];
    	   float yAcceleration = event.values[1];
    	   
    	   //On informe de la rotation du capteur le moteur d'affichage
    	   glRenderer.setOrientation(xAcceleration, yAcceleration);
        	
        }
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			// The masked action belongs to the whole event, so every pointer in the loop gets the
			// same call. For example, a second finger going down (ACTION_POINTER_DOWN) also sends
			// onDown for pointer 0.
			int action = event.getAction() & MotionEvent.ACTION_MASK;

			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				// Only pointer ids 0 and 1 are sent on, so a third finger is ignored.
				if(event.getPointerId(i) == 0){
					glRenderer.onDown(event.getX(i),event.getY(i));
				}
				else if(event.getPointerId(i) == 1){
					glRenderer.onDown2(event.getX(i),event.getY(i));
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				if(event.getPointerId(i) == 0){
					glRenderer.onUp(event.getX(i),event.getY(i));
				}
				else if(event.getPointerId(i) == 1){
					glRenderer.onUp2(event.getX(i),event.getY(i));
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if(event.getPointerId(i) == 0){
					glRenderer.onMove(event.getX(i),event.getY(i));
				}
				else if(event.getPointerId(i) == 1){
					glRenderer.onMove2(event.getX(i),event.getY(i));
				}
			}
		}
		// Returning true consumes every touch, so later move and up events keep coming to this
		// activity.
		return true;
	}

    //Action sur le bouton [back] d'android
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back press is consumed here and does not reach the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			glRenderer.onBack();
		    return true;
		}		
		return super.onKeyDown(keyCode, event);
	}
}
