// Stand-in for Google Tag Manager's com.google.android.gms.tagmanager.DataLayer: keeps what is pushed (a model
// of the latest value of each key) and hands each pushed event to the loaded container's function-call tags.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    public static final String EVENT_KEY = "event";

    private final Map<String, Object> mModel = new HashMap<>();
    private Container mContainer;

    DataLayer() {
    }

    /** A map of the given keys and values, in turns: key, value, key, value... */
    public static Map<String, Object> mapOf(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("odd number of arguments");
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void push(String key, Object value) {
        push(mapOf(key, value));
    }

    public void pushEvent(String eventName, Map<String, Object> update) {
        Map<String, Object> map = new HashMap<>(update);
        map.put(EVENT_KEY, eventName);
        push(map);
    }

    /** The latest value pushed under the key, or null. */
    public synchronized Object get(String key) {
        return mModel.get(key);
    }

    synchronized void setContainer(Container container) {
        mContainer = container;
    }

    private void push(Map<String, Object> update) {
        Container container;
        synchronized (this) {
            mModel.putAll(update);
            container = mContainer;
        }
        Object event = update.get(EVENT_KEY);
        if (event != null && container != null) {
            container.onEvent(event.toString(), update);
        }
    }
}
