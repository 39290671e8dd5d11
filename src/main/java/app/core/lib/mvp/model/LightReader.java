/*
 * Turns a light-sensor event into display values: an opacity between 0 and 1 and two localized
 * labels, left in public fields for the caller to read after readEvent returns true. sensorRange
 * has to be set first.
 */
package app.core.lib.mvp.model;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import app.core.lib.R;

public class LightReader {

    public float sensorRange;
    public float alpha;
    public String valueLabel, resultLabel;

    private final Context context;

    public LightReader(Context context) {
        this.context = context;
    }

    /** False, changing nothing, for an event that is not a light reading. */
    public boolean readEvent(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_LIGHT)
            return false;
        float lux = event.values[0];
        // Lux divided by the range, capped at 1. With a range of 1000, 500 lx gives 0.5 and 1500
        // lx gives 1.
        alpha = Math.min(1f, lux / sensorRange);
        valueLabel = context.getString(R.string.lux_value, lux);
        // Below 50 lx is dark, 50 up to but not including 1000 is normal, and 1000 or more is
        // bright.
        resultLabel = context.getString(lux < 50 ? R.string.light_dark : lux < 1000 ? R.string.light_normal : R.string.light_bright);
        return true;
    }
}
