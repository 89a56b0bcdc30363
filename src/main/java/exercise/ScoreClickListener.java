/*
 * Handles the score-page buttons and the show/hide section toggles of ExerciseReviewFragment,
 * choosing what to do by the action code fixed at construction.
 */
package exercise;

import android.view.View;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public final class ScoreClickListener implements View.OnClickListener {
    public final ExerciseReviewFragment fragment;
    public final int action;

    public ScoreClickListener(ExerciseReviewFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // 0 passes index 1, the result page's position, to the pager. 1, 2 and 3 each call
        // finish() and then startActivity with the same getIntent().
        switch (action) {
            case 0:
                fragment.viewPager.v(1);
                break;

            case 1:
                fragment.c().finish();
                fragment.c().startActivity(fragment.c().getIntent());
                break;

            case 2:
                fragment.c().finish();
                fragment.c().startActivity(fragment.c().getIntent());
                break;

            case 3:
                fragment.c().finish();
                fragment.c().startActivity(fragment.c().getIntent());
                break;

            // 4 and every other code flip a section. If the clicked label reads the hide string,
            // it switches to show and the card goes GONE; otherwise it switches back and the card
            // becomes VISIBLE. 4 drives card_view_right and the rest drive card_view_wrong.
            case 4:
                if (((TextView) view).getText().equals(fragment.i(R.string.hide))) {
                    ((TextView) view).setText(fragment.i(R.string.show));
                    fragment.resultView.findViewById(R.id.card_view_right).setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText(fragment.i(R.string.hide));
                    fragment.resultView.findViewById(R.id.card_view_right).setVisibility(View.VISIBLE);
                }
                break;

            default:
                if (((TextView) view).getText().equals(fragment.i(R.string.hide))) {
                    ((TextView) view).setText(fragment.i(R.string.show));
                    fragment.resultView.findViewById(R.id.card_view_wrong).setVisibility(View.GONE);
                } else {
                    ((TextView) view).setText(fragment.i(R.string.hide));
                    fragment.resultView.findViewById(R.id.card_view_wrong).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
