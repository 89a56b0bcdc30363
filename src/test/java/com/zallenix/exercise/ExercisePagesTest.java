package com.zallenix.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Grammar exercises (HomePage page 3): lessons unlock at 60, the category exam has lives and stars. */
@RunWith(RobolectricTestRunner.class)
public class ExercisePagesTest {
    Context context = RuntimeEnvironment.getApplication();

    SharedPreferences exercise() {
        return context.getSharedPreferences("exercise", Context.MODE_PRIVATE);
    }

    /** The exam's timer reposts itself at once, so the main looper is run task by task. */
    static void run() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    static void clickDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        run();
    }

    ExerciseSubCategoryActivity openCategory(String type) {
        HomePage home = Robolectric.buildActivity(HomePage.class, new Intent()).setup().get();
        home.changeFragment(3);
        run();
        RecyclerView categories = home.findViewById(R.id.category);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 4000);
        assertEquals(2, categories.getAdapter().getItemCount());
        View tense = categories.getChildAt(0);
        assertEquals("Tenses", ((TextView) tense.findViewById(R.id.title)).getText().toString());
        tense.findViewById(type.equals("exam") ? R.id.button1 : R.id.container).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("tense", intent.getStringExtra("id"));
        assertEquals(type, intent.getStringExtra("type"));
        // the exam timer reposts itself at once, so the lifecycle runs without idling the looper
        ExerciseSubCategoryActivity activity = Robolectric.buildActivity(ExerciseSubCategoryActivity.class, intent).create().start().resume().get();
        run();
        return activity;
    }

    /** Answers the two test questions of "Present simple": "He (drink) coffee ..." and "They (live) in London.". */
    static void answerLessonTest(ExerciseSubCategoryActivity activity, boolean bothRight) {
        LinearLayout questions = activity.findViewById(R.id.exercise_layout);
        assertEquals(2, questions.getChildCount());
        for (int i = 0; i < 2; i++) {
            View question = questions.getChildAt(i);
            String text = ((TextView) question.findViewById(R.id.exercise_question)).getText().toString();
            String answer = text.contains("(drink)") ? "drinks" : text.contains("(live)") ? "live" : "?";
            ((EditText) question.findViewById(R.id.answer)).setText(bothRight || text.contains("coffee") ? answer : "lives");
        }
        activity.findViewById(R.id.submit).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    void takeFirstLesson(ExerciseSubCategoryActivity activity) {
        ViewGroup rows = activity.findViewById(R.id.sub_catgory_layout);
        ((ViewGroup) rows.getChildAt(0).findViewById(R.id.content)).getChildAt(0).findViewById(R.id.tutorial).performClick();
        run();
        assertEquals("Present simple", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.tutorial).performClick();
        run();
        activity.findViewById(R.id.review).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void lessonTestKeepsTheBestScoreAndUnlocksTheNextLessonAt60() {
        ExerciseSubCategoryActivity activity = openCategory("tutorial");
        ViewGroup rows = activity.findViewById(R.id.sub_catgory_layout);
        assertEquals(4, rows.getChildCount());
        View secondLesson = ((ViewGroup) rows.getChildAt(0).findViewById(R.id.content)).getChildAt(1);
        secondLesson.findViewById(R.id.tutorial).performClick();
        assertEquals(context.getString(R.string.need_to_unlock), ShadowToast.getTextOfLatestToast());

        takeFirstLesson(activity);
        answerLessonTest(activity, false);
        assertEquals(50, exercise().getInt("tutorial_present_simple", 0));
        assertEquals(-2, exercise().getInt("tutorial_present_continuous", -2));

        activity.findViewById(R.id.back).performClick();
        run();
        takeFirstLesson(activity);
        answerLessonTest(activity, true);
        assertEquals(100, exercise().getInt("tutorial_present_simple", 0));
        assertEquals(-1, exercise().getInt("tutorial_present_continuous", -2));
        assertEquals(-2, exercise().getInt("exam_tense", -2));

        // passing the last lesson opens the category exam
        activity.goToTutorialExam("future_perfect");
        run();
        LinearLayout questions = activity.findViewById(R.id.exercise_layout);
        for (int i = 0; i < questions.getChildCount(); i++) {
            String text = ((TextView) questions.getChildAt(i).findViewById(R.id.exercise_question)).getText().toString();
            ((EditText) questions.getChildAt(i).findViewById(R.id.answer)).setText(text.contains("(sell)") ? "sold" : "eaten");
        }
        activity.findViewById(R.id.submit).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(-1, exercise().getInt("exam_tense", -2));
    }

    /** Answers the exam's questions, mistaken on the given ones, each after {@code millis}. */
    static void takeExam(ExerciseSubCategoryActivity activity, int mistakes, long millis) {
        ExerciseSubCategoryExamFragment exam = (ExerciseSubCategoryExamFragment) activity.getSupportFragmentManager().findFragmentByTag("wordage");
        assertEquals(15, exam.questions.size());
        for (int n = 0; n < 15; n++) {
            Question question = exam.questions.get(n);
            assertEquals(question.getQuestion().replace("#ans#", "___"), ((TextView) activity.findViewById(R.id.question)).getText().toString());
            int option = question.getOption().indexOf(question.getAnswer());
            if (n < mistakes) option = (option + 1) % 4;
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
            activity.findViewById(new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}[option]).performClick();
            run();
        }
    }

    @Test
    public void examStarsFollowMistakesAndTime() {
        takeExam(openCategory("exam"), 0, 100);
        assertEquals(3, exercise().getInt("exam_tense", -2));
        takeExam(openCategory("exam"), 1, 100);
        assertEquals(2, exercise().getInt("exam_tense", -2));
        takeExam(openCategory("exam"), 0, 5500);
        assertEquals(2, exercise().getInt("exam_tense", -2));
        takeExam(openCategory("exam"), 2, 100);
        assertEquals(1, exercise().getInt("exam_tense", -2));
    }

    @Test
    public void theThirdMistakeEndsTheExam() {
        ExerciseSubCategoryActivity activity = openCategory("exam");
        ExerciseSubCategoryExamFragment exam = (ExerciseSubCategoryExamFragment) activity.getSupportFragmentManager().findFragmentByTag("wordage");
        for (int n = 0; n < 3; n++) {
            Question question = exam.questions.get(n);
            activity.findViewById(new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}[(question.getOption().indexOf(question.getAnswer()) + 1) % 4]).performClick();
            run();
        }
        assertEquals(View.GONE, activity.findViewById(R.id.life1).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(-2, exercise().getInt("exam_tense", -2));
    }

    @Test
    public void theStarsLightUpWhenTheCategoryListComesBackAfterAnExam() {
        ActivityController<HomePage> home = Robolectric.buildActivity(HomePage.class, new Intent()).setup();
        home.get().changeFragment(3);
        run();
        RecyclerView categories = home.get().findViewById(R.id.category);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 4000);
        assertEquals(0.3f, categories.getChildAt(0).findViewById(R.id.star1).getAlpha(), 0.01f);
        exercise().edit().putInt("exam_tense", 3).commit();
        home.pause().resume();
        run();
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 4000);
        View tense = categories.getChildAt(0);
        assertEquals("Tenses", ((TextView) tense.findViewById(R.id.title)).getText().toString());
        for (int star : new int[]{R.id.star1, R.id.star2, R.id.star3}) {
            assertEquals(View.VISIBLE, tense.findViewById(star).getVisibility());
            assertEquals(1f, tense.findViewById(star).getAlpha(), 0.01f);
        }
    }

    @Test
    public void anExamAnswerIsNotCarriedOverToTheNextQuestion() {
        ExerciseSubCategoryActivity activity = openCategory("exam");
        ExerciseSubCategoryExamFragment exam = (ExerciseSubCategoryExamFragment) activity.getSupportFragmentManager().findFragmentByTag("wordage");
        Question first = exam.questions.get(0);
        activity.findViewById(new int[]{R.id.option1, R.id.option2, R.id.option3, R.id.option4}[first.getOption().indexOf(first.getAnswer())]).performClick();
        run();
        assertEquals(first.getAnswer(), first.getSelected());
        assertEquals("", exam.questions.get(1).getSelected());
    }
}
