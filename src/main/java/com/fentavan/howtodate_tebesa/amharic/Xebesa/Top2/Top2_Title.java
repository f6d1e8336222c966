/*
 * Supplies a fixed list of seven escaped text titles to an Android list or grid view, one row per
 * title. The view asks getCount for the row total, then calls getView for each visible position,
 * which inflates or reuses a row and writes that title into it.
 */
package com.fentavan.howtodate_tebesa.amharic.Xebesa.Top2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentavan.howtodate_tebesa.amharic.R;

public class Top2_Title extends BaseAdapter {
	/**
	 * Array order is display order: getItem, getItemId and getView all index this array by
	 * position, so index 0 is the first row.
	 */
	String[] boardname ={"\u1218\u130d\u1262\u12eb",
			"\u12a0\u1308\u1293\u129d \u12a4\u1300\u1295\u1232\u12ce\u127d\u1295 \u1218\u1240\u120b\u1240\u120d",
			"\u121b\u1205\u1260\u122b\u12ca \u1270\u1233\u1275\u134e\u1205\u1295 \u12a0\u1233\u12f5\u130d",
			"\u12cd\u12f5 \u12e8\u1206\u1291 \u1290\u1308\u122e\u127d\u1295 \u1218\u1320\u1240\u121d",
			"\u1275\u120d\u1245 \u12f5\u122d\u1305\u1275 \u12cd\u1235\u1325 \u1218\u1235\u122b\u1275",
			"\u1320\u1243\u121a \u1218\u1228\u1303\u12ce\u127d","\u1325\u1295\u1243\u1244"};
	
    private Context context;

    public Top2_Title(Context context) {
        // Save the Context
        this.context = context;
    }

    @Override
    public int getCount() {
        return boardname.length; 
    }

    @Override
    public Object getItem(int item) {		
        return boardname[item];
    }

    @Override
    public long getItemId(int item) {
        // The id is just the position, so an id matches the same title only while the array stays
        // unchanged.
        return item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

     View grid = convertView;
     // A new row is inflated only when the view has no recycled row to hand back; a reused row
     // keeps its old text until the setText below replaces it.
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
