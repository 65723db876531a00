/*
 * Converts each incoming Firebase Cloud Messaging message that has a notification part into a
 * system notification that opens SpleshActivity, with the title and the "picture" data value as
 * extras. If the "picture" value is a URL, the image is downloaded and shown in expanded form,
 * with the body as summary. Every message posts under notification id 0 on the channel named by
 * notification_channel_id, which is created on Android 8.0 and later. Refreshed tokens are saved
 * locally.
 */
package zenneren.videodownloader.mediaplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Counts shown notifications for this service object only and is passed to setNumber; it is
     * not persisted, so it restarts at 0 in a new instance.
     */
    public int notificationCount = 0;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        String icon = data.get("picture");
        Log.e("kkk", "" + remoteMessage.getFrom());

        // A data-only message has no notification part, so it shows nothing.
        if (notification == null) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString("picture", icon);
        ++notificationCount;

        Intent intent = new Intent(this, SpleshActivity.class);
        intent.putExtras(bundle);
        // CLEAR_TOP with SINGLE_TOP reuses a running SpleshActivity and clears the activities
        // above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notificationname", notification.getTitle());

        int pendingFlags;
        // Android 12 and later reject a PendingIntent without an explicit mutability flag.
        pendingFlags = PendingIntent.FLAG_MUTABLE;

        // With request code 0, and extras ignored in PendingIntent matching, a still-live
        // PendingIntent for this activity is returned as is and keeps its earlier extras, since
        // FLAG_UPDATE_CURRENT is not set.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0/* Request code */, intent, pendingFlags);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setContentInfo("Hello")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification2))
                .setColor(getResources().getColor(R.color.colorAccent))
                .setLights(Color.RED, 1000, 300)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setNumber(notificationCount)
                .setSmallIcon(R.drawable.ic_notification2);


        // The download runs on the calling thread; a malformed URL or a network failure arrives
        // here as an IOException, so the notification is still posted without the picture.
        try {
            icon = data.get("picture");
            if (!(icon == null) && !"".equals(icon)) {
                URL url = new URL(icon);
                java.io.InputStream pictureStream = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(pictureStream);
                pictureStream.close();
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(notification.getBody()));
            }

        } catch
        (IOException e) {

            e.printStackTrace();
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Re-creating an existing channel with the same id leaves its importance and other
        // user-facing settings unchanged; only the name and description can update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel_id), "FCM", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("Firebase Cloud Messaging");
            channel.setShowBadge(true);
            channel.canShowBadge();
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each message replace the previous notification instead of adding
        // one.
        notificationManager.notify(0 , notificationBuilder.build());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.e("newToken", "token refreshed");
        // apply() writes asynchronously, so the token may not yet be on disk when this method
        // returns.
        SharedPreferences.Editor editor = getSharedPreferences("_", MODE_PRIVATE).edit();
        editor.putString("fb", token).apply();
    }
}
