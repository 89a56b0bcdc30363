/*
 * Shows a finished exercise as two pager pages: a score page with percent, count, time and a
 * one-to-three star rating, and a result page listing right and wrong questions with the answer
 * filled into each sentence. o() takes questions, elapsedTime and examId from the
 * ExerciseSubCategoryActivity it casts to, and stores the rating in the "exercise" preferences
 * under exam_<examId>. t() must run first, because o() uses the rootView and viewPager it sets.
 * ScoreClickListener and UsageClickListener handle the buttons, the section toggles and each row's
 * rule view.
 */
package exercise;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;

import app.ads.AppUtils;

import java.util.ArrayList;

public class ExerciseReviewFragment extends Fragment {
    public ViewPager viewPager;
    public ArrayList questions = new ArrayList();
    public final ArrayList pages = new ArrayList();
    public View rootView;
    public View scoreView;
    public View resultView;
    /**
     * Count of questions whose userAnswer equals correctAnswer, recounted from zero in both t()
     * and o().
     */
    public int score = 0;
    public long elapsedMillis = 0L;
    /**
     * Starts at 3 and loses one per wrong answer in o(), so it caps the rating: no mistakes allow
     * 3 stars, one allows 2, and two or more leave 1. It can drop below zero.
     */
    public int starCount = 3;

    // Compute star rating based on time and mistakes
    public int computeStars() {
        // Time budgets scale with question count. For 4 questions, 3 stars needs no mistakes and
        // at most 20000 ms; 2 stars needs at most one mistake and at most 24000 ms; otherwise the
        // result is 1. A perfect run of 22000 ms therefore earns 2.
        long threeStarThreshold = questions.size() * 5000; // 5 sec per question for 3 stars
        if (starCount == 3 && elapsedMillis <= threeStarThreshold) {
            return 3;
        }
        long twoStarThreshold = threeStarThreshold + questions.size() * 1000;
        if (starCount >= 2 && elapsedMillis <= twoStarThreshold) {
            return 2;
        }
        return 1;
    }

    @Override
    public void o() {
        Y = true;

        // The field now refers to the activity's own list, so the results use the userAnswer
        // values it holds at this moment.
        questions = ((ExerciseSubCategoryActivity) c()).questions;
        score = 0;
        for (int i = 0; i < questions.size(); i++) {
            if (((ExerciseQuestion) questions.get(i)).userAnswer.equals(
                    ((ExerciseQuestion) questions.get(i)).correctAnswer)) {
                score++;
            }
        }
        // Used below as milliseconds: divided by 1000 for display and compared with 5000 ms per
        // question.
        elapsedMillis = ((ExerciseSubCategoryActivity) c()).elapsedTime;
        String examId = ((ExerciseSubCategoryActivity) c()).examId;
        Log.e("questions size", questions.size() + " ");

        LayoutInflater inflater = (LayoutInflater) c().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // The four buttons share one listener class, told apart by action: 0 goes to pager index
        // 1, the result page, and 1, 2 and 3 each restart the activity.
        scoreView = inflater.inflate(R.layout.exercise_score_page, null);
        scoreView.findViewById(R.id.result).setOnClickListener(
                new ScoreClickListener(ExerciseReviewFragment.this, 0));
        scoreView.findViewById(R.id.redo).setOnClickListener(
                new ScoreClickListener(ExerciseReviewFragment.this, 1));
        scoreView.findViewById(R.id.favorite).setOnClickListener(
                new ScoreClickListener(ExerciseReviewFragment.this, 2));
        scoreView.findViewById(R.id.share).setOnClickListener(
                new ScoreClickListener(ExerciseReviewFragment.this, 3));
        // Integer percent, truncated: 2 of 3 right gives 66, and an empty list gives 0 instead of
        // dividing by zero.
        int percent = questions.size() == 0 ? 0 : score * 100 / questions.size();
        ((TextView) scoreView.findViewById(R.id.mark)).setText("" + percent);
        ((TextView) scoreView.findViewById(R.id.percent)).setText("" + score + "/" + questions.size());
        // With 59 as the cut-off, 2/3 (66) is shown green and 1/2 (50) red.
        if (percent <= 59) {
            ((TextView) scoreView.findViewById(R.id.mark)).setTextColor(
                    h().getColor(R.color.IndianRed));
        } else {
            ((TextView) scoreView.findViewById(R.id.mark)).setTextColor(
                    h().getColor(R.color.ForestGreen));
        }

        // With no questions this page stays without rows, and the stars and time on the score page
        // keep their layout defaults.
        resultView = inflater.inflate(R.layout.exercise_result_page, null);

        if (questions.size() != 0) {
            ArrayList wrongQuestions = new ArrayList();
            ArrayList rightQuestions = new ArrayList();
            for (int j = 0; j < questions.size(); j++) {
                if (((ExerciseQuestion) questions.get(j)).correctAnswer.equals(((ExerciseQuestion) questions.get(j)).userAnswer)) {
                    rightQuestions.add((ExerciseQuestion) questions.get(j));
                } else {
                    wrongQuestions.add((ExerciseQuestion) questions.get(j));
                }
            }

            // This must run before computeStars(), which reads starCount. For example, 1 wrong of
            // 5 leaves 2, so at most 2 stars.
            starCount -= wrongQuestions.size();
            Log.e("exa", "exam_" + examId);

            // Each branch calls computeStars() again, but the state is unchanged, so every call
            // agrees; since it returns only 1 to 3, one branch always runs. commit() saves
            // synchronously and replaces any earlier rating for this exam, and unearned stars are
            // dimmed to alpha 0.3.
            if (computeStars() == 3) {
                c().getSharedPreferences("exercise", Context.MODE_PRIVATE)
                        .edit().putInt("exam_" + examId, 3).commit();
                scoreView.findViewById(R.id.star1).setVisibility(View.VISIBLE);
                scoreView.findViewById(R.id.star2).setVisibility(View.VISIBLE);
                scoreView.findViewById(R.id.star3).setVisibility(View.VISIBLE);
            } else if (computeStars() == 2) {
                c().getSharedPreferences("exercise", Context.MODE_PRIVATE)
                        .edit().putInt("exam_" + examId, 2).commit();
                scoreView.findViewById(R.id.star1).setVisibility(View.VISIBLE);
                scoreView.findViewById(R.id.star2).setVisibility(View.VISIBLE);
                ImageView star3View = (ImageView) scoreView.findViewById(R.id.star3);
                star3View.setAlpha(0.3f);
            } else if (computeStars() == 1) {
                c().getSharedPreferences("exercise", Context.MODE_PRIVATE)
                        .edit().putInt("exam_" + examId, 1).commit();
                scoreView.findViewById(R.id.star1).setVisibility(View.VISIBLE);
                ImageView star2View = (ImageView) scoreView.findViewById(R.id.star2);
                star2View.setAlpha(0.3f);
                ImageView star3View = (ImageView) scoreView.findViewById(R.id.star3);
                star3View.setAlpha(0.3f);
            }

            // Splitting into minutes and seconds and then recombining gives back the whole-second
            // total: 95400 ms gives 95, shown as "95s".
            int seconds = (int) (elapsedMillis / 1000);
            int rawSeconds = seconds % 60;
            int rawMinutes = seconds / 60;
            seconds = rawMinutes * 60 + rawSeconds;
            ((TextView) scoreView.findViewById(R.id.time)).setText(
                    String.format("%d", seconds) + "s");

            if (rightQuestions.size() != 0) {
                for (int l = 0; l < rightQuestions.size(); l++) {

                    View review_view = inflater.inflate(R.layout.exercise_review_item, null);

                    String question = ((ExerciseQuestion) rightQuestions.get(l)).sentence;
                    // start is read before the replace, so it is where the answer text begins once
                    // #ans# is replaced, provided the first # opens that marker. It is -1 when the
                    // sentence has no #.
                    int start = question.indexOf("#");
                    question = question.replace("#ans#", ((ExerciseQuestion) rightQuestions.get(l)).correctAnswer);
                    ((TextView) review_view.findViewById(R.id.question)).setText(question);
                    ((TextView) review_view.findViewById(R.id.usage)).setText(((ExerciseQuestion) rightQuestions.get(l)).usage);
                    AppUtils.highlightFrom(((TextView) review_view.findViewById(R.id.question)), ((ExerciseQuestion) rightQuestions.get(l)).correctAnswer, start);
                    // Hides the divider under the last row of the section.
                    if (l == rightQuestions.size() - 1) {
                        review_view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
                    }
                    // Do not show "Selected" label in correct section
                    review_view.findViewById(R.id.selected).setVisibility(View.GONE);

                    // This is reassigned on every row with the same action 4, so it ends up set
                    // only when the section has rows.
                    resultView.findViewById(R.id.right_expand).setOnClickListener(
                            new ScoreClickListener(ExerciseReviewFragment.this, 4));
                    review_view.findViewById(R.id.rule).setOnClickListener(
                            new UsageClickListener(ExerciseReviewFragment.this, review_view, 0));

                    ((LinearLayout) resultView.findViewById(R.id.review_list_right)).addView(review_view);
                }
            } else {
                // No correct answers, so the whole correct section is hidden.
                resultView.findViewById(R.id.correct_layout).setVisibility(View.GONE);
            }

            if (wrongQuestions.size() != 0) {
                for (int k = 0; k < wrongQuestions.size(); k++) {

                    View review_view = inflater.inflate(R.layout.exercise_review_item, null);

                    String question = ((ExerciseQuestion) wrongQuestions.get(k)).sentence;
                    int start = question.indexOf("#");
                    question = question.replace("#ans#", ((ExerciseQuestion) wrongQuestions.get(k)).correctAnswer);
                    ((TextView) review_view.findViewById(R.id.question)).setText(question);
                    ((TextView) review_view.findViewById(R.id.usage)).setText(((ExerciseQuestion) wrongQuestions.get(k)).usage);
                    AppUtils.highlightFrom(((TextView) review_view.findViewById(R.id.question)), ((ExerciseQuestion) wrongQuestions.get(k)).correctAnswer, start);
                    if (k == wrongQuestions.size() - 1) {
                        review_view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
                    }

                    ((TextView) review_view.findViewById(R.id.answer)).setText("Your answer: " +
                            ((ExerciseQuestion) wrongQuestions.get(k)).userAnswer);

                    // Same pattern as the correct section but with action 5; wrong rows show the
                    // user's answer instead of hiding the selected label.
                    resultView.findViewById(R.id.mistake_expand).setOnClickListener(
                            new ScoreClickListener(ExerciseReviewFragment.this, 5));
                    review_view.findViewById(R.id.rule).setOnClickListener(
                            new UsageClickListener(ExerciseReviewFragment.this, review_view, 1));

                    ((LinearLayout) resultView.findViewById(R.id.review_list_wrong)).addView(review_view);
                }
            } else {
                // No mistakes, so the mistakes section is hidden.
                resultView.findViewById(R.id.mistake_layout).setVisibility(View.GONE);
            }
        }

        // Order matters: ScoreClickListener action 0 uses index 1 to reach resultView.
        pages.add(scoreView);
        pages.add(resultView);

        TypedPagerAdapter adapter = new TypedPagerAdapter(1);
        adapter.data = pages;
        viewPager.setAdapter(adapter);

        // The loading view goes away only after both pages are built and attached.
        rootView.findViewById(R.id.loading).setVisibility(View.GONE);
    }

    /**
     * Inflates the layout and finds the pager; o() relies on rootView and viewPager being set
     * here.
     */
    @Override
    public View t(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.exercise_review, container, false);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        // Recounted every time the view is created. At this point questions may still be the empty
        // list the field started with; o() counts again once it has the host's questions.
        score = 0;
        int ni = questions.size();
        for (int i = 0; i < ni; i++) {
            if (((ExerciseQuestion) questions.get(i)).userAnswer.equals(
                    ((ExerciseQuestion) questions.get(i)).correctAnswer)) {
                score++;
            }
        }

        return rootView;
    }
}
