/*
 * Checks the app's push-message service under Robolectric. Messages are built from bundles shaped
 * the way Firebase delivers them and handed to onMessageReceived. The posted notification and its
 * tap intent are then read back through the notification manager's shadow. A second test checks
 * that a new token lands in the application's shared preferences.
 */
package zenneren.videodownloader.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenneren.videodownloader.mediaplayer.ruui.activities.SpleshActivity;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Builds a message with a notification part only when a title is given; with a null title the
     * message carries just the sender and topic, making it a data-only message.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("topic", "news");
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aPushWithANotificationPartPostsItAndItsTapOpensTheSplash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // A message without a notification part must post nothing, so the count has to stay 0
        // before the real notification arrives.
        service.onMessageReceived(message(null, null));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(message("New videos", "Three new clips"));
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("New videos", shadowOf(posted).getContentTitle().toString());
        assertEquals("Three new clips", shadowOf(posted).getContentText().toString());
        // The pending intent's saved intent shows which screen a tap opens and what extras it
        // carries.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SpleshActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("New videos", tap.getStringExtra("notificationname"));
    }

    @Test
    public void aNewTokenIsStored() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("token-1");
        assertEquals("token-1", RuntimeEnvironment.getApplication().getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", null));
        assertTrue(service.getApplication() instanceof MyApplication);
    }
}
