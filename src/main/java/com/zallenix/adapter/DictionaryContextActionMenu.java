/*
 * Runs the text-selection action mode for a TextView. It replaces the default menu with the
 * dictionary menu, takes the selected substring and sends it to search, speech or copy. The host
 * activity may be a WordPage or a HomePage, and the word is passed to whichever one it is. Before
 * it navigates, it sets the shared static flags TextHandle.isBackStack and
 * TextHandle.crossCheckTranslate, which the target page then reads.
 */
package com.zallenix.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.dictionary.WordPage;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;
import com.zallenix.util.WordToWordId;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DictionaryContextActionMenu implements ActionMode.Callback 
{
	Activity activity;
	SQLiteDatabase db;
	String crossCheck;
	String lang;
	TextView textView;
	public DictionaryContextActionMenu(Activity activity,TextView textView,SQLiteDatabase db,String crossCheck,String lang)
	{
		this.activity=activity;
		this.textView=textView;
		this.db=db;
		this.lang=lang;
		this.crossCheck=crossCheck;
	}
	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false reports that the menu did not change, so the items inflated in
		// onCreateActionMode stay as they are.
		return false;
	}
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// Clearing first removes the system's default items, so only the dictionary actions
		// appear.
		menu.clear();
		MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.context_menu_dictionary, menu);
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {

	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item)
	{
		try{
			// The selection can be made backwards, with the anchor after the cursor, so min and
			// max put the offsets in order before substring. With no selection both offsets are
			// -1, substring throws, and the catch at the end leaves the method without finishing
			// the mode.
			int selStart=Math.min(textView.getSelectionStart(),textView.getSelectionEnd());
			int selEnd=Math.max(textView.getSelectionStart(),textView.getSelectionEnd());
			String word=textView.getText().toString().substring(selStart,selEnd);
			switch (item.getItemId())
			{
	            case R.id.search:
				{
	            	// The lookup runs before the blank check. A result of "-1" is treated as "no
	            	// local entry", and only then is crossCheck copied into
	            	// TextHandle.crossCheckTranslate for the next page.
	            	String wordId=new WordToWordId().getWordListId(word, db);	
					if(!word.trim().equals(""))
					{		
						if(activity instanceof WordPage)
						{
							TextHandle.isBackStack=false;
							if(wordId.equals("-1"))
								TextHandle.crossCheckTranslate=crossCheck;
							((WordPage)activity).submitWord(word, wordId);
						}
						else if(activity instanceof HomePage)
						{
							// On HomePage, a word with no local entry and no network connection
							// shows a toast instead of opening a page. A word that has a local id
							// opens even when offline.
							if(!((HomePage)activity).isNetworkConnected() && wordId.equals("-1"))
							{
								Toast.makeText(activity, activity.getString(R.string.no_word_no_internet), Toast.LENGTH_SHORT).show();
							}
							else
							{
								TextHandle.isBackStack=false;
								if(wordId.equals("-1"))
									TextHandle.crossCheckTranslate=crossCheck;
								((HomePage)activity).changePageTabletWord(wordId, word);
							}
						}
					}
					mode.finish();
	                break;
				}
	            case R.id.speak:
	            	// Selections longer than 100 characters are refused before they reach
	            	// text-to-speech.
	            	if(word.length()>100)
	            	{
	            		Toast.makeText(activity, activity.getString(R.string.too_long), Toast.LENGTH_SHORT).show();
	            	}
					else
					{
						if(activity instanceof WordPage)
							((WordPage)activity).playTTS(word, lang);
						else if(activity instanceof HomePage)
							((HomePage)activity).playTTS(word, lang);
					}
	            	mode.finish();
            		break;
	            case R.id.copy:
	            	// Below API 11 only the android.text clipboard exists, and casting the service
	            	// to the android.content type there would fail. From API 11 on, the word is
	            	// stored as plain ClipData.
	            	if (Build.VERSION.SDK_INT < 11) 
	            	{
	            	    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
	            	    clipboard.setText(word);
	            	    Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), word), Toast.LENGTH_SHORT).show();
	            	} 
	            	else
	            	{
	            	    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE); 
	            	    android.content.ClipData clip = android.content.ClipData.newPlainText("label", word);
	            	    clipboard.setPrimaryClip(clip);
	            	    Toast.makeText(activity, String.format(activity.getString(R.string.copy_text), word), Toast.LENGTH_SHORT).show();
	            	}
            		mode.finish();
            		break;
			}
		
		}
		catch(Exception e){}
		return false;
	}
}
