/*
 * Hosts the exercise screens: a step indicator fragment sits in second_frame, and changePage swaps
 * tutorial, question, finish and review fragments into main_frame. The category from the launching
 * intent titles the toolbar and is passed to the question fragment as an argument. The step
 * fragment drives navigation by calling changePage back on this activity. Each changePage branch
 * first updates the indicator, then replaces the main content. One QuestionPageFragment instance
 * serves both page 1 and page 3, so its state, including the question list later given to the
 * review page, carries across them.
 */
package com.zallenix.exercise;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.references.sound.GVoiceTTS;
import com.zallenix.util.TextHandle;

public class ExerciseActivity extends ActivityClass{
	/**
	 * Read from the intent extra "category" in onCreate; it is null if the extra is absent, and
	 * that null then reaches the toolbar title and the question fragment's arguments.
	 */
	String category = "";
	ExerciseStepFragment stepPageFragment;
	/**
	 * Created once in onCreate and reused by changePage for pages 1 and 3, so whatever state it
	 * holds survives the trip through the finish page.
	 */
	QuestionPageFragment questionPageFragment;
	GVoiceTTS test_voice;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.execrise_fragment); 
		category = getIntent().getStringExtra("category");
		
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.theme)));
		
		// The step fragment calls changePage(0) from its own onActivityCreated, so it has to be
		// attached here before any page is shown; questionPageFragment below is only built, not
		// attached.
		stepPageFragment = new ExerciseStepFragment();
		FragmentTransaction fragmentManager1 = getSupportFragmentManager().beginTransaction();
		fragmentManager1.replace(R.id.second_frame,stepPageFragment, null).commit();
		questionPageFragment = new QuestionPageFragment();
		Bundle categoryBundle=new Bundle();
        categoryBundle.putString("category", category);
        questionPageFragment.setArguments(categoryBundle);
		test_voice = new GVoiceTTS(this);
		// A missing native library is caught and ignored, so the activity still opens without it.
		try {
		    System.loadLibrary("soundtouch");
		    System.loadLibrary("soundstretch");

		} catch(UnsatisfiedLinkError e){ }
	}
	
	
	/**
	 * page selects the content: 0 is the tutorial, 1 and 3 the shared question fragment, 2 the
	 * finish page and 4 the review; any other value does nothing. Each branch calls the step
	 * fragment first, so that fragment's view must already exist.
	 */
	public void changePage(int page){
		if(page == 0){
			stepPageFragment.goStepOne();
			ExerciseTutorialFragment exerciseTutorialFragment = new ExerciseTutorialFragment();
			FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
			fragmentManager.replace(R.id.main_frame,exerciseTutorialFragment, null).commit();
		}
		else if(page == 1){
			stepPageFragment.goStepTwo();
			FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
			fragmentManager.replace(R.id.main_frame,questionPageFragment, null).commit();
		}
		else if(page == 2){
			stepPageFragment.goStepThree();
			FinishPageFragment finishPageFragment = new FinishPageFragment();
			FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
			fragmentManager.replace(R.id.main_frame,finishPageFragment, null).commit();
		}
		
		else if(page == 3){
			stepPageFragment.goStepFour();
			FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
			fragmentManager.replace(R.id.main_frame,questionPageFragment, null).commit();
		}
		else if(page == 4){
			stepPageFragment.goStepFive();
			ReviewPageFragment reviewPageFragment = new ReviewPageFragment();
			// The review page takes its list from the shared question fragment, so page 4 shows
			// whatever that fragment has built by then.
			reviewPageFragment.setQuestionList(questionPageFragment.getQuestionList());
			FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
			fragmentManager.replace(R.id.main_frame,reviewPageFragment, null).commit();
		}
	}
	
	public void openExerciseStep(){
		stepPageFragment.openExerciseStep();
	}
	
	public boolean isStepThreeOpened(){
		return stepPageFragment.stepThreeOpened;
	}
	
	public void playTTS(String word, View loadingView, View voiceView) {
		loadingView.setVisibility(View.INVISIBLE);
		voiceView.setVisibility(View.VISIBLE);
		test_voice.setPlayLoadingImage(loadingView, voiceView);
		// Speed comes from the private "settings" preferences under voiceSpeed, and is 0.6 when
		// that key was never written.
		SharedPreferences settings = getSharedPreferences("settings", Activity.MODE_PRIVATE);
		float speed = settings.getFloat("voiceSpeed", (float) 0.6);
		test_voice.speakText(word.toString(), TextHandle.englishSound, speed);
	}
	
	
	
	public void select(View v){
		// The clicked view's tag carries the answer text; a view without a tag throws here.
		String answer = v.getTag().toString();
		questionPageFragment.showAnswer(answer, v);
		
		
	}
	
	public String getCategory(){
		return category;
	}
	
	
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The toolbar's up arrow, enabled in onCreate, closes the activity rather than opening a
        // parent screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
	
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// result of the TTS voice data check
		if (requestCode == 100) {
			// Only request code 100 is handled; result code 1 initialises the voice if it exists,
			// and every other code shows the same short toast.
			switch (resultCode) {
			case 1:
				if (test_voice != null)
					test_voice.initTTS();
				break;

			case -3:
				Toast.makeText(this, "Unable to read due to unknown error",
						Toast.LENGTH_SHORT).show();
				break;

			case -2:
				Toast.makeText(this, "Unable to read due to unknown error",
						Toast.LENGTH_SHORT).show();
				break;

			case -1:
				Toast.makeText(this, "Unable to read due to unknown error",
						Toast.LENGTH_SHORT).show();
				break;

			case 0:
				Toast.makeText(this, "Unable to read due to unknown error",
						Toast.LENGTH_SHORT).show();
				break;

			default:
				Toast.makeText(this, "Unable to read due to unknown error",
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}
	
	
}
