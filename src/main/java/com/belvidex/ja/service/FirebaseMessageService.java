/*
 * Turns incoming push messages into a local notification. A message with no notification payload
 * is only logged. When a message has one, a non-empty data payload supplies the text and the type,
 * msg and url extras for MainActivity; it adds a Share action for type share, or a Browse action
 * when a url is present. Without data, the notification body becomes the text. Each notification
 * is posted with id 0 on the Default channel, so a new one replaces the last.
 */
package com.belvidex.ja.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.belvidex.ja.R;
import com.belvidex.ja.ui.mainactivity.MainActivity;

public class FirebaseMessageService extends FirebaseMessagingService {

    private static final String TAG = FirebaseMessagingService.class.getSimpleName();


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // Create Notification
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            NotificationCompat.Builder noti = new NotificationCompat.Builder(this, "Default");
            // Once any data entry is present, the notification body is ignored and the text comes
            // from msg; if msg is absent, the text is null.
            if (!remoteMessage.getData().isEmpty()) {

                intent.putExtra("type", remoteMessage.getData().get("type"));
                intent.putExtra("msg", remoteMessage.getData().get("msg"));
                intent.putExtra("url", remoteMessage.getData().get("url"));

                // Every type other than "share" gets a Browse action that opens the url, when one is
                // given.
                if ("share".equals(remoteMessage.getData().get("type"))) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, remoteMessage.getData().get("msg"));
                    // The chooser makes the user pick a target app each time. The shared text is
                    // the data msg, not the notification body.
                    noti.addAction(android.R.drawable.ic_menu_share, "Share", PendingIntent.getActivity(this, 0, Intent.createChooser(shareIntent, getResources().getString(R.string.app_name) + " - " + "Share"), PendingIntent.FLAG_UPDATE_CURRENT));

                } else if (remoteMessage.getData().get("url") != null) {
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW);
                    // Uri.parse does not validate its input, so the url is passed on as given.
                    browseIntent.setData(Uri.parse(remoteMessage.getData().get("url")));
                    noti.addAction(android.R.drawable.ic_menu_directions, "Browse", PendingIntent.getActivity(this, 0, browseIntent, 0));

                }

                noti.setContentText(remoteMessage.getData().get("msg"));



            } else {
                noti.setContentText(remoteMessage.getNotification().getBody());
            }

            // FLAG_ONE_SHOT lets this tap intent be used once. FLAG_UPDATE_CURRENT replaces the
            // extras of a pending intent with the same request code 0, so a tap delivers the
            // latest message's type, msg and url.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            noti.setAutoCancel(true).setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O on. Creating one that already exists has no
            // further effect, and its id must match the Default id the builder was given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            noti.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            noti.setSmallIcon(R.mipmap.noti_icon);
            Notification myNotification = noti.build();
            // Sound and vibration come from the device defaults; on Android O and later, the
            // channel settings govern these instead.
            myNotification.defaults |= Notification.DEFAULT_SOUND;
            myNotification.defaults |= Notification.DEFAULT_VIBRATE;
            notificationManager.notify(0, myNotification);


        }

    }
}
