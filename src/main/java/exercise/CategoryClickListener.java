/*
 * Opens ExerciseSubCategoryActivity when a category card's tutorial or exam area is clicked. It
 * passes the id, title and description read from the card's text views, plus a "type" extra.
 * Action 0 starts a tutorial through the fragment. Any other action starts an exam for a result
 * with request code 2641 and sends a "grammar_exam" click event tagged with the id.
 */
package exercise;

import android.content.Intent;
import android.view.View;

import com.zallenix.exercise.ExerciseSubCategoryActivity;

import app.ads.AdConfig;

public final class CategoryClickListener implements View.OnClickListener {
    public final int action;
    public final CategoryAdapter adapter;
    public final CategoryViewHolder viewHolder;

    public CategoryClickListener(CategoryAdapter categoryAdapter, CategoryViewHolder categoryViewHolder, int i) {
        this.action = i;
        this.adapter = categoryAdapter;
        this.viewHolder = categoryViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CategoryViewHolder categoryViewHolder = this.viewHolder;
        CategoryAdapter categoryAdapter = this.adapter;
        switch (i) {
            case 0:
                ExerciseCategoryFragment exerciseCategoryFragment = categoryAdapter.fragment;
                Intent intent = new Intent(exerciseCategoryFragment.c(), ExerciseSubCategoryActivity.class);
                // The texts come from the views rather than from the item list, so they match what
                // the card showed when it was clicked.
                intent.putExtra("id", categoryViewHolder.idView.getText().toString());
                intent.putExtra("title", categoryViewHolder.titleView.getText().toString());
                intent.putExtra("desc", categoryViewHolder.descriptionView.getText().toString());
                intent.putExtra("type", "tutorial");
                exerciseCategoryFragment.L(intent);
                return;
            // Every action other than 0 lands here; the adapter creates only actions 0 and 1.
            default:
                ExerciseCategoryFragment exerciseCategoryFragment2 = categoryAdapter.fragment;
                exerciseCategoryFragment2.c().getSharedPreferences("exercise", 0);
                Intent intent2 = new Intent(exerciseCategoryFragment2.c(), ExerciseSubCategoryActivity.class);
                intent2.putExtra("id", categoryViewHolder.idView.getText().toString());
                intent2.putExtra("title", categoryViewHolder.titleView.getText().toString());
                intent2.putExtra("desc", categoryViewHolder.descriptionView.getText().toString());
                intent2.putExtra("type", "exam");
                // Started from the host activity, so the result for code 2641 returns to that
                // activity's onActivityResult and not to the fragment.
                exerciseCategoryFragment2.c().startActivityForResult(intent2, 2641);
                AdConfig.sendEvent(exerciseCategoryFragment2.c(), "grammar_exam", "click", categoryViewHolder.idView.getText().toString(), -1);
                return;
        }
    }
}
