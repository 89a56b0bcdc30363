/*
 * Shows the phrasebook categories in a RecyclerView, with a two-choice quiz card above the list
 * and one ad slot inside it. loadCards builds cardGroups from the saved custom cards and the raw
 * phrasebook resources. pickExercise draws a quiz from those groups, and bindView wires the quiz
 * and a CollectionAdapter over the same list, then calls reloadAds. reloadAds and refreshAds
 * choose a provider and hand off to the AdMob native, Facebook native banner or banner loader,
 * while adLoading stops a second load from starting while one is under way. The override o runs
 * loadCards and then bindView; z rebuilds when the language settings or the saved bookmark and
 * custom card preferences no longer match what is shown, and otherwise only reloads the ad.
 */
package flashcard;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.gl;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.ze0;

import app.bridge.Caller;
import app.ui.delegate.ViewDelegate;
import app.flashcard2.CollectionAdapter;
import app.flashcard2.CollectionItem;
import app.flashcard2.LanguageCodes;
import app.flashcard2.PhraseItem;
import app.ads.AdConfig;
import app.ads.AppUtils;

import ads.AdsGlobals;
import adclient.AdRequestBuilder;
import adclient.AdRequest;
import adclient.AdRequestFactory;

import admob.AdLoader;
import admob.AdLoaderBuilder;
import admob.BannerAdView;
import adutil.AdExecutors;
import adutil.AdLog;
import phrase.PhraseEntry;
import phrase.PhraseWord;
import phrasebook.PhrasebookData;
import nativeads.AdOptions;
import exercise.ExerciseBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/**
 * Holds at most one banner ad and one Facebook native banner ad at a time; each loader destroys
 * and nulls the previous instance before creating a new one.
 */
public class CategoryFragment extends r_2 {
    public BannerAdView bannerAd;
    public NativeBannerAd nativeBannerAd;
    /**
     * Name of the provider chosen by the last reloadAds or refreshAds call; reloadAds resets it to
     * an empty string before choosing again.
     */
    public String adProvider = "";
    /**
     * Set by reloadAds before a load starts. In this class it is cleared only on the paths that
     * load nothing, so reloadAds returns at once while it is true.
     */
    public boolean adLoading = false;
    /**
     * Maps a phrasebook category key to its icon drawable. loadCards unboxes the result of get for
     * each category key, so a category whose key has no entry here throws and ends loading of that
     * resource.
     */
    public final CaseInsensitiveMap categoryIcons;

    public CategoryFragment() {
        CaseInsensitiveMap m = new CaseInsensitiveMap();
        m.put("bookmark", R.drawable.favorite);
        m.put("a_famil", R.drawable.family);
        m.put("a_accom", R.drawable.accomodation);
        m.put("a_shopp", R.drawable.shopping);
        m.put("a_acces", R.drawable.accessories);
        m.put("a_anima", R.drawable.animals);
        m.put("a_insec", R.drawable.insects);
        m.put("a_citie", R.drawable.cities);
        m.put("a_adjec", R.drawable.adjective);
        m.put("a_acade", R.drawable.courses);
        m.put("a_langu", R.drawable.languages);
        m.put("a_body", R.drawable.body);
        m.put("a_sport", R.drawable.sport);
        m.put("a_astro", R.drawable.astrology);
        m.put("basic_basic", R.drawable.common);
        m.put("basic_greet", R.drawable.greetings);
        m.put("basic_numbe", R.drawable.numbers);
        m.put("basic_date", R.drawable.date);
        m.put("basic_time", R.drawable.time);
        m.put("basic_emerg", R.drawable.emergency);
        m.put("basic_eatin", R.drawable.food);
        m.put("basic_fruit", R.drawable.fruits);
        m.put("basic_veget", R.drawable.vegetables);
        m.put("basic_cloth", R.drawable.clothes);
        m.put("basic_color", R.drawable.colors);
        m.put("basic_occup", R.drawable.work);
        categoryIcons = m;
    }


    /**
     * Fills the title, body and call-to-action texts and shows all three. If the body is empty, or
     * holds only literal backslash-n sequences, the body view is hidden; if instead the title is
     * empty, the body text moves into the title. For example, t "Sale" with bo "\n" written as two
     * characters leaves "Sale" in the title and hides the body. Any exception, such as a null
     * argument reaching trim, is printed and the method returns null instead of the view.
     */
    public static ViewGroup fillNativeAdView(ViewGroup nativeAdView, String t, String bo, String b, String a) {
        try {
            ((TextView) nativeAdView.findViewById(R.id.nativeAdTitle)).setText(t.trim());
            ((TextView) nativeAdView.findViewById(R.id.nativeAdBody)).setText(bo.trim());
            ((TextView) nativeAdView.findViewById(R.id.nativeAdCallToAction)).setText(b.trim());

            ((TextView) nativeAdView.findViewById(R.id.nativeAdTitle)).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.findViewById(R.id.nativeAdBody)).setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.findViewById(R.id.nativeAdCallToAction)).setVisibility(View.VISIBLE);


            // replace strips the two-character text backslash-n, not a real newline, so a body
            // made only of such sequences counts as empty.
            if (bo.trim().equals("") || bo.trim().replace("\\n", "").equals("")) {
                ((TextView) nativeAdView.findViewById(R.id.nativeAdTitle)).setText(t.trim());
                ((TextView) nativeAdView.findViewById(R.id.nativeAdBody)).setVisibility(View.GONE);

            } else if (t.trim().equals("") || t.trim().replace("\\n", "").equals("")) {
                ((TextView) nativeAdView.findViewById(R.id.nativeAdTitle)).setText(bo.trim());
                ((TextView) nativeAdView.findViewById(R.id.nativeAdBody)).setVisibility(View.GONE);

            }
            // The advertiser view is only made visible here and never hidden, so it keeps whatever
            // visibility the layout gives it when a is empty.
            if (!a.trim().equals("") && !a.replace("\\n", "").equals("")) {
                ((TextView) nativeAdView.findViewById(R.id.nativeAdAdvertiser)).setText(a.trim());
                ((TextView) nativeAdView.findViewById(R.id.nativeAdAdvertiser)).setVisibility(View.VISIBLE);
            }


            return nativeAdView;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compared in z against LanguageCodes.uiLanguage to detect a change of display language.
     */
    public String nativeLang = LanguageCodes.uiLanguage;
    /**
     * Replaced in o and z by the language derived from the stored learnLanguage index; loadCards
     * uses it for the word, the pronunciation and the locale.
     */
    public String learnLang = "en";

    @Override
    public final void r(Bundle savedInstanceState) {
        super.r(savedInstanceState);
        K();
    }


    public View rootView;


    @Override
    public final View t(LayoutInflater inflater, ViewGroup container) {
        // rootView must be set here before bindView runs, because bindView finds every quiz and
        // list view through it.
        rootView = inflater.inflate(R.layout.phrasebook_fragment, container, false);
        try {
            // When AppUtils.hasUpdate is set, the landscape shadow switches to an alternate
            // drawable; a missing view only causes the exception to be ignored.
            if (AppUtils.hasUpdate) {
                rootView.findViewById(R.id.shadow_land).setBackgroundResource(R.drawable.tab_shadow_land_ar);
            }
        } catch (Exception e) {

        }
        return rootView;

    }

    /**
     * Current quiz, rewritten on every pass of pickExercise and read by bindView for the question
     * and the two answer texts.
     */
    public ExerciseBean e;

    /**
     * Picks a random group, then a word and a different distractor from that same group. It
     * repeats until neither the word nor its meaning contains '?'.
     */
    public final void pickExercise() {
        Random random = new Random();
        // nextInt(size - 1) + 1 never returns index 0, the custom group that loadCards always adds
        // first. With 27 groups it draws from 1 to 26. At least two groups are required.
        ArrayList<PhraseItem> tempCard = cardGroups.get(random.nextInt(cardGroups.size() - 1) + 1).items;
        int r1;
        // Pick again from the same group while the question or answer contains '?'
        do {
            r1 = new Random().nextInt(tempCard.size());
            String q = tempCard.get(r1).word;
            String a1 = tempCard.get(r1).meaning;
            String a1L = tempCard.get(r1).language;

            // The chosen group needs at least two items, so that r2 can end up different from r1.
            int r2 = new Random().nextInt(tempCard.size());
            while (r2 == r1) {
                r2 = new Random().nextInt(tempCard.size());
            }
            String a2 = tempCard.get(r2).meaning;
            e = new ExerciseBean(q, a1, a1L, a2);
            Log.e("ExerciseBean", ":" + q + ":-1:" + a1 + ":" + a1L + ":" + a2);
        } while (tempCard.get(r1).word.contains("?") || tempCard.get(r1).meaning.contains("?"));


    }

    /**
     * Same teardown and dispatch as reloadAds, but it asks AdConfig.chooseFallbackProvider for a
     * provider based on the current one and does not check adLoading or clear the adapter's ad
     * container.
     */
    public static void refreshAds(CategoryFragment c, ArrayList<String> adProviders) {


        try {

            // A null nativeBannerAd throws here, and the exception is ignored, so the reference is
            // still left null afterwards.
            c.nativeBannerAd.destroy();
            c.nativeBannerAd = null;
        } catch (Exception e) {
        }

        try {
            if (c.bannerAd != null)
                c.bannerAd.destroy();
            c.bannerAd = null;
        } catch (Exception e) {
        }
        try {

            // The "promote" setting or AppUtils.isUpdating turns off ad loading and releases the
            // adLoading guard.
            if (c.c().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("promote", false) || AppUtils.isUpdating) {
                c.adLoading = false;
                return;
            }
            c.adProvider = AdConfig.chooseFallbackProvider(c.c(), c.adProvider);
            if (c.adProvider.equalsIgnoreCase("admob")) {
                c.loadAdmobAd(adProviders);
            } else if (c.adProvider.equalsIgnoreCase("facebook")) {
                c.loadFacebookAd(adProviders);

            } else if (c.adProvider.equalsIgnoreCase("banner")) {
                c.loadBannerAd(adProviders);
            } else if (c.adProvider.length() > 0) {
                // Any other non-empty provider name also loads a banner; only an empty name loads
                // nothing and clears adLoading.
                c.loadBannerAd(adProviders);
            } else {
                c.adLoading = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a native ad loader for the AdMob ad unit, with AdmobListener mode 0 and the given
     * provider list. It then sends one request, either on a background executor or on the calling
     * thread.
     */
    public final void loadAdmobAd(ArrayList<String> adProviders) {
        AdOptions adOptint = new AdOptions();
        // The AdChoices placement is 0 by default and 1 when AppUtils.hasUpdate is set, in the
        // same way t switches the shadow drawable.
        adOptint.adChoicesPlacement = 0;
        AdOptions avo = new AdOptions(adOptint);
        final boolean updating = AppUtils.hasUpdate;
        if (updating) {
            AdOptions adOptions = new AdOptions();
            adOptions.adChoicesPlacement = 1;
            avo = new AdOptions(adOptions);
        }

        Log.e("Nativead", "abmob");


        AdLoaderBuilder builder = new AdLoaderBuilder(c(), AdConfig.getAdUnitId("Admob", i(R.string.admob_api_key)));
        builder.forNativeAd(new ViewDelegate(this, 18));
        builder.withAdListener(new AdmobListener(this, adProviders, 0));
        builder.withNativeAdOptions(avo);
        AdLoader adLoader = builder.build();

        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequest request = new AdRequest(requestBuilder);

        Context context = adLoader.context;
        kl.a(context);
        // When the ads flags allow it, the request is sent from a background thread
        if ((Boolean) mm.c.v()) {
            gl flag = kl.Nc;
            if ((Boolean) AdsGlobals.instance.flags.get(flag)) {
                // When both flags are true the load runs on AdExecutors.background and the method
                // returns, so the direct loadAd call below runs only when either flag is false.
                AdExecutors.background.execute(new ze0(22, adLoader, request));
                return;
            }
        }
        try {
            // A RemoteException from the service is logged and not rethrown, so adLoading stays
            // set.
            adLoader.service.loadAd(AdRequestFactory.create(context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
    /**
     * Creates a banner whose width is a fraction of ActivityClass.screen_w and attaches
     * AdmobListener in mode 1.
     */
    public final void loadBannerAd(ArrayList<String> adProviders) {
        Log.e("Nativead", "abmob");
        if (bannerAd != null)
            bannerAd.destroy();
        bannerAd = null;

        // The width fraction is 0.9 in portrait and 0.5 in landscape. With screen_w 1080 that
        // gives 972 in portrait and 540 in landscape.
        float width = 0.9f;
        if (h().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = 0.5f;
        }
        bannerAd = AdConfig.createBannerAd(c(), AdConfig.getAdUnitId("Banner", i(R.string.test_ad_banner_id)), ActivityClass.screen_w * width);
        bannerAd.setAdListener(new AdmobListener(this, adProviders, 1));
    }






    /**
     * Replaces any previous Facebook native banner ad and starts an asynchronous load, with
     * FacebookAdListener receiving the result together with the provider list.
     */
    public final void loadFacebookAd(ArrayList<String> adProviders) {
        Log.e("getNativeAd", "facebook");
        try {
            // Throws when no ad exists yet; the empty catch lets the method go on to create one.
            nativeBannerAd.destroy();
            nativeBannerAd = null;

        } catch (Exception e) {
        }

        try {
            String pid = i(R.string.facebook_card_api_key);
            nativeBannerAd = new NativeBannerAd(c(), AdConfig.getAdUnitId("Facebook", pid));

            NativeAdListener nativeAdListener = new FacebookAdListener(this, adProviders);

            // Request an ad
            NativeAdBase.NativeLoadAdConfig config = nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build();
            // Any exception while building or loading is swallowed, and adLoading then stays set.
            nativeBannerAd.loadAd(config);
        } catch (Exception e) {

        }

    }



    /**
     * Returns a new list in the order admob, facebook, banner on each call, so callers can change
     * it without affecting later calls.
     */
    public final ArrayList<String> getAdProviders() {
        ArrayList<String> adProviders = new ArrayList<>();
        adProviders.add("admob");
        adProviders.add("facebook");
        adProviders.add("banner");
        return adProviders;
    }

    public CollectionAdapter adapter;
    public Animation toMiddleAnim, fromMiddleAnim;
    
    /**
     * Depends on loadCards having filled cardGroups and on rootView from t. It shows a fresh quiz,
     * rebuilds the adapter and its section keys, and then starts an ad reload.
     */
    public final void bindView() {
        RecyclerView  function_list = (RecyclerView) rootView.findViewById(R.id.function_list);
        pickExercise();
        toMiddleAnim = AnimationUtils.loadAnimation(c(), R.anim.to_middle);
        fromMiddleAnim = AnimationUtils.loadAnimation(c(), R.anim.from_middle);

        ((TextView) rootView.findViewById(R.id.desc)).setText((String) e.question);
        (rootView.findViewById(R.id.reading)).setVisibility(View.GONE);
        // A coin flip decides which button gets the correct answer, so the answer is not always in
        // the same position.
        if (new Random().nextBoolean()) {
            ((TextView) rootView.findViewById(R.id.answer1)).setText((String) e.answer);
            ((TextView) rootView.findViewById(R.id.answer2)).setText((String) e.distractor);
        } else {
            ((TextView) rootView.findViewById(R.id.answer1)).setText((String) e.distractor);
            ((TextView) rootView.findViewById(R.id.answer2)).setText((String) e.answer);
        }
        // QuizClickListener receives 0 for the speaker and 1 or 2 for the two answer views.
        rootView.findViewById(R.id.speaker).setOnClickListener(new QuizClickListener(this,0));

        rootView.findViewById(R.id.answer1).setOnClickListener(new QuizClickListener(this,1));
        rootView.findViewById(R.id.answer2).setOnClickListener(new QuizClickListener(this,2));

        // Set up the adapter: default sections, then one key per card group, with the native ad at index 1
        FragmentActivity activity = c();
        CollectionAdapter collectionAdapter = new CollectionAdapter();
        // keys and sectionKeys refer to the same list, so keys.clear() empties the adapter's
        // sectionKeys.
        ArrayList keys = collectionAdapter.sectionKeys = new ArrayList<>();
        collectionAdapter.currentPage = 0;
        collectionAdapter.bookmarkIndex = -1;
        collectionAdapter.selectedIndex = -1;
        collectionAdapter.nativeAdIndex = -1;
        // The comma-separated default sections hold one key, so the split loop below adds only
        // "bookmark".
        collectionAdapter.defaultSections = "bookmark";
        collectionAdapter.lastBookmark = "";
        collectionAdapter.lastCustomCard = "";
        collectionAdapter.learnLanguage = "en";
        collectionAdapter.context = activity;
        ArrayList<CollectionItem> groups = cardGroups;
        collectionAdapter.collections = groups;
        // This overwrites the "en" set a few lines above with the stored learnLanguage value,
        // which is empty when nothing is saved.
        collectionAdapter.learnLanguage = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "");
        keys.clear();
        for (int i = 0; i < collectionAdapter.defaultSections.split(",").length; i++) {
            collectionAdapter.sectionKeys.add(collectionAdapter.defaultSections.split(",")[i]);
        }
        String bookmarks = activity.getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", "");
        // The bookmark section is kept only when a saved bookmark exists and either contains '$',
        // starts with "basic", or starts with "a" while the learn language passes
        // isEnglishOrChineseIndex, which matches the groups loadCards adds from the extra
        // phrasebook, or a later entry is "basic".
        if (TextUtils.isEmpty(bookmarks) || !bookmarks.contains("$") && !bookmarks.split("_")[0].equals("basic")
                && (!bookmarks.split("_")[0].equals("a")
                || !LanguageCodes.isEnglishOrChineseIndex(collectionAdapter.context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""))
                && !("|" + bookmarks).contains("|basic_"))) {
            collectionAdapter.sectionKeys.remove("bookmark");
        }
        // Runs before the group keys and "native" are added, so bookmarkIndex ends up 0 when the
        // bookmark is kept and -1 when it is removed.
        for (int i = 0; i < collectionAdapter.sectionKeys.size(); i++) {
            if (((String) collectionAdapter.sectionKeys.get(i)).equals("bookmark")) {
                collectionAdapter.bookmarkIndex = i;
            }
        }
        // collections shares the same list object as cardGroups, so the adapter sees later changes
        // that loadCards makes to it.
        for (int i = 0; i < groups.size(); i++) {
            collectionAdapter.sectionKeys.add(groups.get(i).key);
        }
        // Inserting at 1 shifts every later key by one. With the bookmark kept, the keys read
        // bookmark, native, custom, and then the phrasebook keys; without it they read custom,
        // native, and then the rest.
        collectionAdapter.sectionKeys.add(1, "native");
        collectionAdapter.nativeAdIndex = 1;
        Log.e("collectionCard", groups.get(0).items.size() + " ");
        collectionAdapter.currentPage = 0;
        adapter = collectionAdapter;
        function_list.setHasFixedSize(true);
        function_list.setAdapter(adapter);
        function_list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        function_list.startAnimation(AnimationUtils.loadAnimation(e(),R.anim.bot_to_top));
        function_list.setVisibility(View.VISIBLE);

        // Each rebuild requests an ad for the new native slot; the adLoading guard in reloadAds
        // skips this while a load is already in progress.
        reloadAds(getAdProviders());
    }
    
    /**
     * Tears down both ad objects and empties the adapter's ad container, then asks
     * AdConfig.chooseAdProvider for a provider and dispatches as refreshAds does.
     */
    public final void reloadAds(ArrayList<String> adProviders) {
        // Returns without changing anything while adLoading is true, so back-to-back calls from
        // bindView and z start only one load.
        if (adLoading)
            return;
        adLoading = true;
        adProvider = "";
        try {

            nativeBannerAd.destroy();
            nativeBannerAd = null;
        } catch (Exception e) {
        }

        try {
            if (bannerAd != null)
                bannerAd.destroy();
            bannerAd = null;
        } catch (Exception e) {
        }


        try {

            // Clears any previous ad view from the list slot before a new load starts.
            if (adapter != null && adapter.adContainer != null) {
                try {
                    adapter.adContainer.removeAllViews();
                } catch (Exception e) {
                    Log.e("removeAl", "erro");
                }
            }
            // The "promote" setting or AppUtils.isUpdating stops loading here, after the old ads
            // have already been removed.
            if (c().getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("promote",false)||AppUtils.isUpdating) {
                adLoading = false;
                return;
            }
            adProvider = AdConfig.chooseAdProvider(c());

                if (adProvider.equalsIgnoreCase("admob")) {
                    loadAdmobAd(adProviders);
                } else if (adProvider.equalsIgnoreCase("facebook")) {
                    loadFacebookAd(adProviders);

                } else if (adProvider.equalsIgnoreCase("banner")) {
                    loadBannerAd(adProviders);
                } else if (adProvider.length() > 0) {
                    loadBannerAd(adProviders);
                } else {
                    adLoading = false;
                }
        } catch (Exception e) {
        }
    }

    /**
     * cardGroups holds one CollectionItem per category, with the custom group at index 0.
     * customCards holds the custom group's items. Both are refilled in place by loadCards.
     */
    public final ArrayList<CollectionItem> cardGroups = new ArrayList<>();
    public final ArrayList<PhraseItem> customCards = new ArrayList<>();

    /**
     * Builds the custom group from the "flashcard_create" preference, then one group per category
     * of the main phrasebook and, when the learn language passes isEnglishOrChineseIndex, of the
     * extra phrasebook. The custom group is added even when the phrasebook fails to load.
     */
    public final void loadCards() {
        HashMap m = categoryIcons;

        ArrayList<CollectionItem> cards = cardGroups;
        cards.clear();
        ArrayList<PhraseItem> customGroups = customCards;
        customGroups.clear();
        String customword = c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "");
        Log.e("custom", customword);
        if (!TextUtils.isEmpty(customword)) {
            // Entries are separated by '|', and each entry's fields by '$'. The whole entry
            // becomes the item key, followed by fields 0 and 2, pronunciation "-1" and a locale
            // from field 3.
            for (String wString : Arrays.asList(customword.split("\\|"))) {
                // Only the split with limit -1 keeps trailing empty fields. For "a$b$c$", the
                // plain split gives three parts, but the -1 split gives four with an empty field
                // 3. An entry with fewer than three '$' separators throws here, outside any try.
                PhraseItem phraseWord = new PhraseItem(wString, wString.split("\\$")[0], wString.split("\\$")[2], "-1", LanguageCodes.indexToLocale(wString.split("\\$", -1)[3]));
                customGroups.add(phraseWord);
            }
        }
        // Always added first, which pickExercise relies on when it skips index 0.
        cards.add(new CollectionItem(i(R.string.custom), R.drawable.custom, "custom", customGroups));
        try {

            InputStream isr2 = h().openRawResource(R.raw.phrasebook);
            dd0 reader = new dd0(25, false);
            reader.B(isr2);
            for (Caller caller1 : (Caller[]) ((PhrasebookData) reader.w).sections) {
                for (PhraseEntry category : (PhraseEntry[]) caller1.entries) {
                    ArrayList<PhraseItem> cardGroup = new ArrayList<PhraseItem>();
                    for (ViewDelegate pWord : category.groups) {
                        for (PhraseWord w : (PhraseWord[]) pWord.target) {
                            // This one key is left out of the main phrasebook only; the extra
                            // phrasebook loop has no such filter.
                            if (!w.key.equals("basic_occup_11")) {
                                // A pronunciation is fetched only when
                                // LanguageCodes.isSupportedLanguage accepts the learn language;
                                // otherwise the item gets "-1", as custom cards do.
                                PhraseItem phraseWord = new PhraseItem(w.key, w.text(nativeLang), w.text(learnLang), LanguageCodes.isSupportedLanguage(learnLang) ? w.pronunciation(learnLang) : "-1"
                                        , LanguageCodes.languageToLocale(learnLang));
                                cardGroup.add(phraseWord);
                            }
                        }
                    }
                    // The title is taken in the native language and the icon comes from
                    // categoryIcons. A null icon lookup throws, and the catch below then keeps
                    // only the groups added so far.
                    CollectionItem card = new CollectionItem(category.title(nativeLang), ((Integer) m.get(category.key)).intValue(), category.key, cardGroup);

                    cards.add(card);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both the main and the extra phrasebook use the same categoryIcons lookup, so extra
        // category keys must also be present in the constructor's map.
        if (!LanguageCodes.isEnglishOrChineseIndex(c().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage","")))
            return;

        try {

            InputStream isr2 = h().openRawResource(R.raw.phrasebook_extra);
            dd0 reader = new dd0(25, false);
            reader.B(isr2);
            for (Caller caller1 : (Caller[]) ((PhrasebookData) reader.w).sections) {
                for (PhraseEntry category : (PhraseEntry[]) caller1.entries) {
                    ArrayList<PhraseItem> cardGroup = new ArrayList<PhraseItem>();
                    for (ViewDelegate pWord : category.groups) {
                        for (PhraseWord w : (PhraseWord[]) pWord.target) {
                            PhraseItem phraseWord = new PhraseItem(w.key, w.text(nativeLang), w.text(learnLang),LanguageCodes.isSupportedLanguage(learnLang)? w.pronunciation(learnLang) : "-1"
                                    , LanguageCodes.languageToLocale(learnLang));
                            cardGroup.add(phraseWord);
                        }
                    }
                    CollectionItem card = new CollectionItem(category.title(nativeLang), ((Integer) m.get(category.key)).intValue(), category.key, cardGroup);

                    cards.add(card);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads the learn language before loadCards, because loadCards builds every word and locale
     * from learnLang, and bindView needs the groups that loadCards fills.
     */
    @Override
    public final void o() {
        Y = true;

        AdConfig.sendViewEvent(c(),"Collection_beta_Android");
        learnLang = LanguageCodes.indexToLanguage(c().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage",""));
        loadCards();
        bindView();
    }

    /**
     * Rebuilds the menu each time. The add item is hidden but still given listener mode 1, while
     * search uses mode 0. A cast failure on the host activity is only printed.
     */
    @Override
    public final void s(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_collection, menu);
        try {
            ((HomePage) c()).setCurrentPage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MenuItem search = menu.findItem(R.id.phrase_search);
        search.setOnMenuItemClickListener(new MenuClickListener(this,0));
        MenuItem add = menu.findItem(R.id.add);
        add.setVisible(false);
        add.setOnMenuItemClickListener(new MenuClickListener(this,1));
        try {
            // A "widget" extra on the launching intent makes the HomePage switch to fragment 0.
            if (c().getIntent().getStringExtra("widget") != null) {
                ((HomePage) c()).changeFragment(0);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Destroys both ads and clears the references, so a later reloadAds starts from nothing.
     */
    @Override
    public final void u() {
        Y = true;
        if (bannerAd != null)
            bannerAd.destroy();
        bannerAd = null;
        if (nativeBannerAd != null)
            nativeBannerAd.destroy();
        nativeBannerAd = null;
    }

    /**
     * The empty catch also covers a pause failure.
     */
    @Override
    public final void y() {
        try {
            if (bannerAd != null)
                bannerAd.pause();
        } catch (Exception e) {

        }
        Y = true;

    }

    /**
     * Resumes the banner, rebuilds when the display or learn language has changed, and then checks
     * the saved bookmarks and custom cards against the adapter's state.
     */
    @Override
    public final void z() {
        Y = true;

        if (bannerAd != null)
            bannerAd.resume();
        String nLang = LanguageCodes.uiLanguage;
        String leLang = LanguageCodes.indexToLanguage(c().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));

        Log.e("lang", nLang);
        Log.e("learnLang", leLang);
        // bindView already calls reloadAds, so this second call returns early when the first call
        // left adLoading set.
        if (!learnLang.equals(leLang) || !nativeLang.equals(nLang)) {
            learnLang = leLang;
            nativeLang = nLang;
            loadCards();
            bindView();
            reloadAds(getAdProviders());
        }


        Log.e("onResuem", c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "") + " ");
        Log.e("onResuem", adapter.hasCollections() + " 1 ");
        Log.e("onResuem", (c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") && adapter.hasCollections()) + " fa");
        Log.e("onResuem", (!c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") && !adapter.hasCollections()) + " zxv");


        // Rebuilds when an empty bookmark preference disagrees with a "bookmark" section being
        // present, or the reverse. It also rebuilds when an empty custom card preference matches
        // adapter.hasCollections() being true, or a non-empty one matches it being false. When
        // none of these holds, only the ad is reloaded.
        if ((c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", "").equals("") && adapter.sectionKeys.contains("bookmark")) || (!c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", "").equals("") && !adapter.sectionKeys.contains("bookmark"))
                || (c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") && adapter.hasCollections()) || (!c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").equals("") && !adapter.hasCollections())) {

            loadCards();
            bindView();
        }
        else
        {
            reloadAds(getAdProviders());
        }
        // split on an empty string returns one empty element, so the view is shown only from two
        // entries up. For example, "a_famil_1|basic_date_2" splits into two entries and shows the
        // view.
        if (c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", "").split("\\|").length > 1)
        {
            try {
                adapter.lastShuffleView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
        else
        {
            try {
                adapter.lastShuffleView.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        }
        // Same rule for custom cards: the more view is shown only when two or more entries are
        // saved.
        if (c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "").split("\\|").length > 1){
            try {
                adapter.lastMoreView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        }
        else
        {
            try {
                adapter.lastMoreView.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        }


        // Click the shuffle view when the last shown bookmark is no longer saved
        String savedBookmarks = c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("collection_bookmark", "");
        try {
            String[] bookmarks = savedBookmarks.split("\\|");
            int index = 0;
            // Searches the saved list for adapter.lastBookmark. With no bookmarks saved, the list
            // is [""] and lastBookmark starts as "" from bindView, so this matches at index 0 and
            // nothing is clicked.
            while (index < bookmarks.length && !bookmarks[index].equals(adapter.lastBookmark)) {
                index++;
            }
            // Reaching the end means the last shown bookmark was removed, so clicking the shuffle
            // view moves off it. A null view throws, and the catch ignores it.
            if (index >= bookmarks.length) {
                adapter.lastShuffleView.performClick();
            }
        } catch (Exception e) {
        }


        // Click the more view when the last shown custom card is no longer saved
        String savedCards = c().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "");
        try {
            String[] cards = savedCards.split("\\|");
            int index = 0;
            // Same search for adapter.lastCustomCard. Not finding it triggers a click on the more
            // view.
            while (index < cards.length && !cards[index].equals(adapter.lastCustomCard)) {
                index++;
            }
            if (index >= cards.length) {
                adapter.lastMoreView.performClick();
            }
        } catch (Exception e) {
        }
    }

}
