/*
 * Handles two menu items for a PhrasebookFragment. Mode 0 opens the search view on the HomePage
 * returned by the fragment's c(). Every other mode builds and shows a dialog for creating a
 * flashcard, whose front and back fields are checked by CardInputWatcher as the user types.
 */
package app.flashcard;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.facebook.appevents.o_2;
import com.google.android.material.textfield.TextInputLayout;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener
{
    public final int mode;
    public final PhrasebookFragment fragment;


    public MenuClickListener(PhrasebookFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        switch (this.mode) {
            default: {
                final PhrasebookFragment fragment = this.fragment;
                // The dialog layout is inflated with no parent, so it is used as a standalone view
                // placed into the dialog.
                final View view = LayoutInflater.from(fragment.c()).inflate(R.layout.dialog_create_flashcard, null);
                view.findViewById(R.id.spinner_explain).setVisibility(View.GONE);
                fragment.h().getStringArray(R.array.learnLanguageType);
                ((TextInputLayout) view.findViewById(R.id.card_name_layout)).setHint((CharSequence) fragment.i(R.string.front_side));
                ((TextInputLayout) view.findViewById(R.id.result_layout)).setHint((CharSequence) fragment.i(R.string.back_side));
                ((EditText) view.findViewById(R.id.title)).addTextChangedListener(new CardInputWatcher(fragment, view, 0));
                ((EditText) view.findViewById(R.id.result)).addTextChangedListener(new CardInputWatcher(fragment, view, 1));
                final o_2 builder = new o_2(fragment.c());
                final h.e_2 params = (h.e_2) builder.x;
                // The inflated view and the create_collection title are stored on the builder's x
                // object before the dialog is built.
                params.s = view;
                params.d = fragment.i(R.string.create_collection);
                // Both buttons are added with null click listeners.
                builder.j(fragment.i(R.string.done), null);
                builder.i(fragment.i(R.string.cancel), null);
                final h.i dialog = builder.f();
                // The show listener is attached before show(), so it is in place when the dialog
                // first appears. It receives the dialog and its view.
                dialog.setOnShowListener(new DialogShowListener(fragment, dialog, view, 0));
                dialog.show();
                // Returning false leaves the click unconsumed, so the menu's normal handling of
                // the item still proceeds.
                return false;
            }
            case 0: {
                ((HomePage) this.fragment.c()).openSearchView(1);
                return false;
            }
        }
    }
}
