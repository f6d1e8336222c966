/*
 * Robolectric test that starts DailogeNotice with title, message and address extras, checks that
 * the dialog shows them, presses its positive button, and expects a view intent for the address
 * and the activity finishing.
 */
package com.fentavan.howtodate_tebesa.amharic.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DailogeNoticeTest {

	@Test
	public void showsTheNoticeAndItsButtonOpensTheAddress() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailogeNotice.class)
				.putExtra("title", "Notice").putExtra("message", "Read this")
				.putExtra("action_act_url", "https://example.org/notice");
		// setup drives onCreate through resume, so the dialog is already showing when the test
		// reads the latest one.
		DailogeNotice activity = Robolectric.buildActivity(DailogeNotice.class, intent).setup().get();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Notice", shadowOf(dialog).getTitle().toString());
		assertEquals("Read this", shadowOf(dialog).getMessage().toString());

		// The click dismisses the dialog. The dismiss listener that calls finish runs from the
		// main looper, so isFinishing is only true after the idle.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("https://example.org/notice", opened.getDataString());
		assertTrue(activity.isFinishing());
	}
}
