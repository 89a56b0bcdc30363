/*
 * Routes text changes from three kinds of input field according to mode. Mode 0 treats the host as
 * a TranslatorFragment and updates its counter and controls. Mode 1 treats it as an appcompat
 * SearchView. Any other value treats it as the references SearchView, filtering its adapter and
 * notifying its listener. Only onTextChanged does any work; the other callbacks and helpers are
 * empty. Each branch casts the host without a check, so the host type must match the mode.
 */
package app.translator;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.g0_2;

import com.zallenix.ecdict.R;

import app.state.TranslationState;

public final class TranslatorTextWatcher implements TextWatcher {
    public final int mode;
    public final Object host;

    public TranslatorTextWatcher(Object obj, int mode) {
        this.mode = mode;
        this.host = obj;
    }

    private final void updateBeforeText(android.text.Editable text) {
    }

    private final void updateEditable(android.text.Editable text) {
    }

    @Override
    public final void afterTextChanged(android.text.Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = this.mode;
        if (i == 0) {
            updateChangedA(start, before, count, s);
        } else if (i != 1) {
            updateChangedC(start, before, count, s);
        } else {
            updateChangedB(start, before, count, s);
        }
    }

    private final void updateAfterText(Editable text) {
    }

    private final void updateChangedA(int start, int before, int count, CharSequence s) {
        // Empty input hides speak, clear and enter with INVISIBLE (4), so they keep their space in
        // the layout.
        if (((EditText) ((TranslatorFragment) this.host).rootView.findViewById(R.id.raw)).getText().toString().length() == 0) {
            ((TranslatorFragment) this.host).rootView.findViewById(R.id.speak_layout).setVisibility(4);
            ((TranslatorFragment) this.host).rootView.findViewById(R.id.clear).setVisibility(4);
            ((TranslatorFragment) this.host).rootView.findViewById(R.id.enter_image).setVisibility(4);
        } else {
            // Speak stays hidden while the source is "auto", the same rule
            // TranslatorDismissListener applies after a source change.
            if (((TranslatorFragment) this.host).c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[0].equals("auto")) {
                ((TranslatorFragment) this.host).rootView.findViewById(R.id.speak_layout).setVisibility(4);
            } else {
                ((TranslatorFragment) this.host).rootView.findViewById(R.id.speak_layout).setVisibility(0);
            }
            ((TranslatorFragment) this.host).rootView.findViewById(R.id.clear).setVisibility(0);
            // enter_image comes back only while the progress bar is INVISIBLE. translate makes the
            // bar VISIBLE, so typing during a request leaves enter hidden.
            if (((TranslatorFragment) this.host).rootView.findViewById(R.id.translate_progress_bar).getVisibility() == 4) {
                ((TranslatorFragment) this.host).rootView.findViewById(R.id.enter_image).setVisibility(0);
            }
        }
        ((TextView) ((TranslatorFragment) this.host).rootView.findViewById(R.id.wordCount)).setText("" + (TranslationState.charLimit - ((EditText) ((TranslatorFragment) this.host).rootView.findViewById(R.id.raw)).getText().toString().length()));
        if (TranslationState.charLimit - ((EditText) ((TranslatorFragment) this.host).rootView.findViewById(R.id.raw)).getText().toString().length() < 0) {
            ((TextView) ((TranslatorFragment) this.host).rootView.findViewById(R.id.wordCount)).setTextColor(((TranslatorFragment) this.host).h().getColor(R.color.Red));
        } else {
            ((TextView) ((TranslatorFragment) this.host).rootView.findViewById(R.id.wordCount)).setTextColor(((TranslatorFragment) this.host).h().getColor(R.color.White));
        }
    }

    private final void updateChangedB(int start, int before, int count, CharSequence s) {
        boolean hasText;
        SearchView searchView = (SearchView) this.host;
        CharSequence text = searchView.K.getText();
        searchView.t0 = text;
        if (!TextUtils.isEmpty(text)) {
            hasText = true;
        } else {
            hasText = false;
        }
        searchView.v(hasText);
        boolean enabled = searchView.s0;
        // Visibility starts at 8 (GONE) and becomes 0 (VISIBLE) only when s0 is true, l0 is false
        // and the text is empty. In that case P is set GONE first.
        int visibility = 8;
        if (enabled && !searchView.l0 && !hasText) {
            searchView.P.setVisibility(8);
            visibility = 0;
        }
        searchView.R.setVisibility(visibility);
        searchView.r();
        searchView.u();
        s.toString();
    }

    private final void updateChangedC(int start, int before, int count, CharSequence s) {
        g0_2 adapter;
        com.zallenix.references.searchview.SearchView searchView = (com.zallenix.references.searchview.SearchView) this.host;
        Editable text = searchView.searchField.getText();
        // currentQuery is a static field, so every instance of that SearchView class shares the
        // one value.
        com.zallenix.references.searchview.SearchView.currentQuery = text;
        // Filtering runs only when the adapter implements Filterable; any other adapter is left
        // unfiltered.
        if (searchView.adapter != null && (adapter = searchView.adapter) != null && (adapter instanceof Filterable)) {
            ((Filterable) adapter).getFilter().filter(text);
        }
        // TextUtils.equals accepts nulls, so the first change is reported even when oldQueryText
        // is still null. A repeat of the same text is not reported.
        if (searchView.queryTextListener != null && !TextUtils.equals(s, searchView.oldQueryText)) {
            searchView.queryTextListener.onQueryTextChange(s.toString());
        }
        searchView.oldQueryText = s.toString();
        // Non-empty text shows clear and hides voice and extra. Empty text hides clear, shows
        // voice only when it is enabled and available, and shows extra only when it is enabled.
        if (!TextUtils.isEmpty(s)) {
            if (com.zallenix.references.searchview.SearchView.currentQuery.length() > 0) {
                searchView.clearButton.setVisibility(0);
                searchView.voiceButton.setVisibility(8);
                searchView.extraButton.setVisibility(8);
                return;
            }
            return;
        }
        if (com.zallenix.references.searchview.SearchView.currentQuery.length() == 0) {
            searchView.clearButton.setVisibility(8);
            if (searchView.voiceSearchEnabled && searchView.isVoiceAvailable()) {
                searchView.voiceButton.setVisibility(0);
            } else {
                searchView.voiceButton.setVisibility(8);
            }
            if (searchView.extraButtonEnabled) {
                searchView.extraButton.setVisibility(0);
            } else {
                searchView.extraButton.setVisibility(8);
            }
        }
    }
}
