package com.zallenix.ecdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PatternMatcher;
import android.speech.RecognizerIntent;
import android.support.wearable.view.GridViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.testsupport.SampleDictionary;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.manifest.ServiceData;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The watch app (ZallenixWear) against the phone's ZallenixWearListenerService over the stand-in link, with the
 * sample English dictionary installed on the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class WearTest {

    Application app;
    ZallenixWear watch;

    @Before
    public void startWatchWithPhone() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        SampleDictionary.install(app);
        installWatchApp();
        watch = Robolectric.buildActivity(ZallenixWear.class).setup().get();
        // The phone answered the localization request, and the dictionary page its opening search for "pocket".
        waitFor(() -> watch.findViewById(R.id.word) != null && text(R.id.word).equals("pocket"));
    }

    /** The host runs the phone app; the watch app's listener is installed beside it from the watch's manifest. */
    void installWatchApp() {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        for (ServiceData service : new AndroidManifest(Paths.get("../src/wear/AndroidManifest.xml"), null, null).getServices()) {
            ComponentName name = new ComponentName(app, service.getName());
            packages.addServiceIfNotPresent(name);
            for (IntentFilterData data : service.getIntentFilters()) {
                IntentFilter filter = new IntentFilter(data.getActions().get(0));
                filter.addDataScheme(data.getSchemes().get(0));
                filter.addDataAuthority(data.getAuthorities().get(0).getHost(), null);
                filter.addDataPath(data.getPathPrefixes().get(0), PatternMatcher.PATTERN_PREFIX);
                packages.addIntentFilterForService(name, filter);
            }
        }
    }

    void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    String text(int id) {
        return ((TextView) watch.findViewById(id)).getText().toString();
    }

    /** Taps the voice-search button, hands back the recognizer's result and waits for the phone's definition. */
    void speak(String word, String definition) throws InterruptedException {
        watch.findViewById(R.id.voice_search).performClick();
        Intent recognizer = shadowOf(watch).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        shadowOf(watch).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(word))));
        waitFor(() -> text(R.id.content).startsWith(definition));
    }

    /** Swipes to a page of the grid and taps its action. */
    void tapAction(int row, int column) {
        GridViewPager pager = watch.findViewById(R.id.pager);
        pager.setCurrentItem(row, column);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).isShown()) pager.getChildAt(i).findViewById(R.id.action).performClick();
        }
    }

    @Test
    public void voiceSearchShowsTheWordAndDefinitionFromThePhonesDictionary() throws InterruptedException {
        speak("Apple", "(n.)a round fruit");
        assertEquals("apple", text(R.id.word));
    }

    @Test
    public void unknownWordGetsTheNoWordReply() throws InterruptedException {
        speak("apple", "(n.)");
        speak("applx", app.getString(R.string.no_word));
        assertEquals("applx", text(R.id.word));
        assertEquals("-1", ZallenixWear.wordId);
    }

    @Test
    public void bookmarkAddedOnTheWatchShowsInThePhonesBookmarks() throws InterruptedException {
        speak("book", "(n.)a written work");
        tapAction(0, 1);
        waitFor(() -> app.getSharedPreferences("note", Context.MODE_PRIVATE).getString("english_bookmark", "").equals("9001|book"));
        Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        ListView phone = Robolectric.buildActivity(Bookmark.class, new Intent(app, Bookmark.class)).setup().visible().get().findViewById(R.id.listview);
        waitFor(() -> phone.getAdapter() != null && phone.getAdapter().getCount() == 1);
        assertEquals("book", ((TextView) phone.getAdapter().getView(0, null, phone).findViewById(R.id.text)).getText().toString());
        ((GridViewPager) watch.findViewById(R.id.pager)).setCurrentItem(1, 0);
        ViewGroup list = watch.findViewById(R.id.wearable_list);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("book", ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void openOnPhoneLaunchesHomePageOnTheWord() throws InterruptedException {
        speak("run", "(v.)");
        tapAction(0, 2);
        Intent[] home = new Intent[1];
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && new ComponentName(app, HomePage.class).equals(started.getComponent())) home[0] = started;
            return home[0] != null;
        });
        assertEquals("run|||||140001", home[0].getStringExtra("widget"));
        // HomePage, so launched, opens the word.
        HomePage page = Robolectric.buildActivity(HomePage.class, home[0]).setup().get();
        Intent word = shadowOf(page).getNextStartedActivity();
        assertEquals(new ComponentName(app, WordPage.class), word.getComponent());
        assertEquals("140001", word.getStringExtra("wordListId"));
    }
}
