/*
 * Tests the app's background parts. ShowAdService makes an open reader show interstitials at
 * remote-config intervals, a dispatcher starts AddJob a day later so it sets show_reward again,
 * and FirebaseMessageService turns push data into notifications with share or browse actions. The
 * notification's content intent reopens the main screen, which shows the message.
 */
package com.belvidex.ja;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.belvidex.ja.service.AddJob;
import com.belvidex.ja.service.FirebaseMessageService;
import com.belvidex.ja.service.ShowAdService;
import com.belvidex.ja.ui.mainactivity.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends AppFixture {

    @Test
    public void showAdServiceEventsShowAnAdInTheOpenReader() throws Exception {
        openReader(1);
        ServiceController<ShowAdService> service = Robolectric.buildService(ShowAdService.class).create().startCommand(0, 1);
        // With default intervals the first interstitial comes at three minutes: none a second
        // before, one a second after.
        idle(3 * 60_000 - 1000);
        assertEquals(0, adsShown("interstitial"));
        idle(2000);
        assertEquals(1, adsShown("interstitial"));
        service.destroy();

        // Intervals of 0.5 give 30 seconds, so the new service's first ad falls between 29 and 31
        // seconds; the count goes on from the earlier ad, hence 1 then 2.
        activateRemote("{'first_ad_interval': 0.5, 'subsequent_ad_interval': 0.5}");
        service = Robolectric.buildService(ShowAdService.class).create().startCommand(0, 1);
        idle(29_000);
        assertEquals(1, adsShown("interstitial"));
        idle(2000);
        assertEquals(2, adsShown("interstitial"));
        service.destroy();
    }

    @Test
    public void dispatcherRunsAddJobADayLaterAndItOffersTheRewardedAdAgain() {
        // Opening the main screen lets the job be scheduled; a day and an hour of simulated time
        // lets the dispatcher start it.
        Robolectric.buildActivity(MainActivity.class).setup();
        app().getPref().edit().putBoolean("show_reward", false).commit();
        idle(24 * 60 * 60_000L + 60 * 60_000L);
        Intent job;
        // Started services are read in order until the AddJob intent turns up.
        do {
            job = shadowOf(app()).getNextStartedService();
        } while (!job.getComponent().getClassName().equals(AddJob.class.getName()));
        // The job is run by hand from the captured intent, since the test only sees that it was
        // started.
        Robolectric.buildService(AddJob.class, job).create().startCommand(0, 1);
        assertTrue(app().getPref().getBoolean("show_reward", false));
    }

    /**
     * Delivers one message with only its non-null data keys and returns the notification. The size
     * check holds on every call in one test, so each message replaces the previous notification.
     */
    private static Notification push(String type, String msg, String url, String body) {
        Map<String, String> data = new HashMap<>();
        String[] keys = {"type", "msg", "url"}, values = {type, msg, url};
        for (int i = 0; i < keys.length; i++)
            if (values[i] != null)
                data.put(keys[i], values[i]);
        Robolectric.buildService(FirebaseMessageService.class).create().get().onMessageReceived(new RemoteMessage("sender", data, body));
        ShadowNotificationManager notifications = shadowOf(app().getSystemService(NotificationManager.class));
        assertEquals(1, notifications.size());
        return notifications.getNotification(0);
    }

    @Test
    public void pushMessagesNotifyWithShareOrBrowseAndTheNewestOpensTheMainScreen() {
        // Without msg the body is the text and there is no action; with msg but no type, msg
        // becomes the text.
        Notification plain = push(null, null, null, "Body");
        assertNull(plain.actions);
        assertEquals("Body", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Notification untyped = push(null, "Read today's page", null, "Body");
        assertNull(untyped.actions);
        assertEquals("Read today's page", untyped.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Type share adds a Share action whose chooser wraps a send intent carrying msg.
        Notification share = push("share", "Share this app", null, "Body");
        assertEquals("Share", share.actions[0].title);
        Intent chooser = shadowOf(share.actions[0].actionIntent).getSavedIntent();
        assertEquals("Share this app", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share this app", share.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Type offer with a url adds a Browse action opening that url.
        Notification browse = push("offer", "New book added", "http://news.example/1", "Body");
        assertEquals("Browse", browse.actions[0].title);
        assertEquals("http://news.example/1", shadowOf(browse.actions[0].actionIntent).getSavedIntent().getDataString());

        // The content intent carries type and url to MainActivity, which then shows the message in
        // a dialog.
        Intent open = shadowOf(browse.contentIntent).getSavedIntent();
        assertEquals("offer", open.getStringExtra("type"));
        assertEquals("http://news.example/1", open.getStringExtra("url"));
        Robolectric.buildActivity(MainActivity.class, open).setup();
        assertEquals("New book added", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
