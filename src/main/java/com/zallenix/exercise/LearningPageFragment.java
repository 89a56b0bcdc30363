/*
 * Builds a step-by-step grammar lesson for one subcategory, whose id arrives in the fragment
 * arguments. onActivityCreated decodes the raw questions resource and finds the matching
 * subcategory. For each grammar item it inflates a rule page holding a solved first example and a
 * second example to answer. The pages go into viewList, but the pager only shows partViewList,
 * which the Next button extends one page at a time once the current page is answered. isAnswer is
 * indexed by page position, and onActivityCreated relies on parent_view having been set by
 * onCreateView.
 */
package com.zallenix.exercise;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionBean;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionExampleBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;

public class LearningPageFragment extends Fragment
{
	/**
	 * Pages are created only in onActivityCreated, so these views are valid only after that call.
	 */
	ViewPager viewPager;
	MyViewPagerAdapter adapter;
	/**
	 * Receives two entries per grammar item, so its indices run twice as fast as viewList's.
	 */
	ArrayList<Question> questions = new ArrayList<Question>();
	/**
	 * Every rule page built for the subcategory, in grammar order; index i matches isAnswer index
	 * i.
	 */
	ArrayList<View> viewList = new ArrayList<View>();
	/**
	 * The prefix of viewList that is unlocked so far; the adapter reads this list directly.
	 */
	ArrayList<View> partViewList = new ArrayList<View>();
	/**
	 * One flag per rule page, set true once that page's exercise is submitted.
	 */
	ArrayList<Boolean> isAnswer = new ArrayList<Boolean>();
	View parent_view;
	String id = "";
	String desc = "";
	
	
 	@Override
    public void onCreate(Bundle saveInstantceState)
    {   
        super.onCreate(saveInstantceState);
    }
 	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState)
    {
        // Inflated without attaching; the fragment machinery adds the returned view to the
        // container.
        parent_view = inflater.inflate(R.layout.exercise_learning, container,false);
        
        return parent_view;
    }

    
	@Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
    	 super.onActivityCreated(savedInstanceState);
    	    	
    	 // Taken before the first indicator is enlarged below, so it stays the normal dot size
    	 // used when pages change. For example, a 10px dot becomes 20x20 when its page is current.
    	 final float size = parent_view.findViewById(R.id.indicator1).getLayoutParams().height;
    	 // All four lists are cleared because onActivityCreated can run again on the same
    	 // instance, and stale pages would otherwise pile up.
    	 isAnswer.clear();
    	 questions.clear();
    	 viewList.clear();
    	 partViewList.clear();
    	 
    	 // Both arguments are required; getArguments() must be non-null when the fragment is
    	 // shown.
    	 id = getArguments().getString("id");
    	 desc = getArguments().getString("desc");
    	 ((TextView)parent_view.findViewById(R.id.desc)).setText(desc);
    	 InputStream in_stream_questions = getResources().openRawResource(R.raw.questions);
    	 
    	 try
    	 {
    		 Decoder coder = new Decoder();
    		 coder.getQuestionData(in_stream_questions);
    		 QuestionBean questionbean = coder.getQuestionBean();
    		 QuestionCategoryBean[] question_category_list = questionbean.getCategoryBeanArray();
    		    		
    		 // Walks categories, then subcategories, looking for the one whose id equals the
    		 // argument.
    		 for (int i = 0; i < question_category_list.length; i++)
    		 {
    			 QuestionCategoryBean category_bean = question_category_list[i];
    			 QuestionSubCategoryBean[] sub_catgeory_list = category_bean.getSubCategoryBeanArray();
    			 
    			 for (int j = 0; j < sub_catgeory_list.length; j++)
    			 {
    				 QuestionSubCategoryBean subcategory_bean = sub_catgeory_list[j];
    				 
    				 if (subcategory_bean.getId().equals(id))
    				 {
    					 QuestionGrammarBean[] grammar_bean_list = subcategory_bean.getGrammarBeanArray();
    					    				
    					 for (int k = 0; k < grammar_bean_list.length; k++)
    					 {
    						 QuestionGrammarBean grammar_bean = grammar_bean_list[k];
    						 QuestionExampleBean[] example_bean_list = grammar_bean.getQuestionExampleBeanArray();
    						 // Getting the inflater this way means the activity must be attached
    						 // while pages are built.
    						 LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    						 // Inflated with no parent, so the pager adapter attaches it later in
    						 // instantiateItem.
    						 final View rulePage = inflater.inflate(R.layout.exercise_rule, null);
    						 // Added once per page, before its exercise listener is set, so
    						 // isAnswer and viewList stay the same length.
    						 isAnswer.add(false);
    						 ((TextView)rulePage.findViewById(R.id.rule)).setText(grammar_bean.getUsage());
    						 
    						 // first example is shown solved, second one is the exercise
    						 for (int l = 0; l < 2; l++)
    						 {
    							 // Only the first two examples of each grammar item are read; the
    							 // array needs at least two entries.
    							 final QuestionExampleBean example_bean = example_bean_list[l];
    							 questions.add(new Question(example_bean, grammar_bean.getUsage()));
    							 
    							 if (l==0)
    							 {
    								 int pos = example_bean.getQuestion().indexOf("#");
    								 String example = example_bean.getQuestion().replace("#ans#", example_bean.getAnswer());
    								 
    								 ((TextView)rulePage.findViewById(R.id.example)).setText(example);
    								 TextHandle.highlightAnswer(((TextView)rulePage.findViewById(R.id.example)), example_bean.getAnswer(), pos);
    							 }								
    							 else
    							 {
    								 int pos = example_bean.getQuestion().indexOf("#");
    								 // Shows the raw form in parentheses as a hint. "I #ans# here"
    								 // with raw answer "be" becomes "I (be) here", with the hint
    								 // highlighted in a custom colour.
    								 String example = example_bean.getQuestion().replace("#ans#", "("+example_bean.getRawAnswer()+")");
    								
    								 ((TextView)rulePage.findViewById(R.id.exercise_question)).setText(example);
    								 TextHandle.highlightAnswer(((TextView)rulePage.findViewById(R.id.exercise_question)), example_bean.getRawAnswer(), pos, "#DC143C");	
    								 
    								 ((EditText)rulePage.findViewById(R.id.answer)).setOnEditorActionListener(new TextView.OnEditorActionListener()
    								 {
    								 	@Override
    								    public boolean onEditorAction( TextView v, int actionId, KeyEvent event)
    								    {
    								 		boolean handled = false;
    								 		
    								        // Only this editor action is handled. Any other action
    								        // returns false, so the view's default handling still
    								        // runs.
    								        if (actionId == 6)
    								        {
    								        	int pos = example_bean.getQuestion().indexOf("#");
    										    // The question is rewritten with the correct answer
    										    // whatever the user typed, so the solution is always
    										    // revealed after a submit.
    										    String example = example_bean.getQuestion().replace("#ans#", example_bean.getAnswer());
    								 			
    										    ((TextView)rulePage.findViewById(R.id.exercise_question)).setText(example);
    								 			TextHandle.highlightAnswer(((TextView)rulePage.findViewById(R.id.exercise_question)), example_bean.getAnswer(), pos);
    								 			// The current pager item is used as the page index.
    								 			// This works because the listener only fires on the
    								 			// visible page, and pager positions map one-to-one
    								 			// to viewList.
    								 			isAnswer.set(viewPager.getCurrentItem(), true);
    								 			
    								 			// Both the typed text and the stored answer are
    								 			// lowercased, so the comparison ignores case.
    								 			if (((EditText)rulePage.findViewById(R.id.answer)).getText().toString().toLowerCase().equals(example_bean.getAnswer().toLowerCase()))
    								 			{
    								 				rulePage.findViewById(R.id.right).setVisibility(View.VISIBLE);
    								 			    rulePage.findViewById(R.id.wrong).setVisibility(View.GONE);
    								 			}
    								 			else
    								 			{
    								 				rulePage.findViewById(R.id.right).setVisibility(View.GONE);
    								 				rulePage.findViewById(R.id.wrong).setVisibility(View.VISIBLE);
    								 			}
    								 			
    								 			// The keyboard is hidden before the field is
    								 			// disabled, while it still holds focus.
    								 			closeKeyboard();
    								 			
    								 		    ((EditText)rulePage.findViewById(R.id.answer)).setEnabled(false);
    								 			handled = true;
    								 	    }
    								 	
    								        return handled;
    								    }
    								 });
    							 }  
    							 
    						 }   						 
    						 
    						 viewList.add(rulePage);
    					 }   
    					 // Stops scanning this category's subcategories after the match. Later
    					 // categories are still searched, so a repeated id would add more pages.
    					 break;
    				 }
    			 }
    		 }		 
    	 }
    	 catch (Exception e)
    	 {
    		 // A decoding failure is only logged, and any pages built before it are kept.
    		 e.printStackTrace();
    	 }
    	 finally
    	 {
    		 // Closes the raw stream on both the success path and the failure path.
    		 try { in_stream_questions.close(); } catch (Exception e) { e.printStackTrace(); }
    	 }
    	
    	 
    	 viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
    	 // The pager starts with just the first rule page unlocked.
    	 partViewList.add(viewList.get(0));
    	 adapter = new MyViewPagerAdapter(partViewList);
    	 viewPager.setAdapter(adapter);
    	 // The first dot starts at double size because page 0 is selected at start.
    	 parent_view.findViewById(R.id.indicator1).getLayoutParams().height = (int)(size*2);
    	 parent_view.findViewById(R.id.indicator1).getLayoutParams().width = (int)(size*2);
    	 
    	 // Up to six dots are shown, one per page; pages beyond the sixth get no dot.
    	 if (viewList.size()>=1)
			 parent_view.findViewById(R.id.indicator1).setVisibility(View.VISIBLE);
		 if (viewList.size()>=2)
			 parent_view.findViewById(R.id.indicator2).setVisibility(View.VISIBLE);
		 if (viewList.size()>=3)
			 parent_view.findViewById(R.id.indicator3).setVisibility(View.VISIBLE);
		 if (viewList.size()>=4)
			 parent_view.findViewById(R.id.indicator4).setVisibility(View.VISIBLE);
		 if (viewList.size()>=5)
			 parent_view.findViewById(R.id.indicator5).setVisibility(View.VISIBLE);
		 if (viewList.size()>=6)
			 parent_view.findViewById(R.id.indicator6).setVisibility(View.VISIBLE);
    	 
    	 viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		 {
    		 @Override
    		 public void onPageScrolled(int position, float arg1, int arg2)
    		 {
    			
    		 }
    		 
    		 @Override
    		 public void onPageSelected(int position)
    		 {
    			 if (position == 0)
    			 {
    				 parent_view.findViewById(R.id.indicator1).getLayoutParams().height = (int)(size*2);
    				 parent_view.findViewById(R.id.indicator1).getLayoutParams().width = (int)(size*2);
    				 
    				 parent_view.findViewById(R.id.indicator2).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator2).getLayoutParams().width = (int)size;
    			 }
    			 else if (position == 1)
    			 {
    				 parent_view.findViewById(R.id.indicator1).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator1).getLayoutParams().width = (int)size;
    				 
    				 parent_view.findViewById(R.id.indicator2).getLayoutParams().height = (int)(size*2);
    				 parent_view.findViewById(R.id.indicator2).getLayoutParams().width = (int)(size*2);
    				 
    				 parent_view.findViewById(R.id.indicator3).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator3).getLayoutParams().width = (int)size;
    			 }
    			 else if (position == 2)
    			 {
    				 parent_view.findViewById(R.id.indicator2).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator2).getLayoutParams().width = (int)size;
    				 
    				 parent_view.findViewById(R.id.indicator3).getLayoutParams().height = (int)(size*2);
    				 parent_view.findViewById(R.id.indicator3).getLayoutParams().width = (int)(size*2);
    				 
    				 parent_view.findViewById(R.id.indicator4).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator4).getLayoutParams().width = (int)size;
    			 }
    			 else if (position == 3)
    			 {
    				 parent_view.findViewById(R.id.indicator3).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator3).getLayoutParams().width = (int)size;
    				 
    				 parent_view.findViewById(R.id.indicator4).getLayoutParams().height = (int)(size*2);
    				 parent_view.findViewById(R.id.indicator4).getLayoutParams().width = (int)(size*2);
    				 
    				 parent_view.findViewById(R.id.indicator5).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator5).getLayoutParams().width = (int)size;
    			 }
    			 else if (position == 4)
    			 {
    				 parent_view.findViewById(R.id.indicator4).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator4).getLayoutParams().width = (int)size;
    				 
    				 parent_view.findViewById(R.id.indicator5).getLayoutParams().height = (int)(size*2);
    				 parent_view.findViewById(R.id.indicator5).getLayoutParams().width = (int)(size*2);
    				 
    				 parent_view.findViewById(R.id.indicator6).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator6).getLayoutParams().width = (int)size;
    			 }
    			 else if (position == 5)
    			 {
    				 parent_view.findViewById(R.id.indicator5).getLayoutParams().height = (int)size;
    				 parent_view.findViewById(R.id.indicator5).getLayoutParams().width = (int)size;
    				 
    				 parent_view.findViewById(R.id.indicator6).getLayoutParams().height = (int)(size*2);
    				 parent_view.findViewById(R.id.indicator6).getLayoutParams().width = (int)(size*2);
    			 }
    		 }
    		 
    		 @Override
    		 public void onPageScrollStateChanged(int position)
    		 {
    			
    		 }
		 });

    	 // pages are unlocked one by one once the current page's exercise is answered
    	 parent_view.findViewById(R.id.next).setOnClickListener(new View.OnClickListener()
         {
			 @Override
			 public void onClick(View v)
             {
				 // The button's text doubles as its state. Once it shows the start string, the
				 // lesson is finished and a tap hands the id to the activity to open the exercise.
				 if (((Button)v).getText().toString().equals(getString(R.string.start)))
				 {	 
					 ((ExerciseSubCategoryActivity)getActivity()).goToExercise(id);
				 }
				 else
				 {
					 // If the user swiped back, Next first moves forward through pages that are
					 // already unlocked.
					 if (viewPager.getCurrentItem() != (partViewList.size()-1))
					 {
						 viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);						 
					 }
					 else if (isAnswer.get(viewPager.getCurrentItem()))
					 {
						 // On the final page of viewList, the button switches to its start state
						 // and the dots give way to the next-lesson text.
						 if (viewPager.getCurrentItem() == (viewList.size()-1))						 
						 {
							 ((Button)v).setText(getString(R.string.start));	    						 
		    				 v.setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.Crimson))));
		    				 ((Button)v).setTextColor(Color.parseColor("#ffffff"));	
		    				 parent_view.findViewById(R.id.indicator_layout).setVisibility(View.GONE);	
		    				 parent_view.findViewById(R.id.next_lesson_text).setVisibility(View.VISIBLE);	
		    			 }	
						 else
						 {
							 // Unlocks the following page. notifyDataSetChanged must run before
							 // setCurrentItem so the pager knows the new count.
							 partViewList.add(viewList.get(viewPager.getCurrentItem()+1));
							 adapter.notifyDataSetChanged();
							 viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
						 }						 
					 }
					 else if (!isAnswer.get(viewPager.getCurrentItem()))							 
						 Toast.makeText(getActivity(), getString(R.string.unlock_to_next_step), Toast.LENGTH_SHORT).show();	    						 
				 }				 
			 }
    	 });
    }
	
    private boolean isMyServiceRunning(Class<?> serviceClass) 
    {
        // Matches running services by fully qualified class name against the given class.
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        
        // Integer.MAX_VALUE asks for every running service the system will report.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }
    
    
    /**
     * Wraps the given views into horizontal rows inside ll, starting a new row when the running
     * width reaches about the display width.
     */
    private void populateText(LinearLayout ll, View[] views, Context mContext )
	{
		Display display = getActivity().getWindowManager() .getDefaultDisplay(); 
		ll.removeAllViews();
		// Twenty pixels are kept back from the display width as the usable row width.
		int maxWidth = display.getWidth() - 20; // this is width of the layout linear
		int widthSoFar = 0;
		LinearLayout newLL = new LinearLayout(mContext);
		newLL.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		newLL.setGravity(Gravity.LEFT);
		newLL.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < views.length; i++)
		{
			LinearLayout LL = new LinearLayout(mContext);
			LL.setOrientation(LinearLayout.HORIZONTAL);
			LL.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			LL.setLayoutParams(new AbsListView.LayoutParams( AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
			// measure(0, 0) measures with unspecified constraints, which gives each view its
			// natural width.
			views[i].measure(0, 0);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(views[i].getMeasuredWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
			LL.addView(views[i], params);
			LL.measure(0, 0);
			widthSoFar += views[i].getMeasuredWidth();
			
			// For example, with maxWidth 700 and widths 300, 300 and 200, the running total goes
			// 300, 600, then 800. The third view starts a new row, and widthSoFar restarts at its
			// own width.
			if (widthSoFar >= maxWidth)
			{
				ll.addView(newLL);
				newLL = new LinearLayout(mContext);
				newLL.setLayoutParams(new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				newLL.setOrientation(LinearLayout.HORIZONTAL);
				newLL.setGravity(Gravity.LEFT);
				LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams( LL.getMeasuredWidth(), LL.getMeasuredHeight());
				newLL.addView(LL, params1);
				widthSoFar = LL.getMeasuredWidth();
			}
			else
			{
				newLL.addView(LL);
			}
		}
		// Adds the last, partly filled row, which the loop never adds itself.
		ll.addView(newLL);
	}
   
    
    public void closeKeyboard()
    {
    	// Any failure, such as a detached activity, is swallowed, so closing the keyboard never
    	// interrupts answer handling.
    	try
    	{
    		 InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    		 View keyboard = getActivity().getCurrentFocus();
    		 
    		 // When nothing has focus there is no keyboard window to hide, so nothing happens.
    		 if (keyboard != null)
    		 {
    			inputManager.hideSoftInputFromWindow(keyboard.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);	
    			keyboard.clearFocus();
    		 }	
    	}
    	catch (Exception e)
    	{
    		
    	}
    }
    
    
    /**
     * Serves pages straight from the fragment's partViewList, so appending to that list and then
     * calling notifyDataSetChanged grows the pager.
     */
    public class MyViewPagerAdapter extends PagerAdapter 
    {
    	private ArrayList<View> mListViews;
    	
    	public MyViewPagerAdapter(ArrayList<View> mListViews)
    	{
    		this.mListViews = mListViews;
    	}
 
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
        	container.removeView(partViewList.get(position));
        }
 
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
        	// The page view itself is returned as the key object, which is why isViewFromObject
        	// compares by identity.
        	container.addView(partViewList.get(position), 0);
            return partViewList.get(position);
        }
 
        @Override
        public int getCount()
        { 
            return partViewList.size();
        }
 
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) 
        {
            return arg0 == arg1;
        }
    }
}
