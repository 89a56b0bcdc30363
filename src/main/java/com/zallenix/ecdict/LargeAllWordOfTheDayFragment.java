/*
 * Lists recent words of the day with their short definitions and dates, newest first, and hands a
 * tapped word to the hosting AllWordOfTheDayActivity. onActivityCreated starts a background thread
 * that reads word ids stored per date in the "WordOfTheDay" preferences, looks up each word and
 * its definitions in the two dictionary databases, and fills the list arrays. The thread then
 * posts a DONE message whose handler hides the progress ring and attaches the adapter. The adapter
 * reads the shared arrays directly, so they are only read after that message arrives.
 */
package com.zallenix.ecdict;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.util.ChiMap;
import com.zallenix.util.WordToWordId;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LargeAllWordOfTheDayFragment extends Fragment {
    DBHelper primaryDbHelper, secondaryDbHelper;
    View parent_view;
    ProgressBar progressBar;
    ListView allWordOfTheDayListView;
    String word;
    WordToWordId wordToWordId;
    String[] wordList,wordListId,explainList,dateList;
    /**
     * Sized to the number of stored preference entries while loading, then copied into the exactly
     * sized arrays above once the count of consecutive days is known.
     */
    String[] tempWordList,tempWordListId,tempExplainList,tempDateList;
    SharedPreferences preferences;
    LayoutInflater mInflater;
    Calendar canlendar;
    boolean isSimplified=false;
    RelativeLayout layout;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the fragment. Exceptions are ignored, and DONE arrives even when loading failed;
     * in that case wordList stays null and the list shows no rows.
     */
    Handler context_handler =new Handler(){
        public void handleMessage(Message msg) {
            try{
                if(msg.getData().getString("status").equals("DONE")){
                    progressBar.setVisibility(View.GONE);
                    allWordOfTheDayListView.setAdapter(new AllWordOfTheDayAdapter(getActivity(), android.R.layout.simple_expandable_list_item_1));
                    allWordOfTheDayListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ((AllWordOfTheDayActivity)getActivity()).changePage("Word",wordListId[position],wordList[position]);
                        }
                    });
                }
            }catch (Exception e){}
        }
    };
    public  void onCreate(Bundle saveInstantceState){
        super.onCreate(saveInstantceState);
        try{
        // Without arguments getArguments() returns null and the call throws, so the flag falls
        // back to false.
        isSimplified=getArguments().getBoolean("isSimplified");}catch(Exception e){isSimplified=false;}
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        parent_view = inflater.inflate(R.layout.all_word_of_the_day_fragment, container, false);
        return parent_view;
    }
    /**
     * Does nothing when no view has focus; otherwise hides the soft keyboard from that view's
     * window and clears its focus.
     */
    public void closeKeyboard(){
        InputMethodManager inputManager =
                (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = getActivity().getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            currentFocusedView.clearFocus();
        }
    }
    public void onActivityCreated(Bundle savedInstanceState) {
        // The activity's static helpers are used first; if reading them throws, the activity's
        // getters supply them instead.
        try{
            primaryDbHelper=AllWordOfTheDayActivity.primaryDbHelper;
            secondaryDbHelper=AllWordOfTheDayActivity.secondaryDbHelper;
        }catch(Exception e){
            primaryDbHelper=((AllWordOfTheDayActivity)getActivity()).getMyPrimaryDBHelper();
            secondaryDbHelper=((AllWordOfTheDayActivity)getActivity()).getMySecondaryDBHelper();
        }
        allWordOfTheDayListView=parent_view.findViewById(R.id.all_word_listView);
        progressBar=parent_view.findViewById(R.id.progress_ring);
        Thread loadThread;
        canlendar=Calendar.getInstance();
        // Both databases are opened here on the UI thread and then used by the loading thread, db
        // being the primary and db2 the secondary one.
        SQLiteDatabase db = primaryDbHelper.getReadableDatabase();
        SQLiteDatabase db2 = secondaryDbHelper.getReadableDatabase();
        loadThread=new Thread(new Runnable() {
            public void run() {
                try{
                    int count=0;
                    AllWordOfTheDayActivity.getNewWordOfTheDay(getActivity());
                    preferences=getActivity().getSharedPreferences("WordOfTheDay", Context.MODE_PRIVATE);
                    tempWordList=new String[preferences.getAll().size()];
                    tempWordListId=new String[preferences.getAll().size()];
                    tempExplainList=new String[preferences.getAll().size()];
                    tempDateList=new String[preferences.getAll().size()];
                    // Walk back day by day through the stored words of the day
                    do{
                        String query4explain="";
                        // The first pass reads today's entry; when it is absent the id is empty,
                        // parseInt below throws, and the outer catch ends loading with no rows.
                        String wordId=preferences.getString(new SimpleDateFormat("yyyyMMdd").format(canlendar.getTime()), "");
                        // Ids above LAST_ENGLISH_WORD_ID are looked up in the secondary database.
                        // For the japanese one a kanji form is preferred and decrypted, and "-1"
                        // from getKanjiWord means there is none, so the plain word is used.
                        if( (Integer.parseInt(wordId))>DBHelper.LAST_ENGLISH_WORD_ID){
                            if(secondaryDbHelper.DB_SYSTEM_NAME.equals("japanese")){
                                 String temp="";
                                temp=new WordToWordId().getKanjiWord(wordId, db2);
                                if(temp.equals("-1")){
                                    word=new WordToWordId().getWord(wordId, db2);
                                }else{
                                    word=primaryDbHelper.decryption(temp);
                                }
                          }else{
                                word=new WordToWordId().getWord(wordId, db2);
                            }
                        }else{
                            word = new WordToWordId().getWord(wordId, db);
                        }
                        tempWordList[count]=word;
                        tempWordListId[count]=wordId;
                        // Only the first part-of-speech row for the word is used; with no row the
                        // explanation stays empty.
                        String partOfSpeechIdQuery = primaryDbHelper.getOtherLangPartOfSpeechId(wordId);
                        Cursor partOfSpeechIdCursor = db2.rawQuery(partOfSpeechIdQuery, null);
                        if (partOfSpeechIdCursor.moveToFirst()) {
                            String query=primaryDbHelper.getOtherLangPartOfSpeech(partOfSpeechIdCursor.getString(partOfSpeechIdCursor.getColumnIndex("id")));
                            Cursor partOfSpeechCursor = db.rawQuery(query, null);
                            // An id of 0 adds no part-of-speech prefix, even when the lookup
                            // returns a row.
                            if(partOfSpeechIdCursor.getInt(partOfSpeechIdCursor.getColumnIndex("id"))!=0&&partOfSpeechCursor.moveToFirst()){
                                query4explain+="("+primaryDbHelper.decryption(partOfSpeechCursor.getString(partOfSpeechCursor.getColumnIndex("shortTerm")))+")";
                            }
                            partOfSpeechCursor.close();
                            query= primaryDbHelper.getOtherLangBasicDefinition(partOfSpeechIdCursor.getString(partOfSpeechIdCursor.getColumnIndex("posList_id")));
                            Cursor basicDefinitionCursor = db2.rawQuery(query, null);
                            if(basicDefinitionCursor.moveToFirst()){
                                int i=0;
                                // Commas go only between definitions, so a word with short term n
                                // and definitions A, B and C becomes "(n)A,B,C".
                                do{
                                    query4explain+=primaryDbHelper.decryption(basicDefinitionCursor.getString(basicDefinitionCursor.getColumnIndex("basicDefinition")));
                                    if(i>=0&&i<basicDefinitionCursor.getCount()-1) {
                                        query4explain+=",";
                                    }
                                    i++;
                                }while(basicDefinitionCursor.moveToNext());
                            }
                            basicDefinitionCursor.close();
                        }
                        partOfSpeechIdCursor.close();
                        tempExplainList[count]=query4explain;

                        try{
                            // Calendar.MONTH counts from 0, hence the +1, so 5 March is shown as
                            // "5/3".
                            tempDateList[count]=canlendar.get(Calendar.DAY_OF_MONTH)+"/"+(Integer.parseInt(canlendar.get(Calendar.MONTH)+"")+1);
                        }catch(Exception e){}
                        count++;
                        // Steps back one calendar day; DAY_OF_YEAR arithmetic also crosses month
                        // and year boundaries.
                        canlendar.add(Calendar.DAY_OF_YEAR, -1);
                    }while((!preferences.getString(new SimpleDateFormat("yyyyMMdd").format(canlendar.getTime()), "").equals("")&&count<=30));
                    wordList=new String[count];
                    wordListId=new String[count];
                    explainList=new String[count];
                    dateList=new String[count];
                    for(int i=0; i<count; i++){
                        // Words and explanations go through ChiMap.tradToSimpChinese only when the
                        // isSimplified argument was set; ids and dates are copied unchanged.
                        wordList[i]=isSimplified?ChiMap.tradToSimpChinese(tempWordList[i]):tempWordList[i];
                        wordListId[i]=tempWordListId[i];
                        explainList[i]=isSimplified?ChiMap.tradToSimpChinese(tempExplainList[i]):tempExplainList[i];
                        dateList[i]=tempDateList[i];}

                }catch(Exception e){}
                // Reached even after an exception above, for example when a detached fragment's
                // getActivity() returns null, so the progress ring is always dismissed.
                Message msg=new Message();
                Bundle b = new Bundle();
                b.putString("status", "DONE");
                msg.setData(b);
                context_handler.sendMessage(msg);
            }
        });
        loadThread.start();
        layout = parent_view.findViewById(R.id.banner).findViewById(R.id.banner_layout);
        ViewGroup.LayoutParams layoutPara = layout.getLayoutParams();
        // A zero height collapses the banner layout so it takes no space on the page.
        layoutPara.height=0;
        layout.setLayoutParams(layoutPara);
        closeKeyboard();
        super.onActivityCreated(savedInstanceState);
    }
    public class AllWordOfTheDayAdapter extends ArrayAdapter<String> {

        public AllWordOfTheDayAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
            // Sets the outer fragment's mInflater, which getView relies on.
            mInflater = LayoutInflater.from(context);
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every position, ignoring convertView, and is filled from
            // the shared arrays at the same index.
            View view = mInflater.inflate(R.layout.all_word_of_the_day_item, parent, false);
            ((TextView)view.findViewById(R.id.word)).setText(wordList[position]);
            ((TextView)view.findViewById(R.id.date)).setText(dateList[position]);
            ((TextView)view.findViewById(R.id.explain)).setText(explainList[position]);

            return view;
        }
        @Override
        public int getCount() {
            // Counts come from wordList rather than the adapter's own empty item list, so the
            // fields must be filled before this adapter is set; an unfilled list counts as empty.
            return wordList==null?0:wordList.length;
        }

        @Override
        public long getItemId(int arg0) {
            // The row position doubles as its id.
            return arg0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Exceptions are ignored, for example when layout was never assigned because
        // onActivityCreated did not run.
        try{
            layout.removeAllViews();
        }catch(Exception e){}
    }
}
