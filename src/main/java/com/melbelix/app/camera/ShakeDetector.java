/*
 * Turns three-axis sensor readings into shake notifications. onSensorChanged takes at most one
 * sample per second and compares the x, y and z values with the previous sample. When the scaled
 * change exceeds FORCE_THRESHOLD, it calls every listener in the public list and shows a hint
 * toast.
 */
package com.melbelix.app.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import com.melbelix.app.R;
import com.melbelix.baselib.utils.ToastUtils;

import java.util.ArrayList;

import app.camera.ShakeListener;

public class ShakeDetector implements SensorEventListener {
    private static final int FORCE_THRESHOLD = 12;

    public final Context context;

    public long lastShakeTime;

    public float lastX;
    public float lastY;
    public float lastZ;

    public final ArrayList<ShakeListener> listeners;

    public ShakeDetector(Context context) {
        this.context = context;

        SensorManager mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        listeners = new ArrayList<>();
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastShakeTime;
        // Events arriving less than 1000 ms after the last accepted one are dropped without
        // updating the stored axes, so each comparison spans at least a second.
        if (elapsedTime < 1000) {
            // not enough time has passed since last shake event - ignore
            return;
        }
        // The timestamp moves on every accepted sample, whether or not it turns out to be a shake.
        lastShakeTime = currentTime;

        float x = sensorEvent.values[0];
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // With 1000 ms elapsed and deltas of 3, 4 and 0, the magnitude is 5, giving 5 / 1000 *
        // 10000 = 50, which is above 12. The first event is measured from zeroed axes over the
        // whole epoch time, so its rate stays far below the threshold for ordinary readings.
        double changeRate = Math.sqrt((deltaZ * deltaZ) + ((deltaY * deltaY) + (deltaX * deltaX))) / elapsedTime * 10000.0;
        if (changeRate > FORCE_THRESHOLD) {
            // With no listeners, the toast is skipped as well.
            if (listeners != null && listeners.size() > 0) {
                for (ShakeListener shakeListener : listeners) {
                    shakeListener.onShake();
                }
                String hint = context.getString(R.string.shake_hint);
                // Reuse the shared toast so repeated shakes do not stack messages
                Toast toast = ToastUtils.toast;
                if (toast == null) {
                    ToastUtils.toast = Toast.makeText(context, hint, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(hint);
                    ToastUtils.toast.setDuration(Toast.LENGTH_SHORT);
                }
                ToastUtils.toast.show();
            }
        }
    }
}
