// Stand-in for Google Tag Manager's com.google.android.gms.tagmanager.TagManager: no tag server. A container is
// loaded from the default container resource it is given (a raw JSON object, e.g. res/raw/gtm_config.json):
// its members are the container's values, and the member "functionCallTags" maps each function-call tag's name to
// the data layer events that fire it, e.g. {"functionCallTags": {"custom_tag": ["openScreen"]}}. Pushes go to the
// one DataLayer, which fires the loaded containers' function-call tags.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TagManager {

    private static TagManager sInstance;

    private final Context mContext;
    private final DataLayer mDataLayer = new DataLayer();
    private boolean mVerboseLogging;

    private TagManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TagManager(context);
        }
        return sInstance;
    }

    public void setVerboseLoggingEnabled(boolean enabled) {
        mVerboseLogging = enabled;
    }

    public DataLayer getDataLayer() {
        return mDataLayer;
    }

    /** There is neither a saved nor a network container, so the default container is the one loaded. */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        ContainerHolder holder = new ContainerHolder(this, containerId, defaultContainerResourceId);
        holder.refresh();
        return new PendingResult<>(holder);
    }

    /** The container read from the resource, or null when it can't be read. */
    Container loadContainer(String containerId, int resourceId) {
        try {
            InputStream in = mContext.getResources().openRawResource(resourceId);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                Container container = new Container(new JSONObject(bytes.toString("UTF-8")));
                mDataLayer.setContainer(container);
                if (mVerboseLogging) {
                    Log.v("GoogleTagManager", "Container " + containerId + " loaded");
                }
                return container;
            } finally {
                in.close();
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e("GoogleTagManager", "Container " + containerId + " could not be loaded", e);
            return null;
        }
    }

    static Status status(Container container) {
        return new Status(container != null ? Status.SUCCESS : Status.INTERNAL_ERROR);
    }
}
