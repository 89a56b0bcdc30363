/*
 * Reacts to the closing of a language-picker popup by refreshing a language label from the saved
 * "translator" preference, a "source|target" pair that defaults to "auto|en-US". Mode 0 handles
 * the source side and toggles the speak control. Any other mode handles the target side and runs
 * the current input through translation again.
 */
package app.translator;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallenix.ecdict.R;

import app.state.TranslationState;

/**
 * The host must be a ControlClickListener, because both branches cast it to reach its owner
 * fragment; index is the TextView whose label gets rewritten.
 */
public final class TranslatorDismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final View.OnClickListener host;
    public final View index;

    public TranslatorDismissListener(View.OnClickListener host, View index, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int mode = this.mode;
        if (mode == 0) {
            TranslatorFragment fragment = ((ControlClickListener) this.host).owner;
            String language = fragment.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[ 0 ];
            ((TextView) this.index).setText(fragment.languageName(language) + " ▼");
            // Visibility 4 is INVISIBLE and 0 is VISIBLE. With empty input neither branch runs, so
            // the speak control keeps whatever state it had.
            if (language.equals("auto") && ((EditText) fragment.rootView.findViewById(R.id.raw)).getText().toString().length() != 0) {
                fragment.rootView.findViewById(R.id.speak_layout).setVisibility(4);
            } else if (!language.equals("auto") && ((EditText) fragment.rootView.findViewById(R.id.raw)).getText().toString().length() != 0) {
                fragment.rootView.findViewById(R.id.speak_layout).setVisibility(0);
            }
        } else {
            TranslatorFragment fragment2 = ((ControlClickListener) this.host).owner;
            String language2 = fragment2.c().getSharedPreferences("settings", 0).getString("translator", "auto|en-US").split("\\|")[ 1 ];
            ((TextView) this.index).setText(fragment2.languageName(language2) + " ▼");
            // Input exactly at the limit is still translated. An empty field reaches translate,
            // which returns at once.
            if (((EditText) fragment2.rootView.findViewById(R.id.raw)).getText().toString().length() <= TranslationState.charLimit) {
                fragment2.translate(((EditText) fragment2.rootView.findViewById(R.id.raw)).getText().toString());
            }
        }
    }
}
