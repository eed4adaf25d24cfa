// Stand-in for Google Play services' com.google.android.gms.common.api.PendingResult: the stand-ins that return
// one have their result ready at once; it is delivered to the callback on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public class PendingResult<R extends Result> {

    private final R mResult;

    public PendingResult(R result) {
        mResult = result;
    }

    /** The result is already there, so the timeout never runs out. */
    public void setResultCallback(final ResultCallback<? super R> callback, long time, TimeUnit unit) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(mResult);
            }
        });
    }
}
