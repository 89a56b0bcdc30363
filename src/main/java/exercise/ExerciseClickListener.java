/*
 * Handles clicks for three exercise screens, chosen by mode, with the fragment and data fields
 * cast to the types each mode expects. Mode 0 logs a grammar tutorial event and opens a
 * SelectionFragment carrying the chosen GrammarItem. Mode 1 opens a PopupSpinner for a name. Any
 * other mode swaps a tutorial's example and practice layouts with fade animations.
 */
package exercise;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.a_2;
import androidx.fragment.app.i0_2;

import ads.PopupSpinner;
import app.ads.AdConfig;

import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;

public final class ExerciseClickListener implements View.OnClickListener {
    public final int          mode;
    public final androidx.fragment.app.r_2 fragment;
    /**
     * A GrammarItem in mode 0, a String in mode 1, and otherwise the root View that holds both
     * tutorial layouts.
     */
    public final Object        data;

    public ExerciseClickListener(androidx.fragment.app.r_2 fragment, Object data, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int current = this.mode;

        switch (current) {
            // grammar tutorial
            case 0:
            {
                // The host activity must be an ExerciseSubCategoryActivity, because the same
                // activity is cast to that type below to reach its fragment manager.
                androidx.fragment.app.r_2 fragment = (GrammarTopicFragment)
                         this.fragment;
                FragmentActivity    activity = fragment.c();
                GrammarItem         item = (GrammarItem)
                         this.data;
                // The event carries the item id as its label and -1 as its last argument.
                AdConfig.sendEvent(
                        activity, "grammar_tutorial", "click", item.id,
                        -1);
                FragmentActivity exerciseActivity =
                        (ExerciseSubCategoryActivity) fragment.c();
                String id          = item.id;
                String description = item.description;
                String title       = item.title;
                Log.e("Exercise", "goToSelection");
                androidx.fragment.app.r_2 selection = new SelectionFragment();
                // SelectionFragment receives the id, desc and title through this bundle, so any
                // code reading them must use the same three keys.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("desc", description);
                bundle.putString("title", title);
                selection.J(bundle);
                i0_2 fm = exerciseActivity.getSupportFragmentManager();
                a_2  fragmentTransaction = new a_2(fm);
                // The transaction is given main_frame as the container id and "wordage" as the
                // tag, and the same "wordage" string is passed to c on the next line.
                fragmentTransaction.i(R.id.main_frame, selection, "wordage");
                fragmentTransaction.c("wordage");
                fragmentTransaction.e(false);
            }
            break;

            case 1:
            {
                FillInExerciseFragment fragment =
                        (FillInExerciseFragment)
                                this.fragment;
                // A new PopupSpinner is built on each click from the fragment's activity and this
                // name, then shown anchored at the clicked view.
                String                name = (String)
                         this.data;
                PopupSpinner          popup =
                        new PopupSpinner(
                                fragment.c(), name);
                if (!popup.isShowing()) {
                    popup.showAt(view);
                }
            }
            break;

            default:
            {
                androidx.fragment.app.r_2 fragment = (ExerciseTutorialFragment)
                         this.fragment;
                View   root   = (View) this.data;
                // The clicked view must be a Button. Its label holds the toggle state, and no
                // field records which layout is showing.
                TextView button = (Button) view;

                // The comparison ignores case, so "Try" or "TRY" also counts; any other label, not
                // only "example", takes the else branch.
                if (button.getText().toString().equalsIgnoreCase("try")) {
                    button.setText("example");

                    // Despite their names, these load the fade_out and fade_in resources, and a
                    // fresh pair is loaded on every click.
                    Animation hideToRight   = AnimationUtils.loadAnimation(
                                                fragment.c(), R.anim.fade_out),
                                            showFromLeft =
                                                    AnimationUtils.loadAnimation(
                                                            fragment.c(), R.anim.fade_in);

                    root.findViewById(R.id.example_layout)
                            .startAnimation(hideToRight);
                    // INVISIBLE keeps the layout's space, so both layouts keep their positions
                    // while they are swapped.
                    root.findViewById(R.id.example_layout).setVisibility(View.INVISIBLE);
                    root.findViewById(R.id.practice_layout)
                            .startAnimation(showFromLeft);
                    root.findViewById(R.id.practice_layout)
                            .setVisibility(View.VISIBLE);
                } else {
                    // Reverse swap: practice fades out, example fades in, and the label goes back
                    // to "try".
                    button.setText("try");

                    Animation hideToRight   = AnimationUtils.loadAnimation(
                                                fragment.c(), R.anim.fade_out),
                                            showFromLeft =
                                                    AnimationUtils.loadAnimation(
                                                            fragment.c(), R.anim.fade_in);

                    root.findViewById(R.id.practice_layout)
                            .startAnimation(hideToRight);
                    root.findViewById(R.id.practice_layout)
                            .setVisibility(View.INVISIBLE);
                    root.findViewById(R.id.example_layout)
                            .startAnimation(showFromLeft);
                    root.findViewById(R.id.example_layout)
                            .setVisibility(View.VISIBLE);
                }
            }

            break;
        }
    }
}
