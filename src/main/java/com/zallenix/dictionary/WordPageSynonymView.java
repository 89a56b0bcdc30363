/*
 * Loads a word's relation rows from SQLite and renders them into a LinearLayout as grouped,
 * collapsible lists whose words are clickable. The constructor records whether the entry has any
 * relation rows (isNull), then fills parallel arrays through setData, which picks the English or
 * other-language loader from the numeric word id. Both loaders group consecutive rows that share
 * an id2 into sections, storing one header label and the starting row index for each. getView
 * walks these arrays, so it must run after construction; the same header positions drive isHeader
 * and isShowMoreButton.
 */
package com.zallenix.dictionary;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.adapter.DictionaryContextActionMenu;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.ChiMap;
import com.zallenix.util.MyClickableSpan;
import com.zallenix.util.TextHandle;

public class WordPageSynonymView {
    View emptyLayout;
    String[] synonymHeaderData, antonymHeaderData;
    /**
     * Parallel arrays with one entry per relation row: the top line (part-of-speech prefix, quoted
     * definition and section description) and the bottom line of related words.
     */
    String[] synonymTopData,synonymBottomData;
	String[] synonymData,antonymData;
    String collocation, example, phrase;
    /**
     * Set when a section starts and appended to every row of that section, so rows inherit the
     * description of their section.
     */
    String synonymDesc="";
    boolean isSimplified=false;
    /**
     * db serves the English query, section descriptions and short terms; db2 serves other-language
     * rows and definitions.
     */
    SQLiteDatabase db,db2;
    Activity activity;
    LinearLayout expandAntonymView, scrollView;
    LayoutInflater mInflater;
    String synonymFooter, antonymFooter;
    DBHelper dbHelper;
    private boolean isLoading=false;
    private boolean isNull = true;
    /**
     * 1-based position of the current row within its section, reset for each header.
     */
    int itemIndex;
    Animation fadeIn;
    String wordListId;
    /**
     * Row index at which each section starts, ascending, with one entry per header label.
     */
    Integer[] synonymHeaderPosition;
    public WordPageSynonymView(Context context,SQLiteDatabase db,SQLiteDatabase db2, String wordListId,DBHelper dbHelper){

        try {
            mInflater = LayoutInflater.from(context);
            // The context must be an Activity; a failed cast is caught below, but setData still
            // runs afterwards.
            activity = (Activity) context;

            synonymFooter = context.getString(R.string.synonym_footer);
            antonymFooter = context.getString(R.string.antonym_footer);
            this.db = db;
            this.db2 = db2;
            this.dbHelper=dbHelper;
            this.wordListId=wordListId;
            // Any chineseType other than "0" turns on traditional-to-simplified conversion of
            // footers and loaded text.
            if(TextHandle.chineseType.equals("0"))
                isSimplified=false;
            else
                isSimplified=true;
            // Empty arrays keep isHeader and isShowMoreButton usable even if loading fails.
            synonymHeaderPosition =new Integer[0];
            synonymData=new String[0];
            antonymHeaderData = new String[0];
            antonymData=new String[0];
            fadeIn = AnimationUtils.loadAnimation(activity, R.anim.word_fade_in);
			
            if(isSimplified) {
                synonymFooter = ChiMap.tradToSimpChinese(synonymFooter);
                antonymFooter = ChiMap.tradToSimpChinese(antonymFooter);
            }
            // Uses the same id threshold as setData: English entries are checked on db, all others
            // on db2.
            if(Integer.parseInt(wordListId)<=201791)
                checkIsEmptyDataNullEnglish();
            else
                checkIsEmptyDataNoneEnglish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so an exception from either loader reaches the caller.
        setData();

    }


    public void checkIsEmptyDataNoneEnglish(){
        String query = dbHelper.checkSynonymsNullNoneEnglish(wordListId);
        Cursor cursor = db2.rawQuery(query, null);
        // Only the row count matters: zero rows marks the entry as having no relations.
        if(cursor.getCount()==0)
            isNull=true;
        else
            isNull=false;
        cursor.close();

    }

    public void checkIsEmptyDataNullEnglish(){
        String query = dbHelper.checkSynonymsNullEnglish(wordListId);
        Cursor cursor = db.rawQuery(query, null);
        if(cursor.getCount()==0)
            isNull=true;
        else
           isNull=false;
        cursor.close();

    }
	
	public void setData() {
		// ids up to 201791 are English entries, the rest come from the other-language database
		if(Integer.parseInt(wordListId)<=201791)
            setSynonymData();
		else
			setOtherLangSynonymData();
    }
	
	
	public LinearLayout getView(LinearLayout view){
        try {
            view = getSynonymView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public LinearLayout getSynonymView(LinearLayout view) {
        // Stays true after rendering; it is cleared only through setIsLoading.
        this.isLoading=true;

        // item index runs on across all header groups
        int i=0;
		for(int h=0;h<synonymHeaderData.length ;h++) {
			View headerView = mInflater.inflate(R.layout.listview_header, null);
			// A fresh empty_view is inflated per section, so each section gets its own collapsible
			// container.
			emptyLayout = mInflater.inflate(R.layout.empty_view, null);
			TextView header = (TextView)headerView.findViewById(R.id.header);
			header.setText(synonymHeaderData[h]);

            itemIndex = 1;
            LinearLayout layout = (LinearLayout)emptyLayout.findViewById(R.id.expand_layout);
            view.addView(headerView);
			// Consumes rows until the start row of the next section; the break below ends the
			// section.
			while(i<synonymTopData.length){
				View itemView2 = mInflater.inflate(R.layout.two_line_item_synonym, null);
				TextView textview= (TextView)itemView2.findViewById(R.id.part_of_speech);
				textview.setText(synonymTopData[i]);
				// Custom selection action mode callbacks exist only from API 11, so older devices
				// get no selection menu.
				if(Build.VERSION.SDK_INT >= 11) {
					TextView textview2 = (TextView) itemView2.findViewById(R.id.english_explain);
					textview2.setCustomSelectionActionModeCallback(new DictionaryContextActionMenu(activity, (TextView) itemView2.findViewById(R.id.english_explain), db, "english", TextHandle.englishSound));
				}
				// Splitting on single ';' or ' ' yields empty tokens between "; ", which keeps
				// offsets aligned: "big; large" gives "big" at 0–3, "" at 4, "large" at 5–10.
				String[] str=synonymBottomData[i].split("[; ]");
                SpannableStringBuilder spanTxt2 = new SpannableStringBuilder(synonymBottomData[i]);
                int offset=0;
                spanTxt2.append(" ");
                for(int j=0;j<str.length;j++) {
                    spanTxt2.setSpan(new MyClickableSpan(activity, spanTxt2.toString(), TextHandle.plainText(str[j]), db, offset, "english"), offset, offset + str[j].length(), Spanned.SPAN_INTERMEDIATE);
                    offset+=str[j].length()+1;
                }
                TextView sampleExp = (TextView) itemView2.findViewById(R.id.english_explain);
				sampleExp.setText(spanTxt2);
                sampleExp.setMovementMethod(LinkMovementMethod.getInstance());
                // Rows 1–3 of a section go straight into view; from the fourth row on, rows go
                // into the section's container, which is added to view once, at the fourth row.
                if(itemIndex>3) {
                    if(itemIndex==4)
                        view.addView(layout);
                    layout.addView(itemView2);

                    // On a section's last row the container is hidden and a toggle line is added,
                    // so a six-row section shows three rows plus a "more" line.
                    if(isHeader(i+1) || i+1==synonymTopData.length) {
                        layout.setVisibility(View.GONE);
                        final View v = mInflater.inflate(R.layout.expand_line, null);
                        final TextView expandText = (TextView) v.findViewById(R.id.more);

                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flips the container between GONE and VISIBLE and swaps the label
                                // to match.
                                if (layout.getVisibility() == View.GONE) {
                                    layout.setVisibility(View.VISIBLE);
                                    expandText.setText(activity.getString(R.string.less));
                                } else if (layout.getVisibility() == View.VISIBLE) {
                                    layout.setVisibility(View.GONE);
                                    expandText.setText(activity.getString(R.string.more));
                                }
                            }
                        });
						view.addView(v);
					}
					else {
                        layout.setVisibility(View.VISIBLE);
                    }

                } else {
					view.addView(itemView2);
					// Sections of three rows or fewer still end with an expand_line, used only as
					// a separator with its label hidden and a white background.
					if (isHeader(i + 1) || i + 1 == synonymTopData.length) {
						View v = mInflater.inflate(R.layout.expand_line, null);
                        v.findViewById(R.id.more).setVisibility(View.INVISIBLE);
                        v.findViewById(R.id.more_layout).setBackgroundColor(Color.WHITE);
                        v.findViewById(R.id.more_layout_stoke).setBackgroundDrawable(null);
                        view.addView(v);
					}
				}
				itemIndex++;
				i++;

				// i now indexes the next row; if that row starts a section, control returns to the
				// outer loop for the next header.
				if(isHeader(i)) {
					break;
                }
			}
		}
        return view;
    }

	public void setOtherLangSynonymData(){
		// i is the row index, j the section count, id the last id2 seen (-1 before the first row).
		int i=0,j=0,id=-1;
		String query=dbHelper.getOtherLangSynonyms(wordListId);
		Cursor c = db2.rawQuery(query,null);
		synonymTopData= new String[c.getCount()];
		synonymBottomData=new String[c.getCount()];
		// Scratch buffers sized for 200 sections; only the first j entries are copied out at the
		// end.
		Integer[] ar=new Integer[200];
		String[] headerData= new String[200];

		if (c.moveToFirst()) {
			do {
				// A new section starts whenever id2 differs from the previous row, so the query
				// must return each id2's rows together.
				if(id==-1 || id!=c.getInt(c.getColumnIndex("id2"))) {
					headerData[j]="";					
					// "-1" from getSynonymsDesc means no description query exists; the relation
					// type's "en" text is used instead.
					if (!dbHelper.getSynonymsDesc(c.getString(c.getColumnIndex("id2"))).equals("-1")) {
						Cursor c3= db.rawQuery(dbHelper.getSynonymsDesc(c.getString(c.getColumnIndex("id2"))), null);
						if(c3.moveToFirst()) {
							headerData[j]=dbHelper.decryption(c3.getString(c3.getColumnIndex("cn"))) + " ";
							synonymDesc=headerData[j];
						}
						c3.close();
					} else {
						Cursor c3= db.rawQuery(dbHelper.getOtherLangSynonymsRelationType(c.getString(c.getColumnIndex("id2"))), null);
						if(c3.moveToFirst()) {
							// Capitalises only the first character of the decrypted text.
							synonymDesc=dbHelper.decryption(c3.getString(c3.getColumnIndex("en"))).substring(0,1).toUpperCase()+dbHelper.decryption(c3.getString(c3.getColumnIndex("en"))).substring(1);	
						}
						c3.close();
					}					
					// With a "cn" description, header and synonymDesc are equal and the header
					// stays "cn "; on the fallback path the header is "" and becomes the
					// capitalised text.
					if(!headerData[j].equals(synonymDesc))
						headerData[j]+=synonymDesc;
					if(isSimplified) 
						headerData[j]= ChiMap.tradToSimpChinese(headerData[j]);
					
					// Records the row index where this section starts, used later by isHeader.
					ar[j] = i;
					id=c.getInt(c.getColumnIndex("id2"));
					j++;
				}
				synonymTopData[i]="";
				// A posType_id of 0 means no part-of-speech prefix is looked up.
				if(c.getInt(c.getColumnIndex("posType_id"))!=0){
					query=dbHelper.getShortTerm(c.getString(c.getColumnIndex("posType_id")));
					Cursor c2= db.rawQuery(query, null);
					if(c2.moveToFirst()) {
						// The emptiness check is made on the stored value before decryption.
						if(!c2.getString(c2.getColumnIndex("shortTerm")).equals("")) 
							synonymTopData[i] = "(" +dbHelper.decryption(c2.getString(c2.getColumnIndex("shortTerm"))) + ")";
						else
							synonymTopData[i] = "";
					}
					c2.close();
				}
				// The definition is keyed by the row's own id; "-1" means there is no definition
				// query.
				query=dbHelper.getSynonymsDefinition(c.getString(c.getColumnIndex("id")));
				if(!query.equals("-1")) {
					Cursor c2= db2.rawQuery(query, null);
					if(c2.moveToFirst()) {

						// Produces, for example, "(n)\t\"definition\"Desc", or just "\tDesc" when
						// no definition row is found.
						synonymTopData[i]+= "\t\"" + dbHelper.decryption(c2.getString(c2.getColumnIndex("re"))) + "\"" + synonymDesc;
                    }
					else
						synonymTopData[i]+= "\t" + synonymDesc;
					c2.close();
				}
				else
					synonymTopData[i]+= "\t" + synonymDesc;
				if(isSimplified) 
					synonymTopData[i] =ChiMap.tradToSimpChinese(synonymTopData[i]);	
				synonymBottomData[i]= dbHelper.decryption(c.getString(c.getColumnIndex("relation")));
				i++;
			}
			while (c.moveToNext());
		}
		c.close();


        // Trims the scratch buffers to the j sections actually found.
        this.synonymHeaderPosition= new Integer[j];
        for(int k=0;k<synonymHeaderPosition.length;k++)
            synonymHeaderPosition[k]=ar[k];

		this.synonymHeaderData= new String[j];
        for(int k=0;k<synonymHeaderData.length;k++)
            synonymHeaderData[k]=headerData[k];

	}
	
	public void setSynonymData() {
		int i=0,j=0,id=-1;
		String query=dbHelper.getSynonyms(wordListId);
		Cursor c = db.rawQuery(query,null);
		synonymTopData= new String[c.getCount()];
		synonymBottomData=new String[c.getCount()];
		Integer[] ar=new Integer[200];
		String[] headerData= new String[200];

        if (c.moveToFirst()) {
            do {
				// Same grouping rule as the other-language loader, but rows come from db.
				if(id==-1 || id!=c.getInt(c.getColumnIndex("id2"))) {
					headerData[j]="";					
					if (!dbHelper.getSynonymsDesc(c.getString(c.getColumnIndex("id2"))).equals("-1")) {
						Cursor c3= db.rawQuery(dbHelper.getSynonymsDesc(c.getString(c.getColumnIndex("id2"))), null);
						if(c3.moveToFirst()) {
							headerData[j]=dbHelper.decryption(c3.getString(c3.getColumnIndex("cn"))) + " ";
							synonymDesc=headerData[j];
						}
						c3.close();
					} else	{
						// Without a "cn" description, the section description is the row's
						// capitalised "en" text.
						synonymDesc=dbHelper.decryption(c.getString(c.getColumnIndex("en"))).substring(0,1).toUpperCase()+dbHelper.decryption(c.getString(c.getColumnIndex("en"))).substring(1);
					}
					// The header always ends with the capitalised "en" text, giving "cn En" when a
					// description exists and "En" alone otherwise.
					headerData[j]+=dbHelper.decryption(c.getString(c.getColumnIndex("en"))).substring(0,1).toUpperCase()+dbHelper.decryption(c.getString(c.getColumnIndex("en"))).substring(1);
					if(isSimplified) 
						headerData[j]= ChiMap.tradToSimpChinese(headerData[j]);
					ar[j] = i;
					id=c.getInt(c.getColumnIndex("id2"));
					j++;
                }
                synonymTopData[i]="";
                if(c.getInt(c.getColumnIndex("posType_id"))!=0){
					query=dbHelper.getShortTerm(c.getString(c.getColumnIndex("posType_id")));
					Cursor c2= db.rawQuery(query, null);
					if(c2.moveToFirst()) {
						if(!c2.getString(c2.getColumnIndex("shortTerm")).equals("")) 
							synonymTopData[i] = "(" +dbHelper.decryption(c2.getString(c2.getColumnIndex("shortTerm"))) + ")";
						else
							synonymTopData[i] = "";
					}
					c2.close();
				}
				query=dbHelper.getSynonymsDefinition(c.getString(c.getColumnIndex("id")));
				if(!query.equals("-1")) {
					Cursor c2= db2.rawQuery(query, null);
					if(c2.moveToFirst()) {
						
						synonymTopData[i]+= "\t\"" + dbHelper.decryption(c2.getString(c2.getColumnIndex("re"))) + "\"" + synonymDesc;

                    }
					else
						synonymTopData[i]+= "\t" + synonymDesc;
					c2.close();
				}
				else
						synonymTopData[i]+= "\t" + synonymDesc;
						
				if(isSimplified) 
                   synonymTopData[i] =ChiMap.tradToSimpChinese(synonymTopData[i]);
				// Bottom line keeps its separators so getSynonymView can split it into clickable
				// words.
				synonymBottomData[i]= dbHelper.decryption(c.getString(c.getColumnIndex("relation")));
				i++;
            }
            while (c.moveToNext());
        }
		c.close();
        this.synonymHeaderPosition = new Integer[j];
        for(i=0;i<synonymHeaderPosition.length;i++)
            this.synonymHeaderPosition[i]=ar[i];
		
		this.synonymHeaderData= new String[j];
        for(i=0;i<synonymHeaderData.length;i++)
            this.synonymHeaderData[i]=headerData[i];

    }

    /**
     * Set by the check query in the constructor; it keeps its default of true if the constructor
     * failed before the check.
     */
    public boolean isNull(){
        return isNull;
    }
	/**
	 * Hides the soft keyboard from the focused view, clears focus, then asks a WordPage or
	 * HomePage host to remove its search fragment; other hosts only lose the keyboard.
	 */
	public void closeKeyboard(){
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            v.clearFocus();
        }

        if(activity instanceof WordPage)
            ((WordPage)activity).removeSearchFragment();
        else if(activity instanceof HomePage)
            ((HomePage)activity).removeSearchFragment();
    }

    public boolean isShowMoreButton(int i){
        // False for the last or only section; otherwise true when the section has more than four
        // rows, e.g. positions [0, 6] give six rows for section 0.
        if(i==synonymHeaderPosition.length-1 || synonymHeaderPosition.length==1)
            return false;
        else if((synonymHeaderPosition[i+1]-synonymHeaderPosition[i])>4)
            return true;
        return false;
    }

    /**
     * Linear scan over the section starts; getSynonymView calls it with i+1 to detect a section's
     * last row.
     */
    public boolean isHeader(int i){
        boolean isHeader=false;
        for(int j=0;j<synonymHeaderPosition.length;j++){
            if(i==synonymHeaderPosition[j])
                 isHeader=true;
        }
        return isHeader;
    }
	
	public boolean isLoading() {
		return isLoading;
	}
	
	/**
	 * The only way to clear the loading flag set by getSynonymView.
	 */
	public void setIsLoading(boolean bool) {
		this.isLoading = bool;
	}
}
