/*
 * Builds the rows of an about-page list. Each label comes from the about string array resource,
 * and the first three rows get fixed icons. getCount sizes the list from that array, so getView
 * can index it directly.
 */
package com.zallenix.about.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public class AboutPageAdapter extends ArrayAdapter<String> {
	LayoutInflater mInflater;
	String[] list;
	public AboutPageAdapter(Context context, int resource) {
		super(context, resource);
		mInflater = LayoutInflater.from(context);
		list = context.getResources().getStringArray(R.array.about);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates a new row.
		View itemView = mInflater
				.inflate(R.layout.homepage_item_view, parent, false);
		((TextView) itemView.findViewById(R.id.homepage_item_view_textview)).setText(list[position]);
		// Rows past index 2 keep the layout's default image.
		if (position ==0){
			((ImageView) itemView.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.rate_theme);
		}else if (position ==1){
			((ImageView) itemView.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.share_theme);
		}else if (position ==2){
			((ImageView) itemView.findViewById(R.id.homepage_item_view_image)).setImageResource(R.drawable.feedback_theme);
			// Only the third row hides its bottom divider line.
			itemView.findViewById(R.id.bottom_line).setVisibility(View.GONE);
		}
		return itemView;
	}
	
	@Override
	public int getCount() {
		// The count comes from the resource array, not from items added through ArrayAdapter.
		return list.length;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
}
