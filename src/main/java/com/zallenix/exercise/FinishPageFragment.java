/*
 * Shows the finish page with a pulsing start button. Tapping the button asks the hosting
 * ExerciseActivity to switch the step indicator to the exercise steps. The pulse comes from two
 * scale animations whose end callbacks start each other in turn.
 */
package com.zallenix.exercise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.zallenix.ecdict.R;

public class FinishPageFragment extends Fragment {
	View parent_view;

	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		parent_view=inflater.inflate(R.layout.exercise_finish, container, false);
		
		return parent_view;
	}

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // pulse the start button by alternating grow and shrink animations
        final ScaleAnimation bigger = new ScaleAnimation(
    		1, 1.15f,
    		1, 1.15f,
    		Animation.RELATIVE_TO_SELF, .5f,
    		Animation.RELATIVE_TO_SELF, .5f);
        final ScaleAnimation smaller = new ScaleAnimation(
    		1.15f, 1,
    		1.15f, 1,
    		Animation.RELATIVE_TO_SELF, .5f,
    		Animation.RELATIVE_TO_SELF, .5f);
        
        // Each half lasts 600 ms, so one full grow-and-shrink pulse takes 1.2 s and scales the
        // button about its centre up to 115%.
        bigger.setDuration(600);
        smaller.setDuration(600);
        
        parent_view.findViewById(R.id.start_exercise).setAnimation(bigger);
        bigger.start();
        bigger.setAnimationListener(new Animation.AnimationListener(){
				public void onAnimationStart(
					Animation animation) {}
				public void onAnimationRepeat(
					Animation animation) {}
				public void onAnimationEnd(
					Animation animation) {
					// Swapping the animations in the end callbacks keeps the pulse looping without
					// a repeat count.
					parent_view.findViewById(R.id.start_exercise).setAnimation(smaller);
					smaller.start();
				}});
        
        smaller.setAnimationListener(new Animation.AnimationListener(){
				public void onAnimationStart(
					Animation animation) {}
				public void onAnimationRepeat(
					Animation animation) {}
				public void onAnimationEnd(
					Animation animation) {
					parent_view.findViewById(R.id.start_exercise).setAnimation(bigger);
					bigger.start();
				}});
        
		// The cast means this fragment must be hosted by ExerciseActivity; under any other
		// activity the tap throws.
		parent_view.findViewById(R.id.start_exercise).setOnClickListener(new View.OnClickListener(){
			
							public void onClick(View v) {
								((ExerciseActivity)getActivity()).openExerciseStep();
							}
	    });
    }
}
