/*
 * Backs a list view with five fixed escaped titles, using the same flow as the other title
 * adapters. The row count comes from the array length, and each position gets a row view from the
 * list layout, with recycled rows refilled rather than inflated again.
 */
package com.fentavan.howtodate_tebesa.amharic.Xebesa.Top4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.R;

public class Top4_Title extends BaseAdapter {
	String[] boardname ={"\u1218\u130d\u1262\u12eb","\u1295\u130d\u130d\u122d \u1218\u1300\u1218\u122d",
			"\u134d\u120b\u130e\u1275\u1205\u1295 \u12a0\u1233\u12ed","\u1320\u12ed\u1245/\u1242",
			"\u1320\u1243\u121a \u1218\u1228\u1303\u12ce\u127d"};
	
    /**
     * Used only in getView to reach the layout inflater, so it must be non-null before the first
     * new row is inflated.
     */
    private Context context;

    public Top4_Title(Context context) {
        // Save the Context
        this.context = context;
    }

    @Override
    public int getCount() {
        // Returns 5; adding or removing array entries changes the row count with no other edit
        // needed.
        return boardname.length; 
    }

    @Override
    public Object getItem(int item) {		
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
        
     textView.setText(boardname[position]);
       
     return grid;
    }

}
