/*
 * Feeds a RecyclerView of collection cards: an optional bookmark card, a native-ad slot, a
 * custom-collection card and one card per scenario. The constructor builds a list of row keys.
 * getItemViewType returns the position itself, so onCreateViewHolder chooses each row's holder
 * from its position: it checks the BOOKMARK and NATIVEAD positions and uses a running count of
 * non-scenario holders to index dataList. onBindViewHolder fills each holder from its
 * currentCollectionBean and wires taps to SpecificScenario, to speech on the hosting HomePage, and
 * to shuffle buttons that fade in another entry. The adapter keeps the bound shuffle buttons and
 * the shown ids so updateBookmark and updateCustom can reshuffle when the shown entry is gone.
 */
package com.zallenix.collection.utils;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.dictionary.utils.DictionaryNativeAdViewHolder;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.Utils;

import java.util.ArrayList;

public class CollectionCardViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row keys in display order: "bookmark" when that card is shown, "native" for the ad slot,
     * then each scenario id; its size is the item count.
     */
    ArrayList<String> list = new ArrayList<>();

    /**
     * Scenario beans; scenario rows reach them by view type minus the special rows above them, so
     * index 0 holds the custom card's data.
     */
    ArrayList<ScenarioListBean> dataList;
    /**
     * Entries of the custom card, taken from its holder on bind; isExistCustom reads it, and it
     * stays null until that card is bound.
     */
    ArrayList<CollectionBean> collectionList;
    /**
     * Used for preferences, inflating, starting activities and, cast to HomePage, for speech
     * playback.
     */
    Context context;
    /**
     * Container that the ad holder wraps; addNativeCard and hideNativeCard change the views inside
     * it instead of replacing the row.
     */
    View adView;
    /**
     * Number of non-scenario holders created so far.
     */
    int count = 0;
    /**
     * Positions of the special rows, compared with view types in onCreateViewHolder; -1 marks a
     * row that is absent.
     */
    int BOOKMARK = -1;
    int EXERCISE = -1;
    int NATIVEAD = -1;
    /**
     * Shuffle buttons of the last bound bookmark and custom cards, kept so the public visibility
     * and update methods can reach them; null until those cards are bound.
     */
    View bookmarkShuffle;
    View customShuffle;
    /**
     * Comma-separated leading row keys, copied into list before the scenario ids.
     */
    String ordering = "bookmark";
    /**
     * Ids of the entries now shown on the bookmark and custom cards, compared with the saved lists
     * by updateBookmark and updateCustom.
     */
    String currentBookmarkId = "";
    String currentCustomID = "";
    private Animation openAnimation, closeAnimation;

    /**
     * Always replaced in the constructor by the saved learnLanguage setting, which is then passed
     * to the card holders.
     */
    String learnLang = "en";

    /**
     * Builds list in this order: the ordering keys, minus "bookmark" when no usable bookmark is
     * saved, then the scenario ids, then "native" inserted at position 1. With a bookmark and
     * scenarios A and B the rows are [bookmark, native, A, B]; without one they are [A, native,
     * B].
     */
    public CollectionCardViewAdapter(Context context, ArrayList<ScenarioListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        learnLang = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "");
        list.clear();

        for (int i = 0; i < ordering.split(",").length; i++) {
            list.add(ordering.split(",")[i]);
        }

        // The bookmark row is kept only when isBookmarkExisting accepts the saved
        // collection_bookmark string.
        if (!isBookmarkExisting(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", ""))) {
            list.remove("bookmark");
        }

        // Takes the index of "bookmark" before scenarios and "native" are added; ordering puts it
        // first, so this is 0, or stays -1 once removed.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("bookmark")) {
                BOOKMARK = i;
            }
        }


        for (int i = 0; i < dataList.size(); i++) {
            list.add(dataList.get(i).getId());
        }


        // Inserting at 1 pushes every later key down by one, which dataIndex later accounts for
        // when scenario rows are mapped to dataList.
        list.add(1, "native");
        NATIVEAD = 1;


        // Reads the first scenario, so dataList must not be empty when the adapter is built.
        Utils.showLog("collectionCard", dataList.get(0).getCollectionBeanArrayList().size() + " ");
        // Reset so the count of holders this adapter creates starts from zero.
        count = 0;
    }

    /**
     * Because the view type equals the position, each row gets its own holder. Bookmark, ad and
     * exercise holders add one to count; any other row uses its view type minus the special rows
     * above it as its dataList index, in whatever order holders are created. Example with rows
     * [bookmark, native, A, B]: positions 0 and 1 are special, so position 3 maps to dataList
     * index 1.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == BOOKMARK) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_bookmark, parent, false);
            count += 1;
            return new CollectionBookmarkViewHolder(view, context,
                    context.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", ""), LanguageCodes.uiLanguage, learnLang);
        } else if (viewType == NATIVEAD) {
            count += 1;
            // A fresh RelativeLayout becomes the ad container and replaces the adView reference;
            // a view already passed to addNativeCard is moved into it, else addNativeCard fills it later.
            RelativeLayout container = new RelativeLayout(context);
            if (adView != null && adView.getParent() == null) {
                container.addView(adView);
            }
            adView = container;
            return new DictionaryNativeAdViewHolder(adView);
        }else if(viewType==EXERCISE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_exercise, parent, false);
            count += 1;
            return new CollectionExerciseViewHolder(view, context,dataList);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_scenario, parent, false);
            // Custom and scenario cards share the scenario layout; the exception layout is
            // inflated up front for the fallback below.
            View customView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_scenario, parent, false);
            View exceptionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_collection_exception, parent, false);
            Utils.showLog("iage",(viewType+1-count)+" ");
            int index = dataIndex(viewType);
            // If the computed index is past dataList's end, get throws and the row becomes an
            // exception card with nothing bound to it.
            try {
                // the first scenario entry is shown as the custom collection card
                if (index==0 ) {
                        return new CollectionCustomViewHolder(customView, context,
                                dataList.get(index), LanguageCodes.uiLanguage, learnLang);
                }else{
                    return new CollectionScenarioViewHolder(view, context,
                            dataList.get(index), LanguageCodes.uiLanguage, learnLang);
                }
            }catch (Exception e){
                return new CollectionExceptionViewHolder(exceptionView);
            }
        }
    }

    /**
     * Dispatches on the holder's class. Every bind re-attaches the click listeners, so they always
     * act on the holder passed here. Speech taps cast context to HomePage, so the adapter must be
     * built with that activity.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CollectionBookmarkViewHolder) {

            final CollectionBookmarkViewHolder holder_bookmark = (CollectionBookmarkViewHolder) holder;

            // Reloads the saved bookmark list before getData so the card reflects bookmarks
            // changed since the holder was created; this bind passes false, while the shuffle
            // button passes true.
            holder_bookmark.updateBookmarkList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", ""));
            holder_bookmark.getData(false);
            holder_bookmark.title.setText(holder_bookmark.currentCollectionBean.getResult());
            holder_bookmark.desc.setText(holder_bookmark.currentCollectionBean.getTitle());
            holder_bookmark.id.setText(holder_bookmark.currentCollectionBean.getId());

            // A reading of "-1" marks an entry without one, so the reading view is hidden.
            if(!holder_bookmark.currentCollectionBean.getReading().equals("-1")) {
                holder_bookmark.reading.setText(holder_bookmark.currentCollectionBean.getReading());
                holder_bookmark.reading.setVisibility(View.VISIBLE);
            }else{
                holder_bookmark.reading.setVisibility(View.GONE);
            }


            // Recorded so updateBookmark can tell whether the shown entry is still saved.
            currentBookmarkId = holder_bookmark.currentCollectionBean.getId();

            ((CollectionBookmarkViewHolder) holder).content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The card body and the bookmark icon both open SpecificScenario in bookmark
                    // mode with the localized bookmark title.
                    Intent intent = new Intent(context, SpecificScenario.class);
                    intent.putExtra("type", "bookmark");
                    intent.putExtra("title", context.getString(R.string.bookmark));
                    context.startActivity(intent);
                }
            });


            holder_bookmark.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(context, SpecificScenario.class);
                    intent.putExtra("type", "bookmark");
                    intent.putExtra("title", context.getString(R.string.bookmark));
                    context.startActivity(intent);
                }
            });

            // Kept for setBookmarkShuffleVisible and updateBookmark. Shuffle is hidden when the
            // saved list has at most one "|"-separated entry: "x|y" splits into 2 and keeps it,
            // while "x" splits into 1 and hides it.
            bookmarkShuffle = holder_bookmark.shuffle;
            if(holder_bookmark.bookmarkList.split("\\|").length<=1){
                holder_bookmark.shuffle.setVisibility(View.INVISIBLE);
            }
            // Reloads the list, lets the holder pick another entry and records its id, then fades
            // out title, desc and reading. The texts change only in onAnimationEnd, so the new
            // entry never shows before the old one has faded.
            holder_bookmark.shuffle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CollectionBookmarkViewHolder) holder).updateBookmarkList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", ""));
                    ((CollectionBookmarkViewHolder) holder).getData(true);
                    currentBookmarkId = ((CollectionBookmarkViewHolder) holder).currentCollectionBean.getId();
                    final Animation animOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    ((CollectionBookmarkViewHolder) holder).title.startAnimation(animOut);
                    ((CollectionBookmarkViewHolder) holder).desc.startAnimation(animOut);
                    ((CollectionBookmarkViewHolder) holder).reading.startAnimation(animOut);
                    animOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ((CollectionBookmarkViewHolder) holder).title.setText(
                                    ((CollectionBookmarkViewHolder) holder).currentCollectionBean.getResult());
                            ((CollectionBookmarkViewHolder) holder).desc.setText(
                                    ((CollectionBookmarkViewHolder) holder).currentCollectionBean.getTitle());
                            // Here an entry without a reading gets empty text instead of being
                            // hidden, so the view keeps its place.
                            if(!((CollectionBookmarkViewHolder) holder).currentCollectionBean.getReading().equals("-1"))
                            {
                                ((CollectionBookmarkViewHolder) holder).reading.setText(
                                        ((CollectionBookmarkViewHolder) holder).currentCollectionBean.getReading());
                                ((CollectionBookmarkViewHolder) holder).reading.setVisibility(View.VISIBLE);
                            }else{
                                ((CollectionBookmarkViewHolder) holder).reading.setText("");
                            }
                            // Fades the three views back in only after the new texts are set.
                            Animation animIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                            ((CollectionBookmarkViewHolder) holder).title.startAnimation(animIn);
                            ((CollectionBookmarkViewHolder) holder).desc.startAnimation(animIn);
                            ((CollectionBookmarkViewHolder) holder).reading.startAnimation(animIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            });


            ((CollectionBookmarkViewHolder) holder).speaker_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the speaker icon into its loading state through HomePage, then speaks
                    // the entry's result text in its speak language.
                    Utils.showLog("sound", ((CollectionBookmarkViewHolder) holder).currentCollectionBean.getSpeakLang());
                    ((HomePage) context).setPlayLoadingImage(((CollectionBookmarkViewHolder) holder).speaker_image, ((CollectionBookmarkViewHolder) holder).speaker_loading);
                    ((HomePage) context).playTTS(((CollectionBookmarkViewHolder) holder).currentCollectionBean.getResult(), ((CollectionBookmarkViewHolder) holder).currentCollectionBean.getSpeakLang());
                }
            });


        } else if (holder instanceof DictionaryNativeAdViewHolder) {
                ((DictionaryNativeAdViewHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        } else if (holder instanceof CollectionCustomViewHolder) {
            // The custom card takes its header and image from the first scenario bean; reading and
            // speaker start hidden, and the speaker is shown only when there is an entry.
            CollectionCustomViewHolder holder_custom = (CollectionCustomViewHolder) holder;
            holder_custom.imageView.setImageResource(holder_custom.scenarioBean.getImage());
            holder_custom.header.setText(holder_custom.scenarioBean.getTitle());
            holder_custom.reading.setVisibility(View.INVISIBLE);
            holder_custom.speaker_layout.setVisibility(View.INVISIBLE);

            holder_custom.getData(true);
            // Stored so isExistCustom reflects this card's list after each bind.
            collectionList = holder_custom.collectionList;

            // With no entries, the title shows the no-collection message, desc is hidden and
            // currentCollectionBean is not read.
            if(collectionList.size()<1){
                holder_custom.title.setText(context.getString(R.string.no_created_collection));
                holder_custom.reading.setVisibility(View.INVISIBLE);
                holder_custom.desc.setVisibility(View.INVISIBLE);
            }else {
                holder_custom.title.setText(holder_custom.currentCollectionBean.getResult());
                holder_custom.desc.setText(holder_custom.currentCollectionBean.getTitle());
                currentCustomID = holder_custom.currentCollectionBean.getId();
                holder_custom.speaker_layout.setVisibility(View.VISIBLE);
                holder_custom.desc.setVisibility(View.VISIBLE);
                holder_custom.title.setVisibility(View.VISIBLE);
            }

            holder_custom.bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens SpecificScenario with the scenario id as type and the card's header
                    // text as title.
                    Intent intent = new Intent(context, SpecificScenario.class);
                    intent.putExtra("type", ((CollectionCustomViewHolder) holder).scenarioBean.getId());
                    intent.putExtra("title", ((CollectionCustomViewHolder) holder).header.getText().toString());
                    context.startActivity(intent);
                }
            });

            holder_custom.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SpecificScenario.class);
                    intent.putExtra("type", ((CollectionCustomViewHolder) holder).scenarioBean.getId());
                    intent.putExtra("title", ((CollectionCustomViewHolder) holder).header.getText().toString());
                    context.startActivity(intent);
                }
            });
            // Kept for setCustomShuffleVisible and updateCustom; the button is visible only with
            // two or more entries.
            customShuffle = holder_custom.shuffle;
            if(((CollectionCustomViewHolder) holder).collectionList.size()<=1){
                holder_custom.shuffle.setVisibility(View.INVISIBLE);
            }else{
                holder_custom.shuffle.setVisibility(View.VISIBLE);
            }
            // Same fade-out, swap, fade-in flow as the bookmark card, but only title and desc are
            // updated, since reading stays hidden on this card.
            holder_custom.shuffle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CollectionCustomViewHolder) holder).updateBookmarkList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", ""));
                    ((CollectionCustomViewHolder) holder).getData(true);
                    // Recorded so updateCustom can check whether this entry is still in the saved
                    // list.
                    currentCustomID = ((CollectionCustomViewHolder) holder).currentCollectionBean.getId();
                    final Animation animOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                    ((CollectionCustomViewHolder) holder).title.startAnimation(animOut);
                    ((CollectionCustomViewHolder) holder).desc.startAnimation(animOut);
                    ((CollectionCustomViewHolder) holder).reading.startAnimation(animOut);
                    animOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ((CollectionCustomViewHolder) holder).title.setText(
                                    ((CollectionCustomViewHolder) holder).currentCollectionBean.getResult());
                            ((CollectionCustomViewHolder) holder).desc.setText(
                                    ((CollectionCustomViewHolder) holder).currentCollectionBean.getTitle());
                            Animation animIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                            ((CollectionCustomViewHolder) holder).title.startAnimation(animIn);
                            ((CollectionCustomViewHolder) holder).desc.startAnimation(animIn);
                            ((CollectionCustomViewHolder) holder).reading.startAnimation(animIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });

            ((CollectionCustomViewHolder) holder).speaker_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showLog("sound", ((CollectionCustomViewHolder) holder).currentCollectionBean.getSpeakLang());
                    ((HomePage) context).setPlayLoadingImage(((CollectionCustomViewHolder) holder).speaker_image, ((CollectionCustomViewHolder) holder).speaker_loading);
                    ((HomePage) context).playTTS(((CollectionCustomViewHolder) holder).currentCollectionBean.getResult(), ((CollectionCustomViewHolder) holder).currentCollectionBean.getSpeakLang());
                }
            });


        } else if (holder instanceof CollectionScenarioViewHolder) {
            // A scenario card takes header and image from its scenario bean and the shown entry
            // from getData(true).
            CollectionScenarioViewHolder holder_scenario = (CollectionScenarioViewHolder) holder;
            holder_scenario.imageView.setImageResource(holder_scenario.scenarioBean.getImage());
            holder_scenario.header.setText(holder_scenario.scenarioBean.getTitle());

            holder_scenario.getData(true);


            // Without a current entry the texts keep their layout defaults and no listeners are
            // attached, so taps on the card do nothing.
            if(holder_scenario.currentCollectionBean!=null) {

                holder_scenario.title.setText(holder_scenario.currentCollectionBean.getResult());
                holder_scenario.desc.setText(holder_scenario.currentCollectionBean.getTitle());
                holder_scenario.id.setText(holder_scenario.currentCollectionBean.getId());

                if(!holder_scenario.currentCollectionBean.getReading().equals("-1")) {
                    holder_scenario.reading.setText(holder_scenario.currentCollectionBean.getReading());
                    holder_scenario.reading.setVisibility(View.VISIBLE);
                }else{
                    holder_scenario.reading.setVisibility(View.GONE);
                }


                // Opens SpecificScenario for this card's scenario id, titled with its header text.
                holder_scenario.bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SpecificScenario.class);
                        intent.putExtra("type", ((CollectionScenarioViewHolder) holder).scenarioBean.getId());
                        intent.putExtra("title", ((CollectionScenarioViewHolder) holder).header.getText().toString());
                        context.startActivity(intent);
                    }
                });

                holder_scenario.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, SpecificScenario.class);
                        intent.putExtra("type", ((CollectionScenarioViewHolder) holder).scenarioBean.getId());
                        intent.putExtra("title", ((CollectionScenarioViewHolder) holder).header.getText().toString());
                        context.startActivity(intent);
                    }
                });

                holder_scenario.speaker_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showLog("sound", ((CollectionScenarioViewHolder) holder).currentCollectionBean.getSpeakLang());
                        ((HomePage) context).setPlayLoadingImage(((CollectionScenarioViewHolder) holder).speaker_image, ((CollectionScenarioViewHolder) holder).speaker_loading);
                        ((HomePage) context).playTTS(((CollectionScenarioViewHolder) holder).currentCollectionBean.getResult(), ((CollectionScenarioViewHolder) holder).currentCollectionBean.getSpeakLang());
                    }
                });


                // Same shuffle flow as the bookmark card: pick another entry, fade out, swap texts
                // when the fade ends, fade in.
                holder_scenario.shuffle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((CollectionScenarioViewHolder) holder).updateBookmarkList(context.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", ""));
                        ((CollectionScenarioViewHolder) holder).getData(true);
                        final Animation animOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
                        ((CollectionScenarioViewHolder) holder).title.startAnimation(animOut);
                        ((CollectionScenarioViewHolder) holder).desc.startAnimation(animOut);
                        ((CollectionScenarioViewHolder) holder).reading.startAnimation(animOut);
                        animOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                ((CollectionScenarioViewHolder) holder).title.setText(
                                        ((CollectionScenarioViewHolder) holder).currentCollectionBean.getResult());
                                ((CollectionScenarioViewHolder) holder).desc.setText(
                                        ((CollectionScenarioViewHolder) holder).currentCollectionBean.getTitle());
                                // Entries marked "-1" get empty reading text so the view keeps its
                                // place.
                                if(!((CollectionScenarioViewHolder) holder).currentCollectionBean.getReading().equals("-1"))
                                {
                                    ((CollectionScenarioViewHolder) holder).reading.setText(
                                            ((CollectionScenarioViewHolder) holder).currentCollectionBean.getReading());
                                    ((CollectionScenarioViewHolder) holder).reading.setVisibility(View.VISIBLE);
                                }else{
                                    ((CollectionScenarioViewHolder) holder).reading.setText("");
                                }

                                Animation animIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
                                ((CollectionScenarioViewHolder) holder).title.startAnimation(animIn);
                                ((CollectionScenarioViewHolder) holder).desc.startAnimation(animIn);
                                ((CollectionScenarioViewHolder) holder).reading.startAnimation(animIn);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });


                    }
                });
            }

        }else if(holder instanceof CollectionExceptionViewHolder){

        }
    }

    /**
     * Counts every row key, including the ad slot and the bookmark row.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each position is its own view type; onCreateViewHolder depends on this to recognise BOOKMARK
     * and NATIVEAD and to index dataList, and it also means a holder is never reused for another
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private int dataIndex(int viewType) {
        int index = viewType;
        if (BOOKMARK >= 0 && BOOKMARK < viewType) index--;
        if (NATIVEAD >= 0 && NATIVEAD < viewType) index--;
        if (EXERCISE >= 0 && EXERCISE < viewType) index--;
        return index;
    }


    /**
     * Before the bookmark card is bound the field is null; the exception is swallowed, so the call
     * then does nothing.
     */
    public void setBookmarkShuffleVisible(boolean isVisible){
        try{
            if(isVisible){
                bookmarkShuffle.setVisibility(View.VISIBLE);
            }else{
                bookmarkShuffle.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){

        }
    }

    /**
     * Same as setBookmarkShuffleVisible, for the custom card's shuffle button.
     */
    public void setCustomShuffleVisible(boolean isVisible){
        try{
            if(isVisible) {
                customShuffle.setVisibility(View.VISIBLE);
            }else{
                customShuffle.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){

        }
    }

    /**
     * If currentBookmarkId is still one of the "|"-separated entries, nothing changes; otherwise a
     * shuffle click is simulated so the card moves to a remaining entry. Example: with "12" shown,
     * "5|12" returns early and "5|7" reshuffles. A null list or an unbound card ends in the
     * swallowed exception.
     */
    public void updateBookmark(String bookmarkList) {

        try {
            String[] list = bookmarkList.split("\\|");
            for (int i = 0; i < list.length; i++) {
                if (list[i].equals(currentBookmarkId)) {
                    return;
                }
            }

            bookmarkShuffle.performClick();

        } catch (Exception e) {

        }

    }

    /**
     * Same check as updateBookmark, run against currentCustomID and the custom card's shuffle
     * button.
     */
    public void updateCustom(String customList) {

        try {
            String[] list = customList.split("\\|");
            for (int i = 0; i < list.length; i++) {
                if (list[i].equals(currentCustomID)) {
                    return;
                }
            }

            customShuffle.performClick();

        } catch (Exception e) {

        }

    }


    /**
     * Empties the ad container but leaves the "native" row in list, so positions and item count
     * stay the same.
     */
    public void hideNativeCard() {
        if (adView != null) {
            try {
                ((ViewGroup)adView).removeAllViews();
            } catch (Exception e) {
                Utils.showLog("removeAl","erro");


            }
        }

    }

    /**
     * Clears the current container first. If the "native" row exists and there is no container
     * yet, the given view becomes adView; otherwise it is added inside the container, and if
     * addView throws, for example because the view already has a parent, adView just points at the
     * given view.
     */
    public void addNativeCard(View adView) {

        try {
            if (this.adView != null) {
                ((ViewGroup) this.adView).removeAllViews();
            }
        } catch (Exception e) {

        }

        if (list.contains("native")) {
            if (this.adView == null) {
                this.adView = adView;
            } else {
                try {
                    ((ViewGroup) this.adView).addView(adView);
                } catch (Exception e) {
                    this.adView = adView;
                }
            }
        } else {
            // The constructor always inserts "native", so this branch runs only after that key was
            // removed through the list returned by getList. It puts the slot back at 1, recomputes
            // BOOKMARK from the shifted list (-1 if absent) and reports the insert.
            this.adView = adView;
            list.add(1,"native");
            NATIVEAD = 1;
            BOOKMARK = list.indexOf("bookmark");
            notifyItemInserted(1);
        }

    }

    /**
     * Decides from the saved bookmark string whether the bookmark row is shown. Empty gives false
     * and any "$" gives true; otherwise the text before the first "_" decides: "basic" gives true,
     * "a" gives true when isAdditionContent accepts the saved learnLanguage and otherwise only when
     * a later entry is "basic", and anything else gives false. So "basic_3|a_1" yields "basic"
     * and true.
     */
    public boolean isBookmarkExisting(String bookmark) {

        if (TextUtils.isEmpty(bookmark)) {
            return false;
        }

        if (bookmark.contains("$")) {
            return true;
        } else if (bookmark.split("_")[0].equals("basic")) {
            return true;
        } else if (bookmark.split("_")[0].equals("a")) {
            if (LanguageCodes.isEnglishOrChineseIndex(context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))) {
                return true;
            } else {
                for (String entry : bookmark.split("\\|")) {
                    if (entry.split("_")[0].equals("basic")) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            return false;
        }

    }



    /**
     * Returns the live row-key list, not a copy, so changes made through it alter row order and
     * count without notifying the RecyclerView.
     */
    public ArrayList<String> getList(){
        return list;
    }


    /**
     * True only after the custom card has been bound with at least one entry; before that binding
     * the null list reads as false.
     */
    public boolean isExistCustom(){
        if(collectionList!=null && collectionList.size()>0){
            return true;
        }else{
            return false;
        }
    }


}
