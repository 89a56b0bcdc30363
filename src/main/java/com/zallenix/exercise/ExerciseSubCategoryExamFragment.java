/*
 * Runs a timed multiple-choice exam for one question category inside its host activity. When the
 * activity is created, it decodes the raw questions resource, collects the examples of the
 * category whose id came in the arguments, shuffles them and keeps up to 15. The field now tracks
 * progress: specificQuestion shows the question at now and then increments it, and selectAnswer
 * advances to the next question after each answer while removing one of three pulsing "life" views
 * per wrong answer. A handler-driven runnable refreshes the elapsed-seconds label, and the final
 * time and the answered list go to the activity's showExamResult.
 */
package com.zallenix.exercise;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionExampleBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;
import com.zallenix.references.tooltip.TooltipWindow;
import com.zallenix.util.TextHandle;
import com.zallenix.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ExerciseSubCategoryExamFragment extends Fragment {
    View parent_view;
    Question currentQuestion;

    public ExerciseSubCategoryExamFragment() {
    }

    long time;
    /**
     * now is the index of the next question to show, so after specificQuestion runs the displayed
     * question sits at now - 1.
     */
    int now = 0, upper = 0, lower = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        Utils.showLog("breathAnimation", ">");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        parent_view = layoutInflater.inflate(R.layout.exercise_question_mc, viewGroup, false);


        return parent_view;
    }

    @Override
    public void onDestroyView() {
        // Stops the timer runnable, which otherwise keeps reposting itself and looking up views
        // after the view hierarchy is gone.
        handler.removeCallbacks(updateTimerMethod);
        super.onDestroyView();
    }

    /**
     * Elapsed exam time in milliseconds. The timer runnable rewrites it on each pass, and it
     * freezes at its last value once the callbacks are removed.
     */
    long timeInMillies = 0;
    String id = "";

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The id must match a QuestionCategoryBean id for any questions to be loaded; with no
        // match the list stays empty.
        id = getArguments().getString("id");


        // The timer starts before the questions are decoded, so decoding time counts toward the
        // exam time.
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(updateTimerMethod, 0);

        InputStream is = getResources().openRawResource(R.raw.questions);
        try {
            Decoder decoder = new Decoder();
            decoder.getQuestionData(is);

            QuestionCategoryBean[] category = decoder.getQuestionBean().getCategoryBeanArray();
            for (int i = 0; i < category.length; i++) {
                QuestionCategoryBean q0 = category[i];
                // Only the first category with a matching id is used; the break below skips any
                // later duplicates.
                if (id.equals(q0.getId())) {
                    QuestionSubCategoryBean[] sub = q0.getSubCategoryBeanArray();
                    for (int j = 0; j < sub.length; j++) {
                        QuestionSubCategoryBean q1 = sub[j];
                        QuestionGrammarBean[] gramaar = q1.getGrammarBeanArray();
                        for (int k = 0; k < gramaar.length; k++) {
                            QuestionGrammarBean grammar = gramaar[k];
                            QuestionExampleBean[] q = grammar.getQuestionExampleBeanArray();
                            // Starts at index 2, so the first two examples of each grammar entry
                            // never become questions; arrays with two or fewer entries contribute
                            // nothing.
                            for (int l = 2; l < q.length; l++) {
                                QuestionExampleBean e = q[l];
                                questions.add(new Question(e, grammar.getUsage()));
                            }
                        }
                    }
                    break;
                }
            }
            Utils.showLog("questions", questions.size() + " ");
            // The nanoTime seed gives a different order on each run, so the 15 kept questions vary
            // between attempts.
            long seed = System.nanoTime();
            Collections.shuffle(questions, new Random(seed));
            // Keep at most 15 questions per exam
            if (questions.size() > 15) {
                questions.subList(15, questions.size()).clear();
            }

            Utils.showLog("new questions", questions.size() + " ");


        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Exception ex) {
            }
        }
        // The outermost life (life3) pulses first; selectAnswer moves the pulse inward as lives
        // are lost.
        breathAnimation(parent_view.findViewById(R.id.life3));
        specificQuestion(now);

        parent_view.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses now - 1 because specificQuestion has already incremented now past the
                // question on screen.
                TooltipWindow toolTip = new TooltipWindow(getActivity(), questions.get(now - 1).getUsage());
                if (!toolTip.isTooltipShown())
                    toolTip.showToolTip(view);
            }
        });
    }

    ArrayList<Question> questions = new ArrayList<>();

    /**
     * option is the string form of a 0-based index into the current question's four options, for
     * example "2" selects the third choice.
     */
    public void selectAnswer(String option) {
        // currentQuestion is the list element at now - 1, so both setSelected calls reach the same
        // Question; any failure in the second call is ignored.
        currentQuestion.setSelected(currentQuestion.getOption().get(Integer.parseInt(option)));
        try {
            questions.get(now - 1).setSelected(currentQuestion.getOption().get(Integer.parseInt(option)));
        } catch (Exception e) {
        }

        // A wrong answer costs a life but still moves on to the next question, just as a right one
        // does.
        if (!currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {

            // Lives are checked from life3 down to life1, so each wrong answer hides the highest
            // life still visible and starts the pulse on the next one.
            if (parent_view.findViewById(R.id.life3).getVisibility() == View.VISIBLE) {
                parent_view.findViewById(R.id.life3).setVisibility(View.GONE);
                parent_view.findViewById(R.id.life3).clearAnimation();
                breathAnimation(parent_view.findViewById(R.id.life2));
                specificQuestion(now);
            } else if (parent_view.findViewById(R.id.life2).getVisibility() == View.VISIBLE) {
                parent_view.findViewById(R.id.life2).setVisibility(View.GONE);
                parent_view.findViewById(R.id.life2).clearAnimation();
                breathAnimation(parent_view.findViewById(R.id.life1));
                specificQuestion(now);
            } else if (parent_view.findViewById(R.id.life1).getVisibility() == View.VISIBLE) {
                // On the third wrong answer the timer stops and a dialog that cannot be cancelled
                // replaces moving on; its button leaves the exam through the activity's back
                // handling, so no result is shown.
                handler.removeCallbacks(updateTimerMethod);

                parent_view.findViewById(R.id.life1).setVisibility(View.GONE);
                parent_view.findViewById(R.id.life1).clearAnimation();

                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                builder1.setCancelable(false);
                builder1.setTitle("Out of chances");
                builder1.setMessage("You can redo this exam.");
                builder1.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                });
                builder1.show();

            }
        } else {
            specificQuestion(now);
        }
    }

    /**
     * Callers always pass now, so pos and now agree. Past the last question, this method hands the
     * results to the activity instead of drawing anything.
     */
    public void specificQuestion(int pos) {

        // For example, with 15 questions, the call made after the 15th answer sees now == 15 and
        // ends the exam with the recorded time.
        if (now >= questions.size()) {
            handler.removeCallbacks(updateTimerMethod);
            Utils.showLog("specificQuestion", questions.size() + " ");
            ((ExerciseSubCategoryActivity) getActivity()).showExamResult(questions, timeInMillies, id);
            return;
        }

        ((CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.White));
        ((TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.Gray));

        ((CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.White));
        ((TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.Gray));

        ((CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.White));
        ((TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.Gray));

        ((CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.White));
        ((TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.Gray));


        // All four cards are reset to white first, so a highlight left over from the previous
        // question does not carry over.
        currentQuestion = questions.get(pos);
        ((TextView) parent_view.findViewById(R.id.question_no)).setText(pos + 1 + "");
        ((TextView) parent_view.findViewById(R.id.question)).setText(currentQuestion.getQuestion().replace("#ans#", "___"));
        TextHandle.highlight(((TextView) parent_view.findViewById(R.id.question)), "___");

        ((TextView) parent_view.findViewById(R.id.choice1)).setText(currentQuestion.getOption().get(0));
        ((TextView) parent_view.findViewById(R.id.choice2)).setText(currentQuestion.getOption().get(1));
        ((TextView) parent_view.findViewById(R.id.choice3)).setText(currentQuestion.getOption().get(2));
        ((TextView) parent_view.findViewById(R.id.choice4)).setText(currentQuestion.getOption().get(3));
        Utils.showLog("answer", currentQuestion.getAnswer());

        // Re-highlights an option if this question already holds a selection; a fresh question has
        // an empty selection and stays plain.
        checkSelected();
        // The increment comes after drawing, which is why other methods read the shown question at
        // now - 1.
        now++;
    }

    public void checkSelected() {
        // The selection is matched against the option texts, so if two options had equal text,
        // only the first of them would be highlighted.
        if (!currentQuestion.getSelected().equals("")) {
            if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(0))) {

                ((CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.Gray));
                ((TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
            } else if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(1))) {
                ((CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.Gray));
                ((TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
            } else if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(2))) {
                ((CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.Gray));
                ((TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
            } else if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(3))) {
                ((CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.Gray));
                ((TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
            }
        }
    }

    private Long startTime;
    private Handler handler = new Handler();


    /**
     * Reposts itself with zero delay, so the label refreshes on every message-loop turn until
     * removeCallbacks is called. Exceptions are swallowed, so a failed view lookup does not crash
     * the loop.
     */
    private Runnable updateTimerMethod = new Runnable() {
        @Override
        public void run() {

            try {
                timeInMillies = SystemClock.uptimeMillis() - startTime;
                int seconds = (int) (timeInMillies / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                // Putting the minutes back yields total seconds: 125430 ms gives 125 s, then 2 min
                // and 5 s, then 2 * 60 + 5 = 125, shown as "125s".
                seconds = (minutes * 60) + seconds;


                int milliesseconds = (int) (timeInMillies % 1000);
                milliesseconds = milliesseconds / 10;


                ((TextView) parent_view.findViewById(R.id.timer)).setText(String.format("%d", seconds) + "s");
                handler.postDelayed(this, 0);
            } catch (Exception ex) {
            }


        }

    };

    /**
     * Pulses the view without end by chaining two 600 ms scales that each start the other when
     * they finish. The loop stops only when selectAnswer calls clearAnimation on that view.
     */
    public void breathAnimation(final View view) {
        Utils.showLog("breathAnimation", "breathAnimation");

        // Both scales pivot on the view's centre (0.5 relative to itself), growing from 90% to
        // 115% and then shrinking back.
        final ScaleAnimation scale1 = new ScaleAnimation(.9f, 1.15f, .9f, 1.15f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final ScaleAnimation scale2 = new ScaleAnimation(1.15f, .9f, 1.15f, .9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scale1.setDuration(600);
        scale2.setDuration(600);

        view.setAnimation(scale1);
        scale1.start();
        scale1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setAnimation(scale2);
                scale2.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        scale2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setAnimation(scale1);
                scale1.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

}
