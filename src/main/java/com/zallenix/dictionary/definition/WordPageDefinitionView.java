/*
 * Builds the definition section of a dictionary word page. The constructor loads an entry's
 * English-side and other-language definitions from two SQLite databases into flat string arrays,
 * where header rows and numbered definition lines are interleaved and a parallel Integer array
 * records which indexes are headers. getView picks one list; getOtherLangView and getEnglishView
 * inflate a header view per header index and a numbered row per line, turn each word into a
 * tap-to-search span, and hide lines past the third behind a per-section expand line.
 * getTranslatorView renders one translated text the same way. The builders share expandView,
 * orderNumber and headerBelong, and gc() drops every reference, after which the instance cannot be
 * used.
 */
package com.zallenix.dictionary.definition;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.taptosearch.TapToSearch;
import com.zallenix.dictionary.utils.DictionaryContextActionMenu;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.tooltip.TooltipWindow;
import com.zallenix.util.ChiMap;
import app.ads.AdConfig;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;
import com.google.android.gms.ads.AdLoader;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Data is loaded once in the constructor; the get*View methods only read the arrays, except for
 * small in-place text clean-ups of the rows they render.
 */
public class WordPageDefinitionView{
	/**
	 * db serves the English-side definitions, other-language part-of-speech labels and most
	 * selection menus; db2 serves other-language definitions, examples and Chinese classifier
	 * groups.
	 */
	SQLiteDatabase db, db2;
	LayoutInflater mInflater;
	Activity activity;
	/**
	 * Section header labels, each a dbHelper prefix joined to a localized string; header rows in
	 * the data arrays hold these same strings.
	 */
	String classifiers,figurative,literal,partOfSpeech,definition;
	TextView translateText;
	/**
	 * Each array mixes header rows and definition lines; otherLangHeader and englishHeader list
	 * the indexes that are headers, in increasing order.
	 */
	String[] otherLangData, englishData;
	Animation fadeIn;
	/**
	 * Number printed beside the current definition line; reset to 1 at every header, and lines
	 * reaching 4 or more become collapsible.
	 */
	int orderNumber=1;
	Integer[] otherLangHeader, englishHeader;
	String wordListId="";
	/**
	 * headerBelong counts sections that get a show-more button and becomes the id of that
	 * section's expand line; headerPosition is the index, within the header array, of the section
	 * being built.
	 */
	int headerBelong=1, headerPosition=0; // expand button belong number
	/**
	 * Every hidden row (order 4 and up) of the list last built, in display order across all
	 * sections; expand handlers locate their own section's rows inside it.
	 */
	ArrayList<View> expandView = new ArrayList<View>();
	/**
	 * Alternating rows: even index is an example sentence, the following odd index its
	 * translation.
	 */
	ArrayList<String> exampleData;
	/**
	 * True whenever DictionaryUtils.chineseType is anything other than "0".
	 */
	boolean isSimplified=false;
	boolean isEnglish=false;
	DBHelper dbHelper;
	
	/**
	 * Set only to true in this class, by either builder or setIsLoading.
	 */
	private boolean isLoading=false;
	
	/**
	 * Order matters: labels are finished, including simplified conversion, before setData copies
	 * them into header rows. Any failure is printed and swallowed, so a half-loaded instance can
	 * result; the data arrays start empty so the isNull-style checks still work then.
	 */
	public WordPageDefinitionView(Context context, SQLiteDatabase db, SQLiteDatabase db2, String wordListId, boolean isEnglish, DBHelper dbHelper){
		try{
			mInflater = LayoutInflater.from(context); 
			this.activity = (Activity) context; 
			this.db = db;
			this.db2 = db2;
			this.dbHelper = dbHelper;
			this.wordListId = wordListId;
			// Read from a shared static, so the choice is fixed at construction.
			isSimplified = DictionaryUtils.chineseType.equals("0")?false:true;
			this.isEnglish = isEnglish;
			
			classifiers = dbHelper.classifiers_header+ context.getString(R.string.classifiers_header);				
			figurative = dbHelper.figurative_header+ context.getString(R.string.figurative_header);				
			literal = dbHelper.literal_header+ context.getString(R.string.literal_header);				
			partOfSpeech = dbHelper.part_of_speech_header+ context.getString(R.string.part_of_speech_header);				
			definition = dbHelper.definitions_header+ context.getString(R.string.definition_header);				
			
			// Sets the shared TextHandle.englishSound used by every English text-to-speech call:
			// "0" gives en-GB, "1" en-US, any other value leaves the current setting.
			SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
			if (settings.getString("voiceControlType", "").equals("0")){
				TextHandle.englishSound = "en-GB";
			} else if (settings.getString("voiceControlType", "").equals("1")){
				TextHandle.englishSound = "en-US";
			}
	
	        // Empty rather than null, so isNull, isBothViewExist and getView work even if loading
	        // fails part-way.
	        otherLangData = new String[0];
	        englishData = new String[0];
			exampleData = new ArrayList<String>();
	        
	        // Label conversion happens only for the "chinese" system, where the labels are stored
	        // in traditional form.
	        if(isSimplified){
				if(dbHelper.DB_SYSTEM_NAME.equals("chinese")){
					classifiers = ChiMap.tradToSimpChinese(classifiers);				
					figurative = ChiMap.tradToSimpChinese(figurative);				
					literal = ChiMap.tradToSimpChinese(literal);				
					partOfSpeech = ChiMap.tradToSimpChinese(partOfSpeech);				
					definition = ChiMap.tradToSimpChinese(definition);				
				}
			}
	    	// Must run last: the loaders read definition, classifiers, figurative and literal.
	    	setData();
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Releases the activity, databases, inflater and views so they can be collected. Every builder
	 * and click handler dereferences these fields, so nothing else on this instance may be called
	 * afterwards.
	 */
	public void gc(){
		otherLangData = null;
		englishData = null;
		exampleData = null;
		otherLangHeader = null;
		englishHeader = null;
		mInflater = null; 
		db = null;
		db2 = null;
		classifiers = null;				
		figurative = null;				
		literal = null;				
		partOfSpeech = null;				
		definition = null;		
		wordListId = null;
		activity = null;
		expandView.clear();
		expandView = null;
		translateText = null;
		dbHelper = null;
		mMode = null;
		adLoader = null;
	}
	public boolean isLoading(){
		return isLoading;   
	}
	public void setIsLoading(){
		isLoading = true;
	}
	/**
	 * Hides the soft keyboard for whichever view holds focus and clears that focus; every click
	 * handler here calls it first. When nothing is focused it does nothing.
	 */
	public void closeKeyboard(){
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
    	if (view != null) {
    		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    		view.clearFocus();
    	}
    	
		if(activity instanceof WordPage){
			
		} else if(activity instanceof HomePage){
			
		}
	}
	/**
	 * Both lists must have at least one row; used to decide whether two definition views can be
	 * offered.
	 */
	public boolean isBothViewExist(){
		return otherLangData.length!=0 && englishData.length!=0?true:false;
	}
	public boolean isChineseExist(){
		return otherLangData.length!=0?true:false;
	}
	public boolean isNull(){
		return otherLangData.length==0 && englishData.length==0?true:false;
	}
	public boolean isShowShowMoreButton(int position, String[] viewData, Integer[] header){
		int headerPosition = -1;
		for(int x=0; x<header.length; x++){
			if (header[x] == position){
				headerPosition = x;
			}
		}
		// With a single header the section runs to the end of the array, so the row count alone
		// decides.
		if(header.length>1){
			if (headerPosition == header.length-1){
				for(int x=0; x<viewData.length; x++){
					if(x == header[headerPosition]){
						if ( viewData.length-x>4 ){
							return true;
						}
					}
				} 
			} else if ((headerPosition+1)<header.length){
				if(header[headerPosition+1] - header[headerPosition]>4 ){
					return true;
				}
			}
		} else {
			if (viewData.length>4){
				return true;
			}
		}
		return false;
	}
	/**
	 * Linear scan; Integer entries are unboxed for the comparison, and an index past the end
	 * simply returns false, which the builders use to detect a section's last row.
	 */
	public boolean isHeader(int position, Integer[] header){
		boolean isHeader=false;
		for(int x=0; x<header.length; x++){
			if (position == header[x]){
				isHeader = true ;
				break;
			}
		}
		return isHeader;
	}
	/**
	 * Maps a Chinese meaning group id to its label: "3" classifiers, "2" figurative, any other
	 * value literal.
	 */
	public String setChineseMeaningHeader(String type){
		if(type.equals("3")){
			return classifiers;				
		} else if(type.equals("2")){
			return figurative;				
		} else {
			return literal;
		}
	}
	/**
	 * Rebuilds rootView from otherLangData. Header rows become header views; other rows become
	 * numbered explanation rows with tap-to-search spans, an example icon when examples match, and
	 * collapse handling. Requires wordListId to parse as an int.
	 */
	public LinearLayout getOtherLangView(final LinearLayout rootView){
		// Starts at 0 and is incremented before first use, so the first expandable section gets id
		// 1, matching the counter that starts at 1 in the expand handler.
		headerBelong = 0;
		headerPosition =-1;
		
		isLoading=true;
		// Views and hidden rows from a previous build are discarded; stale entries in expandView
		// would shift the expand handlers' counting.
		rootView.removeAllViews();
		expandView.clear();
		int showShowMore=0;
		
		for (int x=0; x<otherLangData.length; x++){
			if(isHeader(x, otherLangHeader)){
				headerPosition++;
				orderNumber = 1;
				// showShowMore stays in force for every line of this section until the next
				// header.
				if (isShowShowMoreButton(x, otherLangData, otherLangHeader)){
					showShowMore = 1;
					headerBelong++;
				}else{
					showShowMore = 0;
				}
				// For Japanese entries with ids above 201791, the header row is split on tabs and
				// each piece on '|' into a short label and a long term; each label becomes a chip
				// that shows its long term in a tooltip when tapped. Example: "A|alpha\tB|beta"
				// gives chips A and B. A piece without '|' gets an empty long term.
				if(dbHelper.DB_SYSTEM_NAME.equals("japanese") && !(Integer.parseInt(wordListId)<=DBHelper.LAST_ENGLISH_WORD_ID)){
					final View dictionary_header_jp = mInflater.inflate(R.layout.dictionary_header_jp, null);
					for (int y=0; y<otherLangData[x].split("\\t").length; y++){
						
						final View llistview_header_jap_item = mInflater.inflate(R.layout.llistview_header_jap_item, null);
						llistview_header_jap_item.findViewById(R.id.header_item).setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								TooltipWindow tipWindow = new TooltipWindow(activity, ((TextView)llistview_header_jap_item.findViewById(R.id.longterm)).getText().toString());
								if(!tipWindow.isTooltipShown()){
									tipWindow.showToolTip(v);
								}
							}
						});
						((TextView) llistview_header_jap_item.findViewById(R.id.header)).setText(otherLangData[x].split("\\t")[y].split("\\|")[0]);			
						String[] headerPieces = otherLangData[x].split("\\t")[y].split("\\|");
						((TextView) llistview_header_jap_item.findViewById(R.id.longterm)).setText(headerPieces.length>1?headerPieces[1]:"");
						((LinearLayout) dictionary_header_jp.findViewById(R.id.layout_container)).addView(llistview_header_jap_item);
					}
					rootView.addView(dictionary_header_jp);
				} else {
					final View header = mInflater.inflate(R.layout.dictionary_header, null);
					((TextView) header.findViewById(R.id.header)).setText(otherLangData[x]);
					rootView.addView(header);
				}
			}  else{
				final View explain = mInflater.inflate(R.layout.dictionary_explaination, null);
				
				//remove trailing ] of 地名 entries
				if(otherLangData[x].contains("【地名】【中國】 ]")){
					otherLangData[x]=otherLangData[x].replace("【中國】 ]", "");
				}
				 
				// Without a show-more button in the section, the row's expand marker is kept
				// invisible but still takes space.
				if (showShowMore==0){
					explain.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
				}
				// Arabic layout puts the dot before the number; the expand handler matches both
				// "4. " and " .4", so these formats must change together.
				if(TextHandle.isArabic==false){
					((TextView) explain.findViewById(R.id.order)).setText(orderNumber+". "); 
				} else {
					((TextView) explain.findViewById(R.id.order)).setText(" ."+orderNumber); 
				}
				
				// setCustomSelectionActionModeCallback exists from API 11. Ids up to 201791 get
				// the other-language menu, using yue-HK when Cantonese is chosen for chinese.zip
				// and dbHelper.LANG otherwise; higher ids get the English menu.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					if(Integer.parseInt(wordListId)<=DBHelper.LAST_ENGLISH_WORD_ID){
						TextView mTextView = explain.findViewById(R.id.explain);
						final DictionaryContextActionMenu mActionModeCallback = new DictionaryContextActionMenu(activity, (TextView) explain.findViewById(R.id.explain), db2, "other", (TextHandle.isCantonese &(dbHelper.DB_NAME.equals("chinese.zip")))?"yue-HK":dbHelper.LANG);
						mTextView.setCustomSelectionActionModeCallback(mActionModeCallback);
					} else {
						TextView mTextView = explain.findViewById(R.id.explain);
						final DictionaryContextActionMenu mActionModeCallback = new DictionaryContextActionMenu(activity, (TextView) explain.findViewById(R.id.explain), db2, "english", TextHandle.englishSound);
						mTextView.setCustomSelectionActionModeCallback(mActionModeCallback);
					}
				}
				
				if(otherLangData[x].contains("  ")){
					otherLangData[x] = otherLangData[x].replace("  ", " ");
				}	
				// Splits on punctuation, brackets, spaces, pipes and quotes; adjacent delimiters
				// yield empty tokens, which the loop below skips.
				String[] arrID = otherLangData[x].split("[:,。.（）【】( ) |\\[\\]\"]");
				
				SpannableString linkText = new SpannableString(otherLangData[x]+" ");
				
				// Span offsets come from otherLangData[x], which lines up with linkText because
				// the extra space is only appended at the end. Example "to eat, to dine": tokens
				// to, eat, "", to, dine get spans 0-2, 3-6, 8-10, 11-15; after the last token
				// arrID[y+h] runs past the array and the catch ends the loop.
				int startpoint =0;
				for(int y=0; y<arrID.length; y++){					
					if(!(arrID[y].equals(""))){
						while(otherLangData[x].charAt(startpoint) != arrID[y].charAt(0)) startpoint++;
						if(Integer.parseInt(wordListId)<=DBHelper.LAST_ENGLISH_WORD_ID){
							TapToSearch tapToSearch = new TapToSearch(activity, linkText.toString(), TextHandle.plainText(arrID[y]), db,db2, dbHelper, startpoint, false);
							linkText.setSpan(tapToSearch, startpoint, startpoint+arrID[y].length(), linkText.SPAN_EXCLUSIVE_EXCLUSIVE);
						} else {
							TapToSearch tapToSearch = new TapToSearch(activity, linkText.toString(), TextHandle.plainText(arrID[y]), db,db2, dbHelper, startpoint, true);
							linkText.setSpan(tapToSearch, startpoint, startpoint+arrID[y].length(), linkText.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						// h walks forward past empty tokens to find the next real token, whose
						// search starts after the current one so a repeated word maps to its later
						// occurrence.
						int h=0;
						try {
							while(arrID[y+(++h)].equals(""));
							
							startpoint = otherLangData[x].indexOf(arrID[y+h], startpoint+arrID[y].length());
							if(startpoint==-1){
								startpoint +=arrID[y].length();
							}
						} catch (Exception e) {
							break;
						}
					}
				}
				((TextView) explain.findViewById(R.id.explain)).setLongClickable(false);
				((TextView) explain.findViewById(R.id.explain)).setOnLongClickListener(new OnLongClickListener(){
				
					// Returning true consumes the long press, so it starts neither the default
					// text selection nor any parent's long-click action.
					@Override
					public boolean onLongClick(View v) {
						return true;
					}
				});
				((TextView) explain.findViewById(R.id.explain)).setText(linkText);
				((TextView) explain.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
				
				// Strips bracketed parts, which are greedy and run from the first opening to the
				// last closing bracket, then splits on Chinese full stops, commas and quotes.
				// Example: "eat (food) [x]" becomes the single fragment "eat". A fragment that
				// trims to empty is skipped, since it is contained in every string.
				String explainString = ((TextView) explain.findViewById(R.id.explain)).getText().toString();
				 
				explainString=explainString.replaceAll("\\((.*)\\)", "");
				explainString=explainString.replaceAll("【(.*)】", "");
				explainString=explainString.replaceAll("（(.*)）", "");
				explainString=explainString.replaceAll("\\[(.*)\\]", "");
				String[] arrID2 = explainString.split("[。，,\"]");
				for(int xx=0; xx<arrID2.length; xx++){
					arrID2[xx] = arrID2[xx].trim();
				}
				// The example icon stays invisible unless some fragment occurs,
				// case-insensitively, in some example or translation row.
				boolean containExample = false;
				for(int xx=0; xx<exampleData.size(); xx++){
					for(int yy=0; yy<arrID2.length; yy++){
						if(!arrID2[yy].isEmpty() && exampleData.get(xx).toLowerCase().contains(arrID2[yy].toLowerCase())  ){
							containExample = true;
							break;
						}
					}
					if(containExample == true){
						break; 
					}
				}
				if(containExample==false){
					explain.findViewById(R.id.action).setVisibility(View.INVISIBLE);
				}else{
					((ImageView) explain.findViewById(R.id.action)).setImageResource(R.drawable.example);
					// Recomputes the fragments from the displayed text at click time and gathers
					// every matching example or translation together with its partner row for the
					// tooltip list.
					explain.findViewById(R.id.action).setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View view) {
							closeKeyboard();
							ArrayList<String> finalList = new ArrayList<String>();
							String explainString = ((TextView) explain.findViewById(R.id.explain)).getText().toString();
							explainString=explainString.replaceAll("\\((.*)\\)", "");
							explainString=explainString.replaceAll("【(.*)】", "");
							explainString=explainString.replaceAll("（(.*)）", "");
							explainString=explainString.replaceAll("\\[(.*)\\]", "");
							String[] arrID2 = explainString.split("[。，,\"]");
							for(int xx=0; xx<arrID2.length; xx++){
								arrID2[xx] = arrID2[xx].trim();
							}
							for(int xx=0; xx<exampleData.size(); xx++){
								for(int yy=0; yy<arrID2.length; yy++){
									if(!arrID2[yy].isEmpty() && exampleData.get(xx).toLowerCase().contains(arrID2[yy].toLowerCase()) ){
										// Pairing relies on exampleData alternating example and
										// translation: an odd index is a translation whose example
										// sits just before it, an even index an example whose
										// translation follows. A matched example skips its
										// translation, so a pair is added once.
										if(xx%2 !=0){
											finalList.add(exampleData.get(xx-1));
											finalList.add(exampleData.get(xx));
										} else {
											finalList.add(exampleData.get(xx+1));
											finalList.add(exampleData.get(xx));
											xx++;
										}
										break; 
									}
								}
							}
							// The tooltip gets the paired rows and the fragments.
							TooltipWindow tipWindow = new TooltipWindow(activity, finalList);
							
							if(!tipWindow.isTooltipShown()){
								tipWindow.showToolTipList(view, arrID2);
							}
						}
					});
				}
				rootView.addView(explain);

				// When TextHandle.isUpgrade is set, rows in the last section are never hidden and
				// get neither an expand line nor a divider.
				if(TextHandle.isUpgrade && headerPosition == otherLangHeader.length-1){
					
				} else if(orderNumber>3) {
					// Lines numbered 4 and up start hidden and are queued in expandView; the
					// section's expand line is added after its last line, that is, when the next
					// row is a header or the list ends.
					explain.setVisibility(View.GONE);
					expandView.add(explain);
					if (isHeader(x+1, otherLangHeader) || x==otherLangData.length-1) {
						// The id identifies the section among the expandable ones, counted from 1
						// in build order.
						final View main = mInflater.inflate(R.layout.expand_line, null);
						main.setId(headerBelong);
						main.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View view) {
								closeKeyboard();
								// Each row whose order text is "4. " or " .4" opens one section's
								// hidden block. The id-th such row starts the range, which ends
								// just before the next one or at the end of the list. Example:
								// sections with 6 and 5 lines give expandView rows numbered
								// 4,5,6,4,5; id 2 toggles indexes 3 to 4.
								int firstIndexDisplay=0, lastIndexDisplay = expandView.size()-1;
								for(int x=0, index=1; x<expandView.size(); x++){		
									if(((TextView) expandView.get(x).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(x).findViewById(R.id.order)).getText().toString().equals(" .4"))
									{
										if (index == main.getId()){
											firstIndexDisplay=x;
											for(int y=x+1; y<expandView.size(); y++){
												if(((TextView) expandView.get(y).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(y).findViewById(R.id.order)).getText().toString().equals(" .4")){
													lastIndexDisplay=y-1;
													break;
												}
												if (y==expandView.size()-1){
													lastIndexDisplay = y;
												}
											}
										}
										index++;
									}
								} 
								
								// The first row's visibility decides the direction for the whole
								// range, and the label switches between the less and more strings.
								if(expandView.get(firstIndexDisplay).getVisibility()== View.GONE){
									for (int y=firstIndexDisplay; y<=lastIndexDisplay ; y++){
										expandView.get(y).setVisibility(View.VISIBLE); 
										((TextView) main.findViewById(R.id.more)).setText(activity.getString(R.string.less));
									}
								} else {
									for (int y=firstIndexDisplay; y<=lastIndexDisplay ; y++){
										expandView.get(y).setVisibility(View.GONE);
										((TextView) main.findViewById(R.id.more)).setText(activity.getString(R.string.more));
									}
								}
							}
						});
						rootView.addView(main); 
					} 
				} else {
					// Sections of three or fewer lines end with a plain white divider made from
					// the expand layout with its label hidden, except after the final row when
					// isUpgrade is set.
					if ((isHeader(x+1, otherLangHeader) || x==otherLangData.length-1) && !(x==otherLangData.length-1 && TextHandle.isUpgrade) ){
						final View main = mInflater.inflate(R.layout.expand_line, null);
						main.findViewById(R.id.more).setVisibility(View.INVISIBLE);
						main.findViewById(R.id.more_layout).setBackgroundColor(Color.WHITE);
						main.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
						rootView.addView(main); 
					} 
				}		
				// Counts every definition line of the current section, including hidden ones.
				orderNumber++;
			}
		}
		return rootView;
	}
	
	/**
	 * Same layout and collapse rules as getOtherLangView, applied to englishData. Here every row
	 * gets a speaker button, the English selection menu on db, and a ';' appended when the line
	 * ends in an English character. ';' and '.' are also token delimiters, and all spans use the
	 * true flag.
	 */
	public LinearLayout getEnglishView(final LinearLayout rootView){
		headerBelong = 0;
		headerPosition =-1;
		
		isLoading=true;
		rootView.removeAllViews();
		expandView.clear();
		int showShowMore=0;
		
		for (int x=0; x<englishData.length; x++){
			if(isHeader(x, englishHeader)){
				headerPosition++;
				final View header = mInflater.inflate(R.layout.dictionary_header, null);
				orderNumber = 1;
				if (isShowShowMoreButton(x, englishData, englishHeader)){
					showShowMore = 1;
					headerBelong++;
				}else{
					showShowMore = 0;
				}
				((TextView) header.findViewById(R.id.header)).setText(englishData[x]);
				rootView.addView(header);
			}  else{
				final View explain = mInflater.inflate(R.layout.dictionary_explaination, null);
				if (showShowMore==0){
					explain.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
				}
				if(TextHandle.isArabic==false){
					((TextView) explain.findViewById(R.id.order)).setText(orderNumber+". "); 
				} else {
					((TextView) explain.findViewById(R.id.order)).setText(" ."+orderNumber); 
				}
				// Captured in full, brackets included, for the speaker handler.
				final String chineseText= englishData[x];

				// Shows the progress bar in place of the button and hands both to the hosting
				// WordPage or HomePage. The locale is TextHandle.englishSound when the plain text
				// reads as English, otherwise zh-TW.
				explain.findViewById(R.id.action).setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View view) {
						closeKeyboard();
						explain.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
						view.setVisibility(View.INVISIBLE);
						if(activity instanceof WordPage){
							 
							((WordPage)activity).setPlayLoadingImage(view, explain.findViewById(R.id.speaker_progress_bar));
							if(TextHandle.isEnglishText(TextHandle.plainText(chineseText))){
								((WordPage)activity).playTTS(chineseText, TextHandle.englishSound);
							} else {
								((WordPage)activity).playTTS(chineseText, "zh-TW");
							}
							
						} else if(activity instanceof HomePage){
							 
							((HomePage)activity).setPlayLoadingImage(view, explain.findViewById(R.id.speaker_progress_bar));
							if(TextHandle.isEnglishText(TextHandle.plainText(chineseText))){
								((HomePage)activity).playTTS(chineseText, TextHandle.englishSound);
							}else{
								((HomePage)activity).playTTS(chineseText, "zh-TW");
							}
						}
					}
				});
				
				// The selection menu is always English here, regardless of the entry id.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					TextView mTextView = explain.findViewById(R.id.explain);
					final DictionaryContextActionMenu mActionModeCallback = new DictionaryContextActionMenu(activity, (TextView) explain.findViewById(R.id.explain), db, "english", TextHandle.englishSound);
					mTextView.setCustomSelectionActionModeCallback(mActionModeCallback);
				}

				if(englishData[x].contains("  ")){
					englishData[x] = englishData[x].replace("  ", " ");
				}	
				//add ; after a trailing English character
				try{
					// An empty row makes charAt throw; it is caught and the row is left unchanged.
					if(Utils.isEnglish(""+englishData[x].charAt(englishData[x].length()-1))){
						englishData[x] = englishData[x] + ";";
					}
				}catch(Exception e){ 
					e.printStackTrace();
				} 

				// ';' is a delimiter, so the appended semicolon never becomes part of a span.
				String[] arrID = englishData[x].split("[:;,.（）【】( ) |\\[\\]\"]");
				SpannableStringBuilder linkText = new SpannableStringBuilder(englishData[x]+" ");	

				// Same offset walk as in getOtherLangView; the catch on reading past the last
				// token ends the loop.
				int startpoint =0; 
				for(int y=0; y<arrID.length; y++){					
					if(!(arrID[y].equals(""))){
						while(englishData[x].charAt(startpoint) != arrID[y].charAt(0)) startpoint++; 
						
						TapToSearch tapToSearch = new TapToSearch(activity, linkText.toString(), TextHandle.plainText(arrID[y]), db,db2, dbHelper,  startpoint, true);
						linkText.setSpan(tapToSearch, startpoint, startpoint+arrID[y].length(), linkText.SPAN_EXCLUSIVE_EXCLUSIVE); 
						
						int h=0;
						try {
							while(arrID[y+(++h)].equals(""));
							
							startpoint = englishData[x].indexOf(arrID[y+h], startpoint+arrID[y].length());
							if(startpoint==-1){
								startpoint +=arrID[y].length();
							} 
						} catch (Exception e) {
							break;
						}
					}
				}
				((TextView) explain.findViewById(R.id.explain)).setLongClickable(false);
				((TextView) explain.findViewById(R.id.explain)).setOnLongClickListener(new OnLongClickListener(){
					// Consumes the long press so only the custom selection and the spans react to
					// touch.
					@Override
					public boolean onLongClick(View v) {
						return true;
					}
				});
				((TextView) explain.findViewById(R.id.explain)).setMovementMethod(LinkMovementMethod.getInstance());
				((TextView) explain.findViewById(R.id.explain)).setText(linkText, TextView.BufferType.NORMAL);
				rootView.addView(explain);

				// Collapse and divider handling matches getOtherLangView; expand line ids again
				// come from headerBelong and are resolved by counting "4. " or " .4" rows in
				// expandView.
				if(TextHandle.isUpgrade && headerPosition == englishHeader.length-1){
					
				} else if (orderNumber>3){
					explain.setVisibility(View.GONE);
					expandView.add(explain);
					if (isHeader(x+1, englishHeader) || x==englishData.length-1) {
						final View main = mInflater.inflate(R.layout.expand_line, null);
						main.setId(headerBelong);
						// Same range lookup as the other-language handler; expandView holds only
						// this list's rows because it was cleared at the start of the build.
						main.setOnClickListener(new OnClickListener(){
							@Override
							public void onClick(View view) {
								closeKeyboard();
								int firstIndexDisplay=0, lastIndexDisplay = expandView.size()-1;
								for(int x=0, index=1; x<expandView.size(); x++){		
									if(((TextView) expandView.get(x).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(x).findViewById(R.id.order)).getText().toString().equals(" .4")){
										if (index == main.getId()){
											firstIndexDisplay=x;
											for(int y=x+1; y<expandView.size(); y++){
												if( ((TextView) expandView.get(y).findViewById(R.id.order)).getText().toString().equals("4. ") || ((TextView) expandView.get(y).findViewById(R.id.order)).getText().toString().equals(" .4")  ){
													lastIndexDisplay=y-1;
													break;
												}
												if (y==expandView.size()-1){
													lastIndexDisplay = y;
												}
											}
										}
										index++;
									}
								} 
								
								if(expandView.get(firstIndexDisplay).getVisibility()== View.GONE){
									for (int y=firstIndexDisplay; y<=lastIndexDisplay ; y++){
										expandView.get(y).setVisibility(View.VISIBLE); 
										((TextView) main.findViewById(R.id.more)).setText(activity.getString(R.string.less));
									}
								} else {
									for (int y=firstIndexDisplay; y<=lastIndexDisplay ; y++){
										expandView.get(y).setVisibility(View.GONE);
										((TextView) main.findViewById(R.id.more)).setText(activity.getString(R.string.more));
									}
								}
							}
						});
						rootView.addView(main); 
					} 
				} else {
					// Short sections get a plain divider, skipped after the final row when
					// isUpgrade is set.
					if ((isHeader(x+1, englishHeader) || x==englishData.length-1) && !(x==englishData.length-1 && TextHandle.isUpgrade) ){
						final View main = mInflater.inflate(R.layout.expand_line, null);
						main.findViewById(R.id.more).setVisibility(View.INVISIBLE);
						main.findViewById(R.id.more_layout).setBackgroundColor(Color.WHITE);
						main.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
						rootView.addView(main); 
					} 
				}
				orderNumber++;
			}
		}
		return rootView;
	}
	/**
	 * Shows chineseText under the definition label with tap-to-search spans, a selection menu and
	 * a speaker button. Replaces rootView's content and keeps the text view in translateText.
	 */
	public LinearLayout getTranslatorView(final String chineseText, boolean isEnglish, final LinearLayout rootView){
		rootView.removeAllViews();
		View header = mInflater.inflate(R.layout.dictionary_header, null);
		((TextView) header.findViewById(R.id.header)).setText(definition);
		//handle Translate text header color
		header.setBackgroundColor(Color.WHITE);
		rootView.addView(header);
		
		View translatorView = mInflater.inflate(R.layout.dictionary_explaination, null);
		translatorView.findViewById(R.id.order).setVisibility(View.INVISIBLE);
		translatorView.findViewById(R.id.expandLine).setVisibility(View.INVISIBLE);
		
		translateText = ((TextView) translatorView.findViewById(R.id.explain)); 
		//text selection menu
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// For all-search languages the shared TextHandle.crossCheckTranslate flips between
			// "english" and "other" on each call, and the menu receives the new value; "-1" means
			// no cross-check, and then TextHandle.isEnglishTranslate picks the locale.
			if(DictionaryUtils.isAllSearchLang(dbHelper.DB_SYSTEM_NAME)){
				//cross check language is set
				if(!(TextHandle.crossCheckTranslate.equals("-1"))){
					// Because the flag is static, consecutive calls alternate the menu mode even
					// across different instances.
					if(TextHandle.crossCheckTranslate.equals("english")){
						//Rotate language to other language
						TextHandle.crossCheckTranslate = "other";
					    final DictionaryContextActionMenu mActionModeCallback;
					    mActionModeCallback = new DictionaryContextActionMenu(activity, translateText, db, TextHandle.crossCheckTranslate, (TextHandle.isCantonese &dbHelper.DB_NAME.equals("chinese.zip"))?"yue-HK":dbHelper.LANG);
						
						translateText.setCustomSelectionActionModeCallback(mActionModeCallback);
					} else if(TextHandle.crossCheckTranslate.equals("other")){
						TextHandle.crossCheckTranslate = "english";
					    final DictionaryContextActionMenu mActionModeCallback;
					    mActionModeCallback = new DictionaryContextActionMenu(activity, translateText, db, TextHandle.crossCheckTranslate, TextHandle.englishSound);
						
						translateText.setCustomSelectionActionModeCallback(mActionModeCallback);
					}
				//current crossCheck is -1
				}else{
					// Here a true isEnglishTranslate gives the other-language locale and false
					// gives the English one.
					if(TextHandle.isEnglishTranslate){
					    final DictionaryContextActionMenu mActionModeCallback;
					    mActionModeCallback = new DictionaryContextActionMenu(activity, translateText, db, "-1", (TextHandle.isCantonese &dbHelper.DB_NAME.equals("chinese.zip"))?"yue-HK":dbHelper.LANG);
					    translateText.setCustomSelectionActionModeCallback(mActionModeCallback);
					}else{
					    final DictionaryContextActionMenu mActionModeCallback;
					    mActionModeCallback = new DictionaryContextActionMenu(activity, translateText, db, "-1", TextHandle.englishSound);
					    translateText.setCustomSelectionActionModeCallback(mActionModeCallback);
					}
				}
			}else {
				// Outside all-search languages the locale follows whether the text itself reads as
				// English.
				if(TextHandle.isEnglishText(chineseText)){
				    final DictionaryContextActionMenu mActionModeCallback;
				    mActionModeCallback = new DictionaryContextActionMenu(activity, translateText, db, "-1", TextHandle.englishSound);
				    translateText.setCustomSelectionActionModeCallback(mActionModeCallback);
				}else{
				    final DictionaryContextActionMenu mActionModeCallback;
				    mActionModeCallback = new DictionaryContextActionMenu(activity, translateText, db, "-1", (TextHandle.isCantonese &dbHelper.DB_NAME.equals("chinese.zip"))?"yue-HK":dbHelper.LANG);
				    translateText.setCustomSelectionActionModeCallback(mActionModeCallback);
				}
			}
		}
		String OtherString;
		SpannableStringBuilder linkText;
		OtherString = chineseText;

		Character.isLetter(chineseText.charAt(chineseText.length()-1));
		linkText = new SpannableStringBuilder(OtherString+" ");

		// Running offset into linkText. Each span covers a token plus one following character, so
		// each token is located with indexOf from the end of the previous span. Example "hello world": spans 0-6 and
		// 6-12, the last ending on the appended space.
		int x=0;
		
		// Unlike the list views, '.' and '。' are not delimiters here.
		String[] arrID = OtherString.split("[:,（）【】( ) |\\[\\]\"]");
		for(int y=0; y<arrID.length; y++){
			if(!arrID[y].equals("")){
				String plainString=arrID[y];
				x = OtherString.indexOf(plainString, x);
				arrID[y] = arrID[y] + " ";
					// The tap-to-search flag is the inverse of isEnglish.
					TapToSearch tapToSearch = new TapToSearch(activity, linkText.toString(), TextHandle.plainText(arrID[y]), db, db2, dbHelper, x, !isEnglish);
					linkText.setSpan(tapToSearch, x, x+arrID[y].length(), linkText.SPAN_EXCLUSIVE_EXCLUSIVE);
				x += arrID[y].length();
			}
		}
		translateText.setLongClickable(false);
		translateText.setOnLongClickListener(new OnLongClickListener(){
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
		translateText.setText(linkText);
		translateText.setMovementMethod(LinkMovementMethod.getInstance());
		
		final String translatorText = translateText.getText().toString();
		// For hebrew.zip the speaker button is removed unless the text reads as English.
		if(dbHelper.DB_NAME.equals( "hebrew.zip") && !TextHandle.isEnglishText(translatorText)){
			translatorView.findViewById(R.id.action).setVisibility(View.GONE);
		} else{
			translatorView.findViewById(R.id.action).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					closeKeyboard();
					translatorView.findViewById(R.id.speaker_progress_bar).setVisibility(View.VISIBLE);
					view.setVisibility(View.GONE);
					if(activity instanceof WordPage){
						((WordPage)activity).setPlayLoadingImage(view, translatorView.findViewById(R.id.speaker_progress_bar));
					} else if(activity instanceof HomePage){
						((HomePage)activity).setPlayLoadingImage(view, translatorView.findViewById(R.id.speaker_progress_bar));
					}
					// TextHandle.backStack must be non-empty. The newest entry's result language
					// decides the locale: "en-US" gives English, any other non-empty value the
					// dictionary language (yue-HK for Cantonese chinese.zip); an empty value falls
					// back to isEnglish, where false gives English.
					if (!TextHandle.backStack.get(TextHandle.backStack.size()-1).getResultLang().equals("")){
						if (TextHandle.backStack.get(TextHandle.backStack.size()-1).getResultLang().equals("en-US")){
							playTranslatorSound(translatorText, TextHandle.englishSound);
						} else{
							if (TextHandle.isCantonese&&(dbHelper.DB_NAME.equals("chinese.zip"))) {
								playTranslatorSound(translatorText, "yue-HK");
							} else {
								playTranslatorSound(translatorText, dbHelper.LANG);
							}
						}
					} else{
						if(!isEnglish){
							playTranslatorSound(translatorText, TextHandle.englishSound);
						} else{
							if (TextHandle.isCantonese&&(dbHelper.DB_NAME.equals("chinese.zip"))) {
								playTranslatorSound(translatorText, "yue-HK");
							} else {
								playTranslatorSound(translatorText, dbHelper.LANG);
							}
						}
					}
				}
			});
		}
		
		rootView.addView(translatorView);
		// With isUpgrade set, no divider follows the translated text.
		if(TextHandle.isUpgrade){
			
		} else{
			final View main = mInflater.inflate(R.layout.expand_line, null);
			main.findViewById(R.id.more).setVisibility(View.INVISIBLE);
			main.findViewById(R.id.more_layout).setBackgroundColor(Color.WHITE);
			main.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
			rootView.addView(main);
		}
		return rootView;
	}

	private void playTranslatorSound(String text, String lang){
		if(activity instanceof WordPage){
			((WordPage)activity).playTTS(text, lang);
		} else if(activity instanceof HomePage){
			((HomePage)activity).playTTS(text, lang);
		}
	}

	ActionMode mMode;
	/**
	 * Clears exampleData and refills it with decrypted example and translation pairs, two entries
	 * per row, keeping the even/odd pairing that the example handlers rely on. A query of "-1"
	 * from dbHelper means no examples, leaving exampleData empty.
	 */
	public ArrayList<String> getExampleData(String wordListID){
		String query;
		Cursor cursor;
		ArrayList<String> exampleList = new ArrayList<String>();
		exampleData.clear();
		query = dbHelper.getExample(wordListID, isSimplified);
		if(!(query.equals("-1"))){
			cursor = db2.rawQuery(query, null);
			if (cursor.moveToFirst())
			{
				do {
					exampleData.add(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("examples"))));
					exampleData.add(dbHelper.decryption(cursor.getString(cursor.getColumnIndex("translations"))));
	           } while(cursor.moveToNext());	
			}	
			cursor.close();
		} 
		return exampleList;   
	}
	/**
	 * Converts only when the user chose simplified Chinese; otherwise returns str unchanged.
	 */
	public String checkSimplified(String str){
		if(isSimplified){
			return ChiMap.tradToSimpChinese(str);
		} else {
			return str;
		}
	}
	/**
	 * English rows load first; other-language rows load only when the dictionary system is not
	 * "english", so for that system otherLangData stays the empty array from the constructor and
	 * exampleData stays empty.
	 */
	public void setData(){
		SQLiteDatabase otherlang_db = db;
		setEnglishData(db, wordListId, isEnglish);
		if(!(dbHelper.DB_SYSTEM_NAME.equals("english"))){
			setNonEnglishData(otherlang_db, wordListId);
		}
	}
    AdLoader adLoader;
	/**
	 * Fills otherLangData and otherLangHeader. Each part-of-speech group that has basic or
	 * detailed definitions contributes a header row followed by its basic then detailed lines; for
	 * the "chinese" system, classifier and meaning groups follow. Also rebuilds the shared
	 * TextHandle.chineseMeaning list.
	 */
	public void setNonEnglishData(SQLiteDatabase otherlang_db, String wordListId){
		String query;
		// Staging arrays are fixed at 200 slots, so an entry's headers and lines together must fit
		// in 200 rows.
		String[] tmpData = new String[200], langData;
		Integer[] tmpHeader = new Integer[200], langHeader;
		Cursor cursor, cursor1, cursor2 , cursor3;
		int globalID=0, headerID=0;
		String lastID="";
		
		
		// Runs first so exampleData is ready before any row is rendered.
		getExampleData(wordListId);
		
		// The swipe tracker is reset to the default, then switched for Chinese entries that have
		// classifier rows.
		TrackerHandler.chineseViewTracker = TrackerHandler.chineseViewTrackerForSwipe;
		
		if(dbHelper.DB_SYSTEM_NAME.equals("chinese")){
	    	query = dbHelper.getChineseNoneClassifier(wordListId);
			if(!(query.equals("-1"))){
				cursor = db2.rawQuery(query, null);
				if (cursor.getCount()>0){
					TrackerHandler.chineseViewTracker = TrackerHandler.ChineseViewTrackerForSwipe2;
				}
				cursor.close();
			}
		}		
		// Each row carries a posList_id for the definition lookups and an id that selects the
		// header: 0 for the plain definition label, -1 for a Japanese label from db2, anything
		// else a label from otherlang_db.
		query = dbHelper.getOtherLangPartOfSpeechId(wordListId);
		cursor = db2.rawQuery(query, null);
		
		TextHandle.chineseMeaning.clear();
		String OtherString;
		if (cursor.moveToFirst())
		{
			do{
				OtherString = cursor.getString(cursor.getColumnIndex("posList_id"));
				query = dbHelper.getOtherLangBasicDefinition(OtherString);
				cursor1 = db2.rawQuery(query, null);
				query = dbHelper.getOtherLangDetailDefinition(OtherString);
				cursor2 = db2.rawQuery(query, null);
				// Groups with neither basic nor detailed definitions get no header at all.
				if(cursor1.getCount()>0 || cursor2.getCount()>0){
					tmpHeader[headerID] = globalID;
					if(cursor.getInt(cursor.getColumnIndex("id"))==0){
						tmpData[globalID] = definition;
					} else {
						
						if(cursor.getInt(cursor.getColumnIndex("id"))==-1){
							query = dbHelper.getJapanesePartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));
							cursor3 = db2.rawQuery(query, null);
						} else {
							query = dbHelper.getOtherLangPartOfSpeech(cursor.getString(cursor.getColumnIndex("id")));
							cursor3 = otherlang_db.rawQuery(query, null);
						}
						if (cursor3.moveToFirst())
						{	
							tmpData[globalID]="";
							String next = "\n";
							do{
								if(cursor3.isLast()){
									next = "";
								}		
								// Each label row contributes its description and part of speech,
								// plus the short term in parentheses when it has one.
								if(cursor3.getString(cursor3.getColumnIndex("shortTerm")).equals("")){
									tmpData[globalID] += dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("chineseDesc")))+" "+dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("partOfSpeech")))+next;
								} else {
									// For Japanese entries above 201791, rows with a short term
									// are written as "short|partOfSpeech" pieces followed by a
									// tab, the format the chip header in getOtherLangView splits.
									if(dbHelper.DB_SYSTEM_NAME.equals("japanese") && !(Integer.parseInt(wordListId)<=DBHelper.LAST_ENGLISH_WORD_ID)){
										tmpData[globalID] +=  dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("shortTerm")))+"|"+ dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("partOfSpeech")))+"\t";
									}else{
										tmpData[globalID] +=  dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("chineseDesc")))+" "+dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("partOfSpeech")))+" (" +dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("shortTerm")))+")"+next;
									}
								}
							} while(cursor3.moveToNext());	
							tmpData[globalID] = tmpData[globalID].trim();
						}
						cursor3.close();
					}
					if (cursor1.moveToFirst())
					{
			            do{
			            	// Special case for list id 238711 in the Chinese system: once globalID
			            	// reaches 1, basic definitions stop being read, so the first group
			            	// keeps only its first basic line.
			            	if(!wordListId.equals("238711") || !dbHelper.DB_SYSTEM_NAME.equals("chinese") || globalID!=1){
			            		tmpData[++globalID] = checkSimplified(dbHelper.decryption(cursor1.getString(cursor1.getColumnIndex("basicDefinition"))));
			            		// For list id 9640 in the Chinese system, the first line has 係
			            		// replaced by 系.
			            		if(wordListId.equals("9640") && dbHelper.DB_SYSTEM_NAME.equals("chinese") && globalID==1){
			            			tmpData[globalID] = tmpData[globalID].replaceAll("係", "系");
			            		}
			            		if(dbHelper.DB_SYSTEM_NAME.equals("chinese")){
			            			// The greedy pattern spans from the first '[' to the last ']';
			            			// that whole span is replaced by the pinyin sound of its
			            			// contents, then runs of whitespace are collapsed.
			            			Matcher matcher = Pattern.compile("\\[(.*)\\]").matcher(tmpData[globalID]);
			            			if (matcher.find()) {
			            				tmpData[globalID] = tmpData[globalID].replaceAll("\\[(.*)\\]", " ["+AdConfig.convertPinyinText(matcher.group(1))+"]");
			            				tmpData[globalID] = tmpData[globalID].replaceAll("\\s+", " ");
			            			}
			            		}
								// The loop is written by hand so the special case above can stop
								// early.
								if (!cursor1.moveToNext()) break;
			            	}else{
			            		break;
			            	}
			            }while(true);	
					   cursor1.close();
					}
					if (cursor2.moveToFirst())
					{
			            do{
			            	tmpData[++globalID] = checkSimplified(dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("detailedDefinition"))));
			            	// For list id 72222 in the Chinese system, "1。" is removed from
			            	// detailed lines.
			            	if(wordListId.equals("72222") && dbHelper.DB_SYSTEM_NAME.equals("chinese")){
			            		tmpData[globalID] = tmpData[globalID].replaceAll("1。", "");
			            	}
					   } while(cursor2.moveToNext());	
						cursor2.close();
					}
					// globalID pointed at the last written line; the increment moves it to the
					// next free slot. Example: a group with two basic lines and one detailed line
					// fills 0 to 3 and leaves globalID at 4.
					headerID++;
					globalID++;
				}
				cursor1.close();
				cursor2.close();
			}while(cursor.moveToNext());
		}
		cursor.close();
		
		// Classifier and meaning rows are grouped by their id; a new header from
		// setChineseMeaningHeader is inserted whenever the id differs from the previous row's.
		if(dbHelper.DB_SYSTEM_NAME.equals("chinese")){
	    	query = dbHelper.getChineseNoneClassifier(wordListId);
			if(!(query.equals("-1"))){
				cursor = db2.rawQuery(query, null);
				if (cursor.moveToFirst())
				{
					lastID = "";
		            do{  
		            	if(lastID.equals("")){
		            		lastID = cursor.getString(cursor.getColumnIndex("id"));
		            		tmpData[globalID] =  setChineseMeaningHeader(lastID);	
		            		tmpHeader[headerID] = globalID;
		            		globalID++;
		            		headerID++;
		            	}else if(lastID.equals(cursor.getString(cursor.getColumnIndex("id")))){
		            		// Same group: the row goes directly under the current header.
		            	}else if(!lastID.equals(cursor.getString(cursor.getColumnIndex("id")))){
		            		lastID = cursor.getString(cursor.getColumnIndex("id"));
		            		tmpData[globalID] =  setChineseMeaningHeader(lastID);	
		            		tmpHeader[headerID] = globalID;
		            		globalID++;
		            		headerID++;
		            	}
		            	tmpData[globalID] = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("definition")));
		            	globalID++;
		            }while(cursor.moveToNext());	
				}
				cursor.close();
			}
		}
		
		// The used part of the staging arrays becomes the real arrays; the fields are assigned
		// before copying and point at the arrays being filled.
		langHeader = new Integer[headerID];
		otherLangHeader=langHeader;
		for(int x=0; x<langHeader.length; x++){
			langHeader[x]=tmpHeader[x];
		}
		
		langData = new String[globalID];
		otherLangData = langData;
		for(int x=0; x<langData.length; x++){
			langData[x] = tmpData[x];
			
			// Definition lines feed TextHandle.chineseMeaning without duplicates. Ids up to 201791
			// add every fragment left after bracket stripping and splitting. Higher ids add the
			// text before the first delimiter, and for text starting with the word "to" also that
			// text minus its first two characters.
			if (!isHeader(x,langHeader)){
				if(Integer.parseInt(wordListId)<=DBHelper.LAST_ENGLISH_WORD_ID){
					String[] arr = langData[x].replaceAll("\\((.*)\\)", "").replaceAll("【(.*)】", "").replaceAll("（(.*)）", "").replaceAll("\\[(.*)\\]", "").split("[。，,\"]");
					for(int y=0; y<arr.length; y++){
						arr[y] = arr[y].trim();
					}
					
					for(int y=0; y<arr.length; y++){
						if(!TextHandle.chineseMeaning.contains(arr[y])){
							TextHandle.chineseMeaning.add(arr[y]);
						}
					}
				}else{
					String explainString = langData[x].split("[:,（）【】()|\\[\\]\"]")[0];
					
					if(!TextHandle.chineseMeaning.contains(explainString)){
						TextHandle.chineseMeaning.add(explainString);
					}
					
					if(explainString.split(" ")[0].equalsIgnoreCase("to")){
						if(!TextHandle.chineseMeaning.contains(explainString.substring(2)))
							TextHandle.chineseMeaning.add(explainString.substring(2));
					}
				}
			}
		}
		
		//Capitalize the first letter
		try{
			// Header rows are capitalized too; an empty or null row throws inside the inner try
			// and is skipped, so the other rows are still processed.
			for(int x=0; x<langData.length; x++){
				try{
					langData[x] = Character.toUpperCase(langData[x].charAt(0))+langData[x].substring(1);
				}catch(Exception e){
					e.printStackTrace();
				}
			}						
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Fills englishData and englishHeader from engLang_db, only when isEnglish is true; otherwise
	 * both become empty arrays. Uses the same interleaved layout and 200-slot staging arrays as
	 * setNonEnglishData.
	 */
	public void setEnglishData(SQLiteDatabase engLang_db, String wordListId, boolean isEnglish){ 
		String query;
		String meaning;
		String[] tmpData = new String[200], engData;
		Integer[] tmpHeader = new Integer[200], engHeader;
		Cursor cursor, cursor1, cursor2, cursor3;
		int globalID=0, headerID=0;
		
		if(isEnglish){
			query = dbHelper.getOtherLangPartOfSpeechId(wordListId);
			cursor = engLang_db.rawQuery(query, null);
			
			if (cursor.moveToFirst())
			{
				do{
					// Groups with id "0" are headed by the plain definition label.
					if (cursor.getString(cursor.getColumnIndex("id")).equals("0")){	
						query = dbHelper.getEnglisDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
						cursor1 = engLang_db.rawQuery(query, null);
						if(cursor1.getCount()>0){
							tmpHeader[headerID] = globalID;
							tmpData[globalID] = definition;
							if (cursor1.moveToFirst()){
								do{
									tmpData[++globalID] = dbHelper.decryption(cursor1.getString(cursor1.getColumnIndex("basicDefinition")));
								}while(cursor1.moveToNext());	
								cursor1.close();
							}
							headerID++;
							globalID++;
						}
						cursor1.close();
					}else{
						
						query = dbHelper.getEnglisDefinition(cursor.getString(cursor.getColumnIndex("posList_id")));
						cursor1 = engLang_db.rawQuery(query, null);
						// Other groups take their header from the English part-of-speech query:
						// description, part of speech and optional short term in parentheses.
						if(cursor1.getCount()>0){
							tmpHeader[headerID] = globalID;
							
							query = dbHelper.getEnglishPartOfSpeech(cursor.getString(cursor.getColumnIndex("posList_id")));
							cursor2 = engLang_db.rawQuery(query, null); 
							if(cursor2.getCount()>0){
								if (cursor2.moveToFirst()) {
									if(cursor2.getString(cursor2.getColumnIndex("shortTerm")).equals("")){
										meaning = dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("desc")))+ " "+dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("pos")));
									} else {
										meaning =  dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("desc")))+" "+ dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("pos")))+" (" + dbHelper.decryption(cursor2.getString(cursor2.getColumnIndex("shortTerm"))) +")";
									}
									meaning = meaning.trim();
									tmpData[globalID] = meaning; 
								}
							} else {
								
								// When the language-specific label has no row, a label without the
								// description is used: the part of speech plus the optional short
								// term.
								query = dbHelper.getEnglishPartOfSpeechWithoutLang(cursor.getString(cursor.getColumnIndex("posList_id")));
								cursor3 = engLang_db.rawQuery(query, null); 
								if(cursor3.getCount()>0){ 
									if (cursor3.moveToFirst()) { 
										if(cursor3.getString(cursor3.getColumnIndex("shortTerm")).equals("")){
											meaning = dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("pos")));
										} else {
											meaning = dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("pos")))+" (" + dbHelper.decryption(cursor3.getString(cursor3.getColumnIndex("shortTerm"))) +")";
										}
										tmpData[globalID] = meaning;
									}
					    		}
								cursor3.close();
							} 
							cursor2.close();

							if (cursor1.moveToFirst()){
								do{
				           			tmpData[++globalID] = dbHelper.decryption(cursor1.getString(cursor1.getColumnIndex("basicDefinition")));
								}while(cursor1.moveToNext());	
								cursor1.close();
							}
							headerID++;
							globalID++;
						}
						cursor1.close();
					} 
				}while(cursor.moveToNext());	
		}
			cursor.close();
		}
		// Only the used header slots are copied.
		engHeader = new Integer[headerID];
		for(int x=0; x<engHeader.length; x++){
			engHeader[x]=tmpHeader[x];
		}
		
		engData = new String[globalID];
		englishData = engData;
		for(int x=0; x<engData.length; x++){
			// Every row, header rows included, goes through simplified conversion when that
			// setting is on.
			engData[x] = checkSimplified(tmpData[x]);
		}
		
		//Capitalize the first letter
		try{
			// Empty rows throw in the inner try and are skipped individually.
			for(int x=0; x<engData.length; x++){
				try{
					engData[x] = Character.toUpperCase(engData[x].charAt(0))+engData[x].substring(1);
				}catch(Exception e){
					e.printStackTrace();
				}
			}						
		} catch (Exception e){
			e.printStackTrace();
		} 
		englishHeader=engHeader;
	}
	/**
	 * "chinese" prefers the other-language list and falls back to English; "english" prefers
	 * English and falls back to the other-language list, showing a toast for ids up to 201791.
	 * Returns null when both lists are empty or the dictionary name matches neither.
	 */
	public LinearLayout getView(String dictionary, LinearLayout rootView){
	    if(dictionary.equals("chinese")){
		    if(otherLangData.length != 0){
				return getOtherLangView(rootView);    		    	
		    }else if(englishData.length != 0){
				return getEnglishView(rootView);
		    }
	    }else if(dictionary.equals("english")){
		    if(englishData.length != 0){
				return getEnglishView(rootView);
		    }else if(otherLangData.length != 0){
				// A non-numeric id only skips the toast; the other-language view is still
				// returned.
				try{
					if(Integer.parseInt(wordListId)<=DBHelper.LAST_ENGLISH_WORD_ID)
						Toast.makeText(activity, activity.getString(R.string.no_english_definition_found), Toast.LENGTH_SHORT).show();
				}catch(Exception e){
					e.printStackTrace();
				}
				return getOtherLangView(rootView);
		    }
	    }
		return null;
	}
}
