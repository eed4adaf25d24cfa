package fr.peldatec.app.presentation.utils.tracking;

import java.util.Map;

/**
 * Receives tracking data as key/value maps, grouped under the given keyPrefix.
 */
public interface ITrackingWrapper {
    /**
     * Send Action data
     * @param data the data
     */
    void sendAction(String keyPrefix, Map<String, Object> data);

    /**
     * Send Screen data
     * @param data the data
     */
    void sendScreen(String keyPrefix, Map<String, Object> data);
}
