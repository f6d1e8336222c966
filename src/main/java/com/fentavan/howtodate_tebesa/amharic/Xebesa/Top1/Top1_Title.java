/*
 * Supplies a fixed list of four text labels to a list widget, one row per label. Each row shows
 * its label in the board_name text of the list layout.
 */
package com.fentavan.howtodate_tebesa.amharic.Xebesa.Top1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.R;

public class Top1_Title extends BaseAdapter {

	private Context context;

	public Top1_Title(Context context) {
		this.context = context;
	}

	/**
	 * The trailing comma adds no element, so getCount returns 4 and valid positions run 0 to 3.
	 */
	String[] boardname = {"\u1218\u130d\u1262\u12eb", "\u12a5\u1245\u12f5 \u121b\u12cd\u1323\u1275", "\u1218\u12d8\u130b\u1300\u1275","\u12e8\u1270\u130b\u1290\u1291 \u1290\u1308\u122e\u127d \u12a5\u1295\u12f3\u12ed\u1296\u1229",};
	@Override
	public int getCount() {
		return boardname.length;
	}

	@Override
	public Object getItem(int position) {
		return boardname[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is. A new row is inflated only when convertView is null, and
		// the text is then overwritten either way.
		if(convertView==null){
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list, parent,false);
		}
		TextView text = convertView.findViewById(R.id.board_name);
		text.setText(boardname[position]);
		return convertView;
	}


}
