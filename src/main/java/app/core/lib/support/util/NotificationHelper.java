/*
 * Builds and posts notifications for messages prepared by MessageProcessor. createBuilder turns
 * the processor's title, message and id into a builder whose tap starts the given intent, and
 * postNotification shows it on a single fixed channel. Each call to with(context) makes a new
 * helper.
 */
package app.core.lib.support.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.core.lib.push.message.MessageProcessor;

public class NotificationHelper {

    private static final String CHANNEL_ID = "messages";

    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    public static NotificationHelper with(Context context) {
        return new NotificationHelper(context);
    }

    public NotificationCompat.Builder createBuilder(Intent intent, MessageProcessor processor) {
        // The notification id serves as the request code, so each message gets its own
        // PendingIntent rather than reusing one that matches an earlier one. FLAG_IMMUTABLE is
        // required on newer Android versions.
        PendingIntent tap = PendingIntent.getActivity(context, processor.notificationId, intent, PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(processor.title)
                .setContentText(processor.message)
                .setContentIntent(tap)
                .setAutoCancel(true);
    }

    public void postNotification(int id, NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later require the channel to exist before notify. Creating it again with
        // an existing id keeps the channel and only updates its name.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        // id has to be unique for each message, or this call replaces the earlier notification
        // with the same id.
        manager.notify(id, builder.build());
    }
}
