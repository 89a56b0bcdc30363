/*
 * Builds the dictionary home screen's list of cards and fills each one. The constructor turns a
 * comma-separated order string into a list of card keys. It drops the bookmark and history cards
 * when their saved per-language strings in the "note" preferences are empty, then records each
 * remaining key's index in a matching int field. getItemViewType returns the position itself, so
 * onCreateViewHolder matches that position against those index fields to inflate a card.
 * onBindViewHolder then fills the holder by its class and wires clicks to the hosting HomePage,
 * which the context must be. The public methods later insert or remove the ad card at index 1,
 * refresh the bookmark and history cards, and toggle their shuffle buttons through views kept from
 * the last bind.
 */
package com.zallenix.dictionary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.collection.utils.CollectionExceptionViewHolder;
import com.zallenix.collection.utils.ScenarioListBean;
import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.dictionary.history.History;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.references.recylerviewhelper.OnStartDragListener;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.Random;

public class DictionaryCardViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Container for the native ad card. onCreateViewHolder sets it to a new RelativeLayout, and
     * addNativeCard either adds ad views into it or replaces it; hideNativeCard and addNativeCard
     * clear its children.
     */
    View adView;
    /**
     * Shuffle view of the most recently bound bookmark card. It stays null until a bookmark card
     * binds, and every method that touches it wraps the call in a try that catches Exception.
     */
    View bookmarkShuffle;
    /**
     * Shuffle view of the most recently bound history card. updateHistory and the show/hide
     * history methods use it the same way bookmarkShuffle is used.
     */
    View historyShuffle;
    /**
     * The second helper's DB_SYSTEM_NAME prefixes the preference keys for the bookmark and history
     * strings. Its DB_NAME and LANG choose speakLang; both helpers are also handed to the bookmark
     * and history holders.
     */
    DBHelper englishMb,otherLangMb;
    SQLiteDatabase englishDb,otherLangDb;
    DictionaryNativeAdViewHolder nativeAdViewHolder;
    String speakLang;
    private final OnStartDragListener mDragStartListener;
    Context context;
    /**
     * Ordered card keys. Position i shows the card named by list.get(i), and its size is the item
     * count, so any change to it must be matched by a notify call and by updated index fields.
     */
    ArrayList<String> list=new ArrayList<>();
    String current="";
    /**
     * These seven fields each hold the index of their key in list, or -1 when that card is absent.
     * Because view types equal positions, -1 never matches and the card is never built.
     */
    int BOOKMARK=-1;
    int HISTORY=-1;
    int FLOATING=-1;
    int NATIVEAD=-1;
    int GRAMMAR_TRANSLATOR=-1;
    int COLLECTION=-1;
    int GAME_RATE=-1;
    /**
     * Passed unchanged to the collection card's holder, which picks its exercises from it.
     */
    private ArrayList<ScenarioListBean> dataList;
    /**
     * Incremented once per holder created in onCreateViewHolder and compared with list.size()
     * there. addNativeCard and removeNativeCard reset it to 1.
     */
    int count=0;
    /**
     * Ids last shown on the bookmark and history cards. updateBookmark and updateHistory test
     * whether these ids are still in the saved lists.
     */
    String currentHistoryId="",currentBookmarkId="";
    int lastPosition =-1;

    /**
     * Default card order; each key must be one of the strings matched in the constructor loop or
     * it gets no index field.
     */
    String ordering="bookmark,native,history,floating,collection,grammar_translator,game_rate";

    /**
     * Reads otherLangMb's DB_SYSTEM_NAME, DB_NAME and LANG here, so that helper must be fully set
     * up before the adapter is built. Only the card list, index fields and speakLang are computed;
     * no view is touched until the RecyclerView asks for holders.
     */
    public DictionaryCardViewAdapter(Context context, OnStartDragListener dragListener, DBHelper englishMb, DBHelper otherLangMb, SQLiteDatabase englishDb, SQLiteDatabase otherLangDb, ArrayList<ScenarioListBean> dataList) {

        this.mDragStartListener = dragListener;
        this.context=context;
        this.englishMb=englishMb;
        this.otherLangMb=otherLangMb;
        this.englishDb=englishDb;
        this.otherLangDb=otherLangDb;
        this.dataList=dataList;
        list.clear();
        Log.e("IAPP","DictionaryCardViewAdapter");

        // From API level 31 the order string has no "floating" key, so FLOATING stays -1 and the
        // quick-search window card is never created.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S)
        {
            ordering="bookmark,native,history,collection,grammar_translator,game_rate";
        }

        count=0;

        // Splits the order string into keys in order. On an older API level this gives seven keys:
        // bookmark, native, history, floating, collection, grammar_translator, game_rate.
        for (int i =0; i<ordering.split(",").length; i++)
        {
            list.add(ordering.split(",")[i]);
        }
        // Keys are built as DB_SYSTEM_NAME plus "_bookmark" or "_history". A missing key reads as
        // "", which removes that card just as an empty saved string does.
        SharedPreferences sp=context.getSharedPreferences("note", Context.MODE_PRIVATE);
        if (sp.getString(otherLangMb.DB_SYSTEM_NAME+"_bookmark","").equals(""))
        {
            list.remove("bookmark");
        }
        if (sp.getString(otherLangMb.DB_SYSTEM_NAME+"_history","").equals(""))
        {
            list.remove("history");
        }
        // Indices are assigned only after the removals so they match final positions. Example on
        // API 31 with no saved bookmarks: list is native, history, collection, grammar_translator,
        // game_rate, giving NATIVEAD=0, HISTORY=1, COLLECTION=2, GRAMMAR_TRANSLATOR=3,
        // GAME_RATE=4, and BOOKMARK stays -1.
        for (int i =0;i<list.size();i++)
        {
            if (list.get(i).equals("bookmark"))
            {
                BOOKMARK=i;
            }
            else if (list.get(i).equals("history"))
            {
                HISTORY=i;
            }
            else if (list.get(i).equals("floating"))
            {
                FLOATING=i;
            }
            else if (list.get(i).equals("native"))
            {
                NATIVEAD=i;
            }
            else if (list.get(i).equals("collection"))
            {
                COLLECTION=i;
            }
            else if (list.get(i).equals("grammar_translator"))
            {
                GRAMMAR_TRANSLATOR=i;
            }
            else if (list.get(i).equals("game_rate"))
            {
                GAME_RATE=i;
            }
        }

        // speakLang is "yue-HK" only when the Cantonese flag is set and the other database is
        // chinese.zip. For english.zip it is TextHandle.englishSound, and for anything else it is
        // the helper's LANG.
        if (TextHandle.isCantonese&&otherLangMb.DB_NAME.equals("chinese.zip"))
        {
            speakLang="yue-HK";
        }
        else if (otherLangMb.DB_NAME.equals("english.zip"))
        {
            speakLang= TextHandle.englishSound;
        }
        else
        {
            speakLang=otherLangMb.LANG;
        }


    }


    /**
     * Flip animations for the collection quiz card. They are reloaded on every bind of that card,
     * and the answer listeners read these fields when clicked, so they use whatever was loaded
     * last.
     */
    private Animation openAnimation,closeAnimation;
    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Called once per view type; since every position is its own type, this normally runs once
        // per card.
        Log.e("IAPP","onCreateViewHolder :"+count+" "+viewType+" ");


        // When more holders have been made than there are cards, it only logs and calls notify()
        // inside a try that swallows any exception. Creation then goes on to the branch chosen
        // below.
        if (count>=list.size())
        {
            Log.e("IAPP","erroe obe");
            try
            {
              notify();
            }
            catch (Exception e){}
        }

        // viewType is the position, so each branch matches it against an index field. Example:
        // with BOOKMARK=0, position 0 inflates the bookmark layout. Every branch bumps count
        // before returning.
        if (viewType == BOOKMARK) {
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_dictionary_bookmark, parent, false);
            count++;
            // The holder gets the bookmark string as saved at creation time; onBindViewHolder
            // reloads it from preferences before every display.
            return new DictionaryBookmarkViewHolder(v, context, englishMb, otherLangMb,
                    englishDb, otherLangDb,context.getSharedPreferences("note", Context.MODE_PRIVATE).getString(otherLangMb.DB_SYSTEM_NAME+"_bookmark",""));
        }
        else if (viewType == NATIVEAD) {
            count++;
            // No layout is inflated for the ad card. A new RelativeLayout becomes the item view
            // and is stored in adView, so addNativeCard can later put the ad view inside it. An ad
            // view already handed over by addNativeCard is moved inside it here.
            View pendingAd=adView;
            adView=new RelativeLayout(context);
            if (pendingAd!=null&&pendingAd.getParent()==null)
            {
                ((ViewGroup)adView).addView(pendingAd);
            }
            return new DictionaryNativeAdViewHolder(adView);
        }
        else if (viewType == HISTORY) {
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_dictionary_history, parent, false);
            count++;
            // Same construction as the bookmark card but with the "_history" preference string.
            return new DictionaryHistoryViewHolder(v, context, englishMb, otherLangMb, englishDb, otherLangDb,context.getSharedPreferences("note", Context.MODE_PRIVATE).getString(otherLangMb.DB_SYSTEM_NAME+"_history",""));
        }
        else if (viewType == FLOATING) {
            // Only reachable on API levels below 31, since FLOATING is -1 otherwise.
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_dictionary_floating_window, parent, false);
            count++;
            Utils.showLog("asfafs","asf"+count+":"+GRAMMAR_TRANSLATOR);
            return new DictionaryFloatingViewHolder(v,context);
        }
        else if (viewType == COLLECTION) {
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_collection_exercise, parent, false);
            count++;
            // The collection card receives dataList so the holder can draw quiz items from it.
            return new DictionaryCollectionViewHolder(v,context,dataList);
        }
        else if (viewType == GRAMMAR_TRANSLATOR) {
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_dictionary_grammar_translator, parent, false);
            count++;
            return new DictionaryGrammarTranslatorViewHolder(v,context);
        }
        else if (viewType == GAME_RATE) {
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_dictionary_game_rate, parent, false);
            count++;
            Utils.showLog("asfafs","aslknlf");
            return new DictionaryGameRateViewHolder(v,context);
        }
        else {
            // Any position that matches none of the index fields gets the exception layout and a
            // CollectionExceptionViewHolder, which onBindViewHolder leaves untouched.
            View v= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_view_collection_exception, parent, false);
            count++;
            Utils.showLog("asfafs","aslknlf");
            return new CollectionExceptionViewHolder(v);
        }
    }

    // Each card type is identified by its position in the list
    @Override
    public int getItemViewType(int position) {
        // Because each position is a distinct type, a holder is only recycled for the same
        // position, which is what lets onCreateViewHolder choose the card from the position alone.
        return position;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not by position, so a holder made for one card is filled
        // the same way wherever it appears.
        Log.e("IAPP","onBindViewHolder");

        if (holder== null)
        {
            Log.e("IAPP","null");
            return;
        }
        // Reloads the saved bookmark string on every bind, then getData(false) sets currentTitle,
        // currentContent and currentId, which are shown and copied into currentBookmarkId.
        if (holder instanceof DictionaryBookmarkViewHolder) {
            ((DictionaryBookmarkViewHolder) holder).updateBookmarkList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString(otherLangMb.DB_SYSTEM_NAME+"_bookmark",""));
            ((DictionaryBookmarkViewHolder) holder).getData(false);
            ((DictionaryBookmarkViewHolder) holder).title.setText(((DictionaryBookmarkViewHolder) holder).currentTitle);
            ((DictionaryBookmarkViewHolder) holder).desc.setText(((DictionaryBookmarkViewHolder) holder).currentContent);
            ((DictionaryBookmarkViewHolder) holder).id.setText(((DictionaryBookmarkViewHolder) holder).currentId);
            currentBookmarkId=((DictionaryBookmarkViewHolder) holder).currentId;

            ((DictionaryBookmarkViewHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                // Opens the bookmarked entry through HomePage.submitQuery. The third argument is
                // "0" when the numeric id is at most 201791 and "1" otherwise; a non-numeric id
                // makes Integer.parseInt throw NumberFormatException.
                @Override
                public void onClick(View v) {
                    ((HomePage)context).submitQuery(((DictionaryBookmarkViewHolder) holder).currentId,((DictionaryBookmarkViewHolder) holder).currentTitle,Integer.parseInt(((DictionaryBookmarkViewHolder) holder).currentId)<=201791?"0":"1");
                }
            });
            ((DictionaryBookmarkViewHolder) holder).bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card's bookmark view opens the full Bookmark activity.
                    Intent it=new Intent(context,Bookmark.class);
                    context.startActivity(it);
                }
            });
            // Kept so updateBookmark and the show/hide methods can reach this card's shuffle view
            // from outside a bind.
            this.bookmarkShuffle=((DictionaryBookmarkViewHolder) holder).shuffle;

            // An empty string and a single entry both split into one element, so shuffle is hidden
            // unless there are at least two bookmarks. Example: "4|a" gives length 1 and hides it,
            // while "4|a,9|b" gives 2 and leaves it as is. This bind never sets it back to
            // visible; showBookmarkShuffle does.
            if (((DictionaryBookmarkViewHolder) holder).bookmarkList.split(",").length<=1)
            {
                ((DictionaryBookmarkViewHolder) holder).shuffle.setVisibility(View.INVISIBLE);
            }

            ((DictionaryBookmarkViewHolder) holder).shuffle.setOnClickListener(new View.OnClickListener() {
                // Reloads the list and calls getData(true) before animating, and updates
                // currentBookmarkId at once, so the id is new even while the old text is fading
                // out.
                @Override
                public void onClick(View v) {
                    ((DictionaryBookmarkViewHolder) holder).updateBookmarkList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString(otherLangMb.DB_SYSTEM_NAME+"_bookmark",""));
                    ((DictionaryBookmarkViewHolder) holder).getData(true);
                    currentBookmarkId=((DictionaryBookmarkViewHolder) holder).currentId;
                    // The text swap waits for the fade-out to end, so the old title and
                    // description fade out before the new ones are set and faded in.
                    Animation an= AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    ((DictionaryBookmarkViewHolder) holder).title.startAnimation(an);
                    ((DictionaryBookmarkViewHolder) holder).desc.startAnimation(an);
                    an.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ((DictionaryBookmarkViewHolder) holder).title.setText(((DictionaryBookmarkViewHolder) holder).currentTitle);
                            ((DictionaryBookmarkViewHolder) holder).desc.setText(((DictionaryBookmarkViewHolder) holder).currentContent);
                            Animation in=AnimationUtils.loadAnimation(context,R.anim.fade_in);
                            ((DictionaryBookmarkViewHolder) holder).title.startAnimation(in);
                            ((DictionaryBookmarkViewHolder) holder).desc.startAnimation(in);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });

            ((DictionaryBookmarkViewHolder) holder).speaker_layout.setOnClickListener(new View.OnClickListener() {
                // Shows the loading indicator first, then asks HomePage to speak the current title
                // in the holder's own speakLang.
                @Override
                public void onClick(View v) {
                    ((HomePage)context).setPlayLoadingImage(((DictionaryBookmarkViewHolder) holder).speaker_image,((DictionaryBookmarkViewHolder) holder).speaker_loading);
                    ((HomePage)context).playTTS(((DictionaryBookmarkViewHolder) holder).currentTitle,((DictionaryBookmarkViewHolder) holder).speakLang);
                }
            });
        }

        else if (holder instanceof DictionaryNativeAdViewHolder) {
            ((DictionaryNativeAdViewHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        }

        else if (holder instanceof DictionaryHistoryViewHolder) {
            ((DictionaryHistoryViewHolder) holder).updateHistoryList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString(otherLangMb.DB_SYSTEM_NAME+"_history",""));
            ((DictionaryHistoryViewHolder) holder).getData(false);
            ((DictionaryHistoryViewHolder) holder).title.setText(((DictionaryHistoryViewHolder) holder).currentTitle);
            ((DictionaryHistoryViewHolder) holder).desc.setText(((DictionaryHistoryViewHolder) holder).currentContent);
            // Mirrors the bookmark card. The history string is reloaded, getData(false) picks the
            // entry, and its id is kept in currentHistoryId for updateHistory.
            currentHistoryId=((DictionaryHistoryViewHolder) holder).currentId;
            ((DictionaryHistoryViewHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                // Same query rule as bookmarks: ids up to 201791 pass "0", larger ones "1".
                @Override
                public void onClick(View v) {
                    ((HomePage)context).submitQuery(((DictionaryHistoryViewHolder) holder).currentId,((DictionaryHistoryViewHolder) holder).currentTitle,Integer.parseInt(((DictionaryHistoryViewHolder) holder).currentId)<=201791?"0":"1");
                }
            });
            ((DictionaryHistoryViewHolder) holder).history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card's history view opens the full History activity.
                    Intent it=new Intent(context,History.class);
                    context.startActivity(it);
                }
            });
            // Kept for updateHistory and the show/hide history methods.
            historyShuffle=((DictionaryHistoryViewHolder) holder).shuffle;

            // Hidden with fewer than two history entries; showHistoryShuffle is the only shown
            // path that makes it visible again.
            if (((DictionaryHistoryViewHolder) holder).historyList.split(",").length<=1)
            {
                ((DictionaryHistoryViewHolder) holder).shuffle.setVisibility(View.INVISIBLE);
            }

            ((DictionaryHistoryViewHolder) holder).shuffle.setOnClickListener(new View.OnClickListener() {
                // Same shuffle sequence as bookmarks: reload, getData(true), store the new id,
                // fade out, then swap the text and fade in.
                @Override
                public void onClick(View v) {
                    ((DictionaryHistoryViewHolder) holder).updateHistoryList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString(otherLangMb.DB_SYSTEM_NAME+"_history",""));
                    ((DictionaryHistoryViewHolder) holder).getData(true);
                    currentHistoryId=((DictionaryHistoryViewHolder) holder).currentId;
                    Animation an= AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    ((DictionaryHistoryViewHolder) holder).title.startAnimation(an);
                    ((DictionaryHistoryViewHolder) holder).desc.startAnimation(an);
                    an.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ((DictionaryHistoryViewHolder) holder).title.setText(((DictionaryHistoryViewHolder) holder).currentTitle);
                            ((DictionaryHistoryViewHolder) holder).desc.setText(((DictionaryHistoryViewHolder) holder).currentContent);
                            Animation in=AnimationUtils.loadAnimation(context,R.anim.fade_in);
                            ((DictionaryHistoryViewHolder) holder).title.startAnimation(in);
                            ((DictionaryHistoryViewHolder) holder).desc.startAnimation(in);

                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            });

            ((DictionaryHistoryViewHolder) holder).speaker_layout.setOnClickListener(new View.OnClickListener() {
                // Plays the current history title through HomePage's TTS with this holder's
                // speakLang.
                @Override
                public void onClick(View v) {
                    ((HomePage)context).setPlayLoadingImage(((DictionaryHistoryViewHolder) holder).speaker_image,((DictionaryHistoryViewHolder) holder).speaker_loading);
                    ((HomePage)context).playTTS(((DictionaryHistoryViewHolder) holder).currentTitle,((DictionaryHistoryViewHolder) holder).speakLang);
                }
            });
        }
        else if (holder instanceof DictionaryFloatingViewHolder) {
            // The switch reflects the "floatingWindow" flag in the "settings" preferences,
            // defaulting to off. It is set before this bind attaches its listener.
            if (context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("floatingWindow",false))
            {
                ((DictionaryFloatingViewHolder) holder).quickSearchWindow.setChecked(true);
            }
            else
            {
                ((DictionaryFloatingViewHolder) holder).quickSearchWindow.setChecked(false);
            }

            ((DictionaryFloatingViewHolder) holder).quickSearchWindow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Hands the new state and the switch itself to HomePage, so HomePage can act
                    // on or reset the switch.
                    if (isChecked)
                    {
                        ((HomePage)context).setFloatingWindowServiceEnable(true,((DictionaryFloatingViewHolder) holder).quickSearchWindow);
                    }
                    else
                    {
                        ((HomePage)context).setFloatingWindowServiceEnable(false,((DictionaryFloatingViewHolder) holder).quickSearchWindow);
                    }
                }
            });
        }
        else if (holder instanceof DictionaryCollectionViewHolder)
        {
            // Loaded before the listeners are attached because the answer handlers start these
            // shared objects and replace their listeners on each tap.
            closeAnimation = AnimationUtils.loadAnimation(context,R.anim.to_middle);
            openAnimation = AnimationUtils.loadAnimation(context, R.anim.from_middle);
            ((DictionaryCollectionViewHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomePage)context).moveToCollection();
                }
            });
            ((DictionaryCollectionViewHolder) holder).title.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getTitle());
            ((DictionaryCollectionViewHolder) holder).reading.setVisibility(View.GONE);
            // Randomly places the right answer on answer1 or answer2, and the wrong answer on the
            // other.
            if (new Random().nextBoolean())
            {
                ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
            }
            else
            {
                ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
            }

            ((DictionaryCollectionViewHolder) holder).speaker_layout.setOnClickListener(new View.OnClickListener() {
                // Speaks the right answer, using the exercise's title sound value as the TTS
                // language.
                @Override
                public void onClick(View view) {
                    ((HomePage)context).setPlayLoadingImage(((DictionaryCollectionViewHolder) holder).speaker_image,((DictionaryCollectionViewHolder) holder).speaker_loading);
                    ((HomePage)context).playTTS(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer(),((DictionaryCollectionViewHolder) holder).currentExerciseBean.getTitleSound());
                }
            });

            ((DictionaryCollectionViewHolder) holder).answer1.setOnClickListener(new View.OnClickListener() {
                // Hides both answers and the speaker so no second answer can be tapped
                // mid-animation. It then closes the title, and when that ends, judges answer1,
                // shows the right or wrong mark, waits 300 ms, loads the next exercise and
                // restores the views.
                @Override
                public void onClick(View view) {
                    ((DictionaryCollectionViewHolder) holder).answer1.setVisibility(View.INVISIBLE);
                    ((DictionaryCollectionViewHolder) holder).answer2.setVisibility(View.INVISIBLE);
                    ((DictionaryCollectionViewHolder) holder).speaker_layout.setVisibility(View.INVISIBLE);

                    ((DictionaryCollectionViewHolder) holder).title.clearAnimation();
                    ((DictionaryCollectionViewHolder) holder).reading.clearAnimation();

                    ((DictionaryCollectionViewHolder) holder).title.setAnimation(closeAnimation);
                    ((DictionaryCollectionViewHolder) holder).title.startAnimation(closeAnimation);
                    ((DictionaryCollectionViewHolder) holder).reading.startAnimation(closeAnimation);
                    ((DictionaryCollectionViewHolder) holder).reading.startAnimation(closeAnimation);

                    // The listener is set after startAnimation on the shared closeAnimation and
                    // replaces any listener left by an earlier tap, so only this tap's handling
                    // runs when the animation ends.
                    closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ((DictionaryCollectionViewHolder) holder).title.setVisibility(View.INVISIBLE);
                            // Correctness is judged by comparing the text shown on answer1 with
                            // the right answer string, not by remembering which slot got it.
                            if (((DictionaryCollectionViewHolder) holder).answer1.getText().toString().equals(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer()))
                            {
                                ((DictionaryCollectionViewHolder) holder).right.setVisibility(View.VISIBLE);
                                ((DictionaryCollectionViewHolder) holder).right.clearAnimation();
                                ((DictionaryCollectionViewHolder) holder).right.setAnimation(openAnimation);
                                ((DictionaryCollectionViewHolder) holder).right.startAnimation(openAnimation);
                                // openAnimation is shared by the right and wrong branches, so each
                                // branch installs its own listener just before the follow-up runs.
                                openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {}
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // A CountDownTimer with equal total and interval acts as a
                                        // single 300 ms delay after the mark appears; onTick does
                                        // nothing.
                                        new CountDownTimer(300,300){
                                            @Override
                                            public void onTick(long millisUntilFinished) {}

                                            // getData() advances the holder to another exercise,
                                            // then the title and shuffled answers are redrawn and
                                            // the mark is hidden with GONE.
                                            @Override
                                            public void onFinish() {
                                                ((DictionaryCollectionViewHolder) holder).getData();
                                                ((DictionaryCollectionViewHolder) holder).title.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getTitle());
                                                // Reshuffles answer order for the new exercise with
                                                // the same coin flip used at bind time.
                                                if (new Random().nextBoolean())
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                else
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                ((DictionaryCollectionViewHolder) holder).right.setVisibility(View.GONE);
                                                ((DictionaryCollectionViewHolder) holder).title.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer1.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer2.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).speaker_layout.setVisibility(View.VISIBLE);
                                            }
                                        }.start();

                                    }
                                    @Override
                                    public void onAnimationRepeat(Animation animation) {}
                                });
                            }
                            else
                            {
                                ((DictionaryCollectionViewHolder) holder).wrong.setVisibility(View.VISIBLE);
                                ((DictionaryCollectionViewHolder) holder).wrong.clearAnimation();
                                ((DictionaryCollectionViewHolder) holder).wrong.setAnimation(openAnimation);
                                ((DictionaryCollectionViewHolder) holder).wrong.startAnimation(openAnimation);
                                // Wrong-answer path: same open animation and 300 ms delay, but the
                                // wrong mark is shown and later hidden.
                                openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {}
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Same single 300 ms delay before loading the next
                                        // exercise.
                                        new CountDownTimer(300,300){
                                            @Override
                                            public void onTick(long millisUntilFinished) {}

                                            @Override
                                            public void onFinish() {
                                                ((DictionaryCollectionViewHolder) holder).getData();
                                                ((DictionaryCollectionViewHolder) holder).title.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getTitle());
                                                if (new Random().nextBoolean())
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                else
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                ((DictionaryCollectionViewHolder) holder).wrong.setVisibility(View.GONE);
                                                ((DictionaryCollectionViewHolder) holder).title.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer1.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer2.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).speaker_layout.setVisibility(View.VISIBLE);
                                            }
                                        }.start();

                                    }
                                    @Override
                                    public void onAnimationRepeat(Animation animation) {}
                                });

                            }

                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                }
            });
            ((DictionaryCollectionViewHolder) holder).answer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((DictionaryCollectionViewHolder) holder).answer1.setVisibility(View.INVISIBLE);
                    ((DictionaryCollectionViewHolder) holder).answer2.setVisibility(View.INVISIBLE);
                    ((DictionaryCollectionViewHolder) holder).speaker_layout.setVisibility(View.INVISIBLE);

                    ((DictionaryCollectionViewHolder) holder).title.clearAnimation();
                    ((DictionaryCollectionViewHolder) holder).reading.clearAnimation();

                    ((DictionaryCollectionViewHolder) holder).title.setAnimation(closeAnimation);
                    ((DictionaryCollectionViewHolder) holder).title.startAnimation(closeAnimation);
                    ((DictionaryCollectionViewHolder) holder).reading.startAnimation(closeAnimation);
                    ((DictionaryCollectionViewHolder) holder).reading.startAnimation(closeAnimation);

                    // answer2's handler mirrors answer1's. Both share closeAnimation and
                    // openAnimation, so whichever was tapped last owns the listeners.
                    closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ((DictionaryCollectionViewHolder) holder).title.setVisibility(View.INVISIBLE);
                            // Judges answer2's displayed text against the right answer string.
                            if (((DictionaryCollectionViewHolder) holder).answer2.getText().toString().equals(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer()))
                            {
                                ((DictionaryCollectionViewHolder) holder).right.setVisibility(View.VISIBLE);
                                ((DictionaryCollectionViewHolder) holder).right.clearAnimation();
                                ((DictionaryCollectionViewHolder) holder).right.setAnimation(openAnimation);
                                ((DictionaryCollectionViewHolder) holder).right.startAnimation(openAnimation);
                                // Right-answer follow-up for answer2, identical to answer1's.
                                openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {}
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Same 300 ms delay after the right mark.
                                        new CountDownTimer(300,300){
                                            @Override
                                            public void onTick(long millisUntilFinished) {}

                                            @Override
                                            public void onFinish() {
                                                ((DictionaryCollectionViewHolder) holder).getData();
                                                ((DictionaryCollectionViewHolder) holder).title.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getTitle());
                                                if (new Random().nextBoolean())
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                else
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                ((DictionaryCollectionViewHolder) holder).right.setVisibility(View.GONE);
                                                ((DictionaryCollectionViewHolder) holder).title.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer1.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer2.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).speaker_layout.setVisibility(View.VISIBLE);
                                            }
                                        }.start();

                                    }
                                    @Override
                                    public void onAnimationRepeat(Animation animation) {}
                                });
                            }
                            else
                            {
                                ((DictionaryCollectionViewHolder) holder).wrong.setVisibility(View.VISIBLE);
                                ((DictionaryCollectionViewHolder) holder).wrong.clearAnimation();
                                ((DictionaryCollectionViewHolder) holder).wrong.setAnimation(openAnimation);
                                ((DictionaryCollectionViewHolder) holder).wrong.startAnimation(openAnimation);
                                // Wrong-answer follow-up for answer2.
                                openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {}
                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Same 300 ms delay after the wrong mark.
                                        new CountDownTimer(300,300){
                                            @Override
                                            public void onTick(long millisUntilFinished) {}
                                            @Override
                                            public void onFinish() {
                                                ((DictionaryCollectionViewHolder) holder).getData();
                                                ((DictionaryCollectionViewHolder) holder).title.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getTitle());
                                                if (new Random().nextBoolean())
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                else
                                                {
                                                    ((DictionaryCollectionViewHolder) holder).answer2.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getRightAnswer());
                                                    ((DictionaryCollectionViewHolder) holder).answer1.setText(((DictionaryCollectionViewHolder) holder).currentExerciseBean.getWrongAnswer());
                                                }
                                                ((DictionaryCollectionViewHolder) holder).wrong.setVisibility(View.GONE);
                                                ((DictionaryCollectionViewHolder) holder).title.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer1.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).answer2.setVisibility(View.VISIBLE);
                                                ((DictionaryCollectionViewHolder) holder).speaker_layout.setVisibility(View.VISIBLE);
                                            }
                                        }.start();

                                    }
                                    @Override
                                    public void onAnimationRepeat(Animation animation) {}
                                });

                            }

                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                }
            });
        }

        else if (holder instanceof DictionaryGrammarTranslatorViewHolder)
        {
            ((DictionaryGrammarTranslatorViewHolder) holder).grammar.setOnClickListener(new View.OnClickListener() {
                // Both buttons only forward to HomePage navigation methods.
                @Override
                public void onClick(View v) {
                    ((HomePage)context).moveToGrammar();
                }
            });
            ((DictionaryGrammarTranslatorViewHolder) holder).translator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HomePage)context).moveToTranslator();
                }
            });
        }
        else if (holder instanceof DictionaryGameRateViewHolder)
        {
            ((DictionaryGameRateViewHolder) holder).game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes HomePage and a fixed package name to TextHandle.openPhrasebook.
                    TextHandle.openPhrasebook((HomePage) context,"com.appvisor.mathhero");
                }
            });

            ((DictionaryGameRateViewHolder) holder).rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // Tries the store link from market_link plus this app's package name
                        // first. If no activity can handle it, the ActivityNotFoundException leads
                        // to the web link from market_url_link.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_link) + context.getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.market_url_link) + context.getPackageName())));

                        }
                        catch (Exception e)
                        {

                            // Any failure of the fallback link only shows a short toast.
                            Toast.makeText(context, "Unknow error", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });
        }
        else if (holder instanceof CollectionExceptionViewHolder)
        {

        }
    }

    @Override
    public int getItemCount() {

        // Tracks list, which addNativeCard and removeNativeCard change in step with their notify
        // calls.
        return list.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
    }
    public void getCurrentBookmarkId(String id)
    {
    }

    /**
     * The argument is the full saved bookmark string, with entries separated by commas and each
     * entry's id before a "|". If currentBookmarkId is still one of those ids nothing changes;
     * otherwise the shuffle is clicked so the card moves off the missing entry. Example: current
     * "7" and argument "3|x,9|y" gives no match, so it shuffles.
     */
    public void  updateBookmark(String id)
    {
        try {
            String[] bookmarkList=id.split(",");
            for (int i=0;i<bookmarkList.length;i++)
            {
                // The "|" is escaped because String.split takes a regex, where a bare "|" would
                // split between every character.
                if (bookmarkList[i].split("\\|")[0].equals(currentBookmarkId))
                {
                    return;
                }
            }
            // performClick runs the shuffle listener from onBindViewHolder, which reloads the list
            // from preferences rather than using the argument. A null bookmarkShuffle throws here
            // and is caught below.
            bookmarkShuffle.performClick();

        }
        catch (Exception e){}
    }

    /**
     * Same check for history: shuffles only when currentHistoryId is no longer among the entries'
     * leading ids.
     */
    public void  updateHistory(String id)
    {
        try {
            String[] historyList=id.split(",");
            for (int i=0;i<historyList.length;i++)
            {
                if (historyList[i].split("\\|")[0].equals(currentHistoryId))
                {
                    return;
                }
            }
            // Triggers the history card's shuffle listener; any exception, including a null view
            // before the card binds, is caught.
            historyShuffle.performClick();

        }
        catch (Exception e){}
    }

    /**
     * Has no effect before a bookmark card has been bound, because the null view's exception is
     * caught.
     */
    public void showBookmarkShuffle()
    {
        try {
            bookmarkShuffle.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {

        }
    }
    /**
     * Uses INVISIBLE, not GONE, so the card's layout does not shift when the button disappears.
     */
    public void hideBookmarkShuffle()
    {
        try {
            bookmarkShuffle.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Has no effect before a history card has been bound.
     */
    public void showHistoryShuffle()
    {
        try {
            historyShuffle.setVisibility(View.VISIBLE);
        }
        catch (Exception e)
        {

        }
    }
    /**
     * INVISIBLE keeps the history card's layout stable.
     */
    public void hideHistoryShuffle()
    {
        try {
            historyShuffle.setVisibility(View.INVISIBLE);
        }
        catch (Exception e)
        {

        }
    }
    /**
     * Id from the last bind or shuffle of the bookmark card; empty until one happens.
     */
    public String getCurrentBookmarkId()
    {
        return currentBookmarkId;
    }
    /**
     * Id from the last bind or shuffle of the history card; empty until one happens.
     */
    public String getCurrentHistoryId()
    {
        return currentHistoryId;
    }

    /**
     * Empties the ad container but keeps the "native" key in list, so the card stays in place with
     * no content. Use removeNativeCard to drop the position.
     */
    public void  hideNativeCard()
    {
        if (adView!=null) {
            try {
                ((ViewGroup) adView).removeAllViews();
            } catch (Exception e) {
                Utils.showLog("removeAl", "erro");
            }
        }
    }

    /**
     * Two paths. If the "native" key is already in list, the ad is placed into or becomes the
     * container. Otherwise the key is inserted at index 1 and the index fields are rebuilt.
     */
    public void  addNativeCard(View adView)
    {
        Log.e("IAPP","addNativeCard");

        // Clears any earlier ad first, so at most one ad view sits in the container after this
        // call.
        try
        {
            if (this.adView!=null) {
                ((ViewGroup) this.adView).removeAllViews();
            }
        }
        catch (Exception e)
        {
            Utils.showLog("removeAl","erro");
        }

        Log.e("IAPP",list.contains("native")+" ");

        // Present case. With no container yet, the ad view itself is kept as adView; otherwise the
        // ad is nested inside the existing container.
        if (list.contains("native"))
        {
            if (this.adView==null)
            {
                this.adView=adView;
            }
            else {
                // Resizes the ad's R.id.ac child to wrap content, using FrameLayout params. Any
                // failure, such as that child not being a RelativeLayout, is only logged.
                try {
                    ((RelativeLayout) adView.findViewById(R.id.ac)).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    Utils.showLog("testinga ??12", "card");
                } catch (Exception e) {
                    Utils.showLog("testinga ??", "card");
                }
                // ViewGroup.addView throws IllegalStateException when the child already has a
                // parent. In that case or any other failure, the new ad view just replaces adView.
                try {
                    ((ViewGroup) this.adView).addView(adView);
                    Utils.showLog("testinga", "fist");
                } catch (Exception ee) {
                    this.adView=adView;
                    Utils.showLog("testinga", "sec");
                }
            }
        }
        else
        {
            // Absent case. The ad view becomes the container and the key goes in at index 1. Index
            // 0 is untouched, so BOOKMARK keeps its value. Example: bookmark, history, collection
            // becomes bookmark, native, history, collection, giving NATIVEAD=1, HISTORY=2 and
            // COLLECTION=3.
            this.adView=adView;
            list.add(1,"native");
            NATIVEAD=1;
            count=1;
            HISTORY=list.indexOf("history");
            FLOATING=list.indexOf("floating");
            COLLECTION=list.indexOf("collection");
            GRAMMAR_TRANSLATOR=list.indexOf("grammar_translator");
            GAME_RATE=list.indexOf("game_rate");
            current="native";
            // The notify must follow the list and index changes, because RecyclerView then asks
            // for types and holders at the new positions.
            notifyItemInserted(1);
            isInSert=true;

        }
    }

    NativeAd facebookNativeAd=null;
    boolean isInSert=false;
    /**
     * Removes the "native" key and reports its former position as removed. It then clears and
     * drops the container, and recomputes the index fields from the shortened list.
     */
    public void  removeNativeCard()
    {
        Log.e("IAPP","removeNativeCard");

        // Without a "native" key there is nothing to remove, and adView is left as it is.
        if (!list.contains("native"))
        {
            return;
        }

        int nativeIndex=list.indexOf("native");
        list.remove(nativeIndex);
        notifyItemRemoved(nativeIndex);
        ((ViewGroup)adView).removeAllViews();

        // Every index field is recomputed here; NATIVEAD becomes -1.
        count=1;
        BOOKMARK=list.indexOf("bookmark");
        HISTORY=list.indexOf("history");
        FLOATING=list.indexOf("floating");
        NATIVEAD=-1;
        COLLECTION=list.indexOf("collection");
        GRAMMAR_TRANSLATOR=list.indexOf("grammar_translator");
        GAME_RATE=list.indexOf("game_rate");
        // With adView null, hideNativeCard does nothing until addNativeCard or a new ad holder
        // sets a container again.
        adView= null;


    }

    /**
     * Returns the live list itself, so a caller that edits it changes positions and item count
     * without any notify call or index-field update.
     */
    public ArrayList<String> getList()
    {
        return list;
    }


}
