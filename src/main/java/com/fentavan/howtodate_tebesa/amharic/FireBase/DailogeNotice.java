package com.fentavan.howtodate_tebesa.amharic.FireBase;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shows the notice handed over by NotificationUtils ("title", "message") as a dialog; its button
 * opens "action_act_url" when one is given. Closing the dialog finishes the activity.
 */
public class DailogeNotice extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read once, before the dialog is built, so the button's lambda can capture it. Without
		// this extra the button only closes the dialog, and closing still finishes the activity.
		final String actUrl = getIntent().getStringExtra("action_act_url");
		new AlertDialog.Builder(this)
				.setTitle(getIntent().getStringExtra("title"))
				.setMessage(getIntent().getStringExtra("message"))
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					if (actUrl != null) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actUrl)));
					}
				})
				.setOnDismissListener(dialog -> finish())
				.show();
	}
}
