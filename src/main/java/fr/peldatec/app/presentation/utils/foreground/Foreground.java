/*
 * The app counts as foregrounded on any activity resume, but as backgrounded only when a pause is
 * not followed by a resume within CHECK_DELAY_MILLIS. Each pause posts a delayed check on the main
 * looper, and each resume or later pause cancels the pending check, so only the last pause's check
 * can fire. Listeners sit in a copy-on-write list, so unbinding from inside a callback does not
 * disturb the loop that is calling them.
 */
package fr.peldatec.app.presentation.utils.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app as a whole goes to the background (no activity resumed for a
 * moment, so switching between activities does not count) and when it comes back.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    public interface Binding {
        void unbind();
    }

    /**
     * Set and cleared by the listeners, to run the return-from-background work once.
     */
    public static boolean hasEnteredBackground = false;

    /**
     * Example: activity A pauses at t. If B resumes at t+100 ms, the check is cancelled and no
     * background event is sent. If nothing resumes, the check runs at t+500 ms.
     */
    private static final long CHECK_DELAY_MILLIS = 500;

    private static Foreground instance;

    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mForeground = false;
    private boolean mPaused = true;
    private Runnable mCheck;

    /**
     * The first call registers the instance on the application.
     */
    public static Foreground get(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public Binding addListener(final Listener listener) {
        mListeners.add(listener);
        return new Binding() {
            @Override
            public void unbind() {
                mListeners.remove(listener);
            }
        };
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mPaused = false;
        // This is read before mForeground is set. Listeners hear onBecameForeground only on the
        // very first resume or on the first resume after a background event.
        boolean wasBackground = !mForeground;
        mForeground = true;
        if (mCheck != null) {
            mHandler.removeCallbacks(mCheck);
        }
        if (wasBackground) {
            for (Listener listener : mListeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mPaused = true;
        if (mCheck != null) {
            mHandler.removeCallbacks(mCheck);
        }
        // A new runnable is built on each pause; mCheck keeps it so the next resume or pause can
        // remove it.
        mCheck = new Runnable() {
            @Override
            public void run() {
                // Both flags are checked when the runnable runs. A false mForeground means the
                // background event was already sent, so it is not sent twice.
                if (mForeground && mPaused) {
                    mForeground = false;
                    for (Listener listener : mListeners) {
                        listener.onBecameBackground();
                    }
                }
            }
        };
        mHandler.postDelayed(mCheck, CHECK_DELAY_MILLIS);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
