/*
 * Posts a notification each time a broadcast with the alarm action arrives, and ignores any other
 * action. DigitalSettings schedules that broadcast as a repeating alarm, so each firing yields one
 * notification; tapping it opens MainActivitySp with the text passed as the "content" extra.
 */
package com.beldano.flowers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        // The constant sits on the left of equals, so a broadcast whose action is null is ignored
        // instead of throwing.
        if (ALARM_ACTION.equals(action)) {
            String content = "Exciting "+ctx.getString(R.string.app_name);
            generateNotification(ctx, content);
        }
    }
    /**
     * Must equal the action string DigitalSettings sets on its alarm intent, or alarms arrive and
     * post nothing.
     */
    private final String ALARM_ACTION = "com.wakeup.alarm.ACTION";

    // Show the notification
    private void generateNotification(Context context, String content) {
        int icon = R.drawable.icon;
        long when = System.currentTimeMillis();
        NotificationManager notificationManager =
                (NotificationManager) context
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        // The constructor's second argument is the ticker text, so the "Exciting ..." text shows
        // there while title and subtitle both show the app name.
        Notification notification = new Notification(icon, content, when);
        String title = context.getString(R.string.app_name);
        String subTitle = context.getString(R.string.app_name);
        Intent notificationIntent = new Intent(context, MainActivitySp.class);
        notificationIntent.putExtra("content", content);
        // If MainActivitySp is already on top it gets this intent in place, and any activities
        // above it are cleared.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);

        notification.setLatestEventInfo(context, title, subTitle,
                pendingIntent);
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.ledOnMS |= 4;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        // Id 0 is used for every post, so each alarm replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0, notification);
    }

}
