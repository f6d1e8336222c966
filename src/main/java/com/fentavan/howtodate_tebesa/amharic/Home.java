/*
 * Launcher screen that inflates the home layout and binds each of its six ListViews to the
 * matching title adapter, built with this activity as context. HomeTest expects 4, 7, 6, 5, 5 and
 * 6 rows.
 */
package com.fentavan.howtodate_tebesa.amharic;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top1.Top1_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top10.Top10_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top11.Top11_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top2.Top2_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top3.Top3_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top4.Top4_Title;

/**
 * The launcher screen: the six title lists, each given its adapter.
 */
public class Home extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first: before it findViewById returns null, and the setAdapter
		// calls would throw NullPointerException.
		setContentView(R.layout.home);
		((ListView) findViewById(R.id.top1)).setAdapter(new Top1_Title(this));
		((ListView) findViewById(R.id.top2)).setAdapter(new Top2_Title(this));
		((ListView) findViewById(R.id.top3)).setAdapter(new Top3_Title(this));
		((ListView) findViewById(R.id.top4)).setAdapter(new Top4_Title(this));
		((ListView) findViewById(R.id.top10)).setAdapter(new Top10_Title(this));
		((ListView) findViewById(R.id.top11)).setAdapter(new Top11_Title(this));
	}
}
