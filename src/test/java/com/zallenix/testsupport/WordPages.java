package com.zallenix.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.ecdict.HomePage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Opens words on the word page as HomePage does, and waits for the pages' worker threads. */
public final class WordPages {

    /** HomePage opens the word (its search row or card), and the word page starts on that intent. */
    public static WordPage open(HomePage home, String wordListId, String word) {
        home.changePageTabletWord(wordListId, word);
        Intent intent = shadowOf(home).getNextStartedActivity();
        WordPage page = Robolectric.buildActivity(WordPage.class, intent).setup().visible().get();
        waitFor(() -> page.findViewById(com.zallenix.ecdict.R.id.viewpager) != null
                && text(page.findViewById(com.zallenix.ecdict.R.id.viewpager)).length() > 0);
        return page;
    }

    /** Runs the main looper until the condition holds, giving worker threads time; fails after about five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** All visible text under a view, one line each. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
