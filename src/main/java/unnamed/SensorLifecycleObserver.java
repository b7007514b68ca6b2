/*
 * Lifecycle observer that registers a motion sensor listener when ON_START arrives and unregisters
 * it when ON_STOP arrives. A shared BooleanHolder records whether the listener is active, so
 * repeated events neither register it twice nor unregister an inactive listener.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;

import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class SensorLifecycleObserver implements LifecycleEventObserver {

    public final BooleanHolder sensorActiveState;
    public final SensorManager sensorManager;
    public final MotionSensorListener listener;
    public final Sensor sensor;
    public final BooleanHolder stopFlag;

    public SensorLifecycleObserver(BooleanHolder active, SensorManager manager, MotionSensorListener listener, Sensor sensor, BooleanHolder stopFlag) {
        this.sensorActiveState = active;
        this.sensorManager = manager;
        this.listener = listener;
        this.sensor = sensor;
        this.stopFlag = stopFlag;
    }

    @Override
    public final void onStateChanged(LifecycleOwner provider, Lifecycle.Event event) {
        int index = event.ordinal();

        BooleanHolder sensorActiveState = this.sensorActiveState;
        SensorManager sensorManager = this.sensorManager;
        MotionSensorListener listener = this.listener;

        // Ordinal 1 registers and ordinal 4 unregisters, and other events are ignored. Reordering
        // Lifecycle.Event changes which events act.
        switch (index) {
            case 1:
                // The active flag is set only after registerListener, and its boolean result is
                // ignored, so a failed registration still counts as active.
                if (!sensorActiveState.value) {
                    Sensor s = sensor;
                    MotionSensorListener l = listener;
                    sensorManager.registerListener(l, s, 1); // SENSOR_DELAY_GAME = 1
                    sensorActiveState.value = true;
                }
                break;
            case 4:
                if (sensorActiveState.value) {
                    sensorManager.unregisterListener(listener);
                    sensorActiveState.value = false;
                    // Unregistering also clears stopFlag, so the state tied to that flag resets
                    // with each stop.
                    stopFlag.value = false;
                }
                break;
        }
    }
}
