/*
 * Shows the usage description and grammar rules of one question subcategory, chosen by the "id"
 * argument. The layout is inflated in onCreateView and filled in onActivityCreated. That method
 * reads the raw questions resource through Decoder and walks the categories and their
 * subcategories to find a matching id. On API 21 and above the floating share button also gets a
 * fixed margin.
 */
package com.zallenix.exercise;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionBean;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;

import java.io.IOException;
import java.io.InputStream;

public class ExerciseRuleFragment extends Fragment{
	String id = "";
	View parent_view;

	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) {
		parent_view=inflater.inflate(R.layout.exercise_rule, container, false);
		
		return parent_view;
	}

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Arguments carrying an "id" string must be set before the fragment is attached; if
        // getArguments returns null, this line throws.
        id = getArguments().getString("id");

		try{
			if (Build.VERSION.SDK_INT >= 21) {
	        	RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) parent_view.findViewById(R.id.shareButtonFloat).getLayoutParams();
	        	// Converts 16 dp to pixels: at density 2.0 this gives 32 px on every side.
	        	int margin = (int) (16 * getResources().getDisplayMetrics().density);
	        	relativeParams.setMargins(margin, margin, margin, margin);
	        	parent_view.findViewById(R.id.shareButtonFloat).setLayoutParams(relativeParams);
	        	
	        }
		}
		catch(Exception e){}
		
	    parent_view.findViewById(R.id.shareButtonFloat).setOnClickListener(new View.OnClickListener(){
							public void onClick(View v) {
								
							}
	    });
	    
	    //get all rules of the subcategory with this id
		InputStream in_stream_questions = getResources().openRawResource(R.raw.questions);
		// Any failure while decoding or walking the beans is printed, and the layout keeps
		// whatever was added before the failure.
		try{
			Decoder coder = new Decoder();
			coder.getQuestionData(in_stream_questions);
			QuestionBean questionbean = coder.getQuestionBean();
			
			QuestionCategoryBean[] question_category_list = questionbean.getCategoryBeanArray();
			
			for(int i = 0 ; i < question_category_list.length; i++){
				QuestionCategoryBean category_bean = question_category_list[i];
				QuestionSubCategoryBean[] sub_catgeory_list = category_bean.getSubCategoryBeanArray();
				
				for(int j = 0 ; j < sub_catgeory_list.length; j++){
					QuestionSubCategoryBean subcategory_bean = sub_catgeory_list[j];
					// Matching is by exact string equality; a bean with a null id throws, which
					// ends the whole walk through the catch below.
					if(!subcategory_bean.getId().equals(id)){
						continue;
					}
					
					((TextView) parent_view.findViewById(R.id.usage)).setText(subcategory_bean.getDescrption());
					QuestionGrammarBean[] grammar_bean_list = subcategory_bean.getGrammarBeanArray();
					
					for(int k = 0 ; k < grammar_bean_list.length; k++){
						QuestionGrammarBean grammar_bean = grammar_bean_list[k];
						
						// One item view per grammar bean, appended to rule_layout in array order.
						LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				        final View rule = inflater.inflate(R.layout.exercise_rule_item, null);
						((TextView) rule.findViewById(R.id.rule)).setText(grammar_bean.getUsage());
				        ((LinearLayout) parent_view.findViewById(R.id.rule_layout)).addView(rule);
						
					}
					// Stops scanning this category after its first match, but the outer loop still
					// visits later categories, so the same id there would append more rules.
					break;
					
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			// The stream is closed whether or not decoding succeeded.
			try{
				in_stream_questions.close();
			}
			catch(IOException e){
				e.printStackTrace();
			}
		}
	    
	    
    }


	
	

	
	
}
