package com.zallenix.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.textfield.TextInputLayout;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.testsupport.SampleDictionary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Collection home (HomePage page 1), its quiz strip, the scenario list and the custom flashcards. */
@RunWith(RobolectricTestRunner.class)
public class CollectionPagesTest {
    /** English to Spanish of the bundled sample phrasebook (res/raw/phrasebook, learnLanguage "8"). */
    static final Map<String, String> SPANISH = new HashMap<>();
    static {
        SPANISH.put("Hello", "Hola");
        SPANISH.put("Goodbye", "Adiós");
        SPANISH.put("Thank you", "Gracias");
        SPANISH.put("One", "Uno");
        SPANISH.put("Two", "Dos");
        SPANISH.put("Three", "Tres");
    }

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void learnSpanish() {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("learnLanguage", "8").commit();
    }

    SharedPreferences note() {
        return context.getSharedPreferences("note", Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ArrayList<String> texts(View view) {
        ArrayList<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    HomePage collectionHome() {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        home.changeFragment(1);
        idle();
        return home;
    }

    @Test
    public void collectionHomeShowsCardsAndTheQuizMarksRightAndWrong() {
        note().edit().putString("collection_bookmark", "basic_greet_2|basic_numbe_1|")
                .putString("flashcard_create", "Cat$0$Gato$8|Dog$0$Perro$8|").commit();
        HomePage home = collectionHome();

        RecyclerView cards = home.findViewById(R.id.function_list);
        // bookmark card, ad slot, my vocabulary, Greetings, Numbers
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        ArrayList<String> shown = texts(cards);
        assertTrue(shown.toString(), shown.contains("Adiós"));
        assertTrue(shown.contains("Greetings"));
        assertTrue(shown.contains("Numbers"));
        assertTrue(shown.contains(context.getString(R.string.custom)));
        assertTrue(shown.contains("Gato") || shown.contains("Perro"));

        for (int round = 0; round < 2; round++) {
            String prompt = ((TextView) home.findViewById(R.id.desc)).getText().toString();
            String right = SPANISH.get(prompt);
            Button a1 = home.findViewById(R.id.answer1), a2 = home.findViewById(R.id.answer2);
            assertTrue(prompt, right.equals(a1.getText().toString()) || right.equals(a2.getText().toString()));
            assertNotEquals(a1.getText().toString(), a2.getText().toString());
            boolean pickRight = round == 0;
            Button choice = right.equals(a1.getText().toString()) == pickRight ? a1 : a2;
            choice.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(pickRight ? View.VISIBLE : View.GONE, home.findViewById(R.id.right).getVisibility());
            assertEquals(pickRight ? View.GONE : View.VISIBLE, home.findViewById(R.id.wrong).getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(View.VISIBLE, home.findViewById(R.id.answer1).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.right).getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.wrong).getVisibility());
        }
    }

    @Test
    public void bookmarkCardShowsTheBasicBookmarkBehindAnExtraOne() {
        // the extra phrasebook's bookmark can't be shown to a Spanish learner, the basic one can
        note().edit().putString("collection_bookmark", "a_famil_1|basic_greet_2|").commit();
        HomePage home = collectionHome();
        RecyclerView cards = home.findViewById(R.id.function_list);
        // bookmark card, ad slot, my vocabulary, Greetings, Numbers
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        assertTrue(texts(cards.getChildAt(0)).toString(), texts(cards.getChildAt(0)).contains("Adiós"));
    }

    @Test
    public void chineseLearnersAlsoGetTheExtraPhrasebook() {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("learnLanguage", "2").commit();
        HomePage home = collectionHome();
        RecyclerView cards = home.findViewById(R.id.function_list);
        // ad slot, my vocabulary, Greetings, Numbers and the extra Family
        assertEquals(5, cards.getAdapter().getItemCount());
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        ArrayList<String> shown = texts(cards);
        assertTrue(shown.toString(), shown.contains("Family"));
        assertTrue(shown.contains("母亲") || shown.contains("父亲"));
    }

    @Test
    public void scenarioCardOpensItsPhrasesAndTheStarTogglesTheBookmark() {
        HomePage home = collectionHome();
        RecyclerView cards = home.findViewById(R.id.function_list);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 10000);
        View greetings = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (texts(cards.getChildAt(i)).contains("Greetings")) greetings = cards.getChildAt(i);
        }
        greetings.findViewById(R.id.content1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SpecificScenario.class.getName(), intent.getComponent().getClassName());
        assertEquals("basic_greet", intent.getStringExtra("type"));

        SpecificScenario scenario = Robolectric.buildActivity(SpecificScenario.class, intent).setup().get();
        idle();
        ListView list = scenario.findViewById(R.id.listview);
        assertEquals(4, list.getAdapter().getCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View hello = list.getChildAt(0);
        assertEquals("Hello", ((TextView) hello.findViewById(R.id.top_content)).getText().toString());
        hello.findViewById(R.id.favourite_phrasebook).performClick();
        assertEquals("basic_greet_1|", note().getString("collection_bookmark", ""));
        hello.findViewById(R.id.favourite_phrasebook).performClick();
        assertEquals("", note().getString("collection_bookmark", ""));
        // a tap shows the Spanish phrase under the English one
        list.performItemClick(hello, 0, 0);
        idle();
        list.layout(0, 0, 1080, 4000);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bot_content).getVisibility());
        assertEquals("Hola", ((TextView) list.getChildAt(0).findViewById(R.id.bot_content)).getText().toString());

        // the menu turns the list into flip cards, and the choice is kept in settings "collection"
        shadowOf(scenario).getOptionsMenu().performIdentifierAction(R.id.convert, 0);
        idle();
        assertEquals("cardview", context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("collection", ""));
        ViewPager flipCards = scenario.findViewById(R.id.viewpager);
        assertEquals(4, flipCards.getAdapter().getCount());
        View card = null;
        for (int i = 0; i < flipCards.getChildCount(); i++) {
            if (((TextView) flipCards.getChildAt(i).findViewById(R.id.top_text)).getText().toString().equals("Goodbye")) card = flipCards.getChildAt(i);
        }
        flipCards.setCurrentItem(1);
        card.findViewById(R.id.card_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("Adiós", ((TextView) card.findViewById(R.id.top_text)).getText().toString());
        card.findViewById(R.id.favourite_flashcard).performClick();
        assertEquals("basic_greet_2|", note().getString("collection_bookmark", ""));
    }

    @Test
    public void searchFromTheCollectionListsMatchingPhrasesOrNone() {
        SampleDictionary.install(context);
        HomePage home = collectionHome();
        for (String query : new String[]{"Thank", "xyz"}) {
            shadowOf(home).getOptionsMenu().performIdentifierAction(R.id.phrase_search, 0);
            idle();
            EditText box = (EditText) findFirst(home.findViewById(R.id.search_frame), EditText.class);
            box.setText(query);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            idle();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals("search", intent.getStringExtra("type"));
            SpecificScenario found = Robolectric.buildActivity(SpecificScenario.class, intent).setup().get();
            idle();
            ListView list = found.findViewById(R.id.listview);
            if (query.equals("Thank")) {
                assertEquals(1, list.getAdapter().getCount());
            } else {
                assertEquals(context.getString(R.string.result_not_found), ((TextView) found.findViewById(R.id.no_content)).getText().toString());
            }
        }
    }

    static View findFirst(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    AlertDialog openCreateDialog(SpecificScenario custom) {
        shadowOf(custom).getOptionsMenu().performIdentifierAction(R.id.add, 0);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void fill(AlertDialog dialog, String front, String back) {
        ((EditText) dialog.findViewById(R.id.title)).setText(front);
        ((EditText) dialog.findViewById(R.id.result)).setText(back);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void customFlashcardIsCheckedStoredListedAndDeleted() {
        note().edit().putString("flashcard_create", "Cat$0$Gato$8|").commit();
        Intent intent = new Intent(context, SpecificScenario.class).putExtra("type", "custom").putExtra("title", "My vocabulary");
        SpecificScenario custom = Robolectric.buildActivity(SpecificScenario.class, intent).setup().get();
        idle();
        AlertDialog dialog = openCreateDialog(custom);

        fill(dialog, "Red|Blue", "Rojo");
        assertEquals(context.getString(R.string.special_character_not_allow),
                ((TextInputLayout) dialog.findViewById(R.id.card_name_layout)).getError().toString());
        fill(dialog, "Cat", "");
        assertEquals(context.getString(R.string.empty_not_allowed),
                ((TextInputLayout) dialog.findViewById(R.id.result_layout)).getError().toString());
        fill(dialog, "Cat", "Gata");
        assertEquals(context.getString(R.string.flashcard_exist), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Cat$0$Gato$8|", note().getString("flashcard_create", ""));

        fill(dialog, "Dog", "Perro");
        assertFalse(dialog.isShowing());
        assertEquals("Cat$0$Gato$8|Dog$0$Perro$8|", note().getString("flashcard_create", ""));

        ListView list = custom.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.delete_layout).performClick();
        assertEquals("Dog$0$Perro$8|", note().getString("flashcard_create", ""));
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void deletingACardAboveTheOpenOneKeepsThatOneOpen() {
        note().edit().putString("flashcard_create", "Cat$0$Gato$8|Dog$0$Perro$8|Fox$0$Zorro$8|").commit();
        Intent intent = new Intent(context, SpecificScenario.class).putExtra("type", "custom").putExtra("title", "My vocabulary");
        SpecificScenario custom = Robolectric.buildActivity(SpecificScenario.class, intent).setup().get();
        idle();
        ListView list = custom.findViewById(R.id.listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.performItemClick(list.getChildAt(2), 2, 0);
        idle();
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(0).findViewById(R.id.delete_layout).performClick();
        idle();
        list.layout(0, 0, 1080, 4000);
        View fox = list.getChildAt(1);
        assertEquals("Fox", ((TextView) fox.findViewById(R.id.top_content)).getText().toString());
        assertEquals(View.VISIBLE, fox.findViewById(R.id.bot_content).getVisibility());
    }

    @Test
    public void deletingAFlipCardStaysOnItsNeighbour() {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("collection", "cardview").commit();
        note().edit().putString("flashcard_create", "Cat$0$Gato$8|Dog$0$Perro$8|Fox$0$Zorro$8|").commit();
        Intent intent = new Intent(context, SpecificScenario.class).putExtra("type", "custom").putExtra("title", "My vocabulary");
        SpecificScenario custom = Robolectric.buildActivity(SpecificScenario.class, intent).setup().get();
        idle();
        ViewPager flipCards = custom.findViewById(R.id.viewpager);
        flipCards.setCurrentItem(1);
        View dog = null;
        for (int i = 0; i < flipCards.getChildCount(); i++) {
            if (((TextView) flipCards.getChildAt(i).findViewById(R.id.top_text)).getText().toString().equals("Dog")) dog = flipCards.getChildAt(i);
        }
        dog.findViewById(R.id.delete_layout).performClick();
        idle();
        assertEquals("Cat$0$Gato$8|Fox$0$Zorro$8|", note().getString("flashcard_create", ""));
        assertEquals(2, flipCards.getAdapter().getCount());
        assertEquals(1, flipCards.getCurrentItem());
    }
}
