/*
 * Builds and scores a fill-in-the-blank exercise for one lesson, whose id comes from the fragment
 * arguments. The lesson's question data is read from a raw resource. Every example after the first
 * two of each grammar rule becomes a question, and the questions are shown in random order, each
 * with its answer in brackets. On submit, each typed answer is compared with the expected one,
 * every row shows a right or wrong mark, and the percentage score is stored in shared preferences.
 * That same step also marks the next lesson, or the category exam, as available.
 */
package com.zallenix.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

/**
 * The question list and the view list are filled in the same order, so index i in one always
 * matches index i in the other; the submit handler relies on that pairing.
 */
public class ExerciseTutorialExamFragment extends Fragment {

    View parent_view;

    /**
     * The lesson id read from the arguments, and the suffix of its "tutorial_" preference key.
     */
    String id = "";
    /**
     * Stays empty when the lesson is the last one in its category; the submit handler uses that to
     * choose between unlocking a next lesson and unlocking the exam.
     */
    String nextId = "";
    String categoryId = "";
    /**
     * These three keep "-1" unless a following subcategory exists; the shown code never reads
     * them.
     */
    String nextLessonId = "-1";
    String nextLessonTitle = "-1";
    String nextLessonDesc = "-1";


    ArrayList<Boolean> isAnswer = new ArrayList<>();
    ArrayList<Question> questions = new ArrayList<>();
    ArrayList<View> questionsView = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent_view = inflater.inflate(R.layout.exercise_exercise, container, false);


        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fields belong to the fragment instance and outlive its view, so clearing them keeps
        // a second pass through this method from adding every question twice.
        isAnswer.clear();
        questions.clear();
        questionsView.clear();

        Bundle bundle = getArguments();
        // Arguments must hold an "id" entry, or the match at the subcategory comparison below
        // never succeeds and no questions are built.
        id = bundle.getString("id");


        InputStream inputStream = getResources().openRawResource(
                R.raw.questions);

        try {
            Decoder decoder = new Decoder();

            decoder.getQuestionData(inputStream);
            QuestionCategoryBean[] questionCategoryBeans = decoder.getQuestionBean().getCategoryBeanArray();

            // Every category is searched until the lesson is found, so categoryId ends up as the id
            // of the category that holds the opened lesson.
            categories:
            for (int i = 0; i < questionCategoryBeans.length; i++) {
                QuestionCategoryBean questionCategoryBean = questionCategoryBeans[i];
                categoryId = questionCategoryBean.getId();
                QuestionSubCategoryBean[] questionSubCategoryBeans = questionCategoryBean.getSubCategoryBeanArray();


                for (int j = 0; j < questionSubCategoryBeans.length; j++) {
                    QuestionSubCategoryBean questionSubCategoryBean = questionSubCategoryBeans[j];

                    if (questionSubCategoryBean.getId().equals(id)) {
                        try{
                            // For the last subcategory, j+1 is past the end and throws; the catch
                            // only logs, leaving nextId empty.
                            nextId = questionSubCategoryBeans[j+1].getId();

                        } catch (Exception e) {
                            Utils.showLog("eror", nextId + " ");
                        }

                        // The bounds check keeps the next-lesson fields at their "-1" defaults for
                        // the last subcategory, instead of throwing.
                        if (j < questionSubCategoryBeans.length - 1) {
                            nextLessonId = questionSubCategoryBeans[j + 1].getId();
                            nextLessonDesc = questionSubCategoryBeans[j + 1].getDescrption();
                            nextLessonTitle = questionSubCategoryBeans[j + 1].getTitle();
                        }

                        QuestionGrammarBean[] questionGrammarBeans = questionSubCategoryBean.getGrammarBeanArray();

                        for (int k = 0; k < questionGrammarBeans.length; k++) {
                            QuestionGrammarBean questionGrammarBean = questionGrammarBeans[k];
                            QuestionExampleBean[] questionExampleBeans = questionGrammarBean.getQuestionExampleBeanArray();
                            isAnswer.add(false);

                            // the first two examples of each rule are not used as questions
                            for (int l = 2; l < questionExampleBeans.length; l++) {
                                QuestionExampleBean questionExampleBean = questionExampleBeans[l];
                                Question q = new Question(questionExampleBean, questionGrammarBean.getUsage());
                                questions.add(q);
                            }
                        }

                        // Lesson ids are expected to be unique, so the search stops at the first
                        // match.
                        break categories;
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
            }
        }


        if (questions.size() != 0) {
            long seed = System.nanoTime();
            // A new nanoTime seed gives a different question order each time the screen is built.
            Collections.shuffle(questions, new Random(seed));

            // The counter advances inside the setText call just below, so from there on i is the
            // 1-based display number and i - 1 is the question's index.
            for (int i = 0; i < questions.size(); ) {
                LayoutInflater layoutInflater =
                        (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View addView = layoutInflater.inflate(R.layout.exercise_question_fill_in, null);

                TextView no = (TextView) (addView.findViewById(R.id.no));
                no.setText((++i) + "");
                addView.findViewById(R.id.no).setVisibility(View.VISIBLE);

                // Taken as the position of the placeholder, so the highlight covers the inserted
                // text, which starts there.
                int start = questions.get(i - 1).getQuestion().indexOf("#");
                // Before submit, the placeholder shows the raw answer in parentheses as a hint,
                // and the learner types the real answer into the row's field.
                String htmlString = questions.get(i - 1).getQuestion().replace("#ans#", "(" + questions.get(i - 1).getRawAnswer() + ")");
                final String usage = questions.get(i - 1).getUsage();
                TextView questionTV = (TextView) addView.findViewById(R.id.exercise_question);
                questionTV.setText(htmlString);
                TextHandle.highlightAnswer((TextView) addView.findViewById(R.id.exercise_question), questions.get(i - 1).getRawAnswer(), start, "#DC143C");
                // Tapping the rule control shows that question's usage text in a tooltip anchored
                // to the tapped view.
                addView.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final TooltipWindow tipWindow = new TooltipWindow(getActivity(), usage);

                        if (!tipWindow.isTooltipShown()) {
                            tipWindow.showToolTip(v);
                        }
                    }
                });

                questionsView.add(addView);
                ((LinearLayout) parent_view.findViewById(R.id.exercise_layout)).addView(addView);
            }
        }


        parent_view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Submit exercise?");

                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });


                // The scoring runs only after the user confirms; cancel closes the dialog and
                // changes nothing.
                builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        int right = 0;
                        int wrong = 0;

                        for (int i = 0; i < questionsView.size(); i++) {
                            questionsView.get(i).findViewById(R.id.rule).setVisibility(View.VISIBLE);
                            questionsView.get(i).findViewById(R.id.no).setVisibility(View.GONE);

                            int start = questions.get(i).getQuestion().indexOf("#");
                            // The rebuilt text now shows the expected answer, highlighted from the
                            // same placeholder offset as before.
                            String htmlString = questions.get(i).getQuestion().replace("#ans#", questions.get(i).getAnswer());
                            TextView questionTV = (TextView) (questionsView.get(i)).findViewById(R.id.exercise_question);
                            questionTV.setText(htmlString);
                            TextHandle.highlightAnswer((TextView) (questionsView.get(i)).findViewById(R.id.exercise_question), questions.get(i).getAnswer(), start);

                            EditText answer = (EditText) (questionsView.get(i).findViewById(R.id.answer));
                            String inputAnswer = answer.getText().toString();
                            // The match is exact, so a difference in case or an extra space counts
                            // as wrong.
                            if (inputAnswer.equals(questions.get(i).getAnswer())) {
                                (questionsView.get(i)).findViewById(R.id.right).setVisibility(View.VISIBLE);
                                (questionsView.get(i)).findViewById(R.id.wrong).setVisibility(View.GONE);
                                right++;
                            } else {
                                (questionsView.get(i)).findViewById(R.id.wrong).setVisibility(View.VISIBLE);
                                (questionsView.get(i)).findViewById(R.id.right).setVisibility(View.GONE);
                                wrong++;
                            }
                            // Disabling the field and hiding submit below keep the shown marks
                            // from going stale, and stop the score from being counted twice.
                            questionsView.get(i).findViewById(R.id.answer).setEnabled(false);
                        }

                        parent_view.findViewById(R.id.back).setVisibility(View.VISIBLE);
                        parent_view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((ExerciseSubCategoryActivity) getActivity()).setItemTitle();
                            }
                        });

                        parent_view.findViewById(R.id.submit).setVisibility(View.GONE);


                        // For example, 3 right and 1 wrong give 3 / 4 * 100 = 75; the cast drops
                        // any fraction.
                        int score = (int) (((float) right / (float) (right + wrong)) * 100);

                        SharedPreferences sp = getActivity().getSharedPreferences("exercise", Context.MODE_PRIVATE);
                        // A result of -2 means no entry has ever been stored for this lesson.
                        int lastScore = sp.getInt("tutorial_" + id, -2);


                        // Only an improvement is written, so the stored value is the best score; a
                        // first attempt of 0 still beats -2 and is saved.
                        if (lastScore < score) {
                            sp.edit().putInt("tutorial_" + id, score).commit();
                        }

                        // a score of 60 or more unlocks the next lesson, or the exam after the last lesson
                        if (score >= 60 && !TextUtils.isEmpty(nextId)) {
                            // -1 is written only when no entry exists, so an earlier score on the
                            // next lesson is never overwritten.
                            int lastScore2 = sp.getInt("tutorial_" + nextId, -2);
                            if (lastScore2 == -2) {
                                sp.edit().putInt("tutorial_" + nextId, -1).commit();
                            }
                        }

                        // With no next lesson, the category's exam entry is set to -1 in the same
                        // way, but only if it has no value yet.
                        if(score >= 60 && TextUtils.isEmpty(nextId) && !TextUtils.isEmpty(categoryId)){
                            int lastScore3 = sp.getInt("exam_" + categoryId, -2);
                            if (lastScore3 == -2) {
                                sp.edit().putInt("exam_" + categoryId, -1).commit();
                            }
                        }

                        Utils.showLog("id",id);
                        Utils.showLog("nextId","nextId:" + nextId );
                        Utils.showLog("categoryId","categoryId:" + categoryId );
                        // These lines only log the ids and the stored values; they change no
                        // state.
                        Utils.showLog("exma","categoryId:" + sp.getInt("exam_" + categoryId, -2) + " test" );
                        Utils.showLog("id","" + sp.getInt("tutorial_" + id, -3) + " ");
                        Utils.showLog("score","" + score + " ");

                    }
                });


                builder.show();

            }
        });

    }
}
