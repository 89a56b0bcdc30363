/*
 * Validates one text field of the create-flashcard layout on every text change and shows or clears
 * an error on its TextInputLayout. Mode 0 watches the title field and its card_name_layout, and
 * any other mode watches the result field and its result_layout. The rules match the ones
 * CreateFlashcardClickListener checks before saving, so while an error is shown here, a click on
 * that listener's save path will not store the card.
 */
package app.collection.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import com.google.android.material.textfield.TextInputLayout;
import validation.InputValidator;

public final class FieldValidationWatcher implements TextWatcher {
    /**
     * Selects which field is checked: 0 for the title, any other value for the result.
     */
    public final int mode;
    public final SpecificScenario context;
    /**
     * Root of the inflated dialog layout; both fields and their layouts are looked up from it
     * again on each change.
     */
    public final View view;

    public FieldValidationWatcher(SpecificScenario context, View view, int mode) {
        this.mode = mode;
        this.context = context;
        this.view = view;
    }

    private final void beforeTextEdited(Editable editable) {

    }

    private final void textChangedHook(int i, int i1, int i2, CharSequence charSequence) {

    }

    private final void textChangedCallback(int i, int i1, int i2, CharSequence cs) {
    }

    private final void afterTextEdited(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
        switch (mode) {
            
        }
    }

    // Shows an error while the field is longer than 20 characters or contains |, , or $
    @Override
    public final void onTextChanged(CharSequence s, int i, int i1, int i2) {
        switch (mode) {
            case 0:
                final View view0 = view;
                if (((EditText) view0.findViewById(R.id.title)).getText().toString().length() <= 20 && !InputValidator.contains((EditText) view0.findViewById(R.id.title), "|") && !InputValidator.contains((EditText) view0.findViewById(R.id.title), ",") && !InputValidator.contains((EditText) view0.findViewById(R.id.title), "$")) {
                    ((TextInputLayout) view0.findViewById(R.id.card_name_layout)).setError((CharSequence) null);
                    // When the layout has exactly two children, the second one is hidden on a
                    // valid value and shown again on an invalid one, so it is only visible
                    // together with an error.
                    if (((TextInputLayout) view0.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) view0.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    if (((TextInputLayout) view0.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        ((TextInputLayout) view0.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    // Length is tested first, so a 25-character title containing '$' shows
                    // too_long, and the special-character message appears only for values of 20
                    // characters or fewer.
                    if (((EditText) view0.findViewById(R.id.title)).getText().toString().length() > 20) {
                        ((TextInputLayout) view0.findViewById(R.id.card_name_layout)).setError((CharSequence) context.getString(R.string.too_long));
                    } else {
                        ((TextInputLayout) view0.findViewById(R.id.card_name_layout)).setError((CharSequence) context.getString(R.string.special_character_not_allow));
                    }
                }
                break;

            default:
                // The same rules are applied to the result field, with the error and the
                // second-child toggle on result_layout.
                final View view = this.view;
                if (((EditText) view.findViewById(R.id.result)).getText().toString().length() <= 20 && !InputValidator.contains((EditText) view.findViewById(R.id.result), "|") && !InputValidator.contains((EditText) view.findViewById(R.id.result), ",") && !InputValidator.contains((EditText) view.findViewById(R.id.result), "$")) {
                    ((TextInputLayout) view.findViewById(R.id.result_layout)).setError((CharSequence) null);
                    if (((TextInputLayout) view.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) view.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.GONE);
                    }
                } else {
                    if (((TextInputLayout) view.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        ((TextInputLayout) view.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                    }
                    if (((EditText) view.findViewById(R.id.result)).getText().toString().length() > 20) {
                        ((TextInputLayout) view.findViewById(R.id.result_layout)).setError((CharSequence) context.getString(R.string.too_long));
                    } else {
                        ((TextInputLayout) view.findViewById(R.id.result_layout)).setError((CharSequence) context.getString(R.string.special_character_not_allow));
                    }
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
        }
    }
}
