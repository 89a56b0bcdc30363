/*
 * Draws a step indicator with three numbered markers and moves it through five exercise steps. The
 * activity calls goStepOne to goStepFive from changePage. The current marker gets other_lang_tag
 * and a spinning number, while earlier reached markers get english_tag and their connecting lines
 * turn light blue. The stepXOpened flags record which steps have been reached and gate the marker
 * click listeners, which call changePage back. openExerciseStep relabels the first two markers as
 * 4 and 5 and hides the third, so steps four and five reuse the step1 and step2 views.
 */
package com.zallenix.exercise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public class ExerciseStepFragment extends Fragment {
	/**
	 * Starts true so that onActivityCreated opens page 0 on first display; the goStep methods only
	 * set these flags, and only openExerciseStep clears them.
	 */
	boolean stepOneOpened = true;
	boolean stepTwoOpened = false;
	boolean stepThreeOpened = false;
	boolean stepFourOpened = false;
	boolean stepFiveOpened = false;
	
	View parent_view;
	
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		
		parent_view = inflater.inflate(R.layout.exercise_step, container, false);
		
		return parent_view;
	}
	
	/**
	 * Spins the view about its own centre once every 1500 ms, repeating until clearAnimation is
	 * called on it; the decelerate interpolator slows each turn toward its end.
	 */
	public void rotate(TextView v){
		
		// Create animation set and add animations
		AnimationSet animSet = new AnimationSet(true);
		animSet.setInterpolator(new DecelerateInterpolator());
		animSet.setFillAfter(true);
		animSet.setFillEnabled(true);

		
		// Set rotate animation for all
		RotateAnimation animRotate = new RotateAnimation(0.0f, 360.0f,
		Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
		0.5f);
		animRotate.setDuration(1500);
		animRotate.setRepeatCount(Animation.INFINITE);
		animRotate.setFillAfter(true);
		animSet.addAnimation(animRotate);

		// Start animation
		v.startAnimation(animSet);
		
	}
	
	/**
	 * Marks step 1 as current. Steps 2 and 3 take the reached style only if they were opened
	 * earlier, so going back from a later step keeps them shown as reached.
	 */
	public void goStepOne(){
		stepOneOpened = true;
		parent_view.findViewById(R.id.step1_layout).setClickable(true);
		rotate((TextView)parent_view.findViewById(R.id.step1_text));
		parent_view.findViewById(R.id.step2_text).clearAnimation();
		parent_view.findViewById(R.id.step3_text).clearAnimation();
		parent_view.findViewById(R.id.step1).setBackgroundResource(R.drawable.other_lang_tag);
		if(stepTwoOpened)
			parent_view.findViewById(R.id.step2).setBackgroundResource(R.drawable.english_tag);
		if(stepThreeOpened)
			parent_view.findViewById(R.id.step3).setBackgroundResource(R.drawable.english_tag);
	}
	
	public void goStepTwo(){
		stepTwoOpened = true;
		parent_view.findViewById(R.id.step2_layout).setClickable(true);
		rotate((TextView)parent_view.findViewById(R.id.step2_text));
		parent_view.findViewById(R.id.step1_text).clearAnimation();
		parent_view.findViewById(R.id.step3_text).clearAnimation();
		// Step 1 is now behind, so its marker and both segments toward step 2 take the reached
		// colours.
		parent_view.findViewById(R.id.step1).setBackgroundResource(R.drawable.english_tag);
		parent_view.findViewById(R.id.step1_line1).setBackgroundColor(getResources().getColor(R.color.LightBlue));
		parent_view.findViewById(R.id.step1_line2).setBackgroundColor(getResources().getColor(R.color.LightBlue));
		parent_view.findViewById(R.id.step2).setBackgroundResource(R.drawable.other_lang_tag);
		if(stepThreeOpened)
			parent_view.findViewById(R.id.step3).setBackgroundResource(R.drawable.english_tag);
	}
	
	public void goStepThree(){
		stepThreeOpened = true;
		parent_view.findViewById(R.id.step3_layout).setClickable(true);
		rotate((TextView)parent_view.findViewById(R.id.step3_text));
		parent_view.findViewById(R.id.step1_text).clearAnimation();
		parent_view.findViewById(R.id.step2_text).clearAnimation();
		parent_view.findViewById(R.id.step1).setBackgroundResource(R.drawable.english_tag);
		parent_view.findViewById(R.id.step2).setBackgroundResource(R.drawable.english_tag);
		parent_view.findViewById(R.id.step2_line1).setBackgroundColor(getResources().getColor(R.color.LightBlue));
		parent_view.findViewById(R.id.step2_line2).setBackgroundColor(getResources().getColor(R.color.LightBlue));
		parent_view.findViewById(R.id.step3).setBackgroundResource(R.drawable.other_lang_tag);
	}
	
	/**
	 * Works on the step1 views, which openExerciseStep has relabelled 4; the marker for step 5 on
	 * the step2 views shows as reached only after goStepFive has run.
	 */
	public void goStepFour(){
		stepFourOpened = true;
		parent_view.findViewById(R.id.step1_layout).setClickable(true);
		rotate((TextView)parent_view.findViewById(R.id.step1_text));
		parent_view.findViewById(R.id.step2_text).clearAnimation();
		parent_view.findViewById(R.id.step3_text).clearAnimation();
		parent_view.findViewById(R.id.step1).setBackgroundResource(R.drawable.other_lang_tag);
		if(stepFiveOpened)
			parent_view.findViewById(R.id.step2).setBackgroundResource(R.drawable.english_tag);
	}
	
	/**
	 * Mirrors goStepTwo on the relabelled views, marking 4 as reached and 5 as current, and leaves
	 * the hidden third marker untouched.
	 */
	public void goStepFive(){
		stepFiveOpened = true;
		parent_view.findViewById(R.id.step2_layout).setClickable(true);
		rotate((TextView)parent_view.findViewById(R.id.step2_text));
		parent_view.findViewById(R.id.step1_text).clearAnimation();
		parent_view.findViewById(R.id.step3_text).clearAnimation();
		parent_view.findViewById(R.id.step1).setBackgroundResource(R.drawable.english_tag);
		parent_view.findViewById(R.id.step1_line1).setBackgroundColor(getResources().getColor(R.color.LightBlue));
		parent_view.findViewById(R.id.step1_line2).setBackgroundColor(getResources().getColor(R.color.LightBlue));
		parent_view.findViewById(R.id.step2).setBackgroundResource(R.drawable.other_lang_tag);
	}
	
	/**
	 * Switches to the two-step layout. Only step four counts as opened, so clicks on the first
	 * marker no longer call changePage(0). The marker for step 5 is reset to unselect_tag and made
	 * unclickable, the first connecting lines return to gray, and the third marker and its lines
	 * are hidden.
	 */
	public void openExerciseStep(){
		stepOneOpened = false;
		stepTwoOpened = false;
		stepThreeOpened = false;
		stepFourOpened = true;
		((TextView)parent_view.findViewById(R.id.step1_text)).setText("4");
		((TextView)parent_view.findViewById(R.id.step2_text)).setText("5");
		
		parent_view.findViewById(R.id.step1).setBackgroundResource(R.drawable.other_lang_tag);
		parent_view.findViewById(R.id.step2).setBackgroundResource(R.drawable.unselect_tag);
		
		parent_view.findViewById(R.id.step1_line1).setBackgroundColor(getResources().getColor(R.color.Gray));
		parent_view.findViewById(R.id.step1_line2).setBackgroundColor(getResources().getColor(R.color.Gray));
		
		parent_view.findViewById(R.id.step2_layout).setClickable(false);
		
		parent_view.findViewById(R.id.step3_layout).setVisibility(View.INVISIBLE);
		parent_view.findViewById(R.id.step2_line1).setVisibility(View.INVISIBLE);
		parent_view.findViewById(R.id.step2_line2).setVisibility(View.INVISIBLE);
		rotate((TextView)parent_view.findViewById(R.id.step1_text));
		parent_view.findViewById(R.id.step2_text).clearAnimation();
		parent_view.findViewById(R.id.step3_text).clearAnimation();
		
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // The first page is opened from here, once the fragment's view exists, because goStepOne
        // inside changePage looks up views in parent_view.
        if(stepOneOpened){
        	((ExerciseActivity)getActivity()).changePage(0);
        }
        
        // Each listener checks its flag at click time, so a marker does nothing until its step has
        // been reached.
        parent_view.findViewById(R.id.step1_layout).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(stepOneOpened){
					((ExerciseActivity)getActivity()).changePage(0);
				}
				
			}
    	});
        
        parent_view.findViewById(R.id.step2_layout).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(stepTwoOpened){
					((ExerciseActivity)getActivity()).changePage(1);
				}
			}
    	});
        
        parent_view.findViewById(R.id.step3_layout).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(stepThreeOpened){
					((ExerciseActivity)getActivity()).changePage(2);
				}
			}
    	});

	}

}
