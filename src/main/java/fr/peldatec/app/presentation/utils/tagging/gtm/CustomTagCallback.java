package fr.peldatec.app.presentation.utils.tagging.gtm;

import android.util.Log;

import com.google.android.gms.tagmanager.Container;

import java.util.Map;

/**
 * Custom Function call tag for container loading
 */
public class CustomTagCallback implements Container.FunctionCallTagCallback {

    private static final String TAG = CustomTagCallback.class.getCanonicalName();

    /**
     * Only logs the firing; the parameters map is ignored.
     */
    @Override
    public void execute(String tagName, Map<String, Object> parameters) {
        // The code for firing this custom tag.
        Log.i(TAG, "Custom function call tag :" + tagName + " is fired.");

    }
}
