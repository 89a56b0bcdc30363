/*
 * Builds a flashcard browser screen made of horizontal rows of cards. The first row holds
 * user-made cards stored in the "note" preferences, and one row follows for each built-in scenario
 * decoded from the raw flashcards resource. Every row is filtered by an optional keyword.
 * showAllScenario does all the building: onCreate runs it, and onResume runs it again after
 * clearing the container. Tapping a card starts FlashcardSpecificScenario with the row title,
 * position and keyword, while the create item opens a dialog that appends a card to the stored
 * string and restarts the activity. The display language (lang) and the learning language (toLang)
 * come from the "settings" preferences and decide which term titles are shown and matched.
 */
package com.zallenix.flashcard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.util.RecyclerItemClickListener;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;

public class FlashcardPage extends ActivityClass {
    Toolbar toolbar;
    /**
     * Display language code used for every shown title. It stays "en" when languageType holds no
     * value from "1" to "16" (see setLang).
     */
    String lang = "en";
    /**
     * Learning language code, also matched against the keyword. It is static, so every instance
     * shares it, and each onCreate overwrites it from the learnLanguage setting, with "-1" when
     * that setting is unknown.
     */
    public static String toLang = "zh_Hant";
    MenuItem searchItem;
    SearchView searchView;
    LinearLayout oneLineFlashCardContainer;
    /**
     * Current filter, where empty means every scenario term is listed. It is kept so onResume
     * rebuilds with the same filter and so the click handlers can pass it on.
     */
    String keyword = "";
    /**
     * Reassigned for each row built, so after a build it refers to the list of the last row added.
     */
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle saveInstantceState) {
        super.onCreate(saveInstantceState);
        // On large screens the activity appears as a floating square window over a half-dimmed
        // background.
        if (isLarge) {
            //dimming background

            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Current window attributes: alpha 1.0 keeps the window itself opaque, and dimAmount
            // 0.5 darkens what lies behind it by half.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.5f;

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The side length is the shorter screen edge divided by 1.2. For example, a portrait
            // screen 1200 px wide gives (int)(1200 / 1.2) = 1000 px. The dp values compared here
            // keep the same ratio as the pixel values, since both divide by the same density.
            if (getDeviceHeight() >= getDeviceWidth()) {
                lp.width = (int) (displaymetrics.widthPixels / 1.2);
                lp.height = lp.width;
            } else {
                lp.width = (int) (displaymetrics.heightPixels / 1.2);
                lp.width = (int) (displaymetrics.heightPixels / 1.2);
                lp.height = lp.width;

            }
            // The dim settings are applied first, then lp.width is passed as both width and
            // height, so the window is square.
            this.getWindow().setAttributes(params);
            getWindow().setLayout(lp.width, lp.width);
        }
        // The layout must be set before findViewById or the toolbar lookup can work. The toolbar
        // becomes the action bar so the menu and the up arrow attach to it.
        setContentView(R.layout.flash_card_home_page);
        toolbar = findViewById(R.id.flashcard_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.flashcard));
        // Must run before showAllScenario, because every title there is fetched with lang.
        setLang();

        // A missing learnLanguage reads as "", which convertToShortTerm maps to "-1".
        toLang = convertToShortTerm(getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));
        // The keyword comes from the launching intent and is stored in the keyword field by
        // showAllScenario.
        showAllScenario(getIntent().getStringExtra("keyword"));
        findViewById(R.id.filterButtonFloat).setVisibility(View.GONE);
    }

    /**
     * Screen width in dp, found as pixels divided by density. For example, 1080 px at density
     * 2.625 gives about 411.4. onCreate only compares it with getDeviceHeight, so the unit matters
     * only for the comparison.
     */
    public float getDeviceWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float devDensity = this.getResources().getDisplayMetrics().density;
        float deviceWidth = displaymetrics.widthPixels / devDensity;
        return deviceWidth;
    }

    /**
     * Same computation as getDeviceWidth but on heightPixels; the local named deviceWidth holds
     * the height here.
     */
    public float getDeviceHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float devDensity = this.getResources().getDisplayMetrics().density;
        float deviceWidth = displaymetrics.heightPixels / devDensity;
        return deviceWidth;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.flashcard_menu_action, menu);
        // The search item stays hidden until openSearchView shows it, and the reference is kept
        // for that method.
        searchItem = menu.findItem(R.id.search).setVisible(false);

        return true;
    }

    /**
     * Shows the search item and expands its search view.
     */
    public void openSearchView() {
        // If this runs before onCreateOptionsMenu, searchItem is still null, and the catch prints
        // the exception instead of crashing.
        try {
            searchItem.setVisible(true);
            searchView = (SearchView) searchItem.getActionView();
            // setIconified(false) expands the search view so its query field is open at once.
            searchView.setIconified(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps languageType "1" to "16" to language codes, for example "12" gives "ru". Any other
     * value, including "0" or the empty default, leaves lang unchanged, which is "en" on a fresh
     * instance.
     */
    public void setLang() {
        SharedPreferences prefs = getSharedPreferences("settings", Context.MODE_PRIVATE);
        if(prefs.getString("languageType","").equals("1")){
            lang = "zh_Hant";
        }
        else if(prefs.getString("languageType","").equals("2")){
            lang = "zh_Hans";
        }
        else if(prefs.getString("languageType","").equals("3")){
            lang = "ja";
        }
        else if(prefs.getString("languageType","").equals("4")){
            lang = "ko";
        }
        else if(prefs.getString("languageType","").equals("5")){
            lang = "fr";
        }
        else if(prefs.getString("languageType","").equals("6")){
            lang = "de";
        }
        else if(prefs.getString("languageType","").equals("7")){
            lang = "it";
        }
        else if(prefs.getString("languageType","").equals("8")){
            lang = "es";
        }
        else if(prefs.getString("languageType","").equals("9")){
            lang = "el";
        }
        else if(prefs.getString("languageType","").equals("10")){
            lang = "nl";
        }
        else if(prefs.getString("languageType","").equals("11")){
            lang = "pt";
        }
        else if(prefs.getString("languageType","").equals("12")){
            lang = "ru";
        }
        else if(prefs.getString("languageType","").equals("13")){
            lang = "tr";
        }
        else if(prefs.getString("languageType","").equals("14")){
            lang = "ar";
        }
        else if(prefs.getString("languageType","").equals("15")){
            lang = "he";
        }
        else if(prefs.getString("languageType","").equals("16")){
            lang = "id";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Decodes the raw resource again on each call and uses only the scenarios of its first
     * category. It adds the custom row first, then one row per scenario that has terms to show. If
     * a non-empty keyword matched nothing anywhere, it closes the activity. The container must be
     * empty beforehand, which onResume ensures.
     */
    public void showAllScenario(String inputKeyword) {
        keyword = inputKeyword;
        InputStream in_stream_flashcard = getResources()
                .openRawResource(R.raw.flashcards);
        try {
            Decoder coder = new Decoder();
            coder.getFlashcardsData(in_stream_flashcard);
            VocabBean flashcardbean = coder.getFlashCardBean();
            VocabScenarioBean[] scenario_list = flashcardbean.getCategoryBeanArray()[0].getScenarioBeanArray();
            final ArrayList<String> tabTitle = new ArrayList<>();
            oneLineFlashCardContainer = findViewById(R.id.one_line_flash_carc_container);

            //get own create first
            ArrayList<String> term = new ArrayList<String>();
            // hasAtLastOneResult records whether any custom or built-in term matched. hasAtLastOne
            // decides whether a row is built and starts true, so the custom row is always added,
            // even with no matching entries.
            boolean hasAtLastOneResult = false;
            boolean hasAtLastOne = true;
            SharedPreferences prefs = getSharedPreferences("note", Context.MODE_PRIVATE);
            // Stored entries each end in "|", and their fields are separated by "$": front,
            // languageType, back, learnLanguage. For example, "cat$5$chat$0|" has front "cat" and
            // back "chat".
            String custom = prefs.getString("flashcard_create", "");
            if (!custom.equals("")) {
                // A custom entry matches when its front (field 0) or back (field 2) contains the
                // keyword, ignoring case, but only the front is listed. For example, keyword "AT"
                // matches "cat". An empty keyword matches every entry because contains("") is
                // true.
                for (int j = 0; j < custom.split("\\|").length; j++) {
                    if ((custom.split("\\|")[j].split("\\$")[0]).toLowerCase().contains(inputKeyword.toLowerCase()) ||
                            (custom.split("\\|")[j].split("\\$")[2]).toLowerCase().contains(inputKeyword.toLowerCase())) {
                        hasAtLastOneResult = true;
                        term.add((custom.split("\\|")[j].split("\\$")[0]));
                    }

                }
            }
            // This fixed string is always appended as the last item of the custom row, after any
            // matching entries.
            term.add("19501939503920191093051,9");
            if (hasAtLastOne) {
                tabTitle.add(getString(R.string.custom));
                // A span count of 1 with horizontal orientation gives a single scrolling line of
                // cards.
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                LayoutInflater inflater = getLayoutInflater();

                final View onLineFlashCard = inflater.inflate(R.layout.flash_card_hor, null);

                TextView flashTitle = onLineFlashCard.findViewById(R.id.flash_title);
                flashTitle.setText(tabTitle.get(tabTitle.size() - 1));

                ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                icon.setImageResource(R.drawable.custom);
                recyclerView = onLineFlashCard.findViewById(R.id.recyclerView);
                // When TextHandle.isArabic is set, the layout is reversed so the row runs from the
                // right.
                if (TextHandle.isArabic)
                    gridLayoutManager.setReverseLayout(true);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.addOnItemTouchListener(
                        new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Clicks are split on the visibility of the item's info_text view.
                                // If it is GONE, the create dialog opens; otherwise the scenario
                                // screen opens for that position.
                                if (view.findViewById(R.id.info_text).getVisibility() == View.GONE) {
                                    showCreateFlashcardDialog();
                                } else {
                                    Intent intent = new Intent(FlashcardPage.this, FlashcardSpecificScenario.class);
                                    intent.putExtra("position", position);
                                    // The title is read from this row's header, which here is the
                                    // localized custom label.
                                    intent.putExtra("title", ((TextView) onLineFlashCard.findViewById(R.id.flash_title)).getText().toString());
                                    intent.putExtra("keyword", keyword);
                                    intent.putExtra("isBookmark", false);
                                    // Uses request code 12. onActivityResult only calls super, so
                                    // the list is refreshed on return by onResume, not by the
                                    // result.
                                    startActivityForResult(intent, 12);
                                }

                            }
                        })
                );
                recyclerView.setAdapter(new FlashCardAdapter(term));
                oneLineFlashCardContainer.addView(onLineFlashCard);
            }

            for (int i = 0; i < scenario_list.length; i++) {
                VocabTermBean[] term_list = scenario_list[i].getTermBeanArray();
                final ArrayList<String> term_ = new ArrayList<String>();
                // Reset for each scenario so its row is built only if it gets content.
                hasAtLastOne = false;
                // With no keyword, every term except the excluded one is listed and the row always
                // appears.
                if (inputKeyword.equals("")) {
                    hasAtLastOne = true;
                    for (int j = 0; j < term_list.length; j++) {
                        VocabTermBean term_bean = term_list[j];
                        // The term with tid "basic_occup_11" is left out here and in the keyword
                        // branch.
                        if (term_bean.getTid().equals("basic_occup_11"))
                            continue;
                        term_.add(term_bean.getTitle(lang));
                    }
                } else {
                    for (int j = 0; j < term_list.length; j++) {
                        VocabTermBean term_bean = term_list[j];
                        // A term matches on its title in either the display or the learning
                        // language, but the display-language title is what gets listed. So a
                        // keyword typed in the learning language still shows display-language
                        // labels.
                        if ((term_bean.getTitle(lang).toLowerCase().contains(inputKeyword.toLowerCase()) ||
                                term_bean.getTitle(toLang).toLowerCase().contains(inputKeyword.toLowerCase()))
                                && !term_bean.getTid().equals("basic_occup_11")) {
                            term_.add(term_bean.getTitle(lang));
                            hasAtLastOne = true;
                            hasAtLastOneResult =true;
                        }

                    }

                }
                if (hasAtLastOne) {
                    tabTitle.add(scenario_list[i].getTitle(lang));
                    final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                    gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                    LayoutInflater inflater = getLayoutInflater();
                    final View onLineFlashCard = inflater.inflate(R.layout.flash_card_hor, null);
                    TextView flashTitle = onLineFlashCard.findViewById(R.id.flash_title);
                    flashTitle.setText(tabTitle.get(tabTitle.size() - 1));
                    // Icons are picked by scenario index 0 to 11; rows at index 12 or above keep
                    // whatever icon the layout defines.
                    if (i == 0) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.common);
                    } else if (i == 1) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.greetings);
                    } else if (i == 2) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.numbers);
                    } else if (i == 3) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.date);
                    } else if (i == 4) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.time);
                    } else if (i == 5) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.emergency);
                    } else if (i == 6) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.food);
                    } else if (i == 7) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.fruits);
                    } else if (i == 8) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.vegetables);
                    } else if (i == 9) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.clothes);
                    } else if (i == 10) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.colors);
                    } else if (i == 11) {
                        ImageView icon = onLineFlashCard.findViewById(R.id.flash_title_icon);
                        icon.setImageResource(R.drawable.work);
                    }

                    onLineFlashCard.findViewById(R.id.explore_flash_card).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    recyclerView = onLineFlashCard.findViewById(R.id.recyclerView);
                    if (TextHandle.isArabic)
                        gridLayoutManager.setReverseLayout(true);
                    recyclerView.setLayoutManager(gridLayoutManager);

                    // Each listener captures its own row view, so the title sent is that row's
                    // header. The position is the index within that row's list.
                    recyclerView.addOnItemTouchListener(
                            new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                    Intent intent = new Intent(FlashcardPage.this, FlashcardSpecificScenario.class);
                                    intent.putExtra("position", position);
                                    intent.putExtra("title", ((TextView) onLineFlashCard.findViewById(R.id.flash_title)).getText().toString());
                                    intent.putExtra("keyword", keyword);
                                    intent.putExtra("isBookmark", false);
                                    startActivityForResult(intent, 12);

                                }
                            })
                    );
                    FlashCardAdapter adapter = new FlashCardAdapter(term_);
                    recyclerView.setAdapter(adapter);
                    oneLineFlashCardContainer.addView(onLineFlashCard);
                }
            }
             // Closes the page only when a keyword was given and no row had a match. First it
             // unbinds the rows' drawables, then it shows a toast. An empty keyword never leads
             // here.
             if (!keyword.equals("") && !hasAtLastOneResult) {
                try{
                    // Any exception from unbinding is swallowed so the toast and finish still run.
                    TextHandle.unbindDrawables(oneLineFlashCardContainer);
                }catch (Exception ex){

                }
                 Toast.makeText(FlashcardPage.this,getString(R.string.not_found_in_flashcards),Toast.LENGTH_SHORT).show();
                    finish();
            }
        } catch (Exception e) {
            // Any failure while decoding or building is only printed, and rows added before it
            // stay on screen.
            e.printStackTrace();
        }
    }


    /**
     * Hides the soft keyboard for the focused view and clears its focus. It does nothing when no
     * view has focus.
     */
    public void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            v.clearFocus();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first display is built twice. Clearing
        // the container first keeps each row shown once.
        oneLineFlashCardContainer.removeAllViews();
        showAllScenario(keyword);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Maps learnLanguage "0" to "16" to language codes, with "0" giving "en" and "3" giving "ja".
     * Any other value, including the empty default, returns "-1".
     */
    public String convertToShortTerm(String code) {
        String learning = "-1";
        if (code.equals("0")) {
            learning = "en";
        } else if (code.equals("4")) {
            learning = "ko";
        } else if (code.equals("1")) {
            learning = "zh_Hant";
        } else if (code.equals("2")) {
            learning = "zh_Hans";
        } else if (code.equals("3")) {
            learning = "ja";
        } else if (code.equals("5")) {
            learning = "fr";
        } else if (code.equals("6")) {
            learning = "de";
        } else if (code.equals("7")) {
            learning = "it";
        } else if (code.equals("8")) {
            learning = "es";
        } else if (code.equals("9")) {
            learning = "el";
        } else if (code.equals("10")) {
            learning = "nl";
        } else if (code.equals("11")) {
            learning = "pt";
        } else if (code.equals("12")) {
            learning = "ru";
        } else if (code.equals("13")) {
            learning = "tr";
        } else if (code.equals("14")) {
            learning = "ar";
        } else if (code.equals("15")) {
            learning = "he";
        } else if (code.equals("16")) {
            learning = "id";
        }
        return learning;
    }

    /**
     * Shows a dialog for a new card's front and back text. It checks both fields as the user types
     * and again on Done, then saves the card and restarts the page.
     */
    public void showCreateFlashcardDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View layout = inflater.inflate(R.layout.dialog_create_flashcard, null);
        layout.findViewById(R.id.spinner_explain).setVisibility(View.GONE);
        getResources().getStringArray(R.array.learnLanguageType);

        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setHint(getString(R.string.front_side));
        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setHint(getString(R.string.back_side));

        ((EditText) layout.findViewById(R.id.title)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The front text is valid at up to 20 characters and with no "|", "," or "$". "|"
                // and "$" are the separators of the stored string. The length is tested first, so
                // "a|b" gets the special-character error and any 21-character text gets the
                // too-long error.
                if (((EditText) layout.findViewById(R.id.title)).getText().toString().length() <= 20 &&
                        !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("|") &&
                        !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains(",") &&
                        !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("$")) {
                    ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(null);
                    // When the layout has exactly two children, the second one is hidden while the
                    // input is valid and shown again on error (below).
                    if (((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    if (((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (((EditText) layout.findViewById(R.id.title)).getText().toString().length() > 20) {
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.too_long));
                    } else
                        ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.special_character_not_allow));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ((EditText) layout.findViewById(R.id.result)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Applies the same 20-character and character rules to the back text, with errors
                // on result_layout.
                if (((EditText) layout.findViewById(R.id.result)).getText().toString().length() <= 20 &&
                        !((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("|") &&
                        !((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains(",") &&
                        !((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("$")) {
                    ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(null);
                    if (((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    if (((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (((EditText) layout.findViewById(R.id.result)).getText().toString().length() > 20) {
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.too_long));
                    } else
                        ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.special_character_not_allow));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The buttons get null listeners here; the real handlers are attached once the dialog is
        // shown.
        final AlertDialog d = new AlertDialog.Builder(this)
                .setView(layout)
                .setTitle(getString(R.string.create_flashcard))
                .setPositiveButton(getString(R.string.done), null)
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
        // Replacing the positive button's click listener after showing bypasses AlertDialog's
        // automatic dismiss. That keeps the dialog open while input is invalid.
        d.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Both fields must be non-empty. If both are empty, only the back field's
                        // error is shown. Non-empty but invalid input falls through with no
                        // action, since the text watchers have already set the error.
                        if (!((EditText) layout.findViewById(R.id.result)).getText().toString().equals("") &&
                                !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().equals("")) {

                            if (((EditText) layout.findViewById(R.id.result)).getText().toString().length() > 20 ||
                                    ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("|") ||
                                    ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains(",") ||
                                    ((EditText) layout.findViewById(R.id.result)).getText().toString().toString().contains("$")) {

                            } else {
                                if (((EditText) layout.findViewById(R.id.title)).getText().toString().length() <= 20 &&
                                        !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("|") &&
                                        !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains(",") &&
                                        !((EditText) layout.findViewById(R.id.title)).getText().toString().toString().contains("$")) {
                                    SharedPreferences getPrefs = getSharedPreferences("note", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor e = getPrefs.edit();

                                    final ArrayList<String> list = new ArrayList<>();
                                    String flashcardExist = getPrefs.getString("flashcard_create", "");
                                    // Collects the front of each stored entry. With no stored
                                    // entries, split returns one empty string, which cannot equal
                                    // the non-empty title.
                                    for (int i = 0; i < flashcardExist.split("\\|").length; i++) {
                                        list.add(getPrefs.getString("flashcard_create", "").split("\\|")[i].split("\\$")[0]);
                                    }

                                    // The duplicate check compares fronts exactly, including case,
                                    // so "Cat" can be saved next to "cat".
                                    if (list.contains(((EditText) layout.findViewById(R.id.title)).getText().toString())) {
                                        Toast.makeText(FlashcardPage.this, FlashcardPage.this.getString(R.string.flashcard_exist), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Appends in the format showAllScenario parses:
                                        // front$languageType$back$learnLanguage|, using the
                                        // current settings values.
                                        e.putString("flashcard_create", getPrefs.getString("flashcard_create", "") +
                                                ((EditText) layout.findViewById(R.id.title)).getText().toString() + "$" +
                                                FlashcardPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("languageType", "") + "$" +
                                                ((EditText) layout.findViewById(R.id.result)).getText().toString().toString() + "$" +
                                                FlashcardPage.this.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", "") + "|");
                                        // commit writes synchronously, so the restarted activity
                                        // reads the new entry.
                                        e.commit();
                                        Toast.makeText(FlashcardPage.this, FlashcardPage.this.getString(R.string.flashcard_created), Toast.LENGTH_SHORT).show();

                                        d.dismiss();
                                        d.dismiss();
                                        // Finishing and restarting with the same intent rebuilds
                                        // the page with the new card and keeps the original
                                        // keyword extra.
                                        finish();
                                        startActivity(getIntent());

                                    }
                                }

                            }
                        } else if (((EditText) layout.findViewById(R.id.result)).getText().toString().equals("")) {
                            ((TextInputLayout) layout.findViewById(R.id.result_layout)).setErrorEnabled(true);
                            ((TextInputLayout) layout.findViewById(R.id.result_layout)).setError(getString(R.string.empty_not_allowed));

                        } else {
                            ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setErrorEnabled(true);
                            ((TextInputLayout) layout.findViewById(R.id.card_name_layout)).setError(getString(R.string.empty_not_allowed));

                        }
                    }
                });

                Button c = d.getButton(AlertDialog.BUTTON_NEGATIVE);
                c.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Cancel closes the dialog without saving.
                        d.dismiss();
                    }
                });
            }
        });
        d.show();
    }

    /**
     * Looks up a string resource by its name. An unknown name gives identifier 0, and getString
     * then throws Resources.NotFoundException.
     */
    public String convertToShowingText(String name) {
        int driverImage = getResources().getIdentifier(name, "string", getPackageName());
        return getString(driverImage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle action bar item clicks here.
        final int id = menuItem.getItemId();
        switch (id) {
            case android.R.id.home:
                // The up arrow closes the activity, and super still runs for every item.
                finish();
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

}
