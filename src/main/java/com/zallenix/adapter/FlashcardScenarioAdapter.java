/*
 * Lists flashcard scenario titles decoded from the raw resource R.raw.flashcards. Decoder walks
 * categories, then scenarios, and fills three parallel lists that share one index: data holds the
 * title in the native language and is displayed, isHeader holds "-1" for each row, and title holds
 * the English title, which is used only to pick the row icon. The constructor calls getData once,
 * and getView reads all three lists by position.
 */
package com.zallenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabCategoryBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;

public class FlashcardScenarioAdapter extends ArrayAdapter<String> 
{
	
	LayoutInflater mInflater;
	Context context;
	ArrayList<String> data=new ArrayList<String>();
	ArrayList<String> title=new ArrayList<String>();
	ArrayList<String> isHeader=new ArrayList<String>();
	InputStream in_stream_flashcard;
	String filter="";
	/**
	 * This value is read once, when the field is initialized, so later changes to
	 * TextHandle.nativeLang do not affect an existing adapter.
	 */
	String lang=TextHandle.nativeLang;

	public FlashcardScenarioAdapter(Context context,int textViewResourceId,
			String filter) {
		super(context, textViewResourceId);
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.filter = filter;
		// Field initializers run before this body, so the lists already exist. getData clears and
		// refills that same data list and returns it, so this assignment keeps the same object.
		data = getData(filter);
	}

	@Override
	public int getCount()
	{
		return data.size();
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
		// getData only ever adds "-1" to isHeader, so rows it builds take the item branch.
		// Position 0 never gets a header, because the first row needs no divider above it.
		if(isHeader.get(position).equals("1") && position>0)
		{
			view=mInflater.inflate(R.layout.phrasebook_listview_header, parent, false);
			view.findViewById(R.id.phrasebook_header_divide_line).setVisibility(View.VISIBLE);
			((TextView)view.findViewById(R.id.phrasebook_sub_scenario)).setText(data.get(position));
		}
		else
		{
			view=mInflater.inflate(R.layout.phrasebook_listview_item, parent, false);
			view.findViewById(R.id.star_icon).setVisibility(View.INVISIBLE);
			// Common is the fallback, so an English title that matches none of the names below
			// keeps this icon. Matching on the English title keeps the icon the same in every
			// display language.
			Bitmap myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.common);
	
			if(title.get(position).equals("Common"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.common);
			}
			else if(title.get(position).equals("Greetings"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.greetings);
			}
			else if(title.get(position).equals("Emergency"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.emergency);
			}
			else if(title.get(position).equals("Numbers"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.numbers);
			}
			else if(title.get(position).equals("Date"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.date);
			}
			else if(title.get(position).equals("Time"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.time);
			}
			else if(title.get(position).equals("Fruits"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.fruits);
			}
			else if(title.get(position).equals("Vegetable"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.vegetables);
			}
			else if(title.get(position).equals("Clothing"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.clothes);
			}
			else if(title.get(position).equals("Colors"))
			{
				myImage=BitmapFactory.decodeResource(context.getResources(), R.drawable.colors);
			}

			// setBackgroundDrawable needs a Drawable, so the decoded bitmap is wrapped first.
			Drawable dr = new BitmapDrawable(myImage);
			
			
			view.findViewById(R.id.favourite_phrasebook).setBackgroundDrawable(dr); 
			((TextView)view.findViewById(R.id.top_content)).setText(data.get(position));
		}
		return view;
	}
	
	public ArrayList<String> getData(String filter)
	{
		// A new stream is opened on every call, and the close below runs whether or not decoding
		// happened.
		in_stream_flashcard=context.getResources().openRawResource(R.raw.flashcards);
		data.clear();
		isHeader.clear();
		// Only an empty filter loads anything. Any other filter leaves data and isHeader empty, so
		// getCount returns 0.
		if(filter.equals(""))
		{
			try
			{
				Decoder coder=new Decoder();
				coder.getFlashcardsData(in_stream_flashcard);
				VocabBean flashcardbean=coder.getFlashCardBean();
				VocabCategoryBean[] flashcard_category_list=flashcardbean.getCategoryBeanArray();			
				for(int i=0;i<flashcard_category_list.length;i++)
				{
					VocabScenarioBean[] scenario_list=flashcard_category_list[i].getScenarioBeanArray();
					for(int j=0;j<scenario_list.length;j++)
					{			
						data.add(scenario_list[j].getTitle(lang));
						isHeader.add("-1");
						// Taking the "en" title here is what lets getView match icon names
						// independently of lang.
						title.add(scenario_list[j].getTitle("en"));
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		try
		{
			in_stream_flashcard.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return data;
	}
	
}
