package fr.peldatec.app.presentation.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import fr.peldatec.app.presentation.common.PeldatecApplication;

/**
 * Registered in the manifest for connectivity changes. When the network comes back while the app
 * runs (an activity has been created), the actions queued offline are replayed.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Set by BaseActivity.onCreate; until then the application's sync worker may not exist.
     */
    public static boolean isAppRunning = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isAppRunning && NetworkConnectivity.isConnected(context)) {
            PeldatecApplication.getApplication().syncWorker.startSync();
        }
    }
}
