/*
 * Builds and posts one system notification from a NotificationVO and can play a tone bundled with
 * the app. displayNotification reads the notification's fields and downloads the optional image
 * through getBitmapFromURL. It then picks what a tap opens from the action field and posts on
 * CHANNEL_ID, creating that channel first on Android 8 and later. Every call works through the
 * Context given to the constructor, not through the service's own context. playNotificationSound
 * is separate from posting, so callers invoke it themselves when they want the tone.
 */
package com.fentavan.howtodate_tebesa.amharic.FireBase.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.fentavan.howtodate_tebesa.amharic.FireBase.DailogeNotice;
import com.fentavan.howtodate_tebesa.amharic.FireBase.vo.NotificationVO;
import com.fentavan.howtodate_tebesa.amharic.Home;
import com.fentavan.howtodate_tebesa.amharic.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NotificationUtils extends FirebaseMessagingService {
	
	private NotificationManager mNotificationManager;
	private  Context mContext;
	NotificationCompat.Builder builder;
	String mTitle;
	SharedPreferences pref;
	SharedPreferences.Editor edit;
	Handler mHandler;
	TaskStackBuilder stackBuilder;
	private static final String CHANNEL_ID = "myChannel";
	private static final String ACTIVITY = "activity";
	private static final String URL = "url";
	private static final String PUSH_NOTIFICATION = "pushNotification";
	/**
	 * Only these destination keys can be opened by an "activity" action; any other key falls
	 * through to the caller's intent.
	 */
	Map<String, Class> activityMap = new HashMap<>();
	/**
	 * Every post uses id 200, so a new notification replaces the one still shown rather than
	 * stacking.
	 */
	private static  int NOTIFICATION_ID = 200;
     boolean is_noty = false;

	/**
	 * The stored context supplies resources, system services and pending intents for every later
	 * call.
	 */
	public NotificationUtils(Context mContext) {
		this.mContext = mContext;
		activityMap.put("Home", Home.class);
		activityMap.put("DA", DailogeNotice.class);

	}

	@Override
	public void onCreate() {
		super.onCreate();
		mHandler = new Handler();
	}

	/**
	 * For example, action "activity" with destination "DA" opens DailogeNotice with the six fields
	 * as extras. Destination "X" is not in activityMap, so that tap reuses the intent passed in,
	 * which must then be non-null.
	 */
	public void displayNotification(final NotificationVO notification, Intent intent) {

			String message = notification.getMessage();
			String title = notification.getTitle();
			String iconUrl = notification.getIconUrl();
			String action = notification.getAction();
			String destination = notification.getActionDestination();

			Bitmap bigPicture = null;
			// The download blocks the calling thread until the image is read or fails. A null
			// result selects the inbox style below.
			if (iconUrl != null) {
				bigPicture = getBitmapFromURL(iconUrl);
			}

			final NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
			builder.setSmallIcon(R.drawable.icon);
			builder.setTicker(title);
			builder.setWhen(0);
			builder.setAutoCancel(true);
			builder.setContentTitle(title);

			PendingIntent resultPendingIntent = null;
			// The constant is on the left, so a null action is not dereferenced and lands in the
			// final branch.
			if (URL.equals(action)) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(destination));
				resultPendingIntent = PendingIntent.getActivity(mContext, 0, i, 0);
			} else if (ACTIVITY.equals(action) && activityMap.containsKey(destination)) {
				Intent i = new Intent(mContext, activityMap.get(destination));
				Bundle extras = new Bundle();
				extras.putString("message", notification.getMessage());
				extras.putString("title", notification.getTitle());
				extras.putString("iconUrl", notification.getIconUrl());
				extras.putString("action", notification.getAction());
				extras.putString("destination", notification.getActionDestination());
				extras.putString("action_act_url", notification.getActionActUrl());
				i.putExtras(extras);
				// FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so the
				// fresh extras are what the activity receives.
				resultPendingIntent = PendingIntent.getActivity(mContext, 0 , i, PendingIntent.FLAG_CANCEL_CURRENT);

			} else {
				// CLEAR_TOP with SINGLE_TOP brings an already running instance forward instead of
				// stacking a second copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				resultPendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
			}
			
			builder.setContentIntent(resultPendingIntent);
			final Notification notification1;
			// Without a picture the message appears as a single inbox line. With one, the summary
			// is the message with its HTML markup reduced to plain text.
			if(bigPicture == null) {
				final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
				inboxStyle.addLine(message);
				builder.setStyle(inboxStyle);
				notification1 = builder.setSmallIcon(R.drawable.icon).setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon)).setContentText(message).build();
			} else {
				final NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
				pictureStyle.setBigContentTitle(notification.getTitle());
				pictureStyle.setSummaryText(Html.fromHtml(notification.getMessage()).toString());
				pictureStyle.bigPicture(bigPicture);

				notification1 = builder.setStyle(pictureStyle).setSmallIcon(R.drawable.icon)
				 .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon))
				 .setContentText(message).build();
			}

			NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
			// Android 8 and later post a notification only on a channel that exists.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// The id doubles as the channel name users see. Creating it again on each post is
				// allowed and keeps the existing channel.
				NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
				// playNotificationSound plays the app's own tone, so the channel stays silent.
				channel.setSound(null, null);
				notificationManager.createNotificationChannel(channel);
			}
			notificationManager.notify(NOTIFICATION_ID, notification1);

	}

	/**
	 * Returns null when the connection or the read throws IOException. The stream is closed and
	 * the connection disconnected either way.
	 */
	private Bitmap getBitmapFromURL(String imageUrl) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(imageUrl);
			connection = (HttpURLConnection) url.openConnection();
			connection.setDoInput(true);
			connection.connect();
			try (InputStream input = connection.getInputStream()) {
				// decodeStream returns null when the bytes are not an image, which
				// displayNotification handles like a failed download.
				return BitmapFactory.decodeStream(input);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * The URI points at res/raw/notification in this package. If getRingtone returns null, the
	 * call to play throws, and that exception is printed and swallowed like any other.
	 */
	public void playNotificationSound() {
		try {
			Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
					+ "://" + mContext.getPackageName() + "/raw/notification");
			Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
