package com.zallenix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.phrasebook.PhrasebookSpecificScenario;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Flashcard decks (HomePage page 4) with their flip cards, and the phrasebook (changePage("phrasebook")). */
@RunWith(RobolectricTestRunner.class)
public class FlashcardAndPhrasebookPagesTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void learnSpanish() {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("learnLanguage", "8").putString("phrasebookOrdering", "8").commit();
    }

    SharedPreferences note() {
        return context.getSharedPreferences("note", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
    }

    /** A tap as RecyclerItemClickListener sees it: down and up on the row. */
    static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    static View pageShowing(ViewPager pager, String text) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i).findViewById(R.id.top_text)).getText().toString().equals(text)) return pager.getChildAt(i);
        }
        throw new AssertionError("no card shows " + text);
    }

    @Test
    public void deckOpensFlipCardsThatTurnSpeakAndBookmarkAndTheCreateCellMakesACard() {
        note().edit().putString("flashcard_create", "Cat$0$Gato$8|").commit();
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        home.changeFragment(4);
        idle();
        ViewGroup decks = home.findViewById(R.id.one_line_flash_card_container);
        assertEquals(3, decks.getChildCount()); // my vocabulary, Fruit, Colours
        View fruit = decks.getChildAt(1);
        assertEquals("Fruit", ((TextView) fruit.findViewById(R.id.flash_title)).getText().toString());
        RecyclerView cards = fruit.findViewById(R.id.recyclerView);
        layOut(cards);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Banana", ((TextView) cards.getChildAt(1).findViewById(R.id.info_text)).getText().toString());
        tap(cards, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FlashcardSpecificScenario.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("Fruit", intent.getStringExtra("title"));

        FlashcardSpecificScenario deck = Robolectric.buildActivity(FlashcardSpecificScenario.class, intent).setup().get();
        idle();
        ViewPager pager = deck.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        View banana = pageShowing(pager, "Banana");
        banana.findViewById(R.id.card_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Plátano", ((TextView) banana.findViewById(R.id.top_text)).getText().toString());

        banana.findViewById(R.id.favourite_flashcard).performClick();
        assertEquals("fruit_2|", note().getString("flashcard_bookmark", ""));
        banana.findViewById(R.id.favourite_flashcard).performClick();
        assertEquals("", note().getString("flashcard_bookmark", ""));

        banana.findViewById(R.id.play_flashcard).performClick();
        assertEquals(View.VISIBLE, banana.findViewById(R.id.loading).getVisibility());

        // the my-vocabulary row ends in the create cell; its dialog refuses a too long and a duplicate front
        RecyclerView custom = decks.getChildAt(0).findViewById(R.id.recyclerView);
        layOut(custom);
        tap(custom, 1);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.title)).setText("Watermelon and lemons");
        assertEquals(context.getString(R.string.too_long), ((TextInputLayout) dialog.findViewById(R.id.card_name_layout)).getError().toString());
        ((EditText) dialog.findViewById(R.id.title)).setText("Cat");
        ((EditText) dialog.findViewById(R.id.result)).setText("Gata");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(context.getString(R.string.flashcard_exist), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.title)).setText("Dog");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Cat$0$Gato$8|Dog$0$Gata$8|", note().getString("flashcard_create", ""));
    }

    @Test
    public void phrasebookListsScenariosAndTheirPhrasesWithBookmarks() throws InterruptedException {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        home.changePage("phrasebook", "", "");
        idle();
        ListView scenarios = home.findViewById(R.id.listview);
        for (int i = 0; i < 50 && scenarios.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(2, scenarios.getAdapter().getCount());
        layOut(scenarios);
        assertEquals("Numbers", ((TextView) scenarios.getChildAt(1).findViewById(R.id.top_content)).getText().toString());
        scenarios.performItemClick(scenarios.getChildAt(1), 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PhrasebookSpecificScenario.class.getName(), intent.getComponent().getClassName());
        assertEquals("Numbers", intent.getStringExtra("scenario"));

        PhrasebookSpecificScenario scenario = Robolectric.buildActivity(PhrasebookSpecificScenario.class, intent).setup().get();
        idle();
        ListView phrases = scenario.findViewById(R.id.listview);
        for (int i = 0; i < 50 && phrases.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(4, phrases.getAdapter().getCount()); // One, Two, Three and the trailing blank row
        layOut(phrases);
        View two = phrases.getChildAt(1);
        assertEquals("Two", ((TextView) two.findViewById(R.id.top_content)).getText().toString());
        assertEquals("Dos", ((TextView) two.findViewById(R.id.bot_content)).getText().toString());
        two.findViewById(R.id.favourite_phrasebook).performClick();
        assertTrue(note().getString("phrasebook_bookmark", ""), note().getString("phrasebook_bookmark", "").contains("basic_numbe_2"));
    }

    @Test
    public void deletingAFoundCustomCardErasesThatCard() {
        note().edit().putString("flashcard_create", "Cat$0$Gato$8|Dog$0$Perro$8|").commit();
        Intent intent = new Intent(context, FlashcardSpecificScenario.class).putExtra("keyword", "dog").putExtra("position", 0)
                .putExtra("title", context.getString(R.string.custom)).putExtra("isBookmark", false);
        FlashcardSpecificScenario deck = Robolectric.buildActivity(FlashcardSpecificScenario.class, intent).setup().get();
        idle();
        ViewPager pager = deck.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount()); // Dog and the create card
        View dog = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView front = pager.getChildAt(i).findViewById(R.id.top_text);
            if (front != null && front.getText().toString().equals("Dog")) dog = pager.getChildAt(i);
        }
        dog.findViewById(R.id.delete_flashcard).performClick();
        assertEquals("Cat$0$Gato$8|", note().getString("flashcard_create", ""));
    }
}
