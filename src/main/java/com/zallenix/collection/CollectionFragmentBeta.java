/*
 * Builds a phrasebook screen: a card list of scenario groups decoded from raw resources plus user
 * flashcards kept in the "note" preferences, a two-choice quiz drawn from those groups, and one ad
 * card. onActivityCreated runs setData to fill dataList, then initFunctionList to pick a quiz
 * item, create a new CollectionCardViewAdapter and request an ad. onResume rebuilds only when the
 * languages, stored bookmarks or stored flashcards disagree with what the adapter shows; otherwise
 * it just requests a new ad. Ad loading is one chain guarded by isExistLoading, where each failing
 * provider removes its name from a shared list and calls getOtherNativeAd.
 */
package com.zallenix.collection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.collection.utils.CollectionBean;
import com.zallenix.collection.utils.CollectionCardViewAdapter;
import app.flashcard2.LanguageCodes;
import com.zallenix.collection.utils.ExerciseBean;
import com.zallenix.collection.utils.ScenarioListBean;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AdsController;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TrackerHandler;
import com.zallenix.util.Utils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class CollectionFragmentBeta extends Fragment {
    AdView admobAdBanner;
    AdLoader admobAdNative;
    CollectionBean currentCollectionBean;
    LinearLayoutManager linearLayoutManager;
    /**
     * Scroll geometry read only by the snapping helpers near the end of the class, which turn a
     * scrolled distance into an item index through round((allPixelsDate + paddingDate -
     * firstItemWidthDate) / itemWidthDate).
     */
    public int finalWidthDate, allPixelsDate;
    public float itemWidthDate, firstItemWidthDate,paddingDate;
    View parent_view;
    TestingAdapter tCardViewAdapter;
    /**
     * Groups shown in the card list. setData always puts the custom group at index 0 and scenario
     * groups after it, and updateExerciseData relies on that order by never drawing from index 0.
     */
    ArrayList<ScenarioListBean>dataList=new ArrayList<>();
    /**
     * Parsed user flashcards. This same list object is handed to the custom group in setData, and
     * the create dialog both appends to it and reads its titles to reject duplicates, so getCustom
     * must refill it before the group is built.
     */
    ArrayList<CollectionBean>customList=new ArrayList<>();
    /**
     * Native language captured when the fragment is constructed; isChangeContent compares it with
     * LanguageCodes.uiLanguage on every resume to decide whether the data must be rebuilt.
     */
    String lang= LanguageCodes.uiLanguage;
    int currentCollectionPosition=-1;
    /**
     * Quiz animations loaded in initExerciseData and shared by both answer buttons; each click
     * installs a new listener on them, replacing the one from the previous click.
     */
    private Animation closeAnimation;
    private Animation openAnimation;
    /**
     * Short code of the language being learned. The default is replaced in onActivityCreated from
     * the "learnLanguage" setting before setData first reads it for titles, readings and speech
     * language.
     */
    String learnLang="en";

    CollectionCardViewAdapter collectionCardViewAdapter;
    NativeBannerAd facebookAdNative;
    String admobType="unknow";
    /**
     * Provider chosen for the current ad chain; getNativeAd resets it to empty, and
     * getOtherNativeAd passes the last value back to AdsController when asking for the next
     * provider.
     */
    String ad_provider="";
    /**
     * True while an ad request chain is running. getNativeAd returns at once while it is set, so
     * only one ad card is requested at a time. It is cleared when a card is added, when ads are
     * off through "promote" or an upgrade, when no provider remains, or when AdMob rendering
     * throws. Banner callbacks also check it to ignore results that arrive after the chain ended.
     */
    boolean isExistLoading = false;
    int currentScenario = 1;
    /**
     * Quiz item on screen. updateExerciseData replaces it, and the speaker and answer handlers
     * read it when clicked rather than when installed, so they always see the latest item.
     */
    ExerciseBean currentExerciseBean;

    /**
     * Maps scenario ids from the phrasebook data to card drawables. setData looks each scenario up
     * here, and an id without an entry yields null as that group's image.
     */
    HashMap<String, Integer> image = new HashMap<String, Integer>() {{
        put("bookmark",R.drawable.favorite);

        put("a_famil", R.drawable.family);
        put("a_accom", R.drawable.accomodation);
        put("a_shopp", R.drawable.shopping);
        put("a_acces", R.drawable.accessories);
        put("a_anima", R.drawable.animals);
        put("a_insec", R.drawable.insects);
        put("a_citie", R.drawable.cities);
        put("a_adjec", R.drawable.adjective);
        put("a_acade", R.drawable.courses);
        put("a_langu", R.drawable.languages);
        put("a_body", R.drawable.body);
        put("a_sport", R.drawable.sport);
        put("a_astro", R.drawable.astrology);

        put("basic_basic", R.drawable.common);
        put("basic_greet", R.drawable.greetings);
        put("basic_numbe", R.drawable.numbers);
        put("basic_date", R.drawable.date);
        put("basic_time", R.drawable.time);
        put("basic_emerg", R.drawable.emergency);
        put("basic_eatin", R.drawable.food);
        put("basic_fruit", R.drawable.fruits);
        put("basic_veget", R.drawable.vegetables);
        put("basic_cloth", R.drawable.clothes);
        put("basic_color", R.drawable.colors);
        put("basic_occup", R.drawable.work);

    }};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the options menu so onCreateOptionsMenu below runs for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view. In
        // right-to-left layouts the shadow gets a mirrored drawable, and any failure here, such as
        // shadow_land missing from the layout, is ignored so the screen still shows.
        parent_view = inflater.inflate(R.layout.phrasebook_fragment, container, false);
        try {
            if (TextHandle.isRTL){
                parent_view.findViewById(R.id.shadow_land).setBackgroundResource(R.drawable.tab_shadow_land_ar);
            }
        }catch (Exception e){}
        return parent_view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (admobAdBanner != null) {
            admobAdBanner.resume();
        }
        // Rebuilds data, adapter and ad when the native or learning language changed since the
        // last build; the learning setting is first converted to the same short code form held in
        // learnLang.
        isChangeContent(LanguageCodes.uiLanguage,LanguageCodes.indexToLanguage(getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "")));
        Utils.showLog("onResuem",getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "")+" ");
        Utils.showLog("onResuem",collectionCardViewAdapter.isExistCustom()+" 1 ");
        Utils.showLog("onResuem",(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") &&collectionCardViewAdapter.isExistCustom())+" fa");
        Utils.showLog("onResuem",(!getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") &&!collectionCardViewAdapter.isExistCustom())+" zxv");
        // Rebuilds only when stored strings and adapter disagree: bookmarks empty while a
        // "bookmark" group is listed, bookmarks present while none is listed, flashcards empty
        // while isExistCustom reports true, or present while it reports false. For example, after
        // a first bookmark is saved elsewhere, collection_bookmark is non-empty while the list
        // lacks "bookmark", so setData and initFunctionList run. Otherwise only a new ad is
        // requested; if isChangeContent already started one, the isExistLoading guard drops this
        // call.
        if (getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark","").equals("")&&collectionCardViewAdapter.getList().contains("bookmark")||
                (!getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark","").equals("")&&!collectionCardViewAdapter.getList().contains("bookmark"))||
                (getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") &&collectionCardViewAdapter.isExistCustom())||
                (!getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") &&!collectionCardViewAdapter.isExistCustom())){
            setData();
            initFunctionList();
        }else {
            getNativeAd(getNativeAdList());
        }
        // split drops trailing empty strings, so shuffle shows only with at least two entries:
        // "a|" splits to one element and "a|b|" to two, while an empty string yields one empty
        // element.
        if (getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark","").split("\\|").length>1){
            collectionCardViewAdapter.setBookmarkShuffleVisible(true);
        }else{
            collectionCardViewAdapter.setBookmarkShuffleVisible(false);
        }
        if (getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").split("\\|").length>1){
            collectionCardViewAdapter.setCustomShuffleVisible(true);
        }else{
            collectionCardViewAdapter.setCustomShuffleVisible(false);
        }
        // The raw stored strings are pushed on every resume, after any rebuild above, so whichever
        // adapter is current at this point receives them.
        collectionCardViewAdapter.updateBookmark(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark",""));
        collectionCardViewAdapter.updateCustom(getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", ""));
    }
    @Override
    public void onDestroy() {
        // Destroys the banner and clears the field; a late banner onAdLoaded then sees null and
        // returns without touching the list.
        super.onDestroy();
        if (admobAdBanner != null) {
            admobAdBanner.destroy();
        }
        admobAdBanner = null;
        if (facebookAdNative != null) {
            facebookAdNative.destroy();
        }
        facebookAdNative = null;
    }

    @Override
    public void onPause() {
        // Pauses the banner before the fragment pauses; errors are ignored so super.onPause still
        // runs.
        try {
            if (admobAdBanner != null){
                admobAdBanner.pause();
            }
        }catch (Exception e){}
        super.onPause();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records a screen view, reads learnLang before setData needs it, then builds data and
        // list in the same order onResume uses.
        TrackerHandler.sendView(getActivity(),"Collection_beta_Android");
        learnLang=LanguageCodes.indexToLanguage(getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));
        setData();
        initFunctionList();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left by other fragments of the host before inflating this fragment's menu,
        // then tells HomePage that page 1 is showing; a host that is not a HomePage only prints
        // the cast failure.
        menu.clear();
        inflater.inflate(R.menu.menu_collection, menu);
        try {
            ((HomePage)getActivity()).setCurrentPage(1);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returning false leaves the click unconsumed, so normal menu handling still runs after
        // the search view is opened for page 1.
        menu.findItem(R.id.phrase_search).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ((HomePage)getActivity()).openSearchView(1);
                return false;
            }
        });

        MenuItem add=menu.findItem(R.id.add);
        // The add item is hidden, but its listener still opens the create-flashcard dialog
        // whenever the item is made visible.
        add.setVisible(false);
        add.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showCreateFlashcardDialog();
                return false;
            }
        });
        try {
            // When the activity was started with a "widget" extra, the host switches to fragment
            // 0; this check repeats each time the menu is created while that intent keeps the
            // extra.
            if (getActivity().getIntent().getStringExtra("widget")!=null){
                ((HomePage)getActivity()).changeFragment(0);
            }
        }
        catch (Exception e){}
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Rebuilds dataList from scratch: the custom group first, then one group per scenario of the
     * phrasebook resource, then, for some learning languages, the scenarios of the extra resource.
     * Terms from all sub-scenarios of a scenario are flattened into one list. A decoding error is
     * printed and stops that resource, keeping the groups added before it, so the list can be
     * partial but never keeps groups from an earlier build.
     */
    public void setData(){
        dataList.clear();
        getCustom();
        // The custom group goes in before any decoding, so it keeps index 0 even when decoding
        // fails.
        dataList.add(new ScenarioListBean(getString(R.string.custom), R.drawable.custom, "custom", customList));
        try
        {
            InputStream is = getResources().openRawResource(R.raw.phrasebook);
            Decoder decoder = new Decoder();
            // The decoder parses the whole stream; getPhraseBean then exposes the category,
            // scenario, sub-scenario and term levels walked below.
            decoder.getPhrasebookData(is);
            CategoryBean[] categoryBeanArray = decoder.getPhraseBean().getCategoryBeanArray();
            for (CategoryBean categoryBean : categoryBeanArray) {
                for (ScenarioBean scenarioBean : categoryBean.getScenarioBeanArray()) {
                    ArrayList<CollectionBean> list = new ArrayList<>();
                    for (SubScenarioBean subsenarioBean : scenarioBean.getSubScenarioBeanArray()) {
                        for (TermBean termBean : subsenarioBean.getTermBeanArray()) {
                            // This one term id is always left out of the main table; the extra
                            // table below has no such filter.
                            if (!termBean.getTid().equals("basic_occup_11")){
                                // Each term keeps its id, its title in the native language, its
                                // title in the learned language, a reading when LanguageCodes
                                // offers one for learnLang or "-1" otherwise, and the speech
                                // language for learnLang; "-1" is the same no-reading marker used
                                // for custom cards.
                                CollectionBean collectionBean=new CollectionBean(termBean.getTid(),termBean.getTitle(lang),termBean.getTitle(learnLang),
                                        LanguageCodes.isSupportedLanguage(learnLang)?termBean.getReading(learnLang):"-1",LanguageCodes.languageToLocale(learnLang));
                                list.add(collectionBean);
                            }
                        }
                    }
                    dataList.add(new ScenarioListBean(scenarioBean.getTitle(lang), image.get(scenarioBean.getScenarioId()), scenarioBean.getScenarioId(), list));
                }
            }
        }catch (Exception e){e.printStackTrace();}
        // The decision uses the raw "learnLanguage" setting rather than the converted learnLang.
        if (LanguageCodes.isEnglishOrChineseIndex(getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))){
            //追加テーブル
            try
            {
                InputStream is = getResources().openRawResource(R.raw.phrasebook_extra);
                Decoder decoder = new Decoder();
                decoder.getPhrasebookData(is);
                CategoryBean[] categoryBeanArray = decoder.getPhraseBean().getCategoryBeanArray();
                for (CategoryBean categoryBean : categoryBeanArray) {
                    for (ScenarioBean scenarioBean : categoryBean.getScenarioBeanArray()) {
                        ArrayList<CollectionBean> list = new ArrayList<>();
                        for (SubScenarioBean subsenarioBean : scenarioBean.getSubScenarioBeanArray()) {
                            for (TermBean termBean : subsenarioBean.getTermBeanArray()) {
                                CollectionBean collectionBean=new CollectionBean(termBean.getTid(),termBean.getTitle(lang),termBean.getTitle(learnLang),
                                        LanguageCodes.isSupportedLanguage(learnLang)?termBean.getReading(learnLang):"-1",LanguageCodes.languageToLocale(learnLang));
                                list.add(collectionBean);
                            }
                        }
                        dataList.add(new ScenarioListBean(scenarioBean.getTitle(lang), image.get(scenarioBean.getScenarioId()), scenarioBean.getScenarioId(), list));
                    }
                }
            }catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Refills customList from "flashcard_create". Entries are split on '|' and fields on '$':
     * field 0 is the front, field 2 the back and field 3, the stored learnLanguage setting, is
     * converted to a speech language; the whole entry becomes the id. For example "Hi$a$Hola$b|"
     * gives one card with id "Hi$a$Hola$b", title "Hi" and result "Hola". An empty preference
     * leaves the list empty.
     */
    public void getCustom(){
        customList.clear();
        String s=getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "");
        Utils.showLog("custom",s);
        if (TextUtils.isEmpty(s))return;
        for (String term:Arrays.asList(s.split("\\|"))){
            customList.add(new CollectionBean(term,term.split("\\$")[0],term.split("\\$")[2],
                    "-1",LanguageCodes.indexToLocale(term.split("\\$", -1)[3])));
        }
    }

    /**
     * Order matters: updateExerciseData must run before initExerciseData, which reads
     * currentExerciseBean, and both need dataList from setData. A new adapter replaces the
     * previous one on each call, dropping any ad card it held, which is why an ad is requested
     * again at the end.
     */
    public void initFunctionList(){
        RecyclerView functionlist = (RecyclerView) parent_view.findViewById(R.id.function_list);
        getRecyclerviewDate();
        updateExerciseData();
        initExerciseData();
        collectionCardViewAdapter=new CollectionCardViewAdapter(getActivity(),dataList);
        functionlist.setHasFixedSize(true);
        functionlist.setAdapter(collectionCardViewAdapter);
        linearLayoutManager=new LinearLayoutManager(getActivity());
        functionlist.setLayoutManager(linearLayoutManager);
        functionlist.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bot_to_top));
        functionlist.setVisibility(View.VISIBLE);
        // If a request is still running, this call returns at once; the pending callback reads
        // collectionCardViewAdapter when it fires, so its card lands in this new adapter.
        getNativeAd(getNativeAdList());

    }

    /** Rebuilds the cards after a purchase or its expiry, so the ad card follows the new ad state. */
    public void refreshAds() {
        initFunctionList();
    }

    /**
     * A fresh list per chain, so names removed by failing providers in one chain don't carry over
     * to the next.
     */
    public ArrayList<String> getNativeAdList(){
        ArrayList<String>adList=new ArrayList<>();
        adList.add("admob");
        adList.add("facebook");
        adList.add("banner");
        return adList;
    }

    /**
     * Continues a running chain after a provider failed: it releases any Facebook or banner ad,
     * asks AdsController for the next provider given the one that just failed, and dispatches as
     * getNativeAd does. Unlike getNativeAd it neither checks nor sets isExistLoading and does not
     * hide the ad card, since the chain already holds the flag. An empty provider name ends the
     * chain and clears the flag.
     */
    private void getOtherNativeAd(ArrayList<String> adList) {
        try {
            // With no Facebook ad the destroy call throws on null and the empty catch skips the
            // reset; the same pattern recurs below.
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {
        }
        try {
            if (admobAdBanner != null) {
                admobAdBanner.destroy();
            }
            admobAdBanner = null;
        } catch (Exception e) {
        }
        try {
            // Users with "promote" set or an upgrade get no ad, and the chain ends here.
            if (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("promote", false) || TextHandle.isUpgrade) {
                isExistLoading = false;
                return;
            } else {
                ad_provider = AdsController.getNativeAdsProvider(getActivity(), ad_provider);
                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(adList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(adList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(adList);
                } else if (ad_provider.length() > 0) {
                    getAdmobBannerAd(adList);
                } else {
                    isExistLoading = false;
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts a new ad chain unless one is running. It resets the provider, releases earlier
     * Facebook and banner ads, hides the current ad card, and loads from the provider
     * AdsController picks. For example, with provider "admob" a failed load removes "admob" from
     * adList, leaving [facebook, banner], and getOtherNativeAd asks for the next provider.
     */
    public void getNativeAd(ArrayList<String> adList) {
        if (isExistLoading){ return; }
        isExistLoading = true;
        ad_provider="";
        try {
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {
        }
        try {
            if (admobAdBanner != null) {
                admobAdBanner.destroy();
            }
            admobAdBanner = null;
        } catch (Exception e) {
        }
        try {
            if (collectionCardViewAdapter != null) {
                collectionCardViewAdapter.hideNativeCard();
            }
            if (getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("promote", false) || TextHandle.isUpgrade) {
                isExistLoading = false;
                return;
            } else {
                ad_provider = AdsController.getNativeAdsProvider(getActivity());
                if (ad_provider.equalsIgnoreCase("admob")) {
                    getAdmobAd(adList);
                } else if (ad_provider.equalsIgnoreCase("facebook")) {
                    getFacebookAd(adList);
                } else if (ad_provider.equalsIgnoreCase("banner")) {
                    getAdmobBannerAd(adList);
                } else if (ad_provider.length() > 0) {
                    getAdmobBannerAd(adList);
                } else {
                    isExistLoading = false;
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces any earlier Facebook ad with a new native banner for the configured id;
     * FacebookNativeAdListener receives the result together with adList so a failure can continue
     * the chain. Media caching is set to ALL before the load starts.
     */
    private void getFacebookAd(ArrayList<String> adList) {
        Utils.showLog("getNativeAd", "facebook");
        try {
            facebookAdNative.destroy();
            facebookAdNative = null;
        } catch (Exception e) {
        }
        try {
            facebookAdNative = new NativeBannerAd(getActivity(), AdsController.getNativeAdsId("Facebook",getString(R.string.facebook_card_api_key), false));
            NativeAdListener facebookNativeAdListener = new FacebookNativeAdListener(adList);
            NativeAdBase.NativeLoadAdConfig loadAdConfig = facebookAdNative.buildLoadAdConfig().withAdListener(facebookNativeAdListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build();
            facebookAdNative.loadAd(loadAdConfig);
        } catch (Exception e) {
        }
    }

    /**
     * Requests one AdMob native ad. AdChoices sits top-left, or top-right in right-to-left layouts
     * so it stays at the start edge.
     */
    private void getAdmobAd(ArrayList<String> adList) {
        Utils.showLog("Nativead", "abmob");
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build();
        if (TextHandle.isRTL) {
            adOptions = new NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
        }
        admobAdNative = new AdLoader.Builder(getActivity(), AdsController.getNativeAdsId("Admob",getString(R.string.admob_api_key), false)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // Builds the card from the ad's text assets through setUpNativeAd, registers the
            // image, headline, body and action views with the NativeAdView, then adds the card to
            // the adapter and ends the chain. Any exception while building clears the flag and
            // prints the trace.
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Utils.showLog("admobAdNative", "onAppAdLoaded");
                try {
                    String headline = nativeAd.getHeadline().toString();
                    String call_to_action = nativeAd.getCallToAction().toString();
                    String body = nativeAd.getBody().toString();
                    String advertiser = "";
                    if (nativeAd.getAdvertiser() != null) {
                        advertiser = nativeAd.getAdvertiser().toString();
                    }
                    ViewGroup viewGroup = setUpNativeAd(getActivity(), (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.card_view_ad_admob, null), headline, body, call_to_action, advertiser);
                    NativeAdView nativeAdView = viewGroup.findViewById(R.id.adUnit);
                    nativeAdView.setImageView(nativeAdView.findViewById(R.id.imageView));
                    // With no icon in the ad, one of three bundled images is picked uniformly at
                    // random.
                    int[] drwabels = new int[]{R.drawable.ad1, R.drawable.ad2, R.drawable.ad3};
                    if (nativeAd.getIcon() != null) {
                        ((ImageView) nativeAdView.getImageView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    } else {
                        ((ImageView) nativeAdView.getImageView()).setImageResource(drwabels[new Random().nextInt(drwabels.length)]);
                    }
                    nativeAdView.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
                    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.nativeAdTitle));
                    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.nativeAdBody));
                    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.nativeAdCallToAction));
                    // A non-blank advertiser is registered as the advertiser view.
                    if (advertiser.trim().length() > 0) {
                        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.nativeAdAdvertiser));
                    }
                    // setNativeAd comes only after every asset view has been set on the
                    // NativeAdView.
                    nativeAdView.setNativeAd(nativeAd);
                    showRemoveAdsDialog(viewGroup);
                    collectionCardViewAdapter.addNativeCard(viewGroup);
                    TrackerHandler.sendEvent(getActivity(), "admob_native_ads", "show", "real_image", -1);
                    isExistLoading = false;
                } catch (Exception e) {
                    isExistLoading = false;
                    e.printStackTrace();
                }
            }
        }).withAdListener(new AdListener() {
            // Removes "admob" from adList and continues the chain with the next provider.
            public void onAdFailedToLoad(LoadAdError error) {
                Utils.showLog("AdmobNativeAds", "onAdFailedToLoad" + error);
                adList.remove("admob");
                getOtherNativeAd(adList);
                admobType = "unknow";
            }

            // Counts an opened ad as a click for tracking.
            public void onAdOpened() {
                TrackerHandler.sendEvent(getActivity(), "admob_native_ads", "click", "real_image", -1);
            }
        }).withNativeAdOptions(adOptions).build();
        admobAdNative.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a banner inside an ad card, destroying any earlier banner first. Width is 90% of
     * ActivityClass.screen_w, or 50% in landscape, with height 50: for screen_w 1080 that gives
     * 972 in portrait and 540 in landscape.
     */
    private void getAdmobBannerAd(ArrayList<String> adList) {
        Utils.showLog("Nativead", "abmob");
        if (admobAdBanner != null) {
            admobAdBanner.destroy();
        }
        admobAdBanner = null;
        float newLength = ActivityClass.screen_w * 0.9f;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Narrower banner in landscape
            newLength = ActivityClass.screen_w * 0.5F;
        }
        admobAdBanner = AdsController.generateAds3(getActivity(), null, AdsController.getNativeAdsId("Banner",getString(R.string.test_ad_banner_id), false), false, newLength, 50.0F, -1);
        admobAdBanner.setAdListener(new AdListener() {
            // Ignores the load when the banner was destroyed meanwhile or no chain is running; the
            // latter also keeps a later load of the same AdView, such as a refresh, from adding it
            // to a second card after the flag was cleared.
            public void onAdLoaded() {
                if (admobAdBanner == null) {
                    return;
                } else if (!isExistLoading) {
                    return;
                }
                try {
                    ViewGroup viewGroup = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.card_view_ad_admob_banner, null);
                    final FrameLayout adHolder = (FrameLayout) viewGroup.findViewById(R.id.banner_layout);
                    // The banner is placed into this card's holder; the card is then added to the
                    // adapter and the chain ends.
                    adHolder.addView(admobAdBanner);
                    adHolder.setVisibility(View.VISIBLE);
                    showRemoveAdsDialog(viewGroup);
                    collectionCardViewAdapter.addNativeCard(viewGroup);
                    isExistLoading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    isExistLoading = false;
                }
            }

            // A failure after the chain ended is ignored; otherwise "banner" is removed from
            // adList and the next provider is tried.
            public void onAdFailedToLoad(LoadAdError error) {
                if (!isExistLoading) {
                    return;
                } else {
                    Log.e("Native", "admob " + error);
                    adList.remove("banner");
                    getOtherNativeAd(adList);
                }
            }
        });
    }
    /**
     * Opens a dialog for a new custom flashcard with a front (title) and back (result) field. Both
     * fields are checked as the user types, and Done saves only when both are non-empty, at most
     * 20 characters, free of '|', ',' and '$', and the front is not already used in customList.
     * Saving appends one entry to "flashcard_create" and one bean to customList; on any failure
     * the dialog stays open.
     */
    public void showCreateFlashcardDialog(){
        final View layout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_create_flashcard, null);
        layout.findViewById(R.id.spinner_explain).setVisibility(View.GONE);

        getResources().getStringArray(R.array.learnLanguageType);
        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setHint(getString(R.string.front_side));
        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setHint(getString(R.string.back_side));
        ((EditText) layout.findViewById(R.id.title)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Flags the front field when it is over 20 characters or holds '|', ',' or '$';
                // '|' and '$' are the separators of the stored string, so they would break
                // getCustom's parsing. Length wins over characters: a 21-character text shows
                // too_long even if it also holds '|'.
                if (((EditText) layout.findViewById(R.id.title)).getText().toString().length() > 20 || ((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("|")
                        || ((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains(",") ||((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("$")) {
                    // Child 1 of the TextInputLayout is shown with the error and hidden again when
                    // it clears, but only when the layout has exactly two children.
                    if (((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (((EditText) layout.findViewById(R.id.title)).getText().toString().length() > 20) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.too_long));
                    } else {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.special_character_not_allow));
                    }
                } else {
                    ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(null);
                    if (((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((EditText) layout.findViewById(R.id.result)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rules for the back field, reported on result_layout.
                if (((EditText) layout.findViewById(R.id.result)).getText().toString().length() > 20 || ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("|")
                        || ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains(",") ||((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("$")) {
                    if (((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (((EditText) layout.findViewById(R.id.result)).getText().toString().length() > 20) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.too_long));
                    } else {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.special_character_not_allow));
                    }
                } else {
                    ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(null);
                    if (((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Giving Done a null listener and attaching a click listener in onShow stops the dialog
        // from closing by itself, so invalid input leaves it open; the buttons are fetched in
        // onShow because they exist only once the dialog is shown.
        AlertDialog d = new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setTitle(getString(R.string.create_collection))
                .setPositiveButton(getString(R.string.done), null) //Set to null. We override the onclick
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both fields must be non-empty; otherwise the else branch below marks the
                        // empty one.
                        if (!((EditText) layout.findViewById(R.id.result)).getText().toString().equals("") && !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().equals("")) {
                                // An invalid back or front does nothing here, since the text
                                // watchers already show its error.
                                if (((EditText) layout.findViewById(R.id.result)).getText().toString().length() > 20 || ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("|")
                                        || ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains(",") ||((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("$")) {
                                } else if (((EditText) layout.findViewById(R.id.title)).getText().toString().length() > 20 || ((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("|")
                                        || ((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains(",") ||((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("$")){
                                }else {
                                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    ArrayList<String> list = new ArrayList<>();
                                    for (CollectionBean bean : customList) {
                                        list.add(bean.getTitle());
                                    }
                                    // A front already used by a custom card shows a toast and
                                    // keeps the dialog open.
                                    if (list.contains(((EditText) layout.findViewById(R.id.title)).getText().toString())) {
                                        Toast.makeText(getActivity(), getString(R.string.flashcard_exist), Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Entry format is front$languageType$back$learnLanguage, with
                                    // both settings read at save time. For example front "Hi",
                                    // back "Hola" and settings a and b give "Hi$a$Hola$b", stored
                                    // followed by '|'.
                                    String term = ((EditText) layout.findViewById(R.id.title)).getText().toString()
                                            + "$" +
                                            getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("languageType", "")
                                            + "$" +
                                            ((EditText) layout.findViewById(R.id.result)).getText().toString().toString() + "$" + getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "");
                                    // commit writes synchronously before the bean is added, and
                                    // the bean is parsed exactly as getCustom would parse the
                                    // stored entry, so customList matches what a reload would
                                    // produce.
                                    edit.putString("flashcard_create", sharedPreferences.getString("flashcard_create", "") + term + "|").commit();
                                    customList.add(new CollectionBean(term, term.split("\\$")[0], term.split("\\$")[2],
                                            "-1", LanguageCodes.indexToLocale(term.split("\\$", -1)[3])));
                                    Toast.makeText(getActivity(), getString(R.string.flashcard_created), Toast.LENGTH_SHORT).show();
                                    d.dismiss();
                                }
                            }
                        else {
                            // With both fields empty only the back field is marked, since it is
                            // checked first.
                            if (((EditText) layout.findViewById(R.id.result)).getText().toString().equals("")){
                                ((TextInputLayout) layout.findViewById(R.id.result_layout)).setErrorEnabled(true);
                                ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.empty_not_allowed));
                            }else {
                                ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setErrorEnabled(true);
                                ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.empty_not_allowed));
                            }
                        }
                    }
                });
                b = d.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        d.dismiss();
                    }
                });
            }
        });
        d.show();

    }
    /**
     * Stores the new pair and rebuilds data, adapter and ad when either language differs from the
     * pair the current list was built with. The trailing getNativeAd usually returns at once,
     * because initFunctionList has just started a chain.
     */
    public void isChangeContent(String lang, String learnLang){
        Utils.showLog("lang",lang);
        Utils.showLog("learnLang",learnLang);
        if (!this.learnLang.equals(learnLang)||!this.lang.equals(lang)){
            this.learnLang=learnLang;
            this.lang=lang;
            setData();
            initFunctionList();
            getNativeAd(getNativeAdList());

        }
    }

    /**
     * Shows the first quiz item and wires its controls. The right answer goes on answer1 or
     * answer2 with equal chance. Clicking an answer hides the buttons, plays closeAnimation on the
     * prompt, compares the clicked button's text with the right answer and plays openAnimation on
     * the right or wrong mark. The comparison is by text, so when both answers read the same any
     * click counts as right. 300 ms after the mark's animation, a new item is drawn, placed at
     * random, and all controls return.
     */
    public void initExerciseData(){
        closeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.to_middle);
        openAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.from_middle);

        ((TextView)parent_view.findViewById(R.id.desc)).setText(currentExerciseBean.getTitle());
        parent_view.findViewById(R.id.reading).setVisibility(View.GONE);

        Random random=new Random();
        if (random.nextBoolean()){
            ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getRightAnswer());
            ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getWrongAnswer());
        }else{
            ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getWrongAnswer());
            ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getRightAnswer());
        }

        // Hands the speaker image and its loading view to HomePage.setPlayLoadingImage, then
        // passes the right answer and getTitleSound to HomePage.playTTS.
        parent_view.findViewById(R.id.speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage) getActivity()).setPlayLoadingImage(parent_view.findViewById(R.id.speaker_image), parent_view.findViewById(R.id.loading_speaker));
                ((HomePage) getActivity()).playTTS(currentExerciseBean.getRightAnswer(),currentExerciseBean.getTitleSound());
            }
        });

        parent_view.findViewById(R.id.answer1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the answers and speaker during the animation keeps a second click from
                // starting another round, since invisible views receive no clicks.
                parent_view.findViewById(R.id.answer1).setVisibility(View.INVISIBLE);
                parent_view.findViewById(R.id.answer2).setVisibility(View.INVISIBLE);
                parent_view.findViewById(R.id.speaker).setVisibility(View.INVISIBLE);

                parent_view.findViewById(R.id.desc).clearAnimation();
                parent_view.findViewById(R.id.reading).clearAnimation();
                parent_view.findViewById(R.id.desc).setAnimation(closeAnimation);
                parent_view.findViewById(R.id.desc).startAnimation(closeAnimation);
                parent_view.findViewById(R.id.reading).startAnimation(closeAnimation);
                parent_view.findViewById(R.id.reading).startAnimation(closeAnimation);
                // The listener is set after startAnimation but still gets onAnimationEnd, which
                // comes on a later frame; setting it replaces the listener from any earlier click.
                closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        parent_view.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
                        // The outcome rests on text, so the button must still hold what
                        // initExerciseData or the last round put there.
                        if (((TextView) parent_view.findViewById(R.id.answer1)).getText().toString().equals(currentExerciseBean.getRightAnswer())) {
                            parent_view.findViewById(R.id.right).setVisibility(View.VISIBLE);
                            parent_view.findViewById(R.id.right).clearAnimation();
                            parent_view.findViewById(R.id.right).setAnimation(openAnimation);
                            parent_view.findViewById(R.id.right).startAnimation(openAnimation);
                            openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    // A single 300 ms delay: the interval equals the total time
                                    // and onTick does nothing.
                                    new CountDownTimer(300, 300) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }
                                        @Override
                                        public void onFinish() {
                                            // Draws the next item from the current dataList, which
                                            // may have been rebuilt since the click.
                                            updateExerciseData();
                                            ((TextView) parent_view.findViewById(R.id.desc)).setText(currentExerciseBean.getTitle());
                                            Random random=new Random();
                                            if (random.nextBoolean()){
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getWrongAnswer());
                                            }else{
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getWrongAnswer());
                                            }
                                            // Removes the mark and restores the controls hidden at
                                            // click time for the next round.
                                            parent_view.findViewById(R.id.right).setVisibility(View.GONE);
                                            parent_view.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.speaker).setVisibility(View.VISIBLE);

                                        }
                                    }.start();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                        }else{
                            parent_view.findViewById(R.id.wrong).setVisibility(View.VISIBLE);
                            parent_view.findViewById(R.id.wrong).clearAnimation();
                            parent_view.findViewById(R.id.wrong).setAnimation(openAnimation);
                            parent_view.findViewById(R.id.wrong).startAnimation(openAnimation);
                            openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    new CountDownTimer(300, 300) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }
                                        @Override
                                        public void onFinish() {
                                            updateExerciseData();
                                            ((TextView) parent_view.findViewById(R.id.desc)).setText(currentExerciseBean.getTitle());
                                            Random random=new Random();
                                            if (random.nextBoolean()){
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getWrongAnswer());
                                            }else{
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getWrongAnswer());
                                            }
                                            parent_view.findViewById(R.id.wrong).setVisibility(View.GONE);
                                            parent_view.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.speaker).setVisibility(View.VISIBLE);

                                        }
                                    }.start();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });

        // Mirror of answer1's handler; only the button whose text is compared differs.
        parent_view.findViewById(R.id.answer2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent_view.findViewById(R.id.answer1).setVisibility(View.INVISIBLE);
                parent_view.findViewById(R.id.answer2).setVisibility(View.INVISIBLE);
                parent_view.findViewById(R.id.speaker).setVisibility(View.INVISIBLE);
                parent_view.findViewById(R.id.desc).clearAnimation();
                parent_view.findViewById(R.id.reading).clearAnimation();
                parent_view.findViewById(R.id.desc).setAnimation(closeAnimation);
                parent_view.findViewById(R.id.desc).startAnimation(closeAnimation);
                parent_view.findViewById(R.id.reading).startAnimation(closeAnimation);
                parent_view.findViewById(R.id.reading).startAnimation(closeAnimation);
                closeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        parent_view.findViewById(R.id.desc).setVisibility(View.INVISIBLE);
                        if (((TextView) parent_view.findViewById(R.id.answer2)).getText().toString().equals(currentExerciseBean.getRightAnswer())) {
                            parent_view.findViewById(R.id.right).setVisibility(View.VISIBLE);
                            parent_view.findViewById(R.id.right).clearAnimation();
                            parent_view.findViewById(R.id.right).setAnimation(openAnimation);
                            parent_view.findViewById(R.id.right).startAnimation(openAnimation);
                            openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    new CountDownTimer(300, 300) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }
                                        @Override
                                        public void onFinish() {
                                            updateExerciseData();
                                            ((TextView) parent_view.findViewById(R.id.desc)).setText(currentExerciseBean.getTitle());
                                            Random random=new Random();
                                            if (random.nextBoolean()){
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getWrongAnswer());
                                            }else{
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getWrongAnswer());
                                            }
                                            parent_view.findViewById(R.id.right).setVisibility(View.GONE);
                                            parent_view.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                                        }
                                    }.start();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                        }else{
                            parent_view.findViewById(R.id.wrong).setVisibility(View.VISIBLE);
                            parent_view.findViewById(R.id.wrong).clearAnimation();
                            parent_view.findViewById(R.id.wrong).setAnimation(openAnimation);
                            parent_view.findViewById(R.id.wrong).startAnimation(openAnimation);
                            openAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    new CountDownTimer(300, 300) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                        }
                                        @Override
                                        public void onFinish() {
                                            updateExerciseData();
                                            ((TextView) parent_view.findViewById(R.id.desc)).setText(currentExerciseBean.getTitle());
                                            Random random=new Random();
                                            if (random.nextBoolean()){
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getWrongAnswer());
                                            }else{
                                                ((TextView)parent_view.findViewById(R.id.answer2)).setText(currentExerciseBean.getRightAnswer());
                                                ((TextView)parent_view.findViewById(R.id.answer1)).setText(currentExerciseBean.getWrongAnswer());
                                            }
                                            parent_view.findViewById(R.id.wrong).setVisibility(View.GONE);
                                            parent_view.findViewById(R.id.desc).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer1).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.answer2).setVisibility(View.VISIBLE);
                                            parent_view.findViewById(R.id.speaker).setVisibility(View.VISIBLE);
                                        }
                                    }.start();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });

    }

    /**
     * Picks a random scenario group from index 1 up, skipping the custom group at 0: with 5 groups
     * nextInt(4) gives 0 to 3, plus 1 is 1 to 4. dataList must hold at least two groups, and the
     * chosen group at least two terms, since the wrong answer is redrawn until its index differs
     * from the right one. If the chosen term's title or result contains '?', a new pair is drawn
     * from the same group, when the group has a term without '?'.
     */
    public void updateExerciseData(){
        ArrayList<CollectionBean>list=dataList.get(new Random().nextInt(dataList.size()-1)+1).getCollectionBeanArrayList();
        boolean anyUsable=false;
        for (CollectionBean bean:list){
            if (!bean.getTitle().contains("?")&&!bean.getResult().contains("?")){
                anyUsable=true;
                break;
            }
        }
        while (true){
            int Rand1=new Random().nextInt(list.size());
            String title=list.get(Rand1).getTitle();
            // Reading is always "-1" for quiz items, and initExerciseData keeps the reading view
            // hidden.
            String reading="-1";
            String result=list.get(Rand1).getResult();
            // This local lang shadows the field and holds the chosen term's speech language.
            String lang=list.get(Rand1).getSpeakLang();

            int Rand2 = new Random().nextInt(list.size());
            while (Rand2 == Rand1) {
                Rand2 = new Random().nextInt(list.size());
            }
            // The wrong answer is another term's back side from the same group, so its text can
            // still equal the right one.
            String wrong = list.get(Rand2).getResult();
            currentExerciseBean=new ExerciseBean(title,reading,result,lang,wrong);
            Utils.showLog("ExerciseBean",":"+title+":"+reading+":"+result+":"+lang+":"+wrong);
            if (anyUsable&&(list.get(Rand1).getTitle().contains("?")||list.get(Rand1).getResult().contains("?"))){
                continue;
            }else{
                break;
            }
        }
    }

    /**
     * Adapter for scenario cards: binds title, id and image from each ScenarioListBean and opens
     * SpecificScenario for the tapped card.
     */
    public class TestingAdapter extends RecyclerView.Adapter<TestingAdapter.TestingViewHolder> {

        private static final int VIEW_TYPE_PADDING = 1;
        private static final int VIEW_TYPE_ITEM = 2;
        private int paddingWidthDate = 0;

        LayoutInflater mInflater;
        ArrayList<ScenarioListBean> dataList;
        private int selectedItem = -1;

        public TestingAdapter(Context context, ArrayList<ScenarioListBean> data, int padding) {
            this.dataList = data;
            paddingWidthDate = padding;
        }

        @Override
        public TestingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrasebook_scroll_item, parent, false);
            return new TestingViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TestingViewHolder holder, int position) {

            ScenarioListBean scenarioListBean = dataList.get(position);

            holder.title.setText(scenarioListBean.getTitle());
            holder.id.setText(scenarioListBean.getId());
            holder.imageView.setImageResource(scenarioListBean.getImage());
            // On tap the id and title are read back from the tapped layout's own id and desc
            // views, so both must sit inside scenario_layout; they are passed to SpecificScenario
            // as "type" and "title".
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SpecificScenario.class);
                    intent.putExtra("type", ((TextView) v.findViewById(R.id.id)).getText().toString());
                    intent.putExtra("title", ((TextView) v.findViewById(R.id.desc)).getText().toString());
                    getActivity().startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Stores the selected position and redraws every row.
         */
        public void setSelecteditem(int selected) {
            selectedItem = selected;
            notifyDataSetChanged();
        }

        public class TestingViewHolder extends RecyclerView.ViewHolder {

            private TextView title;
            private TextView id;
            private ImageView imageView;
            private RelativeLayout relativeLayout;
            int type;
            private LinearLayout layout;

            /**
             * Looks the views up once per holder so binding only sets their contents.
             */
            public TestingViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.scenario_image);
                title = (TextView) itemView.findViewById(R.id.desc);
                id = (TextView) itemView.findViewById(R.id.id);
                relativeLayout = (RelativeLayout) itemView.findViewById(R.id.scenario_layout);
            }
        }
    }
    public void getRecyclerviewDate() {


    }


    /**
     * Converts the scroll distance into the index of the item to snap to. For example
     * allPixelsDate 500, paddingDate 100, firstItemWidthDate 200 and itemWidthDate 100 give
     * round(400 / 100) = 4. A result of -1 becomes 0, and a result at or past item count minus 2
     * steps back one: with 6 items, 4 becomes 3.
     */
    private void calculatePositionAndScrollDate(RecyclerView recyclerView) {
        int mSelectedItemPosition=(int) Math.round((allPixelsDate+paddingDate-firstItemWidthDate)/itemWidthDate);

        if(mSelectedItemPosition == -1)
        {
            mSelectedItemPosition = 0;
        }
        else if (mSelectedItemPosition >= recyclerView.getAdapter().getItemCount()-2)
        {
            mSelectedItemPosition = mSelectedItemPosition-1;
        }
        scrollListToPositionDate(recyclerView, mSelectedItemPosition);
    }

    /**
     * Scrolls by the gap between the item's start and the current distance: position 3 with the
     * numbers above gives (3*100 + 200 - 100) - 500 = -100, so the list moves back by 100; a zero
     * gap skips the scroll.
     */
    private void scrollListToPositionDate(RecyclerView recyclerView, int position) {
        float offset;
        offset = ((position * itemWidthDate + firstItemWidthDate) - paddingDate) - allPixelsDate;
        if (offset != 0)
            recyclerView.smoothScrollBy((int) offset, 0);

        setDateValue();
    }

    /**
     * Same index formula as the snapping step plus one, so with the numbers above it selects 5.
     */
    private void setDateValue() {
        int index =  (int) Math.round((allPixelsDate+paddingDate-firstItemWidthDate)/itemWidthDate)+1;
        Utils.showLog("testing setDateValue","  "+index);
        tCardViewAdapter.setSelecteditem(index);
    }

    /**
     * Wires the card's remove_ads view to the host's in-app purchase dialog; every ad card layout
     * must contain remove_ads and the host must be an ActivityClass.
     */
    public void showRemoveAdsDialog(final View view) {
        view.findViewById(R.id.remove_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityClass) getActivity()).showIAPDialog();
            }
        });
    }

    /**
     * Receives events for one Facebook native banner request and carries the chain's adList so an
     * error can pass on to the next provider.
     */
    private class FacebookNativeAdListener implements NativeAdListener {
        LinearLayout view;
        int status = -1;
        String imageType = "unknow";
        ArrayList<String> adList;

        public FacebookNativeAdListener(ArrayList<String> adList) {
            this.adList = adList;
        }

        /**
         * Releases the failed ad, removes "facebook" from adList and continues the chain; the
         * release is wrapped so a missing ad does not stop the hand-over.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
            try {
                Utils.showLog("FacebookNativeAd", "Error:" + adError.getErrorCode() + "|" + adError.getErrorMessage());
                facebookAdNative.destroy();
                facebookAdNative = null;
            } catch (Exception e) {
            }
            adList.remove("facebook");
            getOtherNativeAd(adList);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Ignores loads for any ad other than the current one, such as a request replaced by a
            // newer getFacebookAd call, and unregisters old views before the card registers new
            // ones.
            if (facebookAdNative == null || facebookAdNative != ad) {
                return;
            }
            facebookAdNative.unregisterView();
            try {
                ViewGroup viewGroup = (ViewGroup) getActivity().getLayoutInflater().inflate(R.layout.card_view_ad_facebook, null);
                inflateAd(facebookAdNative, viewGroup, getActivity());
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            try {
                if (imageType.equals("real")) {
                    TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "click", "real_image", -1);
                } else if (imageType.equals("fake")) {
                    TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "click", "fake_image", -1);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        /**
         * Builds the card: fills texts through setUpNativeAd, collects the image plus whichever
         * text views ended up visible as clickable views, puts the AdOptionsView first in
         * nativeAdChoicesIcon, and registers the group with the image as icon view. The card is
         * then added to the adapter and the chain ends.
         */
        public void inflateAd(NativeBannerAd nativeAd, ViewGroup viewGroup, Context context) {

            String header = nativeAd.getAdHeadline();
            nativeAd.getAdIcon();
            String callToAction = nativeAd.getAdCallToAction();
            String body = nativeAd.getAdBodyText();
            String AdvertiserName = nativeAd.getAdvertiserName();
            ViewGroup viewGroup2 = setUpNativeAd(getActivity(), viewGroup, header, body, callToAction, AdvertiserName);

            List<View> clickableViews = new ArrayList<>();
            viewGroup2.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            clickableViews.add(viewGroup2.findViewById(R.id.imageView));
            // Only views left visible by setUpNativeAd become clickable, so a body hidden because
            // it was blank or moved into the title is not registered.
            if (viewGroup2.findViewById(R.id.nativeAdTitle).getVisibility() == View.VISIBLE) {
                clickableViews.add(viewGroup2.findViewById(R.id.nativeAdTitle));
            }
            if (viewGroup2.findViewById(R.id.nativeAdBody).getVisibility() == View.VISIBLE) {
                clickableViews.add(viewGroup2.findViewById(R.id.nativeAdBody));
            }
            if (viewGroup2.findViewById(R.id.nativeAdCallToAction).getVisibility() == View.VISIBLE) {
                clickableViews.add(viewGroup2.findViewById(R.id.nativeAdCallToAction));
            }
            if (viewGroup2.findViewById(R.id.nativeAdAdvertiser).getVisibility() == View.VISIBLE) {
                clickableViews.add(viewGroup2.findViewById(R.id.nativeAdAdvertiser));
            }
            AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeAd, (NativeAdLayout) viewGroup2.findViewById(R.id.adUnit));
            FrameLayout adChoicesContainer = viewGroup2.findViewById(R.id.nativeAdChoicesIcon);
            adChoicesContainer.addView(adOptionsView, 0);
            nativeAd.registerViewForInteraction(viewGroup2, (ImageView) viewGroup2.findViewById(R.id.imageView), clickableViews);
            if (imageType.equals("real")) {
                TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "show", "real_image", -1);
            } else if (imageType.equals("fake")) {
                TrackerHandler.sendEvent(getActivity(), "facebook_native_ads", "show", "fake_image", -1);
            }
            showRemoveAdsDialog(viewGroup2);
            collectionCardViewAdapter.addNativeCard(viewGroup2);
            isExistLoading = false;
        }
    }
    /**
     * Fills the title, body and action texts of an ad card and decides which show. A blank body
     * leaves only the headline; a blank headline puts the body into the title and hides the body
     * slot. The advertiser line is shown only when non-blank and is never hidden here, so
     * otherwise it keeps the layout's visibility. Returns the same group, or null if anything
     * throws, such as a null text.
     */
    private static ViewGroup setUpNativeAd(Activity activity, ViewGroup nativeAdView, String headline, String body, String callToAction, String advertiser) {
        try {

            TextView t1 = nativeAdView.findViewById(R.id.nativeAdTitle);
            TextView t2 = nativeAdView.findViewById(R.id.nativeAdBody);
            TextView b = nativeAdView.findViewById(R.id.nativeAdCallToAction);
            TextView ad_advertiser = nativeAdView.findViewById(R.id.nativeAdAdvertiser);

            t1.setText(headline.trim());
            t2.setText(body.trim());
            b.setText(callToAction.trim());

            t1.setVisibility(View.VISIBLE);
            t2.setVisibility(View.VISIBLE);
            b.setVisibility(View.VISIBLE);


            if (body.trim().equals("") || body.trim().replace("\\n", "").equals("")) {
                t1.setText(headline.trim());
                t2.setVisibility(View.GONE);
            } else if (headline.trim().equals("") || headline.trim().replace("\\n", "").equals("")) {
                t1.setText(body.trim());
                t2.setVisibility(View.GONE);
            }

            if (!advertiser.trim().equals("") && !advertiser.replace("\\n", "").equals("")) {
                ad_advertiser.setText(advertiser.trim());
                ad_advertiser.setVisibility(View.VISIBLE);
            }
            return nativeAdView;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
