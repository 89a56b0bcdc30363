/*
 * Toggles one of a WordDetailRenderer's two expandable sections between shown and hidden, and sets
 * the clicked row's "more" label to the matching string. The mode given at construction picks the
 * section: 0 targets the renderer's phrase layout and any other value its example layout. Fields
 * are read from the renderer at click time, so the listener acts on whatever layouts the renderer
 * holds then.
 */
package app.dictionary.detail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public final class MoreToggleListener implements View.OnClickListener {

    public final int mode;
    public final WordDetailRenderer owner;
    /**
     * Row that holds the R.id.more label; the label is looked up here, not in the clicked view.
     */
    public final View view;

    public MoreToggleListener(WordDetailRenderer owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                WordDetailRenderer owner = this.owner;
                View phraseView = owner.phraseExpandLayout;
                Context context = owner.activity;
                View view = this.view;

                // A layout that is INVISIBLE matches neither test, so the click changes nothing.
                if (phraseView.getVisibility() == View.GONE) {
                    owner.phraseExpandLayout.setVisibility(View.VISIBLE);
                    ((TextView) view.findViewById(R.id.more)).setText(context.getString(R.string.less));
                } else if (owner.phraseExpandLayout.getVisibility() == View.VISIBLE) {
                    owner.phraseExpandLayout.setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.more)).setText(context.getString(R.string.more));
                }
                break;
            default:
                WordDetailRenderer owner3 = this.owner;
                View exampleView = owner3.exampleExpandLayout;
                Context context3 = owner3.activity;
                View view2 = this.view;

                // Same toggle as the phrase case, with the example layout and its label.
                if (exampleView.getVisibility() == View.GONE) {
                    owner3.exampleExpandLayout.setVisibility(View.VISIBLE);
                    ((TextView) view2.findViewById(R.id.more)).setText(context3.getString(R.string.less));
                } else if (owner3.exampleExpandLayout.getVisibility() == View.VISIBLE) {
                    owner3.exampleExpandLayout.setVisibility(View.GONE);
                    ((TextView) view2.findViewById(R.id.more)).setText(context3.getString(R.string.more));
                }
                break;
        }
    }
}
