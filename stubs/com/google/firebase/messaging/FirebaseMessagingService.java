// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, which the registries here do
// not serve: a plain Service whose onMessageReceived the caller (Firebase; here Launch and the
// tests) invokes with each message. It receives nothing by itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

	public void onMessageReceived(RemoteMessage remoteMessage) {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
