/*
 * Handles the keyboard action key for one of three targets, chosen by an integer code. Code 0 is
 * the translator input, code 1 is an androidx SearchView, and any other code is the app's own
 * SearchView. The target is cast according to that code, so the object and code passed in must
 * match.
 */
package app.translator;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.zallenix.ecdict.R;

import translation.TranslationState;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final Object target;
    public final int action;

    public EditorActionListener(final Object obj, final int i) {
        action = i;
        target = obj;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent keyEvent) {
        switch (action) {
            case 0:
                final TranslatorFragment translatorFragment = (TranslatorFragment)target;
                // Only IME_ACTION_DONE starts a translation. Blank input is consumed by returning
                // true. Too-long input shows a too_long toast; otherwise the text is translated.
                // In both of those cases false is returned, so the default editor handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (((EditText)translatorFragment.rootView.findViewById(R.id.raw)).getText().toString().trim().equals("")) {
                        return true;
                    }
                    if (((EditText)translatorFragment.rootView.findViewById(R.id.raw)).getText().toString().length() > TranslationState.maxLength) {
                        Toast.makeText(translatorFragment.c(), translatorFragment.i(R.string.too_long), Toast.LENGTH_SHORT).show();
                    } else {
                        translatorFragment.translate(((EditText)translatorFragment.rootView.findViewById(R.id.raw)).getText().toString());
                    }
                }
                return false;
            case 1:
                ((SearchView)target).q();
                return true;
            default:
                final com.zallenix.references.searchview.SearchView searchView = (com.zallenix.references.searchview.SearchView)target;
                final int mode = com.zallenix.references.searchview.SearchView.searchMode;
                // The app's own SearchView submits its current query, and the action is reported
                // as handled.
                searchView.submitQuery();
                return true;
        }
    }
}
