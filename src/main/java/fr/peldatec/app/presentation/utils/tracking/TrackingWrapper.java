package fr.peldatec.app.presentation.utils.tracking;

import android.util.Log;

import java.util.Map;

/**
 * This is a wrapper between Tracking givers and Tracking manager.
 */
public class TrackingWrapper implements ITrackingWrapper {

    public static final String TAG = TrackingWrapper.class.getName();

    /**
     * Only writes the map to the debug log. Nothing leaves the device.
     */
    @Override
    public void sendAction(String value, Map<String, Object> data) {
        // Here we just log the data.
        Log.d(TAG, "Action data : " + data);
    }

    /**
     * Same as sendAction: the map is logged at debug level and not sent.
     */
    @Override
    public void sendScreen(String value, Map<String, Object> data) {
        // Here we just log the data.
        Log.d(TAG, "Screen data : " + data);
    }
}
