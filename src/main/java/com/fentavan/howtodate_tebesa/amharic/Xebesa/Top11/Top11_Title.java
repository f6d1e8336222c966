/*
 * Supplies six fixed text labels to a list widget, each drawn into the board_name text of the list
 * layout. Rows are recycled and only inflated when the list has none to reuse.
 */
package com.fentavan.howtodate_tebesa.amharic.Xebesa.Top11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.R;

public class Top11_Title extends BaseAdapter {

	private Context context;

	public Top11_Title(Context context) {
		this.context = context;
	}

	/**
	 * This array has no trailing comma and holds six entries, so getCount returns 6 and positions
	 * run 0 to 5.
	 */
	String[] boardname = {"\u1218\u130d\u1262\u12eb", "\u121b\u12cd\u122b\u1275 \u12a5\u1293 \u1218\u1218\u1208\u1235", "\u1260\u134a\u1275 \u1308\u133d\u1273 \u1218\u120d\u12ad\u1275\u1295 \u121b\u1235\u1270\u1208\u1208\u134d", "\u1260\u134d\u1245\u122d \u1235\u121c\u1275 \u12f5\u121d\u133d \u121b\u12cd\u1323\u1275", "\u1270\u1328\u121b\u122a \u1218\u1228\u1303\u12ce\u127d", "\u121b\u1235\u1320\u1295\u1240\u1242\u12eb\u12ce\u127d"};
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
		// The id is just the index, so ids stay stable only while the array order is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with attachToRoot false lets the list attach the row itself while still
		// applying the parent's layout parameters.
		if(convertView==null){
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list, parent,false);
		}
		TextView text = convertView.findViewById(R.id.board_name);
		text.setText(boardname[position]);
		return convertView;
	}


}
