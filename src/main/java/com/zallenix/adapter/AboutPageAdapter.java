/*
 * Supplies the rows of the about page from the string array R.array.about, building a fresh row
 * view for each position. Rows 0, 1 and 2 get their own icons, and row 2 also hides its bottom
 * divider line; any later row keeps the layout's default image.
 */
package com.zallenix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public class AboutPageAdapter extends ArrayAdapter<String>
{
	LayoutInflater mInflater;
	String[] list;
	public AboutPageAdapter(Context context, int textViewResourceId)
	{
		super(context, textViewResourceId);
		
		mInflater=LayoutInflater.from(context);
		// The row count comes from this array, not from ArrayAdapter's own item storage, which
		// this adapter never fills.
		list=context.getResources().getStringArray(R.array.about);
	}

	@Override
	public int getCount()
	{
		return list.length;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(final int position,View convertView,ViewGroup parent)
	{
		// convertView is not reused, so every call inflates a new row and the per-position changes
		// below start from a clean layout.
		View view=mInflater.inflate(R.layout.homepage_item_view, parent, false);
		
		((TextView)view.findViewById(R.id.homepage_item_view_textview)).setText(list[position]);
		if(position==0)
		{
			((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.rate_theme);
		}			
		else if(position==1)
			((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.share_theme);
		else if(position==2)
		{
			((ImageView)view.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.feedback_theme);
			view.findViewById(R.id.bottom_line).setVisibility(View.GONE);
		}
		return view;
	}
}
