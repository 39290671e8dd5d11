/*
 * Passes sensor events to a LightReader and, when the reader accepts a reading, pushes the
 * reader's alpha and two labels to a listener.
 */
package app.light;

import android.hardware.SensorEvent;

import app.core.lib.mvp.model.LightReader;

public class LightMeterHandler {

    private LightUpdateListener listener;
    private LightReader reader;

    public LightMeterHandler(LightReader reader, LightUpdateListener listener) {
        this.listener = listener;
        this.reader = reader;
    }

    public void handleSensorEvent(SensorEvent sensorEvent) {
        // When readEvent returns false nothing is forwarded; the listener is not null-checked, so
        // the constructor must receive one.
        if (reader.readEvent(sensorEvent)) {
            listener.onLightUpdated(reader.alpha, reader.valueLabel, reader.resultLabel);
        }
    }

    public void setSensitivity(float maxRange) {
        this.reader.sensorRange = maxRange;
    }

    public interface LightUpdateListener {
        void onLightUpdated(double brightness, String lightValueText, String resultText);
    }
}
