// Stand-in for Google Tag Manager's com.google.android.gms.tagmanager.Container: the values read from the
// container resource (see TagManager), whose function-call tags fire on the data layer events they list.
package com.google.android.gms.tagmanager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Container {

    public interface FunctionCallTagCallback {
        void execute(String tagName, Map<String, Object> parameters);
    }

    private final JSONObject mValues;
    private final Map<String, FunctionCallTagCallback> mCallbacks = new HashMap<>();

    Container(JSONObject values) {
        mValues = values;
    }

    public void registerFunctionCallTagCallback(String customTagName, FunctionCallTagCallback callback) {
        mCallbacks.put(customTagName, callback);
    }

    /** Fires each registered function-call tag that lists the event. */
    void onEvent(String eventName, Map<String, Object> parameters) {
        JSONObject tags = mValues.optJSONObject("functionCallTags");
        if (tags == null) {
            return;
        }
        for (Map.Entry<String, FunctionCallTagCallback> entry : new HashMap<>(mCallbacks).entrySet()) {
            JSONArray events = tags.optJSONArray(entry.getKey());
            for (int i = 0; events != null && i < events.length(); i++) {
                if (eventName.equals(events.optString(i))) {
                    entry.getValue().execute(entry.getKey(), parameters);
                    break;
                }
            }
        }
    }
}
