/*
 * Shows the flashcard screen as a vertical stack of horizontal rows: first a row of the user's own
 * cards, read from the "note" preferences, then one row per scenario decoded from the bundled
 * flashcards raw resource. A keyword typed by the user narrows both the custom cards and the
 * scenario terms. Tapping a card opens FlashcardSpecificScenario. A dialog lets the user add a
 * custom card, which is appended to a delimited preference string. The activity is then restarted.
 * The display language (lang) and learning language (toLang) come from the "settings" preferences
 * and must be set before any rows are built.
 */
package com.zallenix.flashcard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.adapter.FlashCardAdapter;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.RecyclerItemClickListener;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Fragment hosted by HomePage; several calls cast getActivity() to HomePage, and those casts sit
 * inside try blocks so a different host does not crash.
 */
public class FlashcardFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; showAllScenario looks up the row container inside it, so
     * it must not be called before onCreateView.
     */
    View parent_view;
    /**
     * Display-language code used for card titles; stays "en" unless setLang finds a known
     * languageType.
     */
    String lang = "en";
    /**
     * Static, so it is shared by every instance and overwritten each time any instance reaches
     * onActivityCreated; search also matches titles in this language.
     */
    public static String toLang = "zh_Hant";
    /**
     * Container that rows are appended to; set on each showAllScenario call and cleared by
     * onResume before rebuilding.
     */
    LinearLayout oneLineFlashCardContainer;
    /**
     * Keyword of the latest showAllScenario call; click handlers read this field when tapped, so
     * every row sends the current keyword, not the one it was built with.
     */
    String keyword = "";
    /**
     * Holds only the RecyclerView of the last row built; each row keeps its own adapter and
     * listener.
     */
    private RecyclerView recyclerView;
    MenuItem searchItem;
    SearchView searchView;

    /**
     * Sends a screen-view hit to the app tracker, then enables the options menu.
     */
    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
        // Any exception here, such as a ClassCastException when the application is not
        // AnalyticsSampleApp, is swallowed so analytics cannot block fragment creation.
        try {
            Tracker t = ((AnalyticsSampleApp) getActivity().getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);
            t.setScreenName("FlashcardFragmentView_Android");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch (Exception e){

        }
        // Without this, onCreateOptionsMenu below would not be called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        parent_view = inflater.inflate(R.layout.flashcard_fragment, container, false);
        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setLang must run before showAllScenario because card titles are read with lang.
        setLang();
        // An unset learnLanguage is read as "", which convertToShortTerm turns into "-1".
        toLang = convertToShortTerm(getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));
        showAllScenario("");
    }

    /**
     * Ignores the given menu and inflater; HomePage builds the flashcard menu itself.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            ((HomePage) getActivity()).setFlashcardMenu();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the rows on every resume so newly created custom cards appear, then tells HomePage
     * that page 4 is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clearing first is required because showAllScenario only appends rows; without it
            // each resume would duplicate every row.
            oneLineFlashCardContainer.removeAllViews();
            showAllScenario("");
        } catch (Exception e){

        }
        try {
            ((HomePage) getActivity()).setCurrentPage(4);

        } catch (Exception e){

        }
    }

    /**
     * Builds the rows for inputKeyword, with "" meaning no filter. The custom row is always added.
     * A scenario row is added when the keyword is empty or at least one of its terms matches.
     * Matching is a case-insensitive substring test. If a non-empty keyword matches nothing
     * anywhere, the method shows a toast and rebuilds with "". Any exception, for example from a
     * malformed custom entry, is printed and ends the build partway.
     */
    public void showAllScenario(String inputKeyword){
        keyword = inputKeyword;
        // The raw resource is decoded again on every call, including each resume and each search.
        InputStream in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);
        try{
            Decoder coder = new Decoder();
            coder.getFlashcardsData(in_stream_flashcard);
            VocabBean flashcardbean = coder.getFlashCardBean();
            // Only the first category is used; its scenarios become the rows in array order.
            VocabScenarioBean[] scenario_list = flashcardbean.getCategoryBeanArray()[0].getScenarioBeanArray();
            ArrayList<String> tabTitle = new ArrayList<String>();
            oneLineFlashCardContainer = (LinearLayout) parent_view.findViewById(R.id.one_line_flash_card_container);
            ArrayList<String> term = new ArrayList<String>();
            // Custom cards are stored as entries each ending in "|", with fields split by "$":
            // front $ languageType $ back $ learnLanguage. For example,
            // "cat$0$gato$8|dog$0$perro$8|" holds two cards.
            String custom = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("flashcard_create", "");
            // Starts true so the custom row below is built even when no custom card matches.
            boolean hasAtLastOne = true;
            // Becomes true on the first match in either the custom cards or the scenarios; it
            // decides the not-found fallback.
            boolean hasAtLastOneResult = false;
            if (!custom.equals("")) {
                // Java's split drops trailing empty strings, so the final "|" adds no empty entry.
                // The string is re-split on each test, so a large list costs more work.
                for (int i = 0; i < custom.split("\\|").length; i++) {
                    // A card matches when its front (field 0) or back (field 2) contains the
                    // keyword. An empty keyword is contained in every string, so it matches all
                    // cards. For example, keyword "GAT" matches "cat$0$gato$8" through "gato".
                    if (custom.split("\\|")[i].split("\\$")[0].toLowerCase().contains(inputKeyword.toLowerCase()) || custom.split("\\|")[i].split("\\$")[2].toLowerCase().contains(inputKeyword.toLowerCase())) {
                        hasAtLastOneResult = true;
                        term.add(custom.split("\\|")[i].split("\\$")[0]);
                    }
                }
            }
            // A fixed entry is always appended after the matched fronts, so the custom row's list
            // is one longer than the number of matches and is never empty.
            term.add("19501939503920191093051,9");
            if (hasAtLastOne) {
                tabTitle.add(getString(R.string.custom));
                // One span with horizontal orientation gives a single scrolling line of cards.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                LayoutInflater inflater = getActivity().getLayoutInflater();
                final View onLineFlashCard = inflater.inflate(R.layout.flash_card_hor, null);
                ((TextView) onLineFlashCard.findViewById(R.id.flash_title)).setText(tabTitle.get(tabTitle.size() - 1));
                ((ImageView)onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.custom);
                recyclerView = (RecyclerView) onLineFlashCard.findViewById(R.id.recyclerView);
                // For Arabic the row is laid out right to left by reversing the layout.
                if (TextHandle.isArabic) {
                    gridLayoutManager.setReverseLayout(true);
                }
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Items whose info_text view is GONE open the create dialog instead of a
                        // scenario. Other items open FlashcardSpecificScenario with their position
                        // and this row's title.
                        if (view.findViewById(R.id.info_text).getVisibility() == View.GONE) {
                            showCreateFlashcardDialog();
                        }
                        else {
                            Intent intent = new Intent(getActivity(), FlashcardSpecificScenario.class);
                            intent.putExtra("position", position);
                            intent.putExtra("title", ((TextView)onLineFlashCard.findViewById(R.id.flash_title)).getText().toString());
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("isBookmark", false);
                            // Request code 12 is sent with every card-opening intent from this
                            // fragment.
                            startActivityForResult(intent, 12);
                        }
                    }
                }));
                recyclerView.setAdapter(new FlashCardAdapter(term));
                oneLineFlashCardContainer.addView(onLineFlashCard);
            }
            // Builds one row per scenario; i is the scenario index and also chooses the row icon
            // below.
            for (int i = 0; i < scenario_list.length; i++) {
                VocabTermBean[] term_list = scenario_list[i].getTermBeanArray();
                ArrayList<String> term1 = new ArrayList<String>();
                // Reset for each scenario, since it now means this scenario has something to show.
                hasAtLastOne = false;
                if (inputKeyword.equals("")) {
                    hasAtLastOne = true;
                    // With no keyword every term is listed except the one with id basic_occup_11,
                    // and the row is always shown.
                    for (int l = 0; l < term_list.length; l++) {
                        final VocabTermBean termBean = term_list[l];
                        if (!termBean.getTid().equals("basic_occup_11")) {
                            term1.add(termBean.getTitle(lang));
                        }
                    }
                } else {
                    for (int l = 0; l < term_list.length; l++) {
                        final VocabTermBean termBean = term_list[l];
                        // A term matches when its title in lang or in toLang contains the keyword,
                        // ignoring case. The basic_occup_11 term is excluded here too. Only the
                        // lang title is listed, even when the match came from toLang.
                        if ((termBean.getTitle(lang).toLowerCase().contains(inputKeyword.toLowerCase()) || termBean.getTitle(toLang).toLowerCase().contains(inputKeyword.toLowerCase())) && !termBean.getTid().equals("basic_occup_11")) {
                            term1.add(termBean.getTitle(lang));
                            hasAtLastOne = true;
                            hasAtLastOneResult = true;
                        }
                    }
                }


                if (hasAtLastOne) {
                    tabTitle.add(scenario_list[i].getTitle(lang));
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                    gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    final View onLineFlashCard = inflater.inflate(R.layout.flash_card_hor, null);
                    ((TextView) onLineFlashCard.findViewById(R.id.flash_title)).setText(tabTitle.get(tabTitle.size() - 1));
                    // Icons are fixed by scenario position 0 to 11; a scenario at index 12 or
                    // later keeps the layout's default icon.
                    if (i == 0) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.common);
                    } else if (i == 1) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.greetings);
                    } else if (i == 2) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.numbers);
                    } else if (i == 3) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.date);
                    } else if (i == 4) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.time);
                    } else if (i == 5) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.emergency);
                    } else if (i == 6) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.food);
                    } else if (i == 7) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.fruits);
                    } else if (i == 8) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.vegetables);
                    } else if (i == 9) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.clothes);
                    } else if (i == 10) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.colors);
                    } else if (i == 11) {
                        ((ImageView) onLineFlashCard.findViewById(R.id.flash_title_icon)).setImageResource(R.drawable.work);
                    }
                    recyclerView = (RecyclerView) onLineFlashCard.findViewById(R.id.recyclerView);
                    if (TextHandle.isArabic) {
                        gridLayoutManager.setReverseLayout(true);
                    }
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // Scenario cards always open the scenario screen. position is the
                            // index within the filtered list, so with a keyword it can differ from
                            // the term's index in the scenario.
                            Intent intent = new Intent(getActivity(), FlashcardSpecificScenario.class);
                            intent.putExtra("position", position);
                            intent.putExtra("title", ((TextView) onLineFlashCard.findViewById(R.id.flash_title)).getText().toString());
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("isBookmark", false);
                            startActivityForResult(intent, 12);
                        }
                    }));
                    recyclerView.setAdapter(new FlashCardAdapter(term1));
                    oneLineFlashCardContainer.addView(onLineFlashCard);
                }
            }
            // Falls back only when a keyword was given and nothing matched. The recursive call
            // passes "", so it recurses at most once.
            if (!keyword.equals("") && hasAtLastOneResult == false) {
                try {
                    // Releases the drawables of the rows already added; failures are ignored so
                    // the toast and the rebuild still run.
                    TextHandle.unbindDrawables(oneLineFlashCardContainer);
                } catch (Exception ex){

                }
                Toast.makeText(getActivity(), getString(R.string.not_found_in_flashcards), Toast.LENGTH_SHORT).show();
                // The rows added during the failed search were not removed, so after a failed
                // search the full rows are appended after them.
                showAllScenario("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a dialog for the front and back of a new custom card. Each field accepts at most 20
     * characters and may not contain "|", "," or "$". A valid new card is saved to the "note"
     * preferences, then the activity is restarted to show it.
     */
    public void showCreateFlashcardDialog(){
        LayoutInflater li = LayoutInflater.from(getActivity());
        final View layout = li.inflate(R.layout.dialog_create_flashcard, null);
        layout.findViewById(R.id.spinner_explain).setVisibility(View.GONE);
        getResources().getStringArray(R.array.learnLanguageType);
        ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setHint(getString(R.string.front_side));
        ((TextInputLayout)layout.findViewById(R.id.result_layout)).setHint(getString(R.string.back_side));
        ((EditText)layout.findViewById(R.id.title)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (((EditText)layout.findViewById(R.id.title)).getText().toString().length() <= 20 && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains("|") && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains(",") && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains("$")) {
                    ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(null);
                    // When the layout has two children, the second child is hidden while the input
                    // is valid and shown when it is not.
                    if (((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    if (((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (((EditText)layout.findViewById(R.id.title)).getText().toString().length() > 20){
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.too_long));
                    } else {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.special_character_not_allow));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ((EditText)layout.findViewById(R.id.result)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same live check as the front field, applied to the back field and its layout.
                if (((EditText)layout.findViewById(R.id.result)).getText().toString().length() <= 20 && !((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains("|") && !((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains(",") && !((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains("$")) {
                    ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(null);
                    if (((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    if (((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }

                    if (((EditText)layout.findViewById(R.id.result)).getText().toString().length() > 20){
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.too_long));
                    } else {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.special_character_not_allow));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both buttons get null listeners here; real listeners are attached after show so the
        // dialog stays open on invalid input.
        final AlertDialog d = new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setTitle(getString(R.string.create_flashcard))
                .setPositiveButton(getString(R.string.done), null)
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
        // Buttons exist only once the dialog is shown, so the listeners are set in onShow.
        d.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both fields must be non-empty before the length and character checks
                        // run.
                        if (!((EditText) layout.findViewById(R.id.result)).getText().toString().equals("") && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().equals("")) {
                            // Input that fails the length or character test does nothing on Done;
                            // the watchers have already shown the error.
                            if (((EditText)layout.findViewById(R.id.result)).getText().toString().length() <= 20 && !((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains("|") && !((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains(",") && !((EditText)layout.findViewById(R.id.result)).getText().toString().toString().contains("$")) {
                                if (((EditText)layout.findViewById(R.id.title)).getText().toString().length() <= 20 && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains("|") && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains(",") && !((EditText)layout.findViewById(R.id.title)).getText().toString().toString().contains("$")) {

                                    SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor e = preferences.edit();
                                    ArrayList<String> list = new ArrayList<>();
                                    // Collects the fronts of existing cards. With no saved cards,
                                    // "".split yields one empty string, which the non-empty check
                                    // above keeps from matching.
                                    for (int i = 0; i < preferences.getString("flashcard_create", "").split("\\|").length; i++) {
                                        list.add(preferences.getString("flashcard_create", "").split("\\|")[i].split("\\$")[0]);
                                    }
                                    // Fronts must be unique, compared exactly including case; a
                                    // duplicate only shows a toast and keeps the dialog open.
                                    if (list.contains(((EditText)layout.findViewById(R.id.title)).getText().toString())) {
                                        Toast.makeText(getActivity(), getString(R.string.flashcard_exist), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Appends "front$languageType$back$learnLanguage|" in the
                                        // format showAllScenario parses. commit writes
                                        // synchronously, so the value is stored before the
                                        // activity restarts.
                                        e.putString("flashcard_create", preferences.getString("flashcard_create", "") + ((EditText) layout.findViewById(R.id.title)).getText().toString() + "$" + getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("languageType", "") + "$" + ((EditText) layout.findViewById(R.id.result)).getText().toString().toString() + "$" + getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "") + "|").commit();
                                        Toast.makeText(getActivity(), getString(R.string.flashcard_created), Toast.LENGTH_SHORT).show();
                                        d.dismiss();
                                        // Finishing and relaunching with the same intent reloads
                                        // the screen so the new card appears.
                                        getActivity().finish();
                                        getActivity().startActivity(getActivity().getIntent());
                                    }
                                }
                            }
                        } else {

                            // Shows an empty-field error on the back field if it is empty,
                            // otherwise on the front field.
                            if (((EditText)layout.findViewById(R.id.result)).getText().toString().equals("")) {
                                ((TextInputLayout)layout.findViewById(R.id.result_layout)).setErrorEnabled(true);
                                ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.empty_not_allowed));
                            } else {
                                ((TextInputLayout)layout.findViewById(R.id.card_name_layout)).setErrorEnabled(true);
                                ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.empty_not_allowed));
                            }
                        }

                    }
                });
                Button c = d.getButton(AlertDialog.BUTTON_NEGATIVE);
                c.setOnClickListener(new View.OnClickListener() {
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
     * Maps the stored languageType code to a language code for titles. For example, "8" gives
     * "es". Codes 1 to 16 are handled. Any other value, including "0" or unset, leaves lang
     * unchanged, which is "en" on first use.
     */
    public void setLang(){
        SharedPreferences preferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (preferences.getString("languageType", "").equals("1")){
            lang = "zh_Hant";
        } else if (preferences.getString("languageType", "").equals("2")){
            lang = "zh_Hans";
        } else if (preferences.getString("languageType", "").equals("3")){
            lang = "ja";
        } else if (preferences.getString("languageType", "").equals("4")){
            lang = "ko";
        } else if (preferences.getString("languageType", "").equals("5")){
            lang = "fr";
        }else if (preferences.getString("languageType", "").equals("6")){
            lang = "de";
        }else if (preferences.getString("languageType", "").equals("7")){
            lang = "it";
        }else if (preferences.getString("languageType", "").equals("8")){
            lang = "es";
        }else if (preferences.getString("languageType", "").equals("9")){
            lang = "el";
        }else if (preferences.getString("languageType", "").equals("10")){
            lang = "nl";
        }else if (preferences.getString("languageType", "").equals("11")){
            lang = "pt";
        }else if (preferences.getString("languageType", "").equals("12")) {
            lang = "ru";
        } else if (preferences.getString("languageType", "").equals("13")) {
            lang = "tr";
        } else if (preferences.getString("languageType", "").equals("14")) {
            lang = "ar";
        } else if (preferences.getString("languageType", "").equals("15")) {
            lang = "he";
        } else if (preferences.getString("languageType", "").equals("16")) {
            lang = "id";
        }
    }

    /**
     * Maps a learnLanguage code to a language code. For example, "8" gives "es" and "0" gives
     * "en". Anything unmatched, including "", returns "-1".
     */
    public String convertToShortTerm(String code){
        String shortTerm = "-1";
        if (code.equals("0")){
            shortTerm = "en";
        } else if (code.equals("4")){
            shortTerm = "ko";
        } else if (code.equals("1")){
            shortTerm = "zh_Hant";
        } else if (code.equals("2")){
            shortTerm = "zh_Hans";
        } else if (code.equals("3")){
            shortTerm = "ja";
        } else if (code.equals("5")) {
            shortTerm = "fr";
        } else if (code.equals("6")) {
            shortTerm = "de";
        } else if (code.equals("7")) {
            shortTerm = "it";
        } else if (code.equals("8")) {
            shortTerm = "es";
        } else if (code.equals("9")) {
            shortTerm = "el";
        } else if (code.equals("10")) {
            shortTerm = "nl";
        } else if (code.equals("11")) {
            shortTerm = "pt";
        } else if (code.equals("12")) {
            shortTerm = "ru";
        }else if (code.equals("13")) {
            shortTerm = "tr";
        } else if (code.equals("14")) {
            shortTerm = "ar";
        } else if (code.equals("15")) {
            shortTerm = "he";
        } else if (code.equals("16")) {
            shortTerm = "id";
        }
        return shortTerm;
    }
}
