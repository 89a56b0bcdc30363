/*
 * Runs a timed multiple-choice quiz of at most 15 questions for one category. On start it reads
 * the category's exercises from the raw questions resource and turns every choice entry from the
 * third onward into an ExerciseQuestion. It then shuffles them, keeps the first 15, starts a
 * pulsing animation and shows the first question. Each showQuestion call paints one question and
 * advances questionIndex. Once the index passes the end, the tick runnable is stopped, the
 * questions, elapsed time and category go to the host ExerciseSubCategoryActivity, and
 * ExerciseReviewFragment is shown.
 */
package exercise;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.a_2;
import androidx.fragment.app.i0_2;

import app.ads.AppUtils;
import app.ui.ClickDispatcher;

import com.zallenix.ecdict.R;
import com.zallenix.exercise.ExerciseSubCategoryActivity;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.ju1;

import ads.BookmarkLoader;
import data.FragmentCallback;
import model.ExerciseBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MultipleChoiceFragment extends androidx.fragment.app.r_2 {
    /** The overall rootview from layout */
    public View            rootView;
    /**
     * Index of the next question to show; showQuestion increments it after painting, so it equals
     * the number of questions shown so far.
     */
    public int             questionIndex = 0;
    public ExerciseQuestion currentQuestion;
    /**
     * Set from SystemClock.uptimeMillis when the questions are loaded.
     */
    public Long            startTime;
    public long            elapsedTime   = 0;
    /**
     * Taken from the "id" argument. It selects which category of the resource is loaded and is
     * passed to the activity at the end.
     */
    public String          categoryId    = "";
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment.
     */
    public final Handler   handler       = new Handler();
    /**
     * Holds ExerciseQuestion objects. After loading it has at most 15 entries, and at the end the
     * activity's questions field is pointed at this same list.
     */
    public final ArrayList questions     = new ArrayList();

    /**
     * Built with this fragment and 24; it is posted through handler in o and removed in
     * showQuestion and u.
     */
    public final BookmarkLoader tickRunnable =
            new BookmarkLoader(this, 24);

    /**
     * Pulses a view between 90% and 115% of its size around its centre. Grow and shrink each last
     * 600 ms, and each one's listener starts the other when it ends, so one full pulse takes 1200
     * ms and repeats with no end.
     */
    public static void startBreathAnimation(View view) {
        Log.e("breathAnimation", "breathAnimation");
        ScaleAnimation grow =
                new ScaleAnimation(
                        0.9f, 1.15f, 0.9f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation shrink =
                new ScaleAnimation(
                        1.15f, 0.9f, 1.15f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setDuration(600);
        shrink.setDuration(600);
        view.setAnimation(grow);
        grow.start();

        // Listeners are attached right after grow starts, which still comes before grow ends 600
        // ms later.
        grow.setAnimationListener(new BreathAnimationListener(view, shrink, 0));
        shrink.setAnimationListener(new BreathAnimationListener(view, grow, 1));
    }

    /**
     * index must equal questionIndex, since the end check reads the field while the question is
     * fetched with the argument.
     */
    public final void showQuestion(int index) {
        // With an empty list this is true on the first call, so the review appears at once.
        if (questionIndex >= questions.size()) {
            // code to run show result after finishing questions
            handler.removeCallbacks(tickRunnable);
            Log.e("specificQuestion", questions.size() + " ");

            ExerciseSubCategoryActivity activity =
                    (ExerciseSubCategoryActivity) c();

            // The activity's old list is emptied before its field is pointed at this fragment's
            // list.
            activity.questions.clear();
            activity.questions = questions;
            activity.elapsedTime = elapsedTime;
            activity.categoryId = categoryId;

            Log.e("showExamRe", questions.size() + " ");
            ExerciseReviewFragment result = new ExerciseReviewFragment();
            i0_2            fm     = activity.getSupportFragmentManager();
            a_2      fragmentTransaction = new a_2(fm);
            fragmentTransaction.i(R.id.main_frame, result, "wordage");
            fragmentTransaction.e(false);

            return;
        }

        ((CardView) rootView.findViewById(R.id.option1))
                .setCardBackgroundColor(h().getColor(R.color.White));
        ((TextView) rootView.findViewById(R.id.choice1))
                .setTextColor(h().getColor(R.color.Gray));
        ((CardView) rootView.findViewById(R.id.option2))
                .setCardBackgroundColor(h().getColor(R.color.White));
        ((TextView) rootView.findViewById(R.id.choice2))
                .setTextColor(h().getColor(R.color.Gray));
        ((CardView) rootView.findViewById(R.id.option3))
                .setCardBackgroundColor(h().getColor(R.color.White));
        ((TextView) rootView.findViewById(R.id.choice3))
                .setTextColor(h().getColor(R.color.Gray));
        ((CardView) rootView.findViewById(R.id.option4))
                .setCardBackgroundColor(h().getColor(R.color.White));
        ((TextView) rootView.findViewById(R.id.choice4))
                .setTextColor(h().getColor(R.color.Gray));

        // Each question needs at least four choices, as indices 0 to 3 are read below; the number
        // shown is index plus one, so index 0 shows "1".
        currentQuestion = (ExerciseQuestion) questions.get(index);
        ((TextView) rootView.findViewById(R.id.question_no))
                .setText(index + 1 + "");
        ((TextView) rootView.findViewById(R.id.question))
                .setText(currentQuestion.sentence.replace("#ans#", "___"));
        // The sentence's "#ans#" marker was just replaced with "___", and the same "___" is passed
        // here so the blank can be found in the text.
        AppUtils
                .highlightFirst(((TextView) rootView.findViewById(R.id.question)),
                                "___");

        ((TextView) rootView.findViewById(R.id.choice1))
                .setText((CharSequence) currentQuestion.choices.get(0));
        ((TextView) rootView.findViewById(R.id.choice2))
                .setText((CharSequence) currentQuestion.choices.get(1));
        ((TextView) rootView.findViewById(R.id.choice3))
                .setText((CharSequence) currentQuestion.choices.get(2));
        ((TextView) rootView.findViewById(R.id.choice4))
                .setText((CharSequence) currentQuestion.choices.get(3));
        Log.e("answer", currentQuestion.correctAnswer);
        // An empty userAnswer means the question is unanswered, and all options stay white.
        // Otherwise the first choice whose text equals the answer is drawn with a gray card and
        // white text. If two choices share that text only the earlier one is marked, and an answer
        // matching none marks nothing.
        if (!currentQuestion.userAnswer.equals("")) {
            if (currentQuestion.userAnswer.equals(
                        currentQuestion.choices.get(0))) {
                ((CardView) rootView.findViewById(R.id.option1))
                        .setCardBackgroundColor(h().getColor(R.color.Gray));
                ((TextView) rootView.findViewById(R.id.choice1))
                        .setTextColor(h().getColor(R.color.White));
            } else if (currentQuestion.userAnswer.equals(
                               currentQuestion.choices.get(1))) {
                ((CardView) rootView.findViewById(R.id.option2))
                        .setCardBackgroundColor(h().getColor(R.color.Gray));
                ((TextView) rootView.findViewById(R.id.choice2))
                        .setTextColor(h().getColor(R.color.White));
            } else if (currentQuestion.userAnswer.equals(
                               currentQuestion.choices.get(2))) {
                ((CardView) rootView.findViewById(R.id.option3))
                        .setCardBackgroundColor(h().getColor(R.color.Gray));
                ((TextView) rootView.findViewById(R.id.choice3))
                        .setTextColor(h().getColor(R.color.White));
            } else if (currentQuestion.userAnswer.equals(
                               currentQuestion.choices.get(3))) {
                ((CardView) rootView.findViewById(R.id.option4))
                        .setCardBackgroundColor(h().getColor(R.color.Gray));
                ((TextView) rootView.findViewById(R.id.choice4))
                        .setTextColor(h().getColor(R.color.White));
            }
        }

        // Advanced after painting, so the next call with questionIndex shows the following
        // question; with 15 questions the 16th call goes to the review.
        questionIndex++;
    }

    /**
     * Quiz set-up. rootView from t must already exist, because the pulse view, the first question
     * and the rule button are looked up in it.
     */
    @Override
    public final void o() {
        this.Y = true;

        Bundle bundle = this.A;
        // The "id" argument must be present, since equals is later called on categoryId.
        categoryId = bundle.getString("id");
        startTime  = Long.valueOf(SystemClock.uptimeMillis());
        // The tick runnable is posted at once and is removed when the quiz ends or the screen is
        // destroyed.
        handler.postDelayed(tickRunnable, 0);
        InputStream is =
                h().openRawResource(R.raw.questions);
        try {
            dd0 parser = new dd0(25, false);
            parser.C(is);
            ExerciseBean[] exerciseCategories =
                    (ExerciseBean[]) ((FragmentCallback) parser.x)
                            .entries;

            for (int i = 0; i < exerciseCategories.length; i++) {
                // Category keys are compared with categoryId; if none matches, questions stays
                // empty.
                if (categoryId.equals(
                            (String) exerciseCategories[i].key)) {
                    ExerciseBean[] groups =
                            (ExerciseBean[]) exerciseCategories[i]
                                    .children;

                    for (int j = 0; j < groups.length; j++) {
                        ju1[] exercises = (ju1[]
                        ) groups[j].children;

                        for (int k = 0; k < exercises.length; k++) {
                            ju1
                                    exercise = exercises[k];
                            ExerciseBean[]
                                    choices = (ExerciseBean[]
                            ) exercise.x;

                            // Choice entries at positions 0 and 1 are skipped. For an exercise
                            // with 5 entries, those at 2, 3 and 4 become three questions, each
                            // also given the exercise's w string.
                            for (int l = 2; l < choices.length; l++) {
                                ExerciseBean
                                        choice = choices[l];
                                questions.add(
                                        new ExerciseQuestion(
                                                choice,
                                                (String) exercise.w));
                            }
                        }
                    }
                    // only the first category with this id is read
                    break;
                }
            }
            Log.e("questions", questions.size() + " ");
            long                seed = System.nanoTime();
            // Seeded from System.nanoTime, so each start gives a different order.
            Collections.shuffle(questions, new Random(seed));
            // Keeps the first 15 after shuffling. Clearing the tail subList removes those items
            // from questions itself, so 40 loaded questions become 15 random ones, and 10 stay 10.
            if (questions.size() > 15) {
                List subList = questions.subList(15, questions.size());
                subList.clear();
            }
            Log.e("new questions", questions.size() + " ");
        } catch (Exception e) {
            // A failure leaves whatever questions were added before it, unshuffled and untrimmed,
            // and the quiz still starts.
            e.printStackTrace();
        } finally {
            try {
                // Closed in finally, so the stream is released on success and on failure.
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Pulses the life3 view for the whole quiz.
        startBreathAnimation(rootView.findViewById(R.id.life3));
        showQuestion(questionIndex);
        rootView.findViewById(R.id.rule).setOnClickListener(
                new ClickDispatcher(this, 17));
    }

    @Override
    public final void r(Bundle savedInstanceState) {
        super.r(savedInstanceState);
        this.K();
        Log.e("breathAnimation", ">");
    }

    @Override
    public final void u() {
        Y = true;
        // The runnable was built with this fragment, so leaving it queued would keep the fragment
        // reachable from the handler.
        handler.removeCallbacks(tickRunnable);
    }

    @Override
    public final View t(
            LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the inflated view is returned and also stored in rootView for the
        // lookups in o and showQuestion.
        rootView = inflater.inflate(R.layout.exercise_question_mc,
                                                    container, false);
        return rootView;
    }
}
