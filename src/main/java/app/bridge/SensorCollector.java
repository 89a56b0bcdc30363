package app.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SensorCollector implements SensorEventListener {
    public final CopyOnWriteArrayList accelSamples;
    public final CopyOnWriteArrayList gyroSamples;
    public final float[] pressures;
    public final float[] magneticMagnitudes;

    public SensorCollector(CopyOnWriteArrayList accelSamples, CopyOnWriteArrayList gyroSamples, float[] pressures, float[] magneticMagnitudes) {
        this.accelSamples = accelSamples;
        this.gyroSamples = gyroSamples;
        this.pressures = pressures;
        this.magneticMagnitudes = magneticMagnitudes;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        CopyOnWriteArrayList samples;
        Object clone;
        // Sensor types: 1 accelerometer, 2 magnetic field, 4 gyroscope, 6 pressure
        int type = sensorEvent.sensor.getType();
        if (type == 1) {
            samples = this.accelSamples;
            clone = sensorEvent.values.clone();
        } else if (type != 2) {
            if (type != 4) {
                if (type != 6) {
                    return;
                }
                this.pressures[0] = sensorEvent.values[0];
                return;
            }
            samples = this.gyroSamples;
            clone = sensorEvent.values.clone();
        } else {
            float[] values = sensorEvent.values;
            this.magneticMagnitudes[0] = (float) Math.sqrt((values[2] * values[2]) + ((values[1] * values[1]) + (values[0] * values[0])));
            return;
        }
        samples.add((float[]) clone);
    }
}
