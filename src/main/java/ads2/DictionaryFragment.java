/*
 * Builds the dictionary home screen: a RecyclerView of cards backed by two opened dictionary
 * databases, a word-of-the-day header, phrasebook collections parsed from raw resources, and one
 * native or banner ad slot. On first display o reads the saved learning language, loads the
 * phrasebook and calls loadDictionary, which opens both databases, runs initCards and then
 * showWordOfTheDay. z rebuilds the phrasebook and cards when the learning or interface language
 * changed, and rebuilds the cards when the saved bookmark or history lists no longer match the
 * card set. Ad loading is gated by the adLoading flag: loadNativeAd sets it and dispatches to the
 * admob, facebook or banner loader chosen by AdConfig, and loadNextAd switches to the provider
 * AdConfig names next.
 */
package ads2;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.ads.AppOpenAdManager;
import app.ads.AppUtils;
import app.ads.CharMap;
import app.bridge.Caller;
import app.bridge2.Bridge;
import app.dictionary.DictionaryHelper;
import app.dictionary.cards.DictionaryCardAdapter;
import app.dictionary.cards.LanguageHelper;
import app.flashcard.IconMap;
import app.flashcard2.CollectionItem;
import app.flashcard2.LanguageCodes;
import app.flashcard2.PhraseItem;
import app.phrasebook.PhraseCategory;
import app.phrasebook.PhraseWord;
import app.phrases.PhraseGroup;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.ze0;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import ads.e2_2;
import ads.f2_2;
import ads.f3_2;

import u6.e_2;

import p6.i;

public class DictionaryFragment extends r_2 {

    /**
     * Receiver built with this fragment and 9; B passes it with the WIDGET_ADDED filter to
     * q4.b_2.i and C unregisters this same instance, so both must see one final object.
     */
    public final com.facebook.internal.c_2 widgetReceiver = new com.facebook.internal.c_2(this, 9);

    /**
     * Fills the title, body, call-to-action and advertiser TextViews of an already inflated layout
     * and returns that same layout, or null when any step throws, for example a missing view id or
     * a null argument, since every string is trimmed. When the body is blank only the title stays;
     * when the title is blank but the body is not, e.g. ("", "Learn faster", ...), the title view
     * shows "Learn faster" and the body view is hidden.
     */
    public static ViewGroup fillNativeAdLayout(ViewGroup nativeAdLayout,final String adTitle, final String adBody,final String ctaText ,final String sponsoredLabel) {
        try{
            TextView nativeAdTitle = (TextView) nativeAdLayout.findViewById(R.id.nativeAdTitle);
            TextView nativeAdBody = (TextView) nativeAdLayout.findViewById(R.id.nativeAdBody);
            TextView nativeAdSocialContext = (TextView) nativeAdLayout.findViewById(R.id.nativeAdCallToAction);
            TextView nativeAdSponsoredLabel = (TextView) nativeAdLayout.findViewById(R.id.nativeAdAdvertiser);


            // Setting the Text
            nativeAdTitle.setText(adTitle.trim());
            nativeAdBody.setText(adBody.trim());
            nativeAdSocialContext.setText(ctaText.trim());



            nativeAdTitle.setVisibility(View.VISIBLE);
            nativeAdBody.setVisibility(View.VISIBLE);

            nativeAdSocialContext.setVisibility(View.VISIBLE);
            // The Java literal "\\n" is a backslash followed by n, so a body made only of such
            // two-character sequences, e.g. "\\n\\n", also counts as blank.
            if(adBody.trim().equals("") || adBody.trim().replace("\\n","").equals("") ){

                nativeAdTitle.setText(adTitle.trim());
                nativeAdBody.setVisibility(View.GONE);
            }

            else if(adTitle.trim().equals("") || adTitle.trim().replace("\\n","").equals("") ){

                // Reached only when the body is non-blank, so the body text moves into the title
                // slot and the body view is hidden to avoid showing it twice.
                nativeAdTitle.setText(adBody.trim());
                nativeAdBody.setVisibility(View.GONE);
            }

            // The advertiser label is set and made visible only when non-blank; otherwise its
            // visibility is left as the layout declared it.
            if(!sponsoredLabel.trim().equals("") && !sponsoredLabel.replace("\\n","").equals("")){

                nativeAdSponsoredLabel.setText(sponsoredLabel.trim());
                nativeAdSponsoredLabel.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return nativeAdLayout;
    }

    // Releases the current ads and loads one from the next provider
    public static void loadNextAd(DictionaryFragment fragment, ArrayList adProviders) {
        // Each of the three try blocks swallows its exception, so a null nativeBannerAd
        // (NullPointerException on destroy) is skipped and provider selection still runs.
        try{
            fragment.nativeBannerAd.destroy();
            fragment.nativeBannerAd=null;
        }catch (Exception e){

        }
        try {
            if (fragment.adView != null) {
                fragment.adView.a();
            }
            fragment.adView=null;
        }catch (Exception e){

        }
        try{
            // Unlike loadNativeAd, adProvider is not reset first: its current value goes to
            // AdConfig.chooseNextAdProvider, which returns the name to try next. An unrecognised
            // non-empty name falls back to the banner loader, while an empty name or ads turned
            // off ("promote" setting or AppUtils.adFree) ends the cycle by clearing adLoading.
            if (!fragment.c().getSharedPreferences("settings", 0).getBoolean("promote", false) && !AppUtils.adFree) {
                fragment.adProvider = AdConfig.chooseNextAdProvider(fragment.c(), fragment.adProvider);
                if (fragment.adProvider.equalsIgnoreCase("admob")) {
                    fragment.loadAdmobNativeAd(adProviders);
                } else if (fragment.adProvider.equalsIgnoreCase("facebook")) {
                    fragment.loadFacebookNativeAd(adProviders);
                } else if (fragment.adProvider.equalsIgnoreCase("banner")) {
                    fragment.loadBannerAd(adProviders);
                } else {
                    if(fragment.adProvider.length() > 0)
                        fragment.loadBannerAd(adProviders);
                    else
                        fragment.adLoading=false;
                }
            }else{
                fragment.adLoading=false;
            }
        }catch (Exception e){

        }
    }

    /**
     * Name of the provider being loaded; loadNativeAd sets it to "" before choosing, and
     * loadNextAd reads it to pick the following one.
     */
    public String adProvider="";
    /**
     * While true, loadNativeAd returns without doing anything; it is set there and cleared in this
     * class only when ads are off, no provider name comes back, or selection throws.
     */
    public boolean adLoading=false;
    /**
     * Both helpers are copied from HomePage.primaryMB and secondaryMB in loadDictionary, and the
     * databases below are the ones their getOpenDatabase returns; showWordOfTheDay queries both.
     */
    public DictionaryHelper primaryDictionary;
    public DictionaryHelper secondaryDictionary;
    public SQLiteDatabase primaryDatabase;
    public SQLiteDatabase secondaryDatabase;

    /**
     * Banner view; every loader and u call a() on the previous instance before setting the field
     * to null, so at most one banner is held here.
     */
    public e6.h_2 adView ;
    public NativeBannerAd nativeBannerAd;

    /**
     * Maps phrasebook category ids to drawable resource ids. loadPhrasebook unboxes the lookup
     * with intValue, so every category id in the phrasebook resources needs an entry here, or a
     * NullPointerException ends parsing of that resource.
     */
    public final IconMap categoryIcons= new IconMap();

    /**
     * Fills categoryIcons once per fragment instance; "bookmark" plus the "a_" and "basic_"
     * prefixed ids are the keys loadPhrasebook may look up.
     */
    public DictionaryFragment() {
        categoryIcons.put("bookmark", R.drawable.favorite);
        categoryIcons.put("a_famil", R.drawable.family);
        categoryIcons.put("a_accom", R.drawable.accomodation);
        categoryIcons.put("a_shopp", R.drawable.shopping);
        categoryIcons.put("a_acces", R.drawable.accessories);
        categoryIcons.put("a_anima", R.drawable.animals);
        categoryIcons.put("a_insec", R.drawable.insects);
        categoryIcons.put("a_citie", R.drawable.cities);
        categoryIcons.put("a_adjec", R.drawable.adjective);
        categoryIcons.put("a_acade", R.drawable.courses);
        categoryIcons.put("a_langu", R.drawable.languages);
        categoryIcons.put("a_body", R.drawable.body);
        categoryIcons.put("a_sport", R.drawable.sport);
        categoryIcons.put("a_astro", R.drawable.astrology);
        categoryIcons.put("basic_basic", R.drawable.common);
        categoryIcons.put("basic_greet", R.drawable.greetings);
        categoryIcons.put("basic_numbe", R.drawable.numbers);
        categoryIcons.put("basic_date", R.drawable.date);
        categoryIcons.put("basic_time", R.drawable.time);
        categoryIcons.put("basic_emerg", R.drawable.emergency);
        categoryIcons.put("basic_eatin", R.drawable.food);
        categoryIcons.put("basic_fruit", R.drawable.fruits);
        categoryIcons.put("basic_veget", R.drawable.vegetables);
        categoryIcons.put("basic_cloth", R.drawable.clothes);
        categoryIcons.put("basic_color", R.drawable.colors);
        categoryIcons.put("basic_occup", R.drawable.work);
    }


    /**
     * Sets Y and hands widgetReceiver with a filter for the WIDGET_ADDED action to q4.b_2.i; C
     * unregisters the same receiver, so C must only follow a call of B.
     */
    @Override
    public final void B() {
        Y = true;
        Context context = F();
        IntentFilter intentFilter = new IntentFilter("com.zallenix.ecdict.WIDGET_ADDED");
        q4.b_2.i(context, this.widgetReceiver, intentFilter, null, 4);
    }

    /**
     * Unregisters the receiver passed along in B, using the context from F() as B does;
     * Context.unregisterReceiver throws IllegalArgumentException if the receiver is not
     * registered.
     */
    @Override
    public final void C() {Context context = F();
        context.unregisterReceiver(this.widgetReceiver);
        Y = true;
    }

    /**
     * Requests an AdMob native ad: builds options whose d field is 0, or 1 when
     * AppUtils.hasUpdate, then a loader for the ad unit from AdConfig.getAdUnitId("Admob", ...)
     * with Caller(this, 20) and an AdmobAdListener tagged 0, plus a request carrying one fixed
     * device id string.
     */
    public final void loadAdmobNativeAd(final ArrayList adParts){
        Log.e("Nativead", "abmob");
        e_2 optionsBuilder=new e_2();
        optionsBuilder.d=0;
        e_2 adOptions=new e_2(optionsBuilder);


        if(AppUtils.hasUpdate) {
            e_2 placementBuilder=new e_2();
            placementBuilder.d=1;
            adOptions=new e_2(placementBuilder);
        }

        e6.d_2 adLoaderBuilder = new e6.d_2(c(), AdConfig.getAdUnitId("Admob",i(R.string.admob_api_key)));
        adLoaderBuilder.b(new Caller(this,20));
        adLoaderBuilder.c(new AdmobAdListener(this,adParts,0));
        adLoaderBuilder.d(adOptions);
        e6.e_2 adLoader = adLoaderBuilder.a();
        e2_2 requestBuilder=new e2_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        f2_2 adRequest=new f2_2(requestBuilder);

        Context adContext=adLoader.a;
        kl.a(adContext);
        // the request goes to a background executor when the ad flags ask for it
        if ((Boolean) mm.c.v()) {
            gl flag = kl.Nc;
            if ((Boolean) k6.r_2.e.c.a(flag)) {
                p6.b_2.b.execute(new ze0(22, adLoader, adRequest));
                return;
            }
        }
        // Without the flag path the request is issued directly on the calling thread; a
        // RemoteException is passed to i.d with a message and not rethrown, so adLoading keeps its
        // value.
        try {
            adLoader.b.q4(f3_2.a(adContext, adRequest));
        } catch (RemoteException e) {
            i.d("Failed to load ad.", e);
        }
    }

    /**
     * Replaces any existing banner with a new one whose width is a fraction of
     * ActivityClass.screen_w: with screen_w 1080, 972 when the orientation value is not 2 and 540
     * when it is (Configuration.ORIENTATION_LANDSCAPE is 2). Its AdmobAdListener gets tag 1, where
     * the native loader passes 0.
     */
    public final void loadBannerAd(final ArrayList adParts){
        Log.e("Nativead", "abmob");
        if(adView!=null) {
            adView.a();
        }
        adView=null;
        float adWidth = ActivityClass.screen_w * 0.90f;
        if(h().getConfiguration().orientation==2)
            adWidth = ActivityClass.screen_w * 0.50f;
        // Admob Framework
        adView = AdConfig.createBannerAd(c(),AdConfig.getAdUnitId("Banner",i(R.string.test_ad_banner_id)),adWidth);
        adView.setAdListener(new AdmobAdListener(this,adParts,1));
    }

    /**
     * Destroys any previous NativeBannerAd, ignoring a null, then loads a new one with media cache
     * flag ALL and a FacebookAdListener holding this fragment and the provider list.
     */
    public final void loadFacebookNativeAd(final ArrayList adParts){
        Log.e("getNativeAd", "facebook");
        try{
            nativeBannerAd.destroy();
            nativeBannerAd=null;
        }catch (Exception e){

        }
        try{
            // FACEBOOK AD
            nativeBannerAd = new NativeBannerAd(c(), AdConfig.getAdUnitId("Facebook",i(R.string.facebook_card_api_key)));
            // Set a listener to get notified on changes or when the user interact with the ad.
            NativeBannerAd.NativeLoadAdConfig config = nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(this, adParts))
                    .withMediaCacheFlag(NativeBannerAd.MediaCacheFlag.ALL).build();
            // Both Exception and NoClassDefFoundError are caught, so a failure building or loading
            // the ad, including Audience Network classes absent at runtime, never leaves this
            // method.
            nativeBannerAd.loadAd(config);

        }catch (Exception e){

        }catch (NoClassDefFoundError err){

        }
    }

    /**
     * Entry point for showing an ad. It returns at once while the app-open ad is showing or
     * waiting for a cold start, and while adLoading is true, so only one load runs at a time.
     * Otherwise it releases both previous ads, empties the adapter's nativeAdContainer, and picks
     * a first provider with AdConfig.chooseAdProvider, where loadNextAd uses chooseNextAdProvider.
     */
    public final void loadNativeAd(ArrayList adProviders){
        Log.e("IAPP", "dictionary getNativead");
        AppOpenAdManager openAdManager=AppOpenAdManager.instance;

        if(openAdManager!=null&&(openAdManager.isShowing||openAdManager.isWaitingColdStart))
            return;

        if(!adLoading) {
            adLoading=true;
            try{
                nativeBannerAd.destroy();
                nativeBannerAd=null;
            }catch (Exception e){

            }
            try {
                if (adView != null) {
                    adView.a();
                }
                adView=null;
            }catch (Exception e){

            }
            try{
                try{
                    if(cardAdapter!=null&&cardAdapter.nativeAdContainer!=null) {
                        try {
                            cardAdapter.nativeAdContainer.removeAllViews();
                        }catch (Exception e){
                            Log.e("removeAl","erro");
                        }
                    }
                }catch (Exception e){

                }

                // Cleared before selection so a failed chooseAdProvider call leaves an empty name;
                // an exception here also clears adLoading so the next call can retry.
                adProvider="";
                // Normal Case in which the provider check from the config
                try{
                    if (!c().getSharedPreferences("settings", 0).getBoolean("promote", false) && !AppUtils.adFree) {
                        adProvider = AdConfig.chooseAdProvider(c());

                        if (adProvider.equalsIgnoreCase("admob")) {
                            loadAdmobNativeAd(adProviders);
                        }else if (adProvider.equalsIgnoreCase("facebook")) {
                            loadFacebookNativeAd(adProviders);


                        } else if (adProvider.equalsIgnoreCase("banner")) {
                            loadBannerAd(adProviders);

                        } else {
                            if(adProvider.length() > 0)
                                loadBannerAd(adProviders);
                            else
                            adLoading=false;
                        }
                    }else{
                        adLoading=false;
                    }
                }catch (Exception e){
                    adLoading=false;
                }
            }catch (Exception e){

            }
        }

    }

    /**
     * Returns a fresh list each call in the fixed order facebook, admob, banner; the loaders pass
     * it unchanged to their listeners.
     */
    public final ArrayList getAdProviders(){
        ArrayList adProviders=new ArrayList();
        adProviders.add("facebook");
        adProviders.add("admob");
        adProviders.add("banner");
        return adProviders;
    }

    // Main View and Adapters
    public DictionaryCardAdapter cardAdapter ;
    /**
     * Inflated in t; every findViewById in o, loadDictionary, initCards and showWordOfTheDay
     * relies on it, so those must run after t.
     */
    public View rootView;
    public FloatingActionButton searchButton;
    /**
     * Final list shared by reference: loadPhrasebook clears and refills it, and initCards gives
     * this same object to the adapter as exercises.
     */
    public final ArrayList cardList = new ArrayList();

    /**
     * Both start from defaults (uiLanguage at construction, "en") and are reloaded in o and z; z
     * compares them with the current settings to detect a language change.
     */
    public String interfaceLanguage= LanguageCodes.uiLanguage;
    public String learnLanguage ="en";

    /**
     * Builds a new DictionaryCardAdapter on each call, resets every view-type index to -1, fills
     * itemTypes from the comma-separated defaultLabel, drops bookmark and history when their
     * "note" lists for dictionaryInfo.languageName are empty, and records each remaining label's
     * position. Example with saved bookmarks but no history: bookmark=0, native=1, floating=2,
     * collection=3, grammar_translator=4, game_rate=5, and historyViewType stays -1. The adapter
     * then replaces cardAdapter on the RecyclerView and an ad load is requested.
     */
    public final void initCards(){
        // Main view for the dictionary. Contains the card which recycles.
        RecyclerView mRecyclerView = rootView.findViewById(R.id.function_list);

        Log.e("IAPP", "onresueminit");
        FragmentActivity activity = c();
        DictionaryHelper dataSet = primaryDictionary;
        DictionaryHelper secondaryDictionary = this.secondaryDictionary;
        SQLiteDatabase database = primaryDatabase;
        SQLiteDatabase userDatabase = secondaryDatabase;
        ArrayList cardList = this.cardList;

        DictionaryCardAdapter dictionaryCardAdapter = new DictionaryCardAdapter();
        dictionaryCardAdapter.itemTypes = new ArrayList<>();
        dictionaryCardAdapter.bookmarkViewType = -1;
        dictionaryCardAdapter.historyViewType = -1;
        dictionaryCardAdapter.floatingViewType = -1;
        dictionaryCardAdapter.nativeViewType = -1;
        dictionaryCardAdapter.grammarViewType = -1;
        dictionaryCardAdapter.collectionViewType = -1;
        dictionaryCardAdapter.gameViewType = -1;
        dictionaryCardAdapter.createdCount = 0;
        dictionaryCardAdapter.lastHistoryWord = "";
        dictionaryCardAdapter.lastBookmarkWord = "";
        dictionaryCardAdapter.defaultLabel = "bookmark,native,history,floating,collection,grammar_translator,game_rate";
        dictionaryCardAdapter.activity = activity;
        dictionaryCardAdapter.widgetInstalled = !dictionaryCardAdapter.isWidgetInstalled();
        dictionaryCardAdapter.dataSet = dataSet;
        dictionaryCardAdapter.dictionaryInfo = secondaryDictionary;
        dictionaryCardAdapter.database = database;
        dictionaryCardAdapter.userDatabase = userDatabase;
        dictionaryCardAdapter.exercises = cardList;

        dictionaryCardAdapter.itemTypes.clear();

        Log.e("IAPP", "DictionaryCardViewAdapter");
        dictionaryCardAdapter.createdCount = 0;
        // defaultLabel holds seven labels; it is split again on every iteration, and their order
        // fixes the order of the cards.
        for (int i = 0; i < dictionaryCardAdapter.defaultLabel.split(",").length; i++) {
            dictionaryCardAdapter.itemTypes.add(dictionaryCardAdapter.defaultLabel.split(",")[i]);
        }

        SharedPreferences sharedPref = dictionaryCardAdapter.activity.getSharedPreferences("note", 0);

        // The bookmark and history cards appear only when the matching "note" preference for this
        // dictionary's languageName is non-empty.
        if (sharedPref.getString(dictionaryCardAdapter.dictionaryInfo.languageName + "_bookmark", "").equals(""))
            dictionaryCardAdapter.itemTypes.remove("bookmark");
        if (sharedPref.getString(dictionaryCardAdapter.dictionaryInfo.languageName + "_history", "").equals(""))
            dictionaryCardAdapter.itemTypes.remove("history");

        // A view type is the label's index in the trimmed list, so removing bookmark shifts every
        // later index down by one; a removed card keeps -1, which matches no position.
        for (int i = 0; i < dictionaryCardAdapter.itemTypes.size(); i++) {
            if (dictionaryCardAdapter.itemTypes.get(i).equals("bookmark")) {
                dictionaryCardAdapter.bookmarkViewType = i;
            } else if (dictionaryCardAdapter.itemTypes.get(i).equals("history")) {
                dictionaryCardAdapter.historyViewType = i;
            } else if (dictionaryCardAdapter.itemTypes.get(i).equals("floating")) {
                dictionaryCardAdapter.floatingViewType = i;
            } else if (dictionaryCardAdapter.itemTypes.get(i).equals("native")) {
                dictionaryCardAdapter.nativeViewType = i;
            } else if (dictionaryCardAdapter.itemTypes.get(i).equals("collection")) {
                dictionaryCardAdapter.collectionViewType = i;
            } else if (dictionaryCardAdapter.itemTypes.get(i).equals("grammar_translator")) {
                dictionaryCardAdapter.grammarViewType = i;
            } else if (dictionaryCardAdapter.itemTypes.get(i).equals("game_rate")) {
                dictionaryCardAdapter.gameViewType = i;
            }
        }
        if ((!AppUtils.isDownloading || !dictionaryCardAdapter.dictionaryInfo.databaseName.equals("chinese.zip")) && !dictionaryCardAdapter.dictionaryInfo.databaseName.equals("english.zip")) {
            String partOfSpeech = secondaryDictionary.localeTag;
        }
        cardAdapter = dictionaryCardAdapter;


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(cardAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(1));
        Animation animation = AnimationUtils.loadAnimation(e(), R.anim.bot_to_top);
        mRecyclerView.startAnimation(animation);
        mRecyclerView.setVisibility(View.VISIBLE);

        // Only bookmark and history can be removed, so at least five labels remain and an ad load
        // is requested after each rebuild, subject to loadNativeAd's own guards.
        if (cardAdapter.itemTypes.size() >= 2)
            loadNativeAd(getAdProviders());
    }


    /**
     * Calls super.r, passes 2 to setRequestedOrientation, calls K() and empties AppUtils.history
     * before any view exists.
     */
    @Override
    public final void r(Bundle bundle) {
        super.r(bundle);
        c().setRequestedOrientation(2);
        K();
        AppUtils.history.clear();
    }

    /**
     * Each cast runs in its own try, so a host activity that is not a HomePage is ignored and
     * setCurrentPage(0) still runs if setHomeMenu fails.
     */
    @Override
    public final void s(Menu menu, MenuInflater menuInflater) {
        try{
            ((HomePage)c()).setHomeMenu();
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            ((HomePage)c()).setCurrentPage(0);
        }catch (Exception e){

        }
    }


    /**
     * Inflates dictionary_fragment without attaching it to viewGroup and keeps it in rootView for
     * all later lookups; the shadow_land background is switched only when AppUtils.hasUpdate, and
     * a failure there is ignored.
     */
    @Override
    public final View t(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rootView = layoutInflater.inflate(R.layout.dictionary_fragment, viewGroup, false);
        rootView.findViewById(R.id.text).setSelected(true);

        try{
            if(AppUtils.hasUpdate)
                rootView.findViewById(R.id.shadow_land).setBackgroundResource(R.drawable.tab_shadow_land_ar);
        }catch (Exception e){

        }


        return rootView;
    }

    /**
     * learnLanguage is read from settings before loadPhrasebook so the phrase items use it, and
     * loadDictionary runs last because it needs rootView and the search button set up. The search
     * button margin is 16 dp converted to pixels, e.g. density 2.0 gives 32 px on every side.
     */
    @Override
    public final void o() {
        Y = true;
        AdConfig.sendViewEvent(c(),"Dictionary_Android");
        learnLanguage = LanguageCodes.indexToLanguage(c().getSharedPreferences("settings", 0).getString("learnLanguage", ""));

        loadPhrasebook();

        try{
            ((HomePage)c()).setCurrentPage(0);
        }catch (Exception e){

        }

        AppUtils.history.clear();
        searchButton = (FloatingActionButton) rootView.findViewById(R.id.searchButtonFloat);
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)searchButton.getLayoutParams();
        int margin= (int) (16 * h().getDisplayMetrics().density);
        params.setMargins(margin,margin,margin,margin);
        searchButton.setLayoutParams(params);

        searchButton.setOnClickListener(new ActionClickListener(this,1));


        try {
            loadDictionary();
        } catch (Exception e) {
            // the dictionary could not be loaded: remove this fragment and recreate the home page
            r_2 f=this;
            i0_2 fragmentManager=c().getSupportFragmentManager();
            androidx.fragment.app.a_2 backstackRecord=new androidx.fragment.app.a_2(fragmentManager);
            backstackRecord.h(f);
            backstackRecord.e(false);
            ((HomePage)c()).recreate();
        }
    }




    /**
     * Parses the raw phrasebook resource through dd0 into Caller entries whose value is a
     * PhraseCategory array; each category becomes one CollectionItem of PhraseItems holding the
     * interface-language text, learn-language text, pronunciation or "-1" when LanguageCodes does
     * not support the learn language, and the learn-language locale. Entry "basic_occup_11" is
     * skipped in the main resource only. An exception stops that resource but keeps the categories
     * already added, and phrasebook_extra is appended only when the saved learnLanguage index is
     * English or Chinese per LanguageCodes.
     */
    public final void loadPhrasebook() {
        ArrayList collection = cardList;

        try {
            // Cleared first so the repeated calls from o and z replace the collections instead of
            // appending duplicates.
            collection.clear();
            dd0 cache = new dd0(25, false);
            InputStream stream = h().openRawResource(R.raw.phrasebook);
            cache.B(stream);
            Caller[] entries=(Caller[])((Bridge)cache.w).delegate;
            for (Caller entry : entries) {
                for (PhraseCategory category : (PhraseCategory[]) entry.value) {
                    ArrayList cards = new ArrayList();
                    for (PhraseGroup group : category.groups) {
                        for (PhraseWord card : (PhraseWord[]) group.words) {
                            if (!card.id.equals("basic_occup_11")) {
                                cards.add(new PhraseItem(card.id, card.getText(interfaceLanguage), card.getText(learnLanguage),
                                        LanguageCodes.isSupportedLanguage(learnLanguage) ? card.getPronunciation(learnLanguage) : "-1",
                                        LanguageCodes.languageToLocale(learnLanguage)));
                            }
                        }
                    }
                    collection.add(new CollectionItem(category.getTitle(interfaceLanguage), ((Integer) categoryIcons.get(category.categoryId)).intValue(), category.categoryId, cards));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPreferences settings=c().getSharedPreferences("settings", 0);
        String learnLang=settings.getString("learnLanguage","");
        if(LanguageCodes.isEnglishOrChineseIndex(learnLang)) {
            try {
                dd0 cache = new dd0(25, false);
                InputStream stream = h().openRawResource(R.raw.phrasebook_extra);
                cache.B(stream);
                Caller[] entries=(Caller[])((Bridge)cache.w).delegate;
                for (Caller entry : entries) {
                    for (PhraseCategory category : (PhraseCategory[]) entry.value) {
                        ArrayList cards = new ArrayList();
                        for (PhraseGroup group : category.groups) {
                            for (PhraseWord card : (PhraseWord[]) group.words) {
                                cards.add(new PhraseItem(card.id, card.getText(interfaceLanguage), card.getText(learnLanguage),
                                        LanguageCodes.isSupportedLanguage(learnLanguage) ? card.getPronunciation(learnLanguage) : "-1",
                                        LanguageCodes.languageToLocale(learnLanguage)));
                            }
                        }
                        collection.add(new CollectionItem(category.getTitle(interfaceLanguage), ((Integer) categoryIcons.get(category.categoryId)).intValue(), category.categoryId, cards));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Copies the two dictionary helpers from HomePage and opens their databases before initCards,
     * which hands them to the adapter, and before showWordOfTheDay, which queries them. A null
     * helper throws out of here into the catch in o, which removes this fragment.
     */
    public final void loadDictionary() {
        primaryDictionary = HomePage.primaryMB;
        secondaryDictionary = HomePage.secondaryMB;
        primaryDatabase = primaryDictionary.getOpenDatabase();
        secondaryDatabase = this.secondaryDictionary.getOpenDatabase();
        initCards();
        AppUtils.isUpdating = false;
        showWordOfTheDay();
        rootView.findViewById(R.id.speaker).setOnClickListener(new ActionClickListener(this,2));
        rootView.findViewById(R.id.shuffle).setOnClickListener(new ActionClickListener(this,3));
        rootView.findViewById(R.id.dictionary).setOnClickListener(new ActionClickListener(this,4));
    }

    /**
     * Sets Y, calls a() on the banner if one exists and drops the reference so no later lifecycle
     * call reaches it.
     */
    @Override
    public final void u() {
        // Release the ad before we return.
        Y = true;
        if (adView != null) {
            adView.a();
        }
        adView=null;
    }

    /**
     * Calls c() on the banner when present, ignoring any exception, then sets Y.
     */
    @Override
    public final void y() {
        try {
            if (adView != null) {
                adView.c();
            }
        }catch (Exception e){

        }
        Y = true;
    }

    /**
     * Picks a random entry of R.array.random_word, lowercases it and looks up its wordList id in
     * secondaryDatabase, drawing a new index until a row is found. The id then drives three
     * queries built by primaryDictionary: loadPosLists finds a posList row, loadShortTerm gives an
     * optional short term, and loadBasicDefinition lists definitions; each stored text passes
     * through DictionaryHelper.decrypt. The word, its id and the assembled description are written
     * to three TextViews.
     */
    public final void showWordOfTheDay(){
        Random r = new Random();
        String[] defaultListArray = h().getStringArray(R.array.random_word);
        SharedPreferences localData = c().getSharedPreferences("wordoftheday", Context.MODE_PRIVATE);
        Arrays.asList(localData.getString("position", "").split(","));
        int i = 0;
        int g = r.nextInt(defaultListArray.length);
        String word = "";
        String randomWord = "";
        String result = "-1";
        String text = "";

        // "-1" is the not-found marker: result keeps it until the lookup returns a row, and only
        // then does the loop stop with randomWord holding the matching word.
        while (result.equals("-1")) {
            randomWord = defaultListArray[g];
            String queryWord = randomWord;
            Cursor c1 = secondaryDatabase.rawQuery("select distinct wordList_id id from  ref_indexWordList ril where indexWordList_id in (select _id from indexWordList where indexWord=?)", new String[]{queryWord.toLowerCase()});

            if (c1.moveToFirst()) {
                result = c1.getString(c1.getColumnIndex("id"));
                c1.close();
            } else {
                c1.close();
                result = "-1";
            }
            if(result.equals("-1"))
                g = r.nextInt(defaultListArray.length);

        }
        word = randomWord;
        // From here randomWord holds the id, not the word: hidden_word_id shows the id while text
        // shows the word saved in word.
        randomWord = result;
        String query = this.primaryDictionary.loadPosLists(randomWord);
        Cursor c11 = secondaryDatabase.rawQuery(query, null);
        if (c11.moveToFirst()) {
            query = this.primaryDictionary.loadShortTerm(c11.getString(c11.getColumnIndex("id")));
            Cursor c2 = primaryDatabase.rawQuery(query, null);
            // The short term is used only when the posList id column is non-zero and the
            // short-term query returns a row; an empty target yields "()", which is reset to "",
            // so no empty brackets appear.
            if (!(c11.getInt(c11.getColumnIndex("id")) == 0 || !c2.moveToFirst())) {
                String target = DictionaryHelper.decrypt(c2.getString(c2.getColumnIndex("shortTerm")));

                text = "(" + target + ")";
                if (text.equals("()")) {
                    text = "";
                }
            }
            c2.close();

            query = this.primaryDictionary.loadBasicDefinition(c11.getString(c11.getColumnIndex("posList_id")));
            Cursor c22 = secondaryDatabase.rawQuery(query, null);
            //basic definition

            if (c22.moveToFirst()) {
                do {
                    StringBuilder sb = x.e_2.b(text);
                    String pass = c22.getString(c22.getColumnIndex("basicDefinition"));
                    text = sb.append(DictionaryHelper.decrypt(pass)).toString();

                    // The separator call runs for every row except the last: with 3 rows i goes 0,
                    // 1, 2 and q4.f_2.d is applied only for i = 0 and 1.
                    if (i >= 0 && i < c22.getCount() - 1) {
                        text = q4.f_2.d(text, ", ");
                    }
                    i++;
                } while (c22.moveToNext());
            }


            c22.close();
            // Only for the chinese.zip dictionary, and only when LanguageHelper.placeholder is not
            // "0", is the description passed through CharMap.mapChars.
            if (secondaryDictionary.databaseName.equals("chinese.zip") && !LanguageHelper.placeholder.equals("0"))
                text = CharMap.mapChars(text);
        }

        // If no posList row was found, text is still "" and the description view is cleared.
        c11.close();

        ((TextView)rootView.findViewById(R.id.hidden_word_id)).setText(randomWord);
        ((TextView)rootView.findViewById(R.id.text)).setText(word);
        ((TextView)rootView.findViewById(R.id.desc)).setText(text);

    }

    /**
     * Runs in this order: refresh the adapter's widget state, rebuild phrasebook and cards when
     * either language differs from the saved setting, call d() on the banner, rebuild the cards or
     * request an ad, set bookmark and history button visibility, then click a card whose last word
     * is gone. Every step after the language check sits inside one try, so a null cardAdapter or
     * button ends the method quietly.
     */
    @Override
    public final void z() {
        Y = true;
        if(cardAdapter!=null)
            cardAdapter.refreshWidgetState();
        String resumeInterfaceLang= LanguageCodes.uiLanguage;
        String resumeLearnLang=LanguageCodes.indexToLanguage(c().getSharedPreferences("settings", 0).getString("learnLanguage", ""));

        Log.e("lang",resumeInterfaceLang);
        Log.e("learnLang",resumeLearnLang);

        // initCards here already requests an ad, and the checks below may call initCards or
        // loadNativeAd again; adLoading keeps a second request from starting while one is running.
        if(!learnLanguage.equals(resumeLearnLang)||!interfaceLanguage.equals(resumeInterfaceLang)){
            learnLanguage =resumeLearnLang;
            interfaceLanguage =resumeInterfaceLang;
            loadPhrasebook();
            initCards();
        }




        try {
            if (adView != null) {
                adView.d();
            }
            Log.e("IAPP","onResume");

            // Each card type must exist exactly when its saved list is non-empty; any of the four
            // mismatches, e.g. history saved but no history card, triggers a full rebuild,
            // otherwise only an ad load is requested.
            if((c().getSharedPreferences("note",0).getString(secondaryDictionary.languageName+"_history","").equals("") && cardAdapter.itemTypes.contains("history"))||
                    (!c().getSharedPreferences("note",0).getString(secondaryDictionary.languageName+"_history","").equals("") && !cardAdapter.itemTypes.contains("history"))||
                    (c().getSharedPreferences("note",0).getString(secondaryDictionary.languageName+"_bookmark","").equals("") && cardAdapter.itemTypes.contains("bookmark"))||
                    (!c().getSharedPreferences("note",0).getString(secondaryDictionary.languageName+"_bookmark","").equals("") && !cardAdapter.itemTypes.contains("bookmark")))
                initCards();
            else if(cardAdapter.itemTypes.size()>=2)
                loadNativeAd(getAdProviders());


            Log.e("IAPP","onresume2");

            // "".split(",") yields one empty element, so an empty list counts as 1 and hides the
            // button; "a|x,b|y" gives 2 and shows it.
            if(c().getSharedPreferences("note", 0).getString(secondaryDictionary.languageName+"_bookmark", "").split(",").length >1) {
                try {
                    cardAdapter.bookmarkButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            } else {
                try {
                    cardAdapter.bookmarkButton.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                }
            }

            if(c().getSharedPreferences("note", 0).getString(secondaryDictionary.languageName+"_history", "").split(",").length >1) {
                try {
                    cardAdapter.historyButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            } else {
                try {
                    cardAdapter.historyButton.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                }
            }

            Log.e("IAPP","onresume4");

            // click a card whose last shown word is no longer in its list
            String historyList = c().getSharedPreferences("note",0).getString(secondaryDictionary.languageName+"_history","");
            try {
                boolean historyFound = false;
                // Entries have the form "word|...", and only the part before the first "|" is
                // compared with lastHistoryWord. An empty list gives one "" entry, which matches
                // the "" set by initCards, so no click happens.
                for (String item : historyList.split(",")) {
                    if (item.split("\\|")[0].equals(cardAdapter.lastHistoryWord)) {
                        historyFound = true;
                        break;
                    }
                }
                if (!historyFound)
                    cardAdapter.historyButton.performClick();
            } catch (Exception e) {
            }
            String bookmarkList = c().getSharedPreferences("note",0).getString(secondaryDictionary.languageName+"_bookmark","");
            // Returns as soon as the last bookmark word is still present; since this is the final
            // step, the return only skips the bookmark click below.
            for (String item : bookmarkList.split(",")) {
                if (item.split("\\|")[0].equals(cardAdapter.lastBookmarkWord))
                    return;
            }
            cardAdapter.bookmarkButton.performClick();
        } catch (Exception e) {

        }
    }

}
