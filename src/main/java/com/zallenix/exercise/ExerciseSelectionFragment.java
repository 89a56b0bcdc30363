/*
 * Shows one subcategory's title, description and grammar usage rules, using the "title", "desc"
 * and "id" values from the fragment arguments. onActivityCreated decodes the raw questions
 * resource and scans every category for subcategories whose id matches. For each match, it
 * inflates one exercise_rule_item row per grammar bean into rule_layout. The tutorial button
 * passes id, desc and title to goToLesson on the host, so the host must be an
 * ExerciseSubCategoryActivity.
 */
package com.zallenix.exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ExerciseSelectionFragment  extends Fragment{
	View parent_view; 
	String title = "";
	String desc  = "";
	String id = "";
	ArrayList<String> category = new ArrayList<String>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		parent_view = inflater.inflate(R.layout.exercise_selection, container, false);
		return parent_view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Arguments must be attached before the fragment is shown. A missing key gives null, and a
		// null id matches no subcategory, so no rules are listed.
		title = getArguments().getString("title");
		desc  = getArguments().getString("desc" );
		id    = getArguments().getString("id"   );
		// If the host is not an ExerciseSubCategoryActivity, the title update is skipped and the
		// stack trace is printed. The TextViews below are still filled.
		try {			
			((ExerciseSubCategoryActivity) getActivity()).setTitle(title);
		} catch (Exception e) {
		    e.printStackTrace();
		}
		((TextView)parent_view.findViewById(R.id.title)).setText(title);
		((TextView)parent_view.findViewById(R.id.desc)).setText(desc);
		
		InputStream io = getResources().openRawResource(R.raw.questions);

		try {
			Decoder decoder = new Decoder();
			decoder.getQuestionData(io);

			QuestionCategoryBean qcategorybean[] = decoder.getQuestionBean()
					.getCategoryBeanArray();
			// The search is a linear scan over every category and subcategory. The data is decoded
			// again on every call, so nothing is cached between visits.
			for (int c = 0; c < qcategorybean.length; c++) {
				QuestionSubCategoryBean qsb[] = qcategorybean[c].getSubCategoryBeanArray();
				for (int sc = 0; sc < qsb.length; sc++) {
					if(qsb[sc].getId().equals(id)){
						QuestionGrammarBean grammarbean[] = qsb[sc].getGrammarBeanArray();
						for (int gb = 0; gb < grammarbean.length; gb++) {
							QuestionGrammarBean gbean1 = grammarbean[gb];
							LayoutInflater vi    = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							// With a null parent, the root layout parameters from the item XML are
							// not applied. addView then uses the LinearLayout's default
							// parameters.
							View item  = vi.inflate(R.layout.exercise_rule_item, null);
							((TextView)item.findViewById(R.id.rule)).setText(gbean1.getUsage());
							((LinearLayout)parent_view.findViewById(R.id.rule_layout)).addView(item);
						}
						// The break exits only the subcategory loop. The outer loop keeps
						// scanning, so a matching id in a later category would append its rules as
						// well.
						break;
					}
				}
			}
		} catch (Exception e) {
		    e.printStackTrace();
		} finally {
			try {
				io.close();
			} catch (IOException e) {
			    e.printStackTrace();
			}
		}
		
		
		
		// The listener calls through to the host activity, so it would throw a ClassCastException
		// if the host were any other activity.
		parent_view.findViewById(R.id.tutorial).setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				((ExerciseSubCategoryActivity) getActivity()).goToLesson(id,desc,title);	
			}
		});
		
		
	}
}
