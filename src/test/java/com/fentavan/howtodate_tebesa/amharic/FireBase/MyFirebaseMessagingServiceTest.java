/*
 * Feeds MyFirebaseMessagingService a data map as Firebase would, reads the notification it posts,
 * and fires that notification's content intent to see which activity starts. The tests pin where a
 * tap leads, the extras DailogeNotice receives, the channel, the picture or inbox style chosen by
 * whether the icon downloads, and the start of the tone.
 */
package com.fentavan.howtodate_tebesa.amharic.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.fentavan.howtodate_tebesa.amharic.Home;
import com.fentavan.howtodate_tebesa.amharic.Launch;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * Pairs alternating keys and values, so an odd count throws ArrayIndexOutOfBoundsException.
	 * Returns what a freshly set-up service posted under id 200, or null.
	 */
	private Notification deliver(String... keysAndValues) {
		Map<String, String> data = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			data.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
		return shadowOf(manager).getNotification(200);
	}

	/**
	 * Sends the PendingIntent and returns the start it recorded on the application, or null if
	 * nothing started.
	 */
	private Intent tap(Notification notification) throws Exception {
		notification.contentIntent.send();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void activityMessageIsPostedAndItsTapOpensDailogeNoticeWithTheExtras() throws Exception {
		Notification n = deliver("title", "Notice", "message", "Read this", "action", "activity",
				"destination", "DA", "action_act_url", "https://example.org/notice");
		assertEquals("Notice", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Read this", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Android 8 and later drop a notification whose channel does not exist.
		assertNotNull(n.getChannelId());
		assertNotNull(manager.getNotificationChannel(n.getChannelId()));

		Intent opened = tap(n);
		assertEquals(DailogeNotice.class.getName(), opened.getComponent().getClassName());
		assertEquals("Notice", opened.getStringExtra("title"));
		assertEquals("Read this", opened.getStringExtra("message"));
		assertEquals("DA", opened.getStringExtra("destination"));
		assertEquals("https://example.org/notice", opened.getStringExtra("action_act_url"));
	}

	@Test
	public void urlTapViewsTheAddressAndAnyOtherTapOpensHome() throws Exception {
		Intent opened = tap(deliver("title", "t", "message", "m", "action", "url", "destination", "https://example.org/a"));
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.org/a", opened.getDataString());

		// The first message has no action and the second names an activity other than DA. Both
		// must open Home with CLEAR_TOP and SINGLE_TOP set; the mask ignores any other flags.
		for (String[] message : new String[][] {{"title", "t", "message", "m"},
				{"title", "t", "message", "m", "action", "activity", "destination", "Elsewhere"}}) {
			opened = tap(deliver(message));
			assertEquals(Home.class.getName(), opened.getComponent().getClassName());
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
					opened.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
		}
	}

	@Test
	public void iconThatLoadsGivesBigPictureAndOneThatFailsGivesInbox() throws Exception {
		// A relative path, so the test must run from the module root that holds src/main/res.
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/icon.png"));
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/icon.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			// The template extra names the style class. /icon.png answers 200 with a PNG and gives
			// BigPictureStyle; /missing.png has no context, so it gets a 404 and gives InboxStyle.
			assertEquals("android.app.Notification$BigPictureStyle",
					deliver("title", "t", "message", "m", "iconUrl", base + "/icon.png").extras.getString(Notification.EXTRA_TEMPLATE));
			assertEquals("android.app.Notification$InboxStyle",
					deliver("title", "t", "message", "m", "iconUrl", base + "/missing.png").extras.getString(Notification.EXTRA_TEMPLATE));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void theToneStartsWhenAMessageArrives() {
		// Supplies the ring volume and the media info the shadow player needs for the tone's
		// resource URI.
		Launch.hostPlaysTheTone(app);
		ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
		// Captures the shadow of each MediaPlayer created; the one-slot array lets the lambda
		// write it.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
		deliver("title", "t", "message", "m");
		// Runs work the playback posted to the main looper before the state is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(player[0]);
		assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
	}
}
