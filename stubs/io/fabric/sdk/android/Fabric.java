// Stand-in for Fabric (io.fabric.sdk.android.Fabric): remembers that it was started with its kits.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static volatile boolean sInitialized;

    public static void with(Context context, Kit... kits) {
        sInitialized = true;
    }

    public static boolean isInitialized() {
        return sInitialized;
    }
}
