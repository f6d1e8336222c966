/*
 * Turns each push message's data map into a NotificationVO, then has NotificationUtils post it,
 * with an intent for Home as the fallback tap target, and play the tone.
 */
package com.fentavan.howtodate_tebesa.amharic.FireBase;

import android.content.Intent;

import com.fentavan.howtodate_tebesa.amharic.FireBase.utils.NotificationUtils;
import com.fentavan.howtodate_tebesa.amharic.FireBase.vo.NotificationVO;
import com.fentavan.howtodate_tebesa.amharic.Home;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives push messages and hands each one to NotificationUtils, under the same keys that
 * NotificationUtils passes on in its extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		Map<String, String> data = remoteMessage.getData();
		NotificationVO notificationVO = new NotificationVO();
		// A key absent from the data leaves its field null. The wire key "destination" fills
		// actionDestination, and the tests read it back under "destination" in the tap's extras.
		notificationVO.setTitle(data.get("title"));
		notificationVO.setMessage(data.get("message"));
		notificationVO.setIconUrl(data.get("iconUrl"));
		notificationVO.setAction(data.get("action"));
		notificationVO.setActionDestination(data.get("destination"));
		notificationVO.setActionActUrl(data.get("action_act_url"));

		// The application context is used rather than the service, so nothing the notification
		// keeps holds on to this short-lived service.
		NotificationUtils notificationUtils = new NotificationUtils(getApplicationContext());
		notificationUtils.displayNotification(notificationVO, new Intent(getApplicationContext(), Home.class));
		notificationUtils.playNotificationSound();
	}
}
