// Stand-in for the Accengage (Ad4Screen) SDK's push notification customisation interface,
// com.ad4screen.sdk.service.modules.push.NotificationClientCreator (the stand-in shows no push).
package com.ad4screen.sdk.service.modules.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

public interface NotificationClientCreator {
    String getLargeIconUrl(Context context, Bundle bundle);

    Intent getMainIntent(Context context, Bundle bundle);

    Intent getIntentForButton(Context context, int buttonIndex, Bundle bundle);

    Notification getNotification(Context context, Notification notification, Bundle bundle);

    Bitmap getLargeIcon(Context context, Bundle bundle);

    TaskStackBuilder getTaskStackBuilder(Context context, Bundle bundle);

    TaskStackBuilder getTaskStackBuilderForButton(Context context, int buttonIndex, Bundle bundle);

    NotificationCompat.Builder getNotificationBuilder(Context context, NotificationCompat.Builder builder, Bundle bundle);
}
