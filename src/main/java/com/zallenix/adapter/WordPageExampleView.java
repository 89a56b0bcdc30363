/*
 * Builds the collocation, phrase and example sections of a word page and appends them to a
 * caller's LinearLayout. It reads rows from two SQLite databases using query strings from DBHelper
 * and decrypts each text column. The constructor resolves the headers, the Chinese script mode,
 * the animations and the TTS accent, then records whether any section has rows. Callers must run
 * setData, which fills the collocation and example arrays, before getView, which reads those
 * arrays to append the collocation, phrase and example views in that order. Each section shows its
 * first three items directly, puts the rest in a collapsible container toggled by tapping the
 * header, and gives each item a play button that speaks its text through HomePage.playTTS.
 */
package com.zallenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

public class WordPageExampleView {

	/**
	 * Inflated again for each section; its expand_layout child becomes that section's overflow
	 * container.
	 */
	View emptyLayout;
	LayoutInflater mInflater;
	Activity activity;
	/**
	 * 1-based position of the collocation item being built; it decides when items move into the
	 * overflow container.
	 */
	int itemIndex;
	String phrase;
	String collocation;
	String example;
	/**
	 * The English and Chinese arrays are parallel: entry i of one belongs with entry i of the
	 * other. setData fills them.
	 */
	String[] collocationEnglishData;
	String[] collocationChineseData;
	String[] exampleEnglishData;
	String[] exampleChineseData;
	LinearLayout expandCollocationView;
	LinearLayout expandExampleView;
	/**
	 * db serves collocations, phrase headers, phrase primary content and the clickable spans; db2
	 * serves examples, collocation definitions and phrase secondary content.
	 */
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper dbHelper;
	String wordListId;
	/**
	 * When set, the two example text views swap contents and example TTS uses dbHelper.LANG
	 * instead of defaultSound.
	 */
	boolean isOtherLang;
	Animation fadeIn;
	Animation expand;
	Animation close;
	boolean isSimplified = false;
	private boolean isLoading = false;

	/**
	 * Starts true and is only ever cleared, by checkIsEmptyData, when some section query returns a
	 * row.
	 */
	private boolean isNull = true;
	

	LinearLayout expandPhraseView;

	/**
	 * Locale tag passed to playTTS. It keeps en-GB unless the voiceControlType setting is "1".
	 */
	String defaultSound = "en-GB";
	
	/**
	 * Builds the phrase, collocation and example sections of a word
	 * @param context
	 * @param db
	 * @param db2
	 * @param wordListId
	 * @param isOtherLang
	 * @param dbHelper
	 */
	public WordPageExampleView(Context context, SQLiteDatabase db,SQLiteDatabase db2, String wordListId,  boolean isOtherLang,DBHelper dbHelper) {
		// Any exception during setup is printed rather than thrown, and construction continues to
		// checkIsEmptyData.
		try {
			mInflater = LayoutInflater.from(context);
			this.activity = (Activity) context;
			
			// Any value of TextHandle.chineseType other than "0" turns on simplified conversion.
			if(TextHandle.chineseType.equals("0")){
				isSimplified = false;
			}else{
				isSimplified = true;
			}
			
			phrase = dbHelper.phrase_header + context.getString(R.string.phrase_header);
			collocation = dbHelper.collocation_header + context.getString(R.string.collocation_header);
			example = dbHelper.example_header + context.getString(R.string.example_header);

			this.db = db;
			this.db2 = db2;
			this.dbHelper = dbHelper;
			this.isOtherLang = isOtherLang;
			this.wordListId = wordListId;

			/**
			 * Check if simplified setting enable and this is a chinese db
			 */
			if(isSimplified == true && dbHelper.DB_SYSTEM_NAME.equals("chinese")){
				phrase = ChiMap.tradToSimpChinese(phrase);
				collocation = ChiMap.tradToSimpChinese(collocation);
				example = ChiMap.tradToSimpChinese(example);
			}
			
			fadeIn = AnimationUtils.loadAnimation(activity,R.anim.word_fade_in);
			expand = AnimationUtils.loadAnimation(activity,R.anim.word_expand);
			close = AnimationUtils.loadAnimation(activity,R.anim.word_close);


			/**
			 * get the TTS voice accent
			 */
			SharedPreferences settingsProfile = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
			// A missing setting reads as "", which matches neither branch, so the en-GB default
			// stays.
			if(settingsProfile.getString("voiceControlType", "").equals("0")){
				defaultSound = "en-GB";
			}else if(settingsProfile.getString("voiceControlType", "").equals("1")){
				defaultSound = "en-US";
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		checkIsEmptyData();
	}

	/**
	 * Runs the three presence queries: collocation and phrase on db, example on db2. A failing
	 * example query is swallowed, so isNull then depends only on the first two.
	 */
	public void checkIsEmptyData(){
		String exampleSql = dbHelper.checkExampleNull(wordListId, isSimplified);
		String collocationSql = dbHelper.checkCollcateNull(wordListId);
		String phraseSql= dbHelper.checkPhraseNull(wordListId);

		Cursor collcationCursor = db.rawQuery(collocationSql, null);
		Cursor phraseCursor = db.rawQuery(phraseSql, null);

		if(collcationCursor.getCount()!=0){
			isNull = false;
		}

		if(phraseCursor.getCount()!=0){
			isNull = false;
		}
		collcationCursor.close();
		phraseCursor.close();

		try{
			Cursor exampleCursor = db2.rawQuery(exampleSql, null);
			if(exampleCursor.getCount()!=0){
				isNull = false;
			}
			exampleCursor.close();
		}catch(Exception e){

		}
	}

	/**
	 * Set data from system database to this object
	 */
	public void setData(){
		// Must run before getView, which dereferences the arrays filled here. Passing db has no
		// effect on examples, which come from db2.
		setCollocationData(db, wordListId);
		setExampleData(db, wordListId);
	}

	/**
	 * Add view to the fragment layout 
	 * @param fragmentLayout
	 * @return
	 */
	public LinearLayout getView(LinearLayout fragmentLayout){
		isLoading = true;
		// The order of these calls sets the on-screen order: collocations, then phrases, then
		// examples.
		fragmentLayout = getCollocationView(fragmentLayout);
		fragmentLayout = setPhraseData(db,wordListId,fragmentLayout);
		fragmentLayout = getExampleView(fragmentLayout);
		return fragmentLayout;
	}

	/**
	 * Add the Collocation view into the layout
	 * @param fragmentLayout
	 * @return
	 */
	public LinearLayout getCollocationView(LinearLayout fragmentLayout){
		// The section is skipped entirely when there are no collocations. With more than three,
		// the header becomes a toggle for the overflow container; otherwise it only gets a white
		// background.
		if(collocationEnglishData.length > 0){
			itemIndex = 1;
			View vi = mInflater.inflate(R.layout.listview_header, null);
			((TextView) vi.findViewById(R.id.header)).setText(collocation);
			emptyLayout = mInflater.inflate(R.layout.empty_view, null);

			//Expand layout
			if(collocationEnglishData.length > 3){
				expandCollocationView = (LinearLayout) emptyLayout.findViewById(R.id.expand_layout);
				final ImageView more = (ImageView) vi.findViewById(R.id.more);

				final LinearLayout headerLayout = (LinearLayout) vi.findViewById(R.id.header_layout);
				headerLayout.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						closeKeyboard();
						// Only GONE and VISIBLE are toggled; an INVISIBLE container is left
						// unchanged by a tap.
						if(expandCollocationView.getVisibility()==View.GONE){
							expandCollocationView.setVisibility(View.VISIBLE);
							more.startAnimation(fadeIn);
							more.setImageResource(R.drawable.close);
						}else if(expandCollocationView.getVisibility()==View.VISIBLE){
							expandCollocationView.setVisibility(View.GONE);
							more.startAnimation(fadeIn);
							more.setImageResource(R.drawable.open);
						}
					}
				});
				more.setVisibility(View.VISIBLE);
			}else{
				vi.setBackgroundColor(Color.WHITE);
			}

			fragmentLayout.addView(vi);

			for(int i=0;i<collocationEnglishData.length;i++){
				final View itemVi = mInflater.inflate(R.layout.two_line_item, null);

				// Strips the two-character bullet that setCollocationData added. Non-Arabic "•
				// make it" drops its first two characters to give "make it"; Arabic text drops its
				// trailing " •" instead.
				int start =2;
				int end = 0;
				//Start and end of the text for Arabic
				if(TextHandle.isArabic){
					start = 0;
					end = 2;
				}
				
				final String text = collocationEnglishData[i].substring(start, collocationEnglishData[i].length()-end);

				((ImageView)itemVi.findViewById(R.id.play)).setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						closeKeyboard();
						((ProgressBar)itemVi.findViewById(R.id.speaker_progress_bar)).setVisibility(View.VISIBLE);
						((ImageView)itemVi.findViewById(R.id.play)).setVisibility(View.GONE);
						// Posting defers playTTS until after this click handler returns on the
						// same thread; the progress bar is swapped back as soon as playTTS
						// returns.
						Handler handler = new Handler();
						handler.post(new Runnable(){

							@Override
							public void run() {
								((HomePage) activity).playTTS(text, defaultSound);
								((ProgressBar)itemVi.findViewById(R.id.speaker_progress_bar)).setVisibility(View.GONE);
								((ImageView)itemVi.findViewById(R.id.play)).setVisibility(View.VISIBLE);
							}

						});
					}        		
				});

				// The trailing space makes the span end, length-1-end, land exactly at the end of
				// text. For "• make it" (9 chars) it becomes 10 chars, and the span runs from 2 to
				// 9. The stored array entry itself is changed.
				collocationEnglishData[i] = collocationEnglishData[i] + " ";

				SpannableStringBuilder ss = new SpannableStringBuilder(collocationEnglishData[i]);

				ss.setSpan(new MyClickableSpan(this.activity,text.toString(),TextHandle.plainText(text),this.db,0,"english"), 
						start, (collocationEnglishData[i]).length()-1-end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 

				((TextView) itemVi.findViewById(R.id.english_explain)).setText(ss);

				((TextView) itemVi.findViewById(R.id.english_explain)).setMovementMethod(LinkMovementMethod.getInstance());

				// An empty definition hides the Chinese line and divider and shows the
				// chinese_disappear view instead.
				if(collocationChineseData[i].equals("") ){
					itemVi.findViewById(R.id.chinese_explain).setVisibility(View.GONE);
					itemVi.findViewById(R.id.divide).setVisibility(View.GONE);
					itemVi.findViewById(R.id.chinese_disappear).setVisibility(View.VISIBLE);
				}else{
					((TextView) itemVi.findViewById(R.id.chinese_explain)).setText(collocationChineseData[i]);
				}

				// Items 1–3 go straight into the layout. At item 4 the overflow container is added
				// once, and items 4 onward go inside it. With 5 items: 1, 2, 3, container[4, 5].
				if(itemIndex > 3){

					if(itemIndex == 4){
						fragmentLayout.addView(expandCollocationView);
					}

					expandCollocationView.addView(itemVi);

				}else{
					fragmentLayout.addView(itemVi);
				}
				itemIndex++;
			}
		}

		return fragmentLayout;
	}

	/**
	 * Add the example view into the layout
	 * @param fragmentLayout
	 * @return
	 */
	public LinearLayout getExampleView(LinearLayout fragmentLayout){

		// Local counter for this section, playing the role itemIndex plays for collocations.
		int index = 1;

		if(exampleEnglishData.length > 0){
			View vi = mInflater.inflate(R.layout.listview_header, null);
			((TextView) vi.findViewById(R.id.header)).setText(example);
			emptyLayout = mInflater.inflate(R.layout.empty_view, null);

			//Expand layout
			if(exampleEnglishData.length > 3){
				expandExampleView = (LinearLayout) emptyLayout.findViewById(R.id.expand_layout);
				final ImageView more = (ImageView) vi.findViewById(R.id.more);

				final LinearLayout headerLayout = (LinearLayout) vi.findViewById(R.id.header_layout);
				headerLayout.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						closeKeyboard();
						if(expandExampleView.getVisibility()==View.GONE){
							expandExampleView.setVisibility(View.VISIBLE);

							more.startAnimation(fadeIn);
							more.setImageResource(R.drawable.close);
						}else if(expandExampleView.getVisibility()==View.VISIBLE){
							expandExampleView.setVisibility(View.GONE);

							more.startAnimation(fadeIn);
							more.setImageResource(R.drawable.open);
						}
					}
				});
				more.setVisibility(View.VISIBLE);
			}else{
				vi.setBackgroundColor(Color.WHITE);
			}

			fragmentLayout.addView(vi);
			for(int i=0;i<exampleEnglishData.length;i++){
				final View itemVi = mInflater.inflate(R.layout.two_line_item, null);

				String text = null;

				// With isOtherLang set, english_explain shows the translation and the spanned
				// example goes to chinese_explain. The TTS text is then the translation rather
				// than the example.
				if(isOtherLang){
					( (TextView)itemVi.findViewById(R.id.english_explain)).setText(exampleChineseData[i]);
					TextHandle.highlightTheEnglishExplain(((TextView)itemVi.findViewById(R.id.english_explain)));
					text = exampleChineseData[i];
				}else{
					((TextView) itemVi.findViewById(R.id.chinese_explain)).setText(exampleChineseData[i]);
					TextHandle.highlightTheExplain(((TextView)itemVi.findViewById(R.id.chinese_explain)));
					text = exampleEnglishData[i];
				}

				final String s = text;

				((ImageView)itemVi.findViewById(R.id.play)).setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						closeKeyboard();
						((ProgressBar)itemVi.findViewById(R.id.speaker_progress_bar)).setVisibility(View.VISIBLE);
						((ImageView)itemVi.findViewById(R.id.play)).setVisibility(View.INVISIBLE);
						Handler handler = new Handler();
						handler.post(new Runnable(){

							@Override
							public void run() {

								if(isOtherLang){
									((HomePage) activity).playTTS(s, dbHelper.LANG);
								}else{
									((HomePage) activity).playTTS(s, defaultSound);
								}
								
								((ProgressBar)itemVi.findViewById(R.id.speaker_progress_bar)).setVisibility(View.GONE);
								((ImageView)itemVi.findViewById(R.id.play)).setVisibility(View.VISIBLE);
							}

						});
					}        		
				});

				// Splits on single characters: 】, '(', ')' and space. String.split drops trailing
				// empty tokens, so the last token is the last non-empty one unless the whole
				// string is empty.
				String[] wordList =  exampleEnglishData[i].split("[】( ) ]");
				SpannableStringBuilder ss = new SpannableStringBuilder(exampleEnglishData[i]);
				int start = 0;
				for(int j=0;j<wordList.length;j++){

					if(!wordList[j].equals("") ){
						if(j == wordList.length -1){			
							ss.setSpan(new MyClickableSpan(this.activity, ss.toString(),TextHandle.plainText(wordList[j]),this.db,2,"english"), 
									start, start+(wordList[j]).length()-1, Spanned.SPAN_INTERMEDIATE);
						}else{
							ss.setSpan(new MyClickableSpan(this.activity, ss.toString(),TextHandle.plainText(wordList[j]),this.db,2,"english"), 
									start, start+(wordList[j]).length(), Spanned.SPAN_INTERMEDIATE);
						}

					}
					// Each token advances past itself plus one delimiter; empty tokens from runs
					// of delimiters get no span but still advance past their delimiter.
					start = start + wordList[j].length() + 1;

				}

				if(isOtherLang){

					((TextView)itemVi.findViewById(R.id.chinese_explain)).setText(ss);
					((TextView)itemVi.findViewById(R.id.chinese_explain)).setMovementMethod(LinkMovementMethod.getInstance());
					TextHandle.highlightTheExplain(((TextView) itemVi.findViewById(R.id.chinese_explain)));
				}else{
					((TextView) itemVi.findViewById(R.id.english_explain)).setText(ss);
					((TextView) itemVi.findViewById(R.id.english_explain)).setMovementMethod(LinkMovementMethod.getInstance());
					TextHandle.highlightTheEnglishExplain(((TextView)itemVi.findViewById(R.id.english_explain)));
							
				}
				
				

				
				// Same overflow rule as collocations: three items shown directly, the container
				// added at the fourth, the rest inside it.
				if(index > 3){

					if(index == 4){
						fragmentLayout.addView(expandExampleView);
					}

					expandExampleView.addView(itemVi);
				}else{
					fragmentLayout.addView(itemVi);
				}
				index++;
			}

		}

		return fragmentLayout;
	}

	/**
	 * get the collocation from collocation db and set this data to Object
	 * @param db
	 * @param wordListId
	 */
	public void setCollocationData(SQLiteDatabase db, String wordListId) {

		//Collocation Starter
		String sql = dbHelper.getCollocations(wordListId);

		// Arrays are sized to the row count, and i fills them in row order.
		Cursor cursor;
		cursor = db.rawQuery(sql, null);

		collocationEnglishData = new String[cursor.getCount()];
		collocationChineseData = new String[cursor.getCount()];
		int i=0;

		Cursor collcationDefinition;
		if(cursor.moveToFirst()){
			do{
				// Adds a bullet, before the text or after it for Arabic. getCollocationView later
				// strips it by cutting exactly two characters.
				if(!TextHandle.isArabic){
					collocationEnglishData[i] = "• " + dbHelper.decryption(cursor.getString(cursor.getColumnIndex("collocate"))) ;	
				}else{
					collocationEnglishData[i] = (dbHelper.decryption(cursor.getString(cursor.getColumnIndex("collocate")))) + " •" ;	
				}

				// A "-1" query string means no definition lookup is available, and the slot
				// becomes "". The definition query string is built twice for the same id.
				if(!dbHelper.getColloactionsDefinition((cursor.getString(cursor.getColumnIndex("id")))).equals("-1")){
					collcationDefinition = 
							db2.rawQuery(dbHelper.getColloactionsDefinition((cursor.getString(cursor.getColumnIndex("id")))), null);
					// When the definition query returns no row the slot is left empty.
					if(collcationDefinition.moveToFirst()){

						if( isSimplified == true ){
							// Definitions are prefixed with two spaces before being displayed.
							collocationChineseData[i] = "  " + ChiMap.tradToSimpChinese(dbHelper.decryption(collcationDefinition.getString(collcationDefinition.getColumnIndex("collocateDefinition")))) ;
						}else{
							collocationChineseData[i] = "  " + dbHelper.decryption(collcationDefinition.getString(collcationDefinition.getColumnIndex("collocateDefinition")));
						}	
					}else{
						collocationChineseData[i] = "";
					}
					collcationDefinition.close();
				}else{
					collocationChineseData[i] = "";
				}
				i++;
			}while(cursor.moveToNext());
		}
		cursor.close();
	}

	/**
	 * Set the example to the object from example db
	 * @param db - Not used; examples are read from the example database
	 * @param wordListId - Word List Id
	 */
	public void setExampleData(SQLiteDatabase db, String wordListId) {

		String sql = dbHelper.getExample(wordListId, isSimplified);
		
		// The "-1" sentinel gives a zero-length English array, so getExampleView skips the section
		// and never reads exampleChineseData.
		if(!sql.equals("-1")){
			Cursor cursor;
			cursor = db2.rawQuery(sql, null);
			exampleEnglishData = new String[cursor.getCount()];
			exampleChineseData = new String[cursor.getCount()];
			int i=0;

			if(cursor.moveToFirst()){
				do{
					exampleEnglishData[i] = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("examples")));
					exampleChineseData[i]  = dbHelper.decryption(cursor.getString(cursor.getColumnIndex("translations")));
					i++;
				}while(cursor.moveToNext());
			}
			cursor.close();
		}else{
			exampleEnglishData = new String[0];
		}


	}

	public boolean isNull(){
		return isNull;
	}

	/**
	 * Hide the keyboard, clear the focused view and remove the search fragment
	 */
	public void closeKeyboard(){
		InputMethodManager inputManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		// When nothing has focus, hiding the keyboard is skipped, but the search fragment is still
		// removed; this requires the activity to be a HomePage.
		if(view != null){
			inputManager.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			view.clearFocus();
		}

		((HomePage)activity).removeSearchFragment();
	}

	public void setIsLoading(boolean isLoading){
		this.isLoading = true;
	}

	/**
	 * True once getView has run.
	 */
	public boolean isLoading(){
		return isLoading;
	}

	/**
	 * word is the word list id. Each phrase header row from db becomes a phrase item with its
	 * explanation lines, under the same three-then-overflow rule as the other sections.
	 */
	public LinearLayout setPhraseData(SQLiteDatabase db,String word,LinearLayout innerView) {

		//Set the list view
		String sql = dbHelper.getPhraseHeader(word);

		Cursor primaryCursor;
		primaryCursor = db.rawQuery(sql, null);

		if(primaryCursor.moveToFirst()){

			int index = 1;

			// Already inside moveToFirst, so the count is at least one here.
			if(primaryCursor.getCount() > 0){

				View vi = mInflater.inflate(R.layout.listview_header, null);
				emptyLayout = mInflater.inflate(R.layout.empty_view, null);
				((TextView) vi.findViewById(R.id.header)).setText(phrase);
				if(primaryCursor.getCount() > 3){
					final ImageView more = (ImageView) vi.findViewById(R.id.more);

					final LinearLayout headerLayout = (LinearLayout) vi.findViewById(R.id.header_layout);
					headerLayout.setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
							if(expandPhraseView.getVisibility()==View.GONE){
								expandPhraseView.setVisibility(View.VISIBLE);

								more.startAnimation(fadeIn);
								more.setImageResource(R.drawable.close);

							}else if(expandPhraseView.getVisibility()==View.VISIBLE){
								expandPhraseView.setVisibility(View.GONE);

								more.startAnimation(fadeIn);
								more.setImageResource(R.drawable.open);
							}
						}
					});

					// Assigned after the listener is attached; the listener reads the field at
					// click time, so it sees this container.
					expandPhraseView = (LinearLayout) emptyLayout.findViewById(R.id.expand_layout);
					more.setVisibility(View.VISIBLE);
				}else{
					vi.setBackgroundColor(Color.WHITE);
				}

				innerView.addView(vi);

				do{

					final View itemVi = mInflater.inflate(R.layout.phrase_item, null);	

					// The bullet "• " is two characters, so the non-Arabic span runs from 2 to
					// length+2. For "look up" that is 2–9 in "• look up ". Arabic text carries a
					// trailing " •" instead, and its span starts at 0.
					SpannableStringBuilder ss = new SpannableStringBuilder ("• " + dbHelper.decryption(primaryCursor.getString(primaryCursor.getColumnIndex("phrase"))) + " ");
					if(TextHandle.isArabic){
						 ss = new SpannableStringBuilder (dbHelper.decryption(primaryCursor.getString(primaryCursor.getColumnIndex("phrase")) )+ " •");
					}
					
					final String phraseText = dbHelper.decryption(primaryCursor.getString(primaryCursor.getColumnIndex("phrase")));
					((ImageView)itemVi.findViewById(R.id.play)).setOnClickListener(new OnClickListener(){
						@Override
						public void onClick(View v) {
							closeKeyboard();
							((ProgressBar)itemVi.findViewById(R.id.speaker_progress_bar)).setVisibility(View.VISIBLE);
							((ImageView)itemVi.findViewById(R.id.play)).setVisibility(View.INVISIBLE);
							Handler handler = new Handler();
							handler.post(new Runnable(){

								@Override
								public void run() {
									((HomePage) activity).playTTS(phraseText,defaultSound);
									((ProgressBar)itemVi.findViewById(R.id.speaker_progress_bar)).setVisibility(View.GONE);
									((ImageView)itemVi.findViewById(R.id.play)).setVisibility(View.VISIBLE);
								}

							});
						}        		
					});

					if(!TextHandle.isArabic)
						ss.setSpan(new MyClickableSpan(this.activity,phraseText.toString(),TextHandle.plainText(phraseText),this.db,0,"english"), 2, phraseText.length()+2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 
					else
						ss.setSpan(new MyClickableSpan(this.activity,phraseText.toString(),TextHandle.plainText(phraseText),this.db,0,"english"), 0, phraseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 

					((TextView) itemVi.findViewById(R.id.phrase)).setText(ss );
					( (TextView) itemVi.findViewById(R.id.phrase)).setMovementMethod(LinkMovementMethod.getInstance());

					LinearLayout phraseContent = (LinearLayout)itemVi.findViewById(R.id.phrase_content);

					Cursor secondaryCursor;

					sql = dbHelper.getPhraseSecondaryContent((primaryCursor.getString(primaryCursor.getColumnIndex("id"))));
					// When a secondary query exists, each db2 row adds an explanation line.
					// Otherwise the fallback below fills English lines from db primary content.
					if(!sql.equals("-1")){

						secondaryCursor = db2.rawQuery(sql, null);

						if(secondaryCursor.moveToFirst()){
							int j=0;
							do{
								// A row that throws is printed and skipped, and the loop moves on
								// to the next row.
								try{
									View phraseVi = mInflater.inflate(R.layout.two_line_item_small_size, null);

									// j counts the rows added so far, so the divider appears on
									// every added row after the first.
									if(j != secondaryCursor.getCount() && j>0){
										((ImageView)phraseVi.findViewById(R.id.divd)).setVisibility(View.VISIBLE);
									}

									if(isSimplified == true){
										((TextView)phraseVi.findViewById(R.id.chinese_explain)).setText("•" + ChiMap.tradToSimpChinese(dbHelper.decryption(secondaryCursor.getString(secondaryCursor.getColumnIndex("pe")))));
									}else{
										((TextView) phraseVi.findViewById(R.id.chinese_explain)).setText("•" + dbHelper.decryption(secondaryCursor.getString(secondaryCursor.getColumnIndex("pe"))));
									}

									//Phrase
									if(secondaryCursor.getInt(secondaryCursor.getColumnIndex("pid"))!=0){

										String primarySql = dbHelper.getPhrasePrimaryContent(secondaryCursor.getString(secondaryCursor.getColumnIndex("pid")));		
										Cursor primaryDetailCursor = db.rawQuery(primarySql, null);
										if(primaryDetailCursor.moveToFirst()){
											((TextView) phraseVi.findViewById(R.id.english_explain)).setText(dbHelper.decryption(primaryDetailCursor.getString(primaryDetailCursor.getColumnIndex("ps"))));
										}
										primaryDetailCursor.close();
									}else{
										((TextView) phraseVi.findViewById(R.id.english_explain)).setVisibility(View.GONE);
									}

									phraseContent.addView(phraseVi);
									j++;
								}catch(Exception e){
									e.printStackTrace();
								}

							}while(secondaryCursor.moveToNext());
						}		
						secondaryCursor.close();
					}else{

						// Fallback path: one line per primary-content row, showing only the
						// decrypted English text.
						try{
							String primarySql = dbHelper.getPhrasePrimaryContent((primaryCursor.getString(primaryCursor.getColumnIndex("id"))));
							Cursor primaryDetailCursor = db.rawQuery(primarySql, null);

							if(primaryDetailCursor.moveToFirst()){
								do{
									View phraseVi = mInflater.inflate(R.layout.two_line_item_small_size, null);
									((TextView)phraseVi.findViewById(R.id.english_explain)).setText(dbHelper.decryption(primaryDetailCursor.getString(primaryDetailCursor.getColumnIndex("ps"))));
									phraseContent.addView(phraseVi);
								}while(primaryDetailCursor.moveToNext());
							}
							primaryDetailCursor.close();
						}catch(Exception e){
							e.printStackTrace();
						}		
					}
					if(index > 3){
						if(index == 4){
							innerView.addView(expandPhraseView);
						}

						expandPhraseView.addView(itemVi);
					}else{
						innerView.addView(itemVi);
					}
					index++;
				}while(primaryCursor.moveToNext());
			}
		}	
		// Closed whether or not any rows were read.
		primaryCursor.close();
		return innerView;
	}

}
