/*
 * Handles a menu item click in one of two ways, picked by mode, against the activity it was built
 * with. Mode 0 treats that activity as a SpecificScenario and opens a dialog for creating a
 * flashcard. Any other mode treats it as a Bookmark, advances its saved sort order and reloads the
 * bookmark list. The mode and activity are fixed at construction, so the activity must be of the
 * type the mode expects or the cast fails at click time.
 */
package app.collection.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.flashcard.DialogShowListener;
import appcompat.AppDialog;
import appcompat.DialogParams;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.dictionary.bookmark.Bookmark;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.facebook.appevents.o_2;
import com.google.android.material.textfield.TextInputLayout;
import dictionary.ui.BookmarkFragment;

public final class CollectionMenuListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick: 0 for the create-flashcard dialog, any other value
     * for bookmark sorting.
     */
    public final int mode;
    public final ActivityClass activity;

    public CollectionMenuListener(ActivityClass activityClass, int mode) {
        this.mode = mode;
        this.activity = activityClass;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (mode) {
            case 0:
                final SpecificScenario scenario = (SpecificScenario) activity;
                // The dialog layout is inflated without a parent, so it is attached only when it
                // is set as the dialog's view below.
                final View inflate = LayoutInflater.from((Context) activity).inflate(R.layout.dialog_create_flashcard, (ViewGroup) null);
                // The explanation spinner in the shared layout is hidden, and the two text fields
                // are relabelled as the card's front and back sides.
                inflate.findViewById(R.id.spinner_explain).setVisibility(View.GONE);
                scenario.getResources().getStringArray(R.array.learnLanguageType);
                ((TextInputLayout) inflate.findViewById(R.id.card_name_layout)).setHint((CharSequence) scenario.getString(R.string.front_side));
                ((TextInputLayout) inflate.findViewById(R.id.result_layout)).setHint((CharSequence) scenario.getString(R.string.back_side));
                ((EditText) inflate.findViewById(R.id.title)).addTextChangedListener((TextWatcher) new FieldValidationWatcher((SpecificScenario) activity, inflate, 0));
                ((EditText) inflate.findViewById(R.id.result)).addTextChangedListener((TextWatcher) new FieldValidationWatcher((SpecificScenario) activity, inflate, 1));

                /*Create a AlertDialog box*/
                final o_2 builder = new o_2((Context) activity);
                ((DialogParams) builder.x).view = inflate;
                ((DialogParams) builder.x).title = scenario.getString(R.string.create_collection);
                // Both buttons get null listeners here; the DialogShowListener is given the
                // scenario, the dialog and its root view, and is attached before show() so it is
                // in place when the dialog appears.
                builder.j((CharSequence) scenario.getString(R.string.done), null);
                builder.i((CharSequence) scenario.getString(R.string.cancel), null);
                final AppDialog dialog = builder.f();
                dialog.setOnShowListener(new DialogShowListener(scenario, dialog, inflate, 1));
                dialog.show();

                break;

            default:
                final Bookmark act = (Bookmark) activity;
                // Cycle the bookmark ordering: date -> char -> length -> date
                if (act.getSharedPreferences("note", 0).getString("ordering", "date").equals("date")) {
                    act.getSharedPreferences("note", 0).edit().putString("ordering", "char").commit();
                    act.sortItem.setIcon(2131231167);
                } else if (act.getSharedPreferences("note", 0).getString("ordering", "date").equals("char")) {
                    act.getSharedPreferences("note", 0).edit().putString("ordering", "length").commit();
                    act.sortItem.setIcon(2131231169);
                } else if (act.getSharedPreferences("note", 0).getString("ordering", "date").equals("length")) {
                    act.getSharedPreferences("note", 0).edit().putString("ordering", "date").commit();
                    act.sortItem.setIcon(2131231168);
                }
                // The list is rebuilt by replacing whatever is in content_frame with a new
                // BookmarkFragment, so it picks up the ordering just saved; an ordering value
                // other than the three known ones changes nothing but still reloads the list.
                final BookmarkFragment bookmarkFragment = new BookmarkFragment();
                final FragmentManager supportFragmentManager = act.getSupportFragmentManager();
                supportFragmentManager.getClass();
                final BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                backStackRecord.i(R.id.content_frame, (Fragment) bookmarkFragment, (String) null);
                backStackRecord.e(false);

                break;
        }
        // Returning false leaves the click unconsumed in both modes.
        return false;
    }
}
