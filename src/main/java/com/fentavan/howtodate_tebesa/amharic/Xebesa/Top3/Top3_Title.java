/*
 * Follows the same adapter pattern with its own array of six escaped titles. The hosting view gets
 * 6 from getCount and calls getView for each position, which inflates the list layout only when no
 * row is recycled and fills its board_name text.
 */
package com.fentavan.howtodate_tebesa.amharic.Xebesa.Top3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.R;

public class Top3_Title extends BaseAdapter {
	String[] boardname ={"\u1218\u130d\u1262\u12eb",
			"\u1200\u1265\u1273\u121e\u127d\u1295 \u1218\u1308\u1293\u1298\u1275",
			"\u1200\u1265\u1273\u121e\u127d\u1295 \u1208\u1218\u121b\u1228\u12ad",
			"\u130d\u1295\u1299\u1290\u1271\u1295 \u12c8\u12f0 \u1241\u121d \u1290\u1308\u122d \u121b\u1238\u130b\u1308\u122d",
			"\u1320\u1243\u121a \u121d\u12ad\u122e\u127d","\u1325\u1295\u1243\u1244"};
	
    private Context context;

    public Top3_Title(Context context) {
        // Save the Context
        this.context = context;
    }

    @Override
    public int getCount() {
        return boardname.length; 
    }

    @Override
    public Object getItem(int item) {		
        // Any position outside 0 to 5 throws ArrayIndexOutOfBoundsException here, and the same
        // holds in getView.
        return boardname[item];
    }

    @Override
    public long getItemId(int item) {
        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

     View grid = convertView;
     if(grid == null){
    	 LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		     
    	// Inflate the row layout from list.xml
        grid = inflater.inflate(R.layout.list, parent, false);
     }
        
     // The layout must contain a TextView with id board_name, or this assignment or the setText call
     // below fails.
     TextView textView = grid.findViewById(R.id.board_name);
        
     // This runs on every call, including reused rows, so a recycled row never shows another
     // position's title.
     textView.setText(boardname[position]);
       
     return grid;
    }

}
