/*
 * Renders phrasebook rows from four parallel lists that share a position index: topContent,
 * botContent, readingContent and titleId. A row whose bottom text and reading are both "-1"
 * becomes a section header. In specific-phrasebook mode, bookmarked title ids are loaded from the
 * "note" preferences key "phrasebook_bookmark" as a "|"-separated string. The row equal to
 * SpecificPhrasebook.currentItem is shown expanded, and each row's star toggles its id in both the
 * in-memory list and the stored string.
 */
package com.zallenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.ecdict.R;
import com.zallenix.phrasebook.SpecificPhrasebook;

import java.util.ArrayList;

public class PhrasebookItemAdapter extends ArrayAdapter<String>{

	
	LayoutInflater mInflater;
	ArrayList<String> topContent=new ArrayList<String>();
	ArrayList<String> botContent=new ArrayList<String>();
	ArrayList<String> readingContent=new ArrayList<String>();
	ArrayList<String> titleId=new ArrayList<String>();
	ArrayList<String> bookmark=new ArrayList<String>();
	boolean isSpecificPhraseBook;
	Activity activity;
	SharedPreferences phrasebook_preferences;
	
	public PhrasebookItemAdapter(Context Context,int textViewResourceId, ArrayList<String> topContent, ArrayList<String> 
				botContent,ArrayList<String> readingContent, ArrayList<String> titleId, boolean isSpecificPhraseBook)
	{
		super(Context, textViewResourceId);
		mInflater=LayoutInflater.from(Context);
		this.topContent=topContent;
		this.botContent=botContent;
		this.readingContent=readingContent;
		this.titleId=titleId;
		this.isSpecificPhraseBook=isSpecificPhraseBook;
		// The cast requires the context to be an Activity; any other Context throws a
		// ClassCastException here.
		activity=(Activity)Context;
		
		if(isSpecificPhraseBook)
		{
			phrasebook_preferences=activity.getSharedPreferences("note", Context.MODE_PRIVATE);  
			String bookmarkString=phrasebook_preferences.getString("phrasebook_bookmark", "");
			if(!bookmarkString.equals(""))
			{
				// The stored string ends with "|", as in "12|34|", and split drops the trailing
				// empty piece, giving 12 and 34.
				String[] bookmarks=bookmarkString.split("\\|");
				for(int i=0;i<bookmarks.length;i++)
					bookmark.add(bookmarks[i]);
			}
		}		
	}

	@Override
	public int getCount()
	{
		// getCount follows topContent, so the other three lists must be at least as long, or
		// get(position) throws.
		return topContent.size();
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View view;
		if(botContent.get(position).equals("-1") && readingContent.get(position).equals("-1"))
		{
			view=mInflater.inflate(R.layout.phrasebook_listview_header, parent, false);
			if(position>0)
				view.findViewById(R.id.phrasebook_header_divide_line).setVisibility(View.VISIBLE);
			((TextView)view.findViewById(R.id.phrasebook_sub_scenario)).setText(topContent.get(position));
		}
		else
		{
			view=mInflater.inflate(R.layout.phrasebook_listview_item, parent, false);
			// The bookmark list is filled only in specific mode, so outside that mode every row
			// gets the not-favourited selector.
			if(bookmark.contains(titleId.get(position)))
			{
				view.findViewById(R.id.favourite_phrasebook).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
			}
			else
			{
				view.findViewById(R.id.favourite_phrasebook).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
			}
			((TextView)view.findViewById(R.id.top_content)).setText(topContent.get(position));
			if(isSpecificPhraseBook)
			{
				// Only the current item is made to show its bottom text, and its reading appears
				// only when it is not "-1". Other rows keep the layout's visibility.
				if(SpecificPhrasebook.currentItem==position)
				{
					view.findViewById(R.id.bot_content).setVisibility(View.VISIBLE);
					if(!readingContent.get(position).equals("-1"))
						view.findViewById(R.id.phrasebook_reading).setVisibility(View.VISIBLE);
				}
				((TextView)view.findViewById(R.id.bot_content)).setText(botContent.get(position));
				((TextView)view.findViewById(R.id.phrasebook_reading)).setText(readingContent.get(position));
				if(titleId.get(position).equals("-1"))
				{
					// Rows whose titleId is "-1" cannot be bookmarked. INVISIBLE hides the star
					// while keeping the row's layout.
					view.findViewById(R.id.favourite_phrasebook).setVisibility(View.INVISIBLE);
				}
				else
				{
					view.findViewById(R.id.favourite_phrasebook).setOnClickListener(new View.OnClickListener() 
					{					
						@Override
						public void onClick(View v) 
						{
							
							// Bookmarks change only when the "trial" setting is absent or -1; any
							// other value shows a toast instead.
							if(activity.getSharedPreferences("settings", 0).getInt("trial", -1)==-1)
							{
								if(bookmark.contains(titleId.get(position)))
								{
									((RelativeLayout)v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
									SharedPreferences preferences=activity.getSharedPreferences("note", Context.MODE_PRIVATE);  
									SharedPreferences.Editor editor=preferences.edit();
									bookmark.remove(titleId.get(position));
									// A removal rebuilds the whole stored string from the
									// in-memory list, each id followed by "|". An addition appends
									// to the stored string instead. Both forms keep the trailing
									// "|" that the constructor's split expects.
									String value="";
									for(int i=0;i<bookmark.size();i++)
									{
										value+=bookmark.get(i)+"|";
									}
									editor.putString("phrasebook_bookmark", value).commit();
								}
								else
								{
									((RelativeLayout)v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
									SharedPreferences preferences=activity.getSharedPreferences("note", Context.MODE_PRIVATE);  
									SharedPreferences.Editor editor=preferences.edit();
									editor.putString("phrasebook_bookmark", preferences.getString("phrasebook_bookmark", "")+titleId.get(position)+"|").commit();
									bookmark.add(titleId.get(position));
								}
							}
							else
							{
								Toast.makeText(activity, activity.getString(R.string.bookmark_function_not_allowed), Toast.LENGTH_SHORT).show();
							}
						}
					});
				}
			}
		}
		return view;
	}
	
}
