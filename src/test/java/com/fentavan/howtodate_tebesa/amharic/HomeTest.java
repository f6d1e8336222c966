/*
 * Checks that Home binds each of its six lists to the expected adapter class and row count, and
 * that every row view shows its adapter item's text.
 */
package com.fentavan.howtodate_tebesa.amharic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top1.Top1_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top10.Top10_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top11.Top11_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top2.Top2_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top3.Top3_Title;
import com.fentavan.howtodate_tebesa.amharic.Xebesa.Top4.Top4_Title;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void showsTheSixTitleListsOneRowPerTitle() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		int[] lists = {R.id.top1, R.id.top2, R.id.top3, R.id.top4, R.id.top10, R.id.top11};
		Class<?>[] adapters = {Top1_Title.class, Top2_Title.class, Top3_Title.class, Top4_Title.class, Top10_Title.class, Top11_Title.class};
		// Same order as lists and adapters: index 0 is top1 with 4 rows, index 5 is top11 with 6.
		int[] counts = {4, 7, 6, 5, 5, 6};
		for (int l = 0; l < lists.length; l++) {
			ListView list = home.findViewById(lists[l]);
			ListAdapter adapter = list.getAdapter();
			assertTrue(adapters[l].isInstance(adapter));
			assertEquals(counts[l], adapter.getCount());
			// Child 0 exists only because setup has laid the list out; its text must equal item 0.
			assertEquals(adapter.getItem(0), ((TextView) list.getChildAt(0)).getText().toString());
			// Passing each returned view back as convertView checks that the adapter rebinds a
			// recycled row rather than keeping the earlier text.
			TextView recycled = null;
			for (int i = 0; i < adapter.getCount(); i++) {
				recycled = (TextView) adapter.getView(i, recycled, list);
				assertEquals(adapter.getItem(i), recycled.getText().toString());
			}
		}
	}
}
