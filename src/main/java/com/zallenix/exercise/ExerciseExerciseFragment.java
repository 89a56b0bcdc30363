/*
 * Builds a fill-in-the-blank exercise for one lesson id. It decodes the raw questions resource,
 * finds the subcategory with that id, turns its grammar examples into shuffled Question objects
 * and inflates one row per question. The subcategory that follows in the same category is recorded
 * as the next lesson. A single submit button works in three modes chosen by its label: first it
 * confirms and grades, and afterwards it becomes redo below a 60% score or start at 60% or more.
 * Grading relies on questions and questionsView sharing indexes.
 */
package com.zallenix.exercise;

import com.zallenix.util.Utils;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionBean;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionExampleBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;
import com.zallenix.util.TooltipWindow;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ExerciseExerciseFragment extends Fragment {
	View parent_view;
	String id="";
	/**
	 * "-1" is the sentinel meaning no next lesson; the start button checks nextLessonId against
	 * it.
	 */
	String nextLessonId ="-1";
	String nextLessonTitle ="-1";
	String nextLessonDesc ="-1";
	ArrayList<Boolean> isAnswer = new ArrayList<Boolean>();
	/**
	 * questions and questionsView are filled in the same order, so index i in one always refers to
	 * the row at index i in the other.
	 */
	ArrayList<Question> questions = new ArrayList<Question>();
	ArrayList<View> questionsView = new ArrayList<View>();
	
	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
	
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		parent_view = inflater.inflate(R.layout.exercise_exercise,
				container, false);
		return parent_view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Clearing first makes a repeated call rebuild from empty rather than append a second copy
		// of every question.
		isAnswer.clear();
		questions.clear();
		questionsView.clear();
		id= getArguments().getString("id");
		// The stream is closed in the finally block whether decoding succeeds or throws.
		InputStream in_stream_questions = getResources().openRawResource(R.raw.questions);
		try {
			Decoder coder = new Decoder();
			coder.getQuestionData(in_stream_questions);
			QuestionBean questionbean = coder.getQuestionBean();
			QuestionCategoryBean[] question_category_list = questionbean.getCategoryBeanArray();
			for(int i = 0;i<question_category_list.length;i++)
			{
				QuestionCategoryBean category_bean = question_category_list[i];
			    Utils.showLog("categoryId", category_bean.getId());
			    Utils.showLog("categoryTitle", category_bean.getTitle());
			    Utils.showLog("categoryDescrption", category_bean.getDescrption());
			    QuestionSubCategoryBean[] sub_catgeory_list = category_bean.getSubCategoryBeanArray();
			    for(int j = 0;j<sub_catgeory_list.length;j++)
			    {
			    	
			    	QuestionSubCategoryBean subcategory_bean = sub_catgeory_list[j];
			    	if(subcategory_bean.getId().equals(id)){
			    		
			    	// A next lesson is recorded only when a later subcategory exists in the same
			    	// category; for example, a match at j=3 of 4 leaves all three next fields at
			    	// "-1".
			    	if(j<sub_catgeory_list.length-1){
			    	nextLessonId = sub_catgeory_list[j+1].getId();
			    	nextLessonDesc = sub_catgeory_list[j+1].getDescrption();
			    	nextLessonTitle = sub_catgeory_list[j+1].getTitle();
			    	}
			    	Utils.showLog("subcategoryID", subcategory_bean.getId());
				    Utils.showLog("subcategoryTitle", subcategory_bean.getTitle());
				    Utils.showLog("subcategoryDescrption", subcategory_bean.getDescrption());   
				    
				    QuestionGrammarBean[] grammar_bean_list = subcategory_bean.getGrammarBeanArray();
				    for(int k = 0;k<grammar_bean_list.length;k++)
				    {  	
				    	QuestionGrammarBean grammar_bean = grammar_bean_list[k];
				    	Utils.showLog("grammarId", grammar_bean.getId());
					    Utils.showLog("grammarUsage", grammar_bean.getUsage());
				    	QuestionExampleBean[] example_bean_list = grammar_bean.getQuestionExampleBeanArray();
				    	// One false is added per grammar entry, independent of how many questions
				    	// that entry yields.
				    	isAnswer.add(false);
				    	// Examples are taken from index 2 onward: 5 examples give questions from
				    	// indices 2, 3 and 4, and 2 or fewer examples give none.
				    	for(int l =2;l<example_bean_list.length;l++)
				    	{
				    		QuestionExampleBean example_bean = example_bean_list[l];
				    		questions.add(new Question(example_bean,grammar_bean.getUsage()));
				    		Utils.showLog("exampleId", example_bean.getId());
				    		Utils.showLog("exampleQuestion", example_bean.getQuestion());
				    		Utils.showLog("exampleRawAnswer", example_bean.getRawAnswer());
						    Utils.showLog("exampleAnswer", example_bean.getAnswer());
						  
				    	}
				    }
				    // The break ends only this category's subcategory scan; the outer loop still
				    // walks the remaining categories.
				    break;
			    	}
			    }
			}
		}catch(Exception e){e.printStackTrace();}finally{
			try { in_stream_questions.close(); } catch (Exception e) { e.printStackTrace(); }
		};
		// When no questions were found, no rows are inflated, but the submit button is still wired
		// below.
		if(questions.size()!=0){
			 long seed = System.nanoTime();
			 // The nanoTime seed gives a different order on each run. Shuffling happens before
			 // inflation, so views are created in the shuffled order and indexes stay aligned.
			 Collections.shuffle(questions,new Random(seed));
			 for(int i=0;i<questions.size();i++){
			 LayoutInflater inflater = (LayoutInflater) getActivity()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				View question = inflater.inflate(R.layout.exercise_fill_in_item,null);
				// pos is the first '#', taken as the start of the "#ans#" placeholder. For
				// example, "She #ans# home" with raw answer "go" gives pos 4 and displays "She
				// (go) home".
				int pos = questions.get(i).getQuestion().indexOf("#");
				String example = questions.get(i).getQuestion().replace("#ans#", "(" + questions.get(i).getRawAnswer()+ ")"  );
				final String usage = questions.get(i).getUsage();
				((TextView) question.findViewById(R.id.exercise_question)).setText(example);
				TextHandle.highlightAnswer(
						(TextView)question.findViewById(R.id.exercise_question),
						questions.get(i).getRawAnswer(),
						pos, "#DC143C");
				// The rule button shows the grammar usage text in a tooltip anchored to the
				// button.
				question.findViewById(R.id.rule).setOnClickListener(new View.OnClickListener() {									
					
		            @Override
		            public void onClick(View v) {
		                TooltipWindow tipWindow = new TooltipWindow(
		                        getActivity(), usage);
		                if (!tipWindow.isTooltipShown())
		                    tipWindow.showToolTip(v);
		            }
		        });
				questionsView.add(question);
				((LinearLayout)parent_view.findViewById(R.id.exercise_layout)).addView(question);
			 }
		}
		parent_view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The mode is chosen by comparing the button text with the redo and start string
				// resources; any other label falls through to the grading dialog.
				if(((Button)parent_view.findViewById(R.id.submit)).getText().toString().equals(getString(R.string.redo))){
				 ((ExerciseSubCategoryActivity)getActivity()).goToExercise(id);
				}else if(((Button)parent_view.findViewById(R.id.submit)).getText().toString().equals(getString(R.string.start))){
					// When the matched lesson was the last in its category, start does nothing.
					if(!nextLessonId.equals("-1")){
					 ((ExerciseSubCategoryActivity)getActivity()).goToLesson(nextLessonId,nextLessonDesc,nextLessonTitle);
					}
				}else
				{
				// Cancel only dismisses the dialog; OK grades every row.
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		        builder.setTitle(getString(R.string.submit));
		        builder.setMessage(getString(R.string.unlock_lesson));
		        builder.setNegativeButton(getString(R.string.cancel),
		                new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                    }
		                });
		        builder.setPositiveButton(getString(R.string.ok),
		                new DialogInterface.OnClickListener() {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) {
		                        int right = 0;
		                        int wrong = 0;
		                        // For each row, grading reveals the rule button, replaces the
		                        // placeholder with the correct answer (without parentheses) and
		                        // highlights it. The typed text must equal the answer exactly, so
		                        // case and spacing both count.
		                        for(int i =0;i<questionsView.size();i++){
		                        	questionsView.get(i).findViewById(R.id.rule).setVisibility(View.VISIBLE);
		                        	int pos = questions.get(i).getQuestion().indexOf("#");
		                        	Utils.showLog("ques", questions.get(i).getQuestion());
		                        	Utils.showLog("quesid", questions.get(i).getQuestionId());
		                        	String example = questions.get(i).getQuestion().replace("#ans#", questions.get(i).getAnswer() );
		                        	((TextView) questionsView.get(i).findViewById(R.id.exercise_question)).setText(example);
		                        	TextHandle.highlightAnswer(
		            						(TextView)questionsView.get(i).findViewById(R.id.exercise_question),
		            						questions.get(i).getAnswer(),
		            						pos);
		                        	if(((EditText)questionsView.get(i).findViewById(R.id.answer)).getText().toString().equals(questions.get(i).getAnswer())
		                        			){
		                        		questionsView.get(i).findViewById(R.id.right).setVisibility(View.VISIBLE);
		                        		questionsView.get(i).findViewById(R.id.wrong).setVisibility(View.GONE);
		                        		right++;
		                        	}else{
		                        		questionsView.get(i).findViewById(R.id.wrong).setVisibility(View.VISIBLE);
		                        		questionsView.get(i).findViewById(R.id.right).setVisibility(View.GONE);
		                        		wrong++;
		                        	}
		                        	
		                        	parent_view.findViewById(R.id.next_lesson_text).setVisibility(View.VISIBLE);
		                        	
		                        	// The ratio is recomputed after every row, so the label ends
		                        	// up reflecting the full score; right + wrong is at least 1
		                        	// here. For example, 3 of 5 gives 0.6, which is not below 0.60
		                        	// and passes, while 2 of 5 gives 0.4 and fails.
		                        	if((float)right/(right+wrong)<0.60){
		                        		((TextView)parent_view.findViewById(R.id.next_lesson_text)).setText(getString(R.string.exercise_fail));
		                        		((TextView)parent_view.findViewById(R.id.next_lesson_text)).setTextColor(Color.parseColor(getString(R.color.Crimson)));
		                        		// A failing score turns the button crimson and relabels it
		                        		// redo, which reloads this exercise on the next tap.
		                        		parent_view.findViewById(R.id.submit).setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.Crimson))));
		                        		
		                        		((Button)parent_view.findViewById(R.id.submit)).setText(getString(R.string.redo));
		                        		
		                        	}else{
		                        		((TextView)parent_view.findViewById(R.id.next_lesson_text)).setText(getString(R.string.exercise_pass));
		                        		((TextView)parent_view.findViewById(R.id.next_lesson_text)).setTextColor(Color.parseColor(getString(R.color.LimeGreen)));
		                        		// A passing score turns the button green and relabels it
		                        		// start, which opens the recorded next lesson on the next
		                        		// tap.
		                        		parent_view.findViewById(R.id.submit).setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.LimeGreen))));
		                        		((Button)parent_view.findViewById(R.id.submit)).setText(getString(R.string.start));
		                        	}
		                        	((Button)parent_view.findViewById(R.id.submit)).setTextColor(Color.parseColor("#ffffff"));
		                        	((EditText)questionsView.get(i).findViewById(R.id.answer)).setEnabled(false);
		                        }
		                        }
		               });
		        builder.show();}
			}});
	
	}
			
}
