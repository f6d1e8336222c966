/*
 * Supplies five fixed text labels to a list widget, each drawn into the board_name text of the
 * list layout. The position serves as both array index and item id.
 */
package com.fentavan.howtodate_tebesa.amharic.Xebesa.Top10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.R;

public class Top10_Title extends BaseAdapter {

	private Context context;

	public Top10_Title(Context context) {
		this.context = context;
	}

	/**
	 * The trailing comma adds no element, so getCount returns 5. Positions outside 0 to 4 throw
	 * ArrayIndexOutOfBoundsException in getItem and getView.
	 */
	String[] boardname = {"\u1218\u130d\u1262\u12eb", "\u134d\u120b\u130e\u1271\u1295 \u121b\u12c8\u1245 (\u121b\u130d\u1298\u1275)", "\u1201\u1294\u1273\u12ce\u127d\u1295 \u121b\u12d8\u130b\u1300\u1275", "\u12a0\u12ab\u120b\u12ca \u130d\u1295\u1299\u1290\u1276\u127d", "\u121b\u1235\u1320\u1295\u1240\u1245\u12eb\u12ce\u127d",};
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
		// Reusing convertView avoids inflating a layout for every scrolled row. Only the text is
		// replaced, so recycled rows keep any other state they had.
		if(convertView==null){
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list, parent,false);
		}
		TextView text = convertView.findViewById(R.id.board_name);
		text.setText(boardname[position]);
		return convertView;
	}


}
