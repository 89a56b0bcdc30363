/*
 * Binds ExerciseItem entries to category cards in the RecyclerView of ExerciseCategoryFragment. f
 * inflates a card, caches its views in a CategoryViewHolder and saves the card's original
 * background in its tag. e fills the texts, then either styles the "feedback" item plainly or
 * restores the card and sets star brightness from the stored exam result under "exam_" plus the
 * item id. Clicks go to CategoryClickListener, which reads the id, title and description back from
 * the holder's text views.
 */
package exercise;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.i1_2;

import com.zallenix.ecdict.R;

import java.util.ArrayList;

import app.ui.ClickDispatcher;

public final class CategoryAdapter extends g0_2 {
    public final ExerciseCategoryFragment fragment;
    public final ArrayList items;

    public CategoryAdapter(ExerciseCategoryFragment exerciseCategoryFragment, ArrayList arrayList) {
        this.fragment = exerciseCategoryFragment;
        this.items = arrayList;
    }

    @Override
    public final int a() {
        // Counts every entry, including the feedback entry the fragment appends last.
        return this.items.size();
    }

    @Override
    public final void e(i1_2 holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        TextView textView = categoryViewHolder.titleView;
        View view = categoryViewHolder.tutorialLayout;
        View view2 = categoryViewHolder.examLayout;
        ImageView imageView = categoryViewHolder.star1;
        ImageView imageView2 = categoryViewHolder.star2;
        ImageView imageView3 = categoryViewHolder.star3;
        ArrayList arrayList = this.items;
        textView.setText(((ExerciseItem) arrayList.get(i)).title);
        categoryViewHolder.descriptionView.setText(((ExerciseItem) arrayList.get(i)).description);
        categoryViewHolder.idView.setText(((ExerciseItem) arrayList.get(i)).id);
        // The feedback card hides its stars and exam button with INVISIBLE (4), which keeps their
        // space in the layout, and it gets its own click handler on the tutorial layout.
        if (((ExerciseItem) arrayList.get(i)).id.equals("feedback")) {
            categoryViewHolder.cardView.setBackgroundColor(this.fragment.h().getColor(R.color.Ivory));
            imageView.setVisibility(4);
            imageView2.setVisibility(4);
            imageView3.setVisibility(4);
            view2.setVisibility(4);
            view.setOnClickListener(new ClickDispatcher(this, 15));
            return;
        }
        // Holders are recycled, so a card once bound to feedback must get back its original
        // background from the tag saved in f, and every star and the exam button must be made
        // visible and opaque again.
        categoryViewHolder.cardView.setBackground((Drawable) categoryViewHolder.cardView.getTag());
        imageView.setVisibility(0);
        imageView2.setVisibility(0);
        imageView3.setVisibility(0);
        view2.setVisibility(0);
        imageView.setAlpha(1f);
        imageView2.setAlpha(1f);
        imageView3.setAlpha(1f);
        StringBuilder sb = new StringBuilder();
        sb.append("exam_");
        sb.append(((ExerciseItem) arrayList.get(i)).id);
        Log.e("exa??", sb.toString());
        ExerciseCategoryFragment exerciseCategoryFragment = this.fragment;
        // Results come from the "exercise" preferences, and -2 is returned when nothing is stored
        // for this id.
        SharedPreferences sharedPreferences = exerciseCategoryFragment.c().getSharedPreferences("exercise", 0);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("exam_");
        sb2.append(((ExerciseItem) arrayList.get(i)).id);
        // The stored value decides how many stars stay bright: 1 dims stars two and three, 2 dims
        // only star three, 3 keeps all three, and any other value, the default -2 included, dims
        // all three. For example, exam_x = 2 shows two bright stars for id "x".
        if (sharedPreferences.getInt(sb2.toString(), -2) == 1) {
            imageView2.setAlpha(0.3f);
            imageView3.setAlpha(0.3f);
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("exam_");
            sb3.append(((ExerciseItem) arrayList.get(i)).id);
            if (sharedPreferences.getInt(sb3.toString(), -2) == 2) {
                imageView3.setAlpha(0.3f);
            } else {
                StringBuilder sb4 = new StringBuilder();
                sb4.append("exam_");
                sb4.append(((ExerciseItem) arrayList.get(i)).id);
                if (sharedPreferences.getInt(sb4.toString(), -2) != 3) {
                    imageView.setAlpha(0.3f);
                    imageView2.setAlpha(0.3f);
                    imageView3.setAlpha(0.3f);
                }
            }
        }
        // Action 0 opens the tutorial and action 1 the exam; both listeners read whatever texts
        // the holder shows at click time.
        view.setOnClickListener(new CategoryClickListener(this, categoryViewHolder, 0));
        view2.setOnClickListener(new CategoryClickListener(this, categoryViewHolder, 1));
    }

    @Override
    public final i1_2 f(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exercise_catagory_card_view, viewGroup, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        categoryViewHolder.cardView = (CardView) view.findViewById(R.id.card_view_content);
        // Saved so that e can restore it after a feedback binding replaced it with a plain color.
        categoryViewHolder.cardView.setTag(categoryViewHolder.cardView.getBackground());
        categoryViewHolder.titleView = (TextView) view.findViewById(R.id.title);
        categoryViewHolder.descriptionView = (TextView) view.findViewById(R.id.content);
        categoryViewHolder.idView = (TextView) view.findViewById(R.id.id);
        categoryViewHolder.examLayout = (RelativeLayout) view.findViewById(R.id.button1);
        TextView textView = (TextView) view.findViewById(R.id.mark);
        categoryViewHolder.tutorialLayout = (RelativeLayout) view.findViewById(R.id.container);
        categoryViewHolder.star1 = (ImageView) view.findViewById(R.id.star1);
        categoryViewHolder.star2 = (ImageView) view.findViewById(R.id.star2);
        categoryViewHolder.star3 = (ImageView) view.findViewById(R.id.star3);
        return categoryViewHolder;
    }
}
