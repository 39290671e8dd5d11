/*
 * Main light-meter screen: finds the device's light sensor and wires a LightMeterHandler whose
 * listener sets the image alpha and the two text views. onResume registers for sensor updates at
 * UI rate and onPause unregisters, so readings arrive only while the screen is in the foreground.
 * Without a light sensor a toast is shown, no handler is created and no sensor listener is ever
 * registered.
 */
package kr.co.dortanix.neolightmeter.view;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.lib.mvp.model.LightReader;
import app.light.LightMeterHandler;
import kr.co.dortanix.neolightmeter.R;
import kr.co.dortanix.neolightmeter.view.base.BaseSensorActivity;

public class MainLightMeterAct extends BaseSensorActivity implements SensorEventListener {

    private TextView lightValueText, resultText;
    private Button settingsButton;

    private ImageView lightImage;

    private SensorManager sensorManager;
    private Sensor lightSensor;

    private LightMeterHandler lightHandler;

    private float brightness = 0;
    /**
     * Copied from the sensor's maximum range in onCreate and passed to the handler as its
     * sensitivity; stays 0 when the device has no light sensor.
     */
    private float maxRange;

    private final double scale = 1.0;

    public MainLightMeterAct() {
        super();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        sensor.getType();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_light_meter);

        lightValueText = findViewById(R.id.tvLightValue);
        resultText = findViewById(R.id.tvResultText);

        lightImage = findViewById(R.id.ivImageView);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // getDefaultSensor returns null when there is no light sensor; the catch only logs,
        // leaving lightSensor null so the else branch below still runs.
        try {
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (lightSensor != null) {
            maxRange = lightSensor.getMaximumRange();
            lightHandler = new LightMeterHandler(new LightReader(this), new LightMeterHandler.LightUpdateListener() {
                @Override public void onLightUpdated(double brightness, String lightValueText, String resultText) {
                    // The brightness is applied directly as the view alpha, where 0 is fully
                    // transparent and 1 fully opaque.
                    lightImage.setAlpha((float) brightness);
                    MainLightMeterAct.this.lightValueText.setText(lightValueText);
                    MainLightMeterAct.this.resultText.setText(resultText);
                }
            });

            lightHandler.setSensitivity(maxRange);
        } else {
            Toast.makeText(this, "This device doesnt support light-meter!", Toast.LENGTH_SHORT).show();
        }

        settingsButton = findViewById(R.id.btnSettings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });

        configureScreen(false,true);

        initContent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor callbacks while paused; this runs even when no sensor was registered.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    @Override
    public void onResume() {
        // Without this check a missing sensor would be registered; skipping it also keeps
        // onSensorChanged, which uses lightHandler unchecked, from ever being called.
        if (lightSensor != null)
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_UI);
        super.onResume();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        lightHandler.handleSensorEvent(sensorEvent);
    }
}
