/*
 * Handles a click on a button of the create-flashcard dialog. Mode 0 validates the front (title)
 * and back (result) fields in the DialogShowListener's root view and rejects a title already used
 * by an existing card. It then saves the new card to the "note" preferences, adds it to the owning
 * SpecificScenario's flashcardEntries and phraseItems, closes the dialog and rebuilds the
 * collection fragment. Any other mode just dismisses the dialog. The stored string, the in-memory
 * entry list and the phrase items are updated together so the three stay in step.
 */
package app.collection.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.flashcard.DialogShowListener;
import app.flashcard2.LanguageCodes;
import app.flashcard2.PhraseItem;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import com.google.android.material.textfield.TextInputLayout;
import validation.InputValidator;

import java.util.ArrayList;

public final class CreateFlashcardClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogShowListener dialogHolder;

    public CreateFlashcardClickListener(final DialogShowListener dialogHolder, final int mode) {
        this.mode = mode;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final SpecificScenario scenario = (SpecificScenario) dialogHolder.owner;
                final View inflate = dialogHolder.root;
                // Both fields must be non-empty; when one is empty the result field is checked
                // first, so with both empty only result_layout shows the error.
                if (!((EditText) inflate.findViewById(R.id.result)).getText().toString().equals("") && !((EditText) inflate.findViewById(R.id.title)).getText().toString().toString().equals("")) {
                    // Each field must be at most 20 characters and free of '|', ',' and '$', since
                    // '$' splits an entry's fields and '|' splits entries in the stored string;
                    // when this test fails the click does nothing here, and FieldValidationWatcher
                    // has already shown the matching error as the user typed.
                    if (((EditText) inflate.findViewById(R.id.result)).getText().toString().length() <= 20 && !InputValidator.contains((EditText) inflate.findViewById(R.id.result), "|") && !InputValidator.contains((EditText) inflate.findViewById(R.id.result), ",") && !InputValidator.contains((EditText) inflate.findViewById(R.id.result), "$") && ((EditText) inflate.findViewById(R.id.title)).getText().toString().length() <= 20 && !InputValidator.contains((EditText) inflate.findViewById(R.id.title), "|") && !InputValidator.contains((EditText) inflate.findViewById(R.id.title), ",") && !InputValidator.contains((EditText) inflate.findViewById(R.id.title), "$")) {
                        final SharedPreferences sharedPreferences = scenario.getSharedPreferences("note", 0);
                        final SharedPreferences.Editor edit = sharedPreferences.edit();
                        final ArrayList list = new ArrayList();
                        final ArrayList entries = scenario.flashcardEntries;
                        // Collects the title of each existing entry, the text before its first
                        // '$', for the duplicate check.
                        for (int size = entries.size(), i = 0; i < size; ++i) {
                            list.add(((String) entries.get(i)).split("\\$")[0]);
                        }
                        // The match is exact and case-sensitive, so "Cat" and "cat" count as
                        // different cards.
                        if (list.contains(((EditText) inflate.findViewById(R.id.title)).getText().toString())) {
                            Toast.makeText((Context) scenario, (CharSequence) scenario.getString(R.string.flashcard_exist), 0).show();
                        } else {
                            // Entry format: title$languageType$result$learnLanguage, entries are separated by |
                            final String entry = ((EditText) inflate.findViewById(R.id.title)).getText().toString() + "$" + scenario.getSharedPreferences("settings", 0).getString("languageType", "") + "$" + ((EditText) inflate.findViewById(R.id.result)).getText().toString().toString() + "$" + scenario.getSharedPreferences("settings", 0).getString("learnLanguage", "");
                            // The entry plus a trailing '|' is appended to the stored list and
                            // committed synchronously before the in-memory lists change; for
                            // example title "cat" and result "gato" add
                            // cat$<languageType>$gato$<learnLanguage>| to flashcard_create.
                            edit.putString("flashcard_create", sharedPreferences.getString("flashcard_create", "") + entry + "|").commit();
                            scenario.flashcardEntries.add(entry);
                            final ArrayList items = scenario.phraseItems;
                            // The PhraseItem takes the whole entry, the title (field 0), the
                            // result (field 2), "-1" and the locale for field 3; the -1 limit on
                            // the last split keeps a trailing empty field, so an empty
                            // learnLanguage setting still yields index 3 instead of an
                            // out-of-bounds error.
                            final PhraseItem phraseItem = new PhraseItem(entry, entry.split("\\$")[0], entry.split("\\$")[2], "-1", LanguageCodes.indexToLocale(entry.split("\\$", -1)[3]));
                            items.add(phraseItem);
                            Toast.makeText((Context) scenario, (CharSequence) scenario.getString(R.string.flashcard_created), 0).show();
                            dialogHolder.dialog.dismiss();
                            // A size of 1 means the list was empty before this card, so the
                            // options menu item is made visible for the first card.
                            if (scenario.phraseItems.size() == 1) {
                                scenario.optionsMenuItem.setVisible(true);
                            }
                            // The rebuilt fragment gets the intent's type and title and the
                            // scenario's current position, so it reopens on the same collection.
                            final Bundle bundle = new Bundle();
                            bundle.putString("type", scenario.getIntent().getStringExtra("type"));
                            bundle.putString("title", scenario.getIntent().getStringExtra("title"));
                            bundle.putInt("position", scenario.position);
                            // The "collection" setting, which ViewToggleMenuListener writes, picks
                            // a list or pager fragment; a missing value defaults to the list.
                            if (scenario.getSharedPreferences("settings", 0).getString("collection", "listview").equals("listview")) {
                                final Fragment fragment = new CollectionListFragment();
                                fragment.J(bundle);
                                final FragmentManager supportFragmentManager = scenario.getSupportFragmentManager();
                                supportFragmentManager.getClass();
                                final BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                                backStackRecord.i(R.id.specific_scenario_frame, (Fragment) fragment, (String) null);
                                backStackRecord.e(false);
                            } else {
                                final Fragment fragment = new CollectionPagerFragment();
                                fragment.J(bundle);
                                final FragmentManager supportFragmentManager = scenario.getSupportFragmentManager();
                                supportFragmentManager.getClass();
                                final BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                                backStackRecord.i(R.id.specific_scenario_frame, (Fragment) fragment, (String) null);
                                backStackRecord.e(false);
                            }
                        }
                        break;
                    }
                } else if (((EditText) inflate.findViewById(R.id.result)).getText().toString().equals("")) {
                    ((TextInputLayout) inflate.findViewById(R.id.result_layout)).setErrorEnabled(true);
                    ((TextInputLayout) inflate.findViewById(R.id.result_layout)).setError((CharSequence) scenario.getString(R.string.empty_not_allowed));
                } else {
                    ((TextInputLayout) inflate.findViewById(R.id.card_name_layout)).setErrorEnabled(true);
                    ((TextInputLayout) inflate.findViewById(R.id.card_name_layout)).setError((CharSequence) scenario.getString(R.string.empty_not_allowed));
                    break;
                }
                break;

            default:
                // Any other mode closes the dialog without saving anything.
                dialogHolder.dialog.dismiss();
        }
    }
}
