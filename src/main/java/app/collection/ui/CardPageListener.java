/*
 * Reacts to pager events for three kinds of host fragment chosen by kind: 0 is a
 * CollectionPagerFragment, 1 a WordPageFragment, and any other value an ExerciseTutorialFragment.
 * Only scrollStateChanged and pageSelected do work. The host is cast on each call, so the kind
 * given to the constructor must match the host's class or the cast fails.
 */
package app.collection.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import app.dictionary.detail.WordPageFragment;
import exercise.ExerciseTutorialFragment;
import pager.PageChangeListener;
import app.ads.AppUtils;

public final class CardPageListener implements PageChangeListener {

    public final int kind;

    /**
     * Held as a plain Fragment and cast per branch.
     */
    public final Fragment host;

    public CardPageListener(
        int kind,
        Fragment host
    ) {
        this.kind = kind;
        this.host = host;
    }

    private final void onScrollHold(float offset, int position, int pixels) {
    }

    private final void onDragStart(int position) {
    }

    private final void onScrollFloat(float offset, int position, int pixels) {
    }

    private final void onScrollEnd(float offset, int position, int pixels) {
    }

    private final void onSettle(int position) {
    }

    @Override
    public final void pageScrolled(float offset, int position, int pixels) {

        switch (kind) {
        }
    }

    @Override
    public final void scrollStateChanged(int state) {

        switch (kind) {
            case 0:
                // The int passed in is written both to the progress bar and to
                // SpecificScenario.currentPosition, keeping the two in step for the collection
                // pager.
                CollectionPagerFragment collectionPagerFragment = (CollectionPagerFragment)
                host;

                ((ProgressBar) collectionPagerFragment.rootView.findViewById(R.id.progress)).setProgress(state);

                ((SpecificScenario) collectionPagerFragment.c()).currentPosition = state;
                break;
            case 1:
                WordPageFragment wordPageFragment = (WordPageFragment) host;

                // Kind 1 reattaches the banner on every call, whatever value is passed.
                wordPageFragment.attachBanner();
                break;
            default:
                ExerciseTutorialFragment exerciseTutorialFragment = (ExerciseTutorialFragment)
                host;

                // Resets back, forward and review to their default visibility first. The tests
                // below then only hide or reveal for the end cards, and nothing carries over from
                // the previous card.
                exerciseTutorialFragment.rootView.findViewById(R.id.back).setVisibility(View.VISIBLE);

                exerciseTutorialFragment.rootView.findViewById(R.id.forward).setVisibility(View.VISIBLE);

                exerciseTutorialFragment.rootView.findViewById(R.id.review).setVisibility(View.INVISIBLE);

                // With the flag set, pages run in reverse order
                int adShift = 0;

                // Example with four cards and the flag set: adShift is 3, so value 3 hides back
                // and value 0 swaps forward for review.
                if (AppUtils.hasUpdate) adShift = exerciseTutorialFragment.cardViews.size() - 1;

                // This hides back on the first logical card and swaps forward for review on the
                // last. With a single card, both tests match, so back and forward hide and review shows.
                if (state == adShift) {

                    exerciseTutorialFragment.rootView.findViewById(R.id.back).setVisibility(View.INVISIBLE);
                }
                if (state == exerciseTutorialFragment.cardViews.size() - 1 - adShift) {

                    exerciseTutorialFragment.rootView.findViewById(R.id.forward).setVisibility(View.INVISIBLE);

                    exerciseTutorialFragment.rootView.findViewById(R.id.review).setVisibility(View.VISIBLE);
                }
                // The indicator counts from the logical start. With four cards and the flag set,
                // value 3 shows "1/4" and value 0 shows "4/4"; without the flag, value 0 shows
                // "1/4".
                if (AppUtils.hasUpdate) {
                    ((TextView) exerciseTutorialFragment.rootView.findViewById(R.id.indicator_in_text)).setText((exerciseTutorialFragment.cardViews.size() - 1 - state + 1) + "/" + exerciseTutorialFragment.cardViews.size());
                } else {
                    ((TextView) exerciseTutorialFragment.rootView.findViewById(R.id.indicator_in_text)).setText((state + 1) + "/" + exerciseTutorialFragment.cardViews.size());
                }
                break;
        }
    }

    @Override
    public final void pageSelected(int position) {

        switch (kind) {
            case 1:
                WordPageFragment wordPageFragment = (WordPageFragment) host;

                // Kind 1 records the selected page as translationOffset and attaches the banner
                // only when page 0 is selected.
                wordPageFragment.translationOffset = position;

                if (position == 0) wordPageFragment.attachBanner();
                break;
        }
    }
}
