/*
 * Implements every notification-customization hook of the push SDK's NotificationClientCreator
 * interface, and each of the eight returns null without reading its context, bundle, notification,
 * builder or button index. No large icon, main or button intent, task stack, notification or
 * builder is supplied from this class.
 */
package fr.peldatec.app.presentation.deeplinking.creators;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.ad4screen.sdk.service.modules.push.NotificationClientCreator;

/**
 * Keeps no fields, so one instance can serve any number of notifications; to customize a
 * notification, the matching hook has to build and return its own object.
 */
public class MyNotificationClientCreator implements NotificationClientCreator {
    @Override public String getLargeIconUrl(Context context, Bundle bundle) { return null; }
    @Override public Intent getMainIntent(Context context, Bundle bundle) { return null; }
    @Override public Intent getIntentForButton(Context context, int buttonIndex, Bundle bundle) { return null; }
    @Override public Notification getNotification(Context context, Notification notification, Bundle bundle) { return null; }
    @Override
    public Bitmap getLargeIcon(Context context, Bundle bundle) {
        return null;
    }
    @Override
    public TaskStackBuilder getTaskStackBuilder(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public TaskStackBuilder getTaskStackBuilderForButton(Context context, int buttonIndex, Bundle bundle)
    {
        return null;
    }

    @Override
    public NotificationCompat.Builder getNotificationBuilder(Context context, NotificationCompat.Builder builder,
                                                             Bundle bundle) {
        return null;
    }
}
