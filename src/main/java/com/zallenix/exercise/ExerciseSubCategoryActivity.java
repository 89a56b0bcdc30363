/*
 * Hosts one grammar category in R.id.main_frame. Started from ExerciseCategoryFragment with the
 * extras id, title, desc and type: "tutorial" opens the lesson list (ExerciseSubCategoryFragment),
 * "exam" opens the category exam (ExerciseSubCategoryExamFragment). The fragments move on through
 * goToSelection (lesson rules), goToLesson (tutorial), goToTutorialExam (lesson test), setItemTitle
 * (back to the lesson list) and showExamResult (exam review, which reads the questions, time and
 * category id back through the getters). The exam's answer cards reach the exam through selectAnswer.
 */
package com.zallenix.exercise;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;

import java.util.ArrayList;

public class ExerciseSubCategoryActivity extends ActivityClass {

	String categoryId = "", title = "", desc = "";
	ArrayList<Question> questions = new ArrayList<Question>();
	long time = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercise_sub_category_activity);
		setSupportActionBar((Toolbar) findViewById(R.id.exercise_toolbar));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		categoryId = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		desc = getIntent().getStringExtra("desc");
		if ("exam".equals(getIntent().getStringExtra("type"))) {
			setTitle(title);
			show(new ExerciseSubCategoryExamFragment(), categoryId, desc, title, false);
		} else {
			setItemTitle();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Replaces the page in main_frame with fragment, handing it the id, desc and title. */
	void show(Fragment fragment, String id, String desc, String title, boolean addToBackStack) {
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		bundle.putString("desc", desc);
		bundle.putString("title", title);
		fragment.setArguments(bundle);
		if (addToBackStack) {
			getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, "wordage").addToBackStack("wordage").commitAllowingStateLoss();
		} else {
			getSupportFragmentManager().beginTransaction().replace(R.id.main_frame, fragment, "wordage").commitAllowingStateLoss();
		}
	}

	/** Back to the category's lesson list under the category title, with the marks read afresh. */
	public void setItemTitle() {
		setTitle(title);
		getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		show(new ExerciseSubCategoryFragment(), categoryId, desc, title, false);
	}

	public void goToSelection(String id, String desc, String title) {
		show(new ExerciseSelectionFragment(), id, desc, title, true);
	}

	public void goToLesson(String id, String desc, String title) {
		setTitle(title);
		show(new ExerciseTutorialFragment(), id, desc, title, false);
	}

	public void goToTutorialExam(String id) {
		show(new ExerciseTutorialExamFragment(), id, desc, title, false);
	}

	public void showExamResult(ArrayList<Question> questions, long time, String id) {
		this.questions = questions;
		this.time = time;
		this.categoryId = id;
		show(new ReviewPageFragment(), id, desc, title, false);
	}

	/** The exam's answer cards (android:onClick): hands the tapped option's index (its tag) to the exam. */
	public void selectAnswer(View option) {
		((ExerciseSubCategoryExamFragment) getSupportFragmentManager().findFragmentByTag("wordage")).selectAnswer((String) option.getTag());
	}

	public ArrayList<Question> getQuestions() {
		return questions;
	}

	public long getTime() {
		return time;
	}

	public String getCategoryId() {
		return categoryId;
	}
}
