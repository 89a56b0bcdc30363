/*
 * Validates the front and back text fields of the create-flashcard dialog as the user types,
 * showing any error on that field's TextInputLayout. Mode 0 checks the title field inside
 * card_name_layout; every other mode checks the result field inside result_layout. Only
 * onTextChanged does any work, and it reads the whole field on each change rather than using the
 * change arguments. A value passes when it has at most 20 characters and contains none of '|', ','
 * or '$'.
 */
package app.flashcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zallenix.ecdict.R;
import com.google.android.material.textfield.TextInputLayout;

import util.InputValidator;

public final class CardInputWatcher implements TextWatcher
{
    /**
     * 0 selects the title field; any other value selects the result field. MenuClickListener
     * passes 0 and 1.
     */
    public final int mode;
    public final PhrasebookFragment host;
    /**
     * This is the dialog's root view. Both fields and layouts are looked up from it on every
     * change, so it must contain them.
     */
    public final View view;


    public CardInputWatcher(PhrasebookFragment fragment, View view, int i) {
        this.mode = i;
        this.host = fragment;
        this.view = view;
    }

    private final void checkAfterA(Editable editable) {

    }

    private final void checkAfterB(Editable editable) {

    }

    private final void checkBeforeA(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void checkBeforeB(int i, int i2, int i3, CharSequence charSequence) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        switch (this.mode) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        switch (this.mode) {
            default: {
                return;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        switch (this.mode) {
            default: {
                View view = this.view;
                // On a valid value the error is cleared. An empty field passes, since its length 0
                // is within 20 and it contains no forbidden character.
                if (((EditText) view.findViewById(R.id.result)).getText().toString().length() <= 20 &&
                        !InputValidator.containsChar((EditText) view.findViewById(R.id.result), "|") &&
                        !InputValidator.containsChar((EditText) view.findViewById(R.id.result), ",") &&
                        !InputValidator.containsChar((EditText) view.findViewById(R.id.result), "$")) {
                    ((TextInputLayout) view.findViewById(R.id.result_layout)).setError(null);
                    // The layout's second child is hidden only when the layout has exactly two
                    // children; with any other count, nothing is hidden.
                    if (((TextInputLayout) view.findViewById(R.id.result_layout)).getChildCount() == 2) {
                        view = ((TextInputLayout) view.findViewById(R.id.result_layout)).getChildAt(1);
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
                // On an invalid value, the second child is shown again under the same two-children
                // condition.
                if (((TextInputLayout) view.findViewById(R.id.result_layout)).getChildCount() == 2) {
                    ((TextInputLayout) view.findViewById(R.id.result_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                }
                // Length is checked before characters. For example, a 25-character value
                // containing a comma shows too_long, not the special-character message.
                if (((EditText) view.findViewById(R.id.result)).getText().toString().length() > 20) {
                    ((TextInputLayout) view.findViewById(R.id.result_layout)).setError((CharSequence) this.host.i(R.string.too_long));
                    return;
                }
                ((TextInputLayout) view.findViewById(R.id.result_layout)).setError((CharSequence) this.host.i(R.string.special_character_not_allow));
                return;
            }
            case 0: {
                View view = this.view;
                // This is the same rule and order as the result branch, applied to the title field
                // and card_name_layout.
                if (((EditText) view.findViewById(R.id.title)).getText().toString().length() <= 20 &&
                        !InputValidator.containsChar((EditText) view.findViewById(R.id.title), "|") &&
                        !InputValidator.containsChar((EditText) view.findViewById(R.id.title), ",") &&
                        !InputValidator.containsChar((EditText) view.findViewById(R.id.title), "$")) {
                    ((TextInputLayout) view.findViewById(R.id.card_name_layout)).setError(null);
                    if (((TextInputLayout) view.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                        view = ((TextInputLayout) view.findViewById(R.id.card_name_layout)).getChildAt(1);
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
                if (((TextInputLayout) view.findViewById(R.id.card_name_layout)).getChildCount() == 2) {
                    ((TextInputLayout) view.findViewById(R.id.card_name_layout)).getChildAt(1).setVisibility(View.VISIBLE);
                }
                if (((EditText) view.findViewById(R.id.title)).getText().toString().length() > 20) {
                    ((TextInputLayout) view.findViewById(R.id.card_name_layout)).setError((CharSequence) this.host.i(R.string.too_long));
                    return;
                }
                ((TextInputLayout) view.findViewById(R.id.card_name_layout)).setError((CharSequence) this.host.i(R.string.special_character_not_allow));
            }
        }
    }
}
