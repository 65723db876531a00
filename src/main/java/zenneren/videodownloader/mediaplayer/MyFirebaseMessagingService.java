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
import android.support.v4.media.e_2;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Objects;

import s8.v_2;
import s8.y_2;

import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public int notificationCount = 0;

    /**
     * Builds and shows one notification per received message.
     */
    @Override
    public void d(@NonNull y_2 remoteMessage) {

        // Parse the notification part from the raw extras if not done yet
        if (remoteMessage.u == null && v_2.l(remoteMessage.s)) {
            remoteMessage.u = new y_2.b_2(new v_2(remoteMessage.s), null);
        }
        y_2.b_2 messages = remoteMessage.u;

        // Collect the data payload, leaving out the reserved keys
        if (remoteMessage.t == null) {
            Bundle extras = remoteMessage.s;
            ArrayMap<String, String> map = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, text);
                    }
                }
            }
            remoteMessage.t = map;
        }
        Map<String, String> data = remoteMessage.t;
        String icon = data.get("picture");
        Log.e("kkk", e_2.c("").append(remoteMessage.s.getString("from")).toString());

        // Throws when the message has no notification part, so data-only messages show nothing.
        Objects.requireNonNull(messages);

        final Bundle bundle = new Bundle();
        bundle.putString("picture", icon);
        // The count lives in this service instance and feeds setNumber, so it restarts at zero
        // with a new instance.
        ++notificationCount;

        Intent intent = new Intent(this, SpleshActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notificationname", messages.a);

        int pendingFlags;
        pendingFlags = PendingIntent.FLAG_MUTABLE;

        // Every notification uses request code 0 for its PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0/* Request code */, intent, pendingFlags);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(messages.a)
                .setContentText(messages.b)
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


        // The picture is downloaded synchronously on the calling thread. On IOException the
        // notification is still posted, without the big picture style.
        try {
            icon = data.get("picture");
            // A missing or empty picture value skips the download.
            if (!(icon == null) && !"".equals(icon)) {
                URL url = new URL(icon);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(messages.b));
            }

        } catch
        (IOException e) {

            e.printStackTrace();
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only on API 26 and up. Re-creating an existing channel does not change
        // its importance, lights or vibration.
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

        // The fixed id 0 means each new message replaces the previous notification.
        notificationManager.notify(0 , notificationBuilder.build());
    }

    @Override
    public void e(@NonNull String token) {
        Log.e("newToken", "token refreshed");
        // The token is stored under "fb" in the "_" preferences file, overwriting any earlier
        // value.
        SharedPreferences.Editor editor = getSharedPreferences("_", MODE_PRIVATE).edit();
        editor.putString("fb", token).apply();
    }
}
