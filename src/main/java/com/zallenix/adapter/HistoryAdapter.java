/*
 * Shows the recent-search history for the dictionary currently selected in the "settings"
 * preferences. The history is read from the "note" preferences key "<database>_history" as
 * comma-separated entries of the form "id|word". Each row shows the word, with
 * traditional-to-simplified Chinese conversion when languageType is "2", keeps the id in a hidden
 * text view, and for some databases adds a one-letter language tag.
 */
package com.zallenix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.TextHandle;

public class HistoryAdapter extends ArrayAdapter<String>
{
	LayoutInflater mInflater;
	Context context;
	String[] currentHistory;
	boolean isEuro=false;
	String lang="E";
	public HistoryAdapter(Context context,int textViewResourceId,int limit)
	{
		super(context, textViewResourceId);
		this.context=context;
		mInflater=LayoutInflater.from(context);			
		SharedPreferences preferences=context.getSharedPreferences("note", 0);  
		SharedPreferences preferences2=context.getSharedPreferences("settings", 0);  
		lang=preferences2.getString("database", "english");
		String allHistory=preferences.getString(preferences2.getString("database", "english")+"_history", "");
		// An empty history string splits into one empty entry rather than zero entries, and
		// getView hides that row.
		String[] all=allHistory.split(",");
		// Any limit other than -1 caps the list at 5 whatever its value: with limit 3 and 8
		// entries, 5 are still shown.
		if(limit!=-1)
		{
			if(all.length>5)
			{
				currentHistory=new String[5];
				for(int i=0;i<5;i++)
					currentHistory[i]=all[i];
			}
			else
				currentHistory=all;
		}
		else
			currentHistory=all;
		
		if(TextHandle.isAllSearchLang(preferences2.getString("database", "english")))
			isEuro=true;
	}

	@Override
	public int getCount()
	{
		return currentHistory.length;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view=mInflater.inflate(R.layout.search_item_view, parent, false);
		((ImageView)view.findViewById(R.id.hint_icon)).setImageResource(R.drawable.history);
		
		// languageType is reread on each bind, so a changed setting takes effect for the next row
		// that is drawn.
		SharedPreferences preferences=context.getSharedPreferences("settings", 0); 
		String currentLan=preferences.getString("languageType", "0");
		
		if(currentHistory[position].equals(""))
		{
			view.findViewById(R.id.a).setVisibility(View.GONE);
		}
		else
		{
			try
			{
				// For "123|apple", split on "|" gives word "apple" and id "123". An entry without
				// "|", or with a non-numeric id, throws inside this try and makes the row
				// invisible.
				if(currentLan.equals("2"))
					((TextView)view.findViewById(R.id.search_suggest)).setText(ChiMap.tradToSimpChinese(currentHistory[position].split("\\|")[1]));
				else
					((TextView)view.findViewById(R.id.search_suggest)).setText(currentHistory[position].split("\\|")[1]);
				
				((TextView)view.findViewById(R.id.word_list_id)).setText(currentHistory[position].split("\\|")[0]);
				if(isEuro)
				{
					view.findViewById(R.id.lang).setVisibility(View.VISIBLE);
					// The tag is the database name's first letter in upper case, for example
					// "english" gives "E".
					if(Integer.parseInt(currentHistory[position].split("\\|")[0])>201791) //not the default euro lang
					{
						((TextView)view.findViewById(R.id.lang)).setText((""+lang.charAt(0)).toUpperCase());
						((TextView)view.findViewById(R.id.lang)).setBackgroundResource(R.drawable.other_lang_tag);
					}
				}
			}
			catch(Exception e)
			{
				// INVISIBLE still keeps the row's space in the list, while an empty entry above
				// uses GONE and takes no space.
				view.findViewById(R.id.a).setVisibility(View.INVISIBLE);
			}
		}
		return view;	
	}
}
