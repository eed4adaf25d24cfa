// Stand-in for the Accengage (Ad4Screen) SDK's entry point, com.ad4screen.sdk.A4S: no push or in-app server,
// no separate process. It keeps what the app tells it (locks, intent, screen, device info, tracked events,
// leads, carts, purchases) so that a caller can read it back.
package com.ad4screen.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ad4screen.sdk.analytics.Cart;
import com.ad4screen.sdk.analytics.Lead;
import com.ad4screen.sdk.analytics.Purchase;
import com.ad4screen.sdk.service.modules.push.NotificationClientCreator;

import java.util.ArrayList;
import java.util.List;

public class A4S {

    /** A tracked custom event: its id and value. */
    public static class Event {
        public final long id;
        public final String value;

        Event(long id, String value) {
            this.id = id;
            this.value = value;
        }
    }

    private static A4S sInstance;

    private Class<? extends NotificationClientCreator> mNotificationClientCreator;
    private boolean mInAppDisplayLocked;
    private boolean mPushNotificationLocked;
    private Intent mIntent;
    private Activity mActivity;
    private String mView;
    private final Bundle mDeviceInfo = new Bundle();
    /** Events, leads, carts and purchases, in the order they were tracked. */
    private final List<Object> mTracked = new ArrayList<>();

    public static synchronized A4S get(Context context) {
        if (sInstance == null) {
            sInstance = new A4S();
        }
        return sInstance;
    }

    /** The stand-in runs no process of its own. */
    public static boolean isInAccengageProcess(Context context) {
        return false;
    }

    public void setNotificationClientCreator(Class<? extends NotificationClientCreator> creator) {
        mNotificationClientCreator = creator;
    }

    public void setInAppDisplayLocked(boolean locked) {
        mInAppDisplayLocked = locked;
    }

    public boolean isInAppDisplayLocked() {
        return mInAppDisplayLocked;
    }

    public void setPushNotificationLocked(boolean locked) {
        mPushNotificationLocked = locked;
    }

    public boolean isPushNotificationLocked() {
        return mPushNotificationLocked;
    }

    public void setIntent(Intent intent) {
        mIntent = intent;
    }

    public void startActivity(Activity activity) {
        mActivity = activity;
    }

    public void stopActivity(Activity activity) {
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    /** The activity last started and not stopped since, or null. */
    public Activity getActivity() {
        return mActivity;
    }

    public void setView(String view) {
        mView = view;
    }

    public String getView() {
        return mView;
    }

    public synchronized void updateDeviceInfo(Bundle info) {
        mDeviceInfo.putAll(info);
    }

    public synchronized Bundle getDeviceInfo() {
        return new Bundle(mDeviceInfo);
    }

    public synchronized void trackEvent(long eventId, String value) {
        mTracked.add(new Event(eventId, value));
    }

    public synchronized void trackLead(Lead lead) {
        mTracked.add(lead);
    }

    public synchronized void trackAddToCart(Cart cart) {
        mTracked.add(cart);
    }

    public synchronized void trackPurchase(Purchase purchase) {
        mTracked.add(purchase);
    }

    public synchronized List<Object> getTracked() {
        return new ArrayList<>(mTracked);
    }
}
