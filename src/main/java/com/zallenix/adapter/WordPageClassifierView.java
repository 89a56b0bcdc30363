/*
 * Loads the classifier entries for one word and renders them into a LinearLayout. The constructor
 * builds the header text and runs a check query on db2 that sets the isNull flag. setData then
 * fills otherLangData with the header followed by the decoded definitions. getView appends one
 * view per entry, turning each token of an entry into a clickable span.
 */
package com.zallenix.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;

public class WordPageClassifierView {
	LayoutInflater mInflater;
	Activity activity;

	int i = 1;
	LinearLayout scrollView;
	SQLiteDatabase db;
	SQLiteDatabase db2;
	DBHelper mb;
	ArrayList<String> otherLangData = new ArrayList<String>();
	String wordListId = "";
	private boolean isLoading = false;
	private boolean isNull = true;
	String classifiers;

	public WordPageClassifierView(Context context, SQLiteDatabase sqldb,
			SQLiteDatabase sqldb2, String wordId, DBHelper mb2) {
		try{
		this.mInflater = LayoutInflater.from(context);
		this.activity = (Activity) context;
		this.db = sqldb;
		this.db2 = sqldb2;
		this.mb = mb2;
		this.wordListId = wordId;
		// The header is mb's prefix joined with the localized string, converted to simplified
		// Chinese when TextHandle.chineseType is "1".
		classifiers = mb.classifiers_header + context.getString(R.string.classifiers_header);
		if (TextHandle.chineseType.equals("1"))
			classifiers = ChiMap.tradToSimpChinese(classifiers);
		this.checkEmptyData();
		}catch (Exception e){}
	}

	public void checkEmptyData() {
		String sql = mb.checkClassifierNull(wordListId);
		Cursor check = db2.rawQuery(sql, null);
		// isNull is true only when the check query returns zero rows.
		if (check.getCount() == 0) {
			isNull = true;
		}
		else{
			isNull = false;
		}
		check.close();
	}

	public void setData() {
		setClassifiersData();
	}

	public LinearLayout getView(LinearLayout ll) {
		isLoading = true;
		ll = getOtherLangView(ll);
		return ll;
	}

	public LinearLayout getOtherLangView(LinearLayout ll) {
		isLoading = true;
		for (int i = 0; i < otherLangData.size(); i++) {
			// Index 0 holds the header that setClassifiersData adds first, so it gets the header
			// layout; every later entry gets an item row.
			if (i == 0) {
				View view = mInflater.inflate(R.layout.listview_header, null);
				TextView header = (TextView) view.findViewById(R.id.header);
				header.setText(otherLangData.get(i));
				view.setBackgroundColor(Color.WHITE);
				ll.addView(view);
			} else {		
				View view = mInflater.inflate(R.layout.one_line_item, null);
				View marker = view.findViewById(R.id.expandLine);
				marker.setVisibility(View.INVISIBLE);
				TextView order = (TextView) view.findViewById(R.id.order);
				order.setText("");
				// Adjacent separators yield empty strings, which the loop below skips.
				String[] temp2 = otherLangData.get(i).split("[\u3011( ) |\\[\\]]");
				SpannableString spanString = new SpannableString(otherLangData.get(i) + " ");

				// r tracks the position in the full entry text, and each search starts after the
				// previous token. For example, "a (b)" splits into "a", "" and "b", so "a" spans
				// 0..1 and r becomes 1, then "b" is found at 3 and spans 3..4.
				int r = 0;
				for (int j = 0; j < temp2.length; j++) {	
					if(temp2[j].equals(""))
					{continue;}
					// advance to the first character of the current word
					for (int moreChar = 0; otherLangData.get(i).charAt(r) != temp2[j]						.charAt(moreChar);) {
						r++;
					}
					spanString.setSpan(new MyClickableSpan(activity,
							spanString.toString(), TextHandle.plainText(temp2[j]), db2, j, "english"),
							r, r
									+ temp2[j].length(),
							512);
					r = r + temp2[j].length();
				}
				TextView explain = (TextView) view.findViewById(R.id.explain);
				explain.setText(spanString);
				explain.setMovementMethod(LinkMovementMethod.getInstance());
				ll.addView(view);
			}
		}
		return ll;
	}
	public void setClassifiersData() {

		String sql = mb.getChineseClassifier(wordListId);
		// A "-1" result means there is no query to run, so nothing is added.
		if (!sql.equals("-1")) {
			Cursor cur = db2.rawQuery(sql, null);
			if (cur.getCount() > 0) {
				// The header is added only when rows exist, which keeps it at index 0.
				otherLangData.add(classifiers);
				if (cur.moveToFirst()) {
					do {
						String definition = mb.decryption(cur.getString(cur
								.getColumnIndex("definition")));
						try {
							// A decoded definition containing commas becomes one entry per
							// comma-separated part; if that fails, it is added whole.
							if(definition.split(",").length>1)
							{
								for(int k=0;k<definition.split(",").length;k++)
								{
									otherLangData.add(definition.split(",")[k]);
								}
							}
							else
							{
								otherLangData.add(definition);
							}
						} catch (Exception E) {
							otherLangData.add(definition);
						}
					} while (cur.moveToNext());
				}
			}
			cur.close();

		}

	}
	
	public boolean isNull(){
		return isNull;
	}
	
	public boolean isLoading(){
		return isLoading;
	}
	
	public void setIsLoading(boolean trueorfalse){
		isLoading = true;
	}
}
