/*
 * Clickable span over one word in a TextView. A tap looks the word up in the secondary database,
 * highlights it in light gray, and sends the word and its list id to the hosting WordPage or
 * HomePage. With other activity types or an empty word, the tap does nothing beyond the lookup.
 */
package com.zallenix.util;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zallenix.dictionary.WordPage;
import com.zallenix.ecdict.HomePage;

public class MyClickableSpan extends ClickableSpan{
	Activity activity;
	String clicked, word;
	int position;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	WordToWordId wordToWordId;
	String crossCheckCase="";
	public MyClickableSpan(Activity activity,String clicked,String word,SQLiteDatabase db,int position, String crossCheckCase){
		this.clicked = clicked;
		this.word = word;
		this.position = position;
		this.activity = activity;
		this.db = db;
		// The lookup in onClick uses this database from HomePage, not the db argument.
		db2 = HomePage.secondaryMB.getReadableDatabase();
		this.crossCheckCase = crossCheckCase;
	}

	public void onClick(View tv) {

			String wordListId = new WordToWordId().getWordListId(word, db2);
			if(!word.equals(""))
			{
				if (activity instanceof WordPage)
				{
					TextHandle.isBackStack = false;
					// Only a lookup result of "-1" stores crossCheckCase; otherwise the earlier
					// crossCheckTranslate stays.
					if(wordListId.equals("-1")){
						TextHandle.crossCheckTranslate=crossCheckCase;
					}
					try{
					// The text is rebuilt from its plain string with only a gray span from
					// position to position plus the word length. A range outside the text throws
					// and is ignored, so navigation still happens.
					Spannable WordtoSpan = new SpannableString( ((TextView)tv).getText().toString()  );        
					WordtoSpan.setSpan(new BackgroundColorSpan(Color.LTGRAY), position, position+word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
					((TextView)tv).setText( WordtoSpan );
					}catch(Exception e){}
					
					((WordPage) activity).submitWord(word, wordListId);
				}
				else if (activity instanceof HomePage)
				{
					TextHandle.isBackStack = false;
					if(wordListId.equals("-1")){
						TextHandle.crossCheckTranslate=crossCheckCase;
					}
					
					try{
						Spannable WordtoSpan = new SpannableString( ((TextView)tv).getText().toString()  );        
						WordtoSpan.setSpan(new BackgroundColorSpan(Color.LTGRAY), position, position+word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);        
						((TextView)tv).setText( WordtoSpan );
						}catch(Exception e){}
					
					
					((HomePage) activity).changePageTabletWord(wordListId,word);
				}
			}
	}

	@Override  
	public void updateDrawState(TextPaint ds) { 
	    // Because super is not called, the span takes neither the link color nor an underline and
	    // looks like plain text.
	    ds.setUnderlineText(false);
	}

	public void highlight(TextView example, String text, int idx){
	}
}
