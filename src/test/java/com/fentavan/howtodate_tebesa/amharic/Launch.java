/*
 * Builds Home through setup and walks its adapters. It then turns the message properties that are
 * set into a data map and runs the same deliver, idle and tap sequence the messaging tests use,
 * printing each step. MyFirebaseMessagingServiceTest also calls hostPlaysTheTone.
 */
package com.fentavan.howtodate_tebesa.amharic;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.FireBase.DailogeNotice;
import com.fentavan.howtodate_tebesa.amharic.FireBase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the app under Robolectric: `mvn -B -ntp test -Dtest=Launch` prints the six title lists of
 * Home. Given a message (-Dtitle=... -Dmessage=... -DiconUrl=... -Daction=... -Ddestination=...
 * -Daction_act_url=...), it delivers it to the messaging service as Firebase would, prints the
 * notification, taps it and prints where the tap leads. Asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * The same keys MyFirebaseMessagingService reads from the data map; their order here is the
	 * order put into the map.
	 */
	private static final String[] KEYS = {"title", "message", "iconUrl", "action", "destination", "action_act_url"};

	@Test
	public void run() throws Exception {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		int[] lists = {R.id.top1, R.id.top2, R.id.top3, R.id.top4, R.id.top10, R.id.top11};
		for (int id : lists) {
			ListView list = home.findViewById(id);
			ListAdapter adapter = list.getAdapter();
			System.out.println(adapter.getClass().getSimpleName() + ":");
			for (int i = 0; i < adapter.getCount(); i++) {
				// A null convertView makes each row a fresh view.
				System.out.println("  " + ((TextView) adapter.getView(i, null, list)).getText());
			}
		}

		// LinkedHashMap keeps KEYS order. An unset property is left out, so the service reads null
		// for it.
		Map<String, String> data = new LinkedHashMap<>();
		for (String key : KEYS) {
			if (System.getProperty(key) != null) {
				data.put(key, System.getProperty(key));
			}
		}
		// With no message properties the run ends after the lists and posts nothing.
		if (data.isEmpty()) {
			return;
		}
		Application app = RuntimeEnvironment.getApplication();
		// Done before delivery, because the service plays the tone while handling the message.
		hostPlaysTheTone(app);
		ShadowMediaPlayer[] tone = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((player, shadow) -> tone[0] = shadow);

		Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
		// Lets the player reach its state before it is printed; "none" means no player was
		// created.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("tone: " + (tone[0] == null ? "none" : tone[0].getState()));

		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Each notification is tapped in turn. Every getNextStartedActivity call consumes one
		// recorded start, so each tap reads its own.
		for (Notification n : shadowOf(manager).getAllNotifications()) {
			System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
					+ " / " + n.extras.getString(Notification.EXTRA_TEMPLATE));
			n.contentIntent.send();
			Intent opened = shadowOf(app).getNextStartedActivity();
			// Flags print in hex so the CLEAR_TOP and SINGLE_TOP bits can be read off; the
			// component is null for a view intent.
			System.out.println("tap: " + opened.getAction() + " " + opened.getData() + " " + opened.getComponent()
					+ " flags=0x" + Integer.toHexString(opened.getFlags()));
			// Only a DailogeNotice target is actually started, so its dialog can be read back;
			// other targets are just printed.
			if (opened.getComponent() != null && opened.getComponent().getClassName().equals(DailogeNotice.class.getName())) {
				Robolectric.buildActivity(DailogeNotice.class, opened).setup();
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
			}
		}
	}

	/** The host's part, which a device has: a ring volume above 0, and a player that knows the tone's file. */
	public static void hostPlaysTheTone(Application app) {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Flag 0 raises the ring stream to its maximum without showing volume UI or playing a
		// sound.
		audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
		// android.resource URI for raw/notification in this package. It is registered with
		// ShadowMediaPlayer with a 300 ms duration and no preparation delay.
		Uri tone = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + app.getPackageName() + "/raw/notification");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(300, 0));
	}
}
