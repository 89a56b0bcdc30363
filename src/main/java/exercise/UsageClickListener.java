/*
 * Opens a PopupSpinner anchored at the clicked view, showing the usage text of the review row
 * given at construction; both action values behave the same.
 */
package exercise;

import android.view.View;
import android.widget.TextView;

import ads.PopupSpinner;

import com.zallenix.ecdict.R;

public final class UsageClickListener implements View.OnClickListener {
    public final ExerciseReviewFragment fragment;
    public final int action;
    /**
     * The review row that holds the usage TextView, not the view that was clicked.
     */
    public final View view;

    public UsageClickListener(ExerciseReviewFragment fragment, View view, int action) {
        this.fragment = fragment;
        this.action = action;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // A new spinner is created on every click, so its isOpen check concerns only that
                // new instance.
                PopupSpinner spinner = new PopupSpinner(fragment.c(), ((TextView) view.findViewById(R.id.usage)).getText().toString());
                if (!spinner.isOpen()) {
                    spinner.showAt(v);
                }
                break;

            default:
                PopupSpinner spinner1 = new PopupSpinner(fragment.c(), ((TextView) view.findViewById(R.id.usage)).getText().toString());
                if (!spinner1.isOpen()) {
                    spinner1.showAt(v);
                }
                break;
        }
    }
}
