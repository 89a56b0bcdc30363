/*
 * Shows a help screen: a fixed list of Hint entries is built in onActivityCreated, and each entry
 * becomes one inflated row appended to the LinearLayout with id container inside the fragment's
 * own layout. The view is inflated in onCreateView and kept in parent_view, so onActivityCreated
 * must run after it and relies on that field being set. Each row shows the hint text and either an
 * icon, optionally tinted, or no icon at all.
 */
package com.zallenix.help;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;

import java.util.ArrayList;

public class HelpFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; onActivityCreated looks up the row container through it.
     */
    View parent_view;
    /**
     * Cleared and refilled on each onActivityCreated call, so every call builds the six entries
     * and rows once.
     */
    ArrayList<Hint> hints = new ArrayList<Hint>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the inflater from attaching the view, because the fragment framework
        // adds the returned view to container itself.
        parent_view = inflater.inflate(R.layout.help_fragment, container, false);
        return parent_view;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hints.clear();
        hints.add(new Hint(getString(R.string.convert_button_hint), R.drawable.ic_change));
        hints.add(new Hint(getString(R.string.internet_search_hint), R.drawable.search_ic_internet_black_24dp, true));
        hints.add(new Hint(getString(R.string.history_search_hint), R.drawable.search_ic_history_black_24dp, true));
        hints.add(new Hint(getString(R.string.dictionary_switch_hint), R.drawable.change_language, true));
        hints.add(new Hint(getString(R.string.floating_window_hint), R.drawable.floatwindow_icon));
        hints.add(new Hint(getString(R.string.tap_to_search_hint), R.drawable.tap_to_search, true));
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (Hint hint: hints) {
            // With a null root the inflated row's own layout_ attributes are not applied, and
            // addView below gives it the container's default layout params.
            View v = inflater.inflate(R.layout.hints, null);
            // A new ColorDrawable is made for every row so that no two rows share one background
            // drawable.
            Drawable white = new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.White));
            v.findViewById(R.id.hint_container).setBackgroundDrawable(white);
            ((TextView) v.findViewById(R.id.hint_text)).setText(hint.getHint_text());
            // An icon of -1 is the Hint default for "no icon", and the icon view is then set to
            // GONE so it takes no space; every hint built above has an icon.
            if (hint.getHint_icon()!=-1) {
                ((ImageView) v.findViewById(R.id.hint_icon)).setImageResource(hint.getHint_icon());
                // SRC_IN keeps the icon's alpha shape and replaces its colours with the single
                // colour from SearchView.getIconColor().
                if (hint.isColorFilter()) ((ImageView) v.findViewById(R.id.hint_icon)).setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
            }
            else v.findViewById(R.id.hint_icon).setVisibility(View.GONE);
            ((LinearLayout)parent_view.findViewById(R.id.container)).addView(v);
        }
    }
}
