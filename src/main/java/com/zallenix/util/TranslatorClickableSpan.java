package com.zallenix.util;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.translator.ImprovementWord;

import java.util.ArrayList;

/**
 * Makes one matched word in a translated line clickable; a click opens its candidate list and
 * rewrites the line with the word the user picks.
 */
public class TranslatorClickableSpan extends ClickableSpan  {
	SQLiteDatabase db;
	SQLiteDatabase db2;
	int position;
	int line;
	int startIndex;
	String clicked;
	String word;
	String selectedWord = "";
	ArrayList<ImprovementWord> wordData;
	ArrayList<String> matchWordList;
	ArrayList<ImprovementWord> oneLineList = new ArrayList<ImprovementWord>();
	Activity activity;
	WordToWordId wordToWordId;	
	
	public TranslatorClickableSpan(Activity activity, int position , ArrayList<ImprovementWord> wordData , int line,ArrayList<String> matchWord,int startIndex) {
		this.wordData = wordData;
		this.position = position;
		this.line = line;
		this.activity = activity;
		this.startIndex = startIndex;
		matchWordList = matchWord;
	}
	
	@Override
	public void onClick(final View tv) {
		// Rebuilds the words of this line so that position indexes only entries whose line number
		// equals line.
		oneLineList.clear();
		for(int i=0;i<wordData.size();i++){
			if(wordData.get(i).getLineNumber() == line){
				oneLineList.add(wordData.get(i));
			}
		}
		// The window is new here, so isTooltipShown is always false on this path.
		TooltipWindow tipWindow = new TooltipWindow(activity,oneLineList.get(position).getWordList());
		if (!tipWindow.isTooltipShown()) {

			PopupWindow p = tipWindow.showToolTipListSelectable(tv,oneLineList.get(position).getWordList(),oneLineList.get(position));
			
			//when the operator choose the word , set the word in the right position.
			p.setOnDismissListener(new PopupWindow.OnDismissListener() {
		        
				@Override
				public void onDismiss() {
					
					String rawSentences = ((TextView) tv).getText().toString();
					
					// Replaces the old match text at startIndex with the chosen word. This assumes
					// the text at startIndex still has the length of matchWordList.get(position).
					String newSentences = rawSentences.substring(0, startIndex) + oneLineList.get(position).getCurrentWord()+ rawSentences.substring(matchWordList.get(position).length()+startIndex, rawSentences.length());
					
					((TextView) tv).setText(newSentences);
					
					// Stores the new word so the offsets of the following spans are computed from
					// the updated text.
					matchWordList.set(position, oneLineList.get(position).getCurrentWord());
					
					int currentIndex = 0;
					
					SpannableString ss = new SpannableString(newSentences);
					
					ArrayList<Integer> indexList = new ArrayList<>(); ///this index list is very important !!!!!!!!
					
					// Searches for each word from just after where the previous match began, so a
					// repeated word binds to its next occurrence, not the first. Empty entries are
					// skipped and get no index.
					for (int c = 0; c < matchWordList.size(); c++) {

						TextHandle.showLog("matchW",matchWordList.get(c));
						if (matchWordList.get(c).equals(""))
							continue;
						String word = matchWordList.get(c);

						// calculate the first index of the selected word
						if (!indexList.contains(currentIndex)) {
							currentIndex = 0;
						}
						currentIndex = newSentences.indexOf(word, indexList.isEmpty() ? currentIndex : currentIndex + 1);
						if (currentIndex < 0) {
							currentIndex = newSentences.indexOf(word);
						}
						
						indexList.add(currentIndex);
						
						// Each new span gets the filtered one-line list as its wordData, which
						// keeps later clicks limited to this line.
						TranslatorClickableSpan l = new TranslatorClickableSpan((Activity) activity,c, oneLineList,line,matchWordList,(indexList.contains(currentIndex))?currentIndex:0);

						ss.setSpan(l, (indexList.contains(currentIndex))?currentIndex:0, matchWordList.get(c).length() + ((indexList.contains(currentIndex))?currentIndex:0),
								Spannable.SPAN_INTERMEDIATE);
					}
					((TextView) tv.findViewById(R.id.result)).setText(ss);
					((TextView) tv.findViewById(R.id.result)).setMovementMethod(LinkMovementMethod.getInstance());

					// Reads indexList by its own counter, skipping empty words the same way as
					// above so each non-empty word keeps its index.
					for (int k = 0, n = 0; k < matchWordList.size(); k++) {
						if (matchWordList.get(k).equals(""))
							continue;
						TextHandle.underlineWord((TextView) tv, matchWordList.get(k), indexList.get(n++));
					}

				}  
			 });
			
			
			
		}
		
	}
	
	  /**
	   * Draws the span without an underline.
	   */
	  
	  @Override
	  public void updateDrawState(TextPaint ds) {
		  // Removes the default link underline. Underlines are drawn separately through
		  // TextHandle.underlineWord.
		  ds.setUnderlineText(false);
	  }

}
