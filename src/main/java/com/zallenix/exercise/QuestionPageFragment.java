/*
 * Runs one multiple-choice quiz page. It parses the bundled raw question resource and logs every
 * category, subcategory, grammar entry and example. It inflates a layout with a question number, a
 * question text and four option cards, and recolours those cards to show a pick, the correct
 * option, or both. Navigation moves through the list questions by the index now, either from the
 * overflow menu, which gets one item per question, or through nextQuestion, which asks the hosting
 * ExerciseActivity for page 2 after the last question. specificQuestion is the one place that sets
 * currentQuestion and fills the views, so it must run after onCreateView has set parent_view and
 * before showAnswer, nextQuestion, selectAndAnswer or checkSelected read currentQuestion. Colours
 * carry the state: theme marks the correct option, IndianRed a wrong pick, Gray a pick not yet
 * graded, and a White card with Gray text a neutral option.
 */
package com.zallenix.exercise;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionBean;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionExampleBean;
import com.sollelor.eruditedict.languagekit.QuestionGrammarBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Holds the quiz state for one page; nextQuestion and checkSelected cast getActivity() to
 * ExerciseActivity, so the fragment must be attached to that activity when they run.
 */
public class QuestionPageFragment extends Fragment {

	String category = "";
	/**
	 * Zero-based index of the question on screen; onOptionsItemSelected sets it and nextQuestion
	 * advances it, while specificQuestion only uses its argument, so every caller of
	 * specificQuestion must keep now in step itself.
	 */
	int now = 0;

	String TAG = "QuestionPageFragment";
	/**
	 * Root of the inflated layout, null until onCreateView runs; every card and text lookup below
	 * goes through it.
	 */
	View parent_view;
	/**
	 * Ordered questions the page steps through; its size sets the number of menu items and the
	 * last-question test in nextQuestion, and each entry needs at least four options because
	 * indices 0 to 3 are read.
	 */
	ArrayList<Question> questions = new ArrayList<Question>();
	/**
	 * Question on screen, assigned only in specificQuestion and null before its first call.
	 */
	Question currentQuestion;

	/**
	 * The fragment lifecycle runs onCreate before onCreateView, so the parse below finishes before
	 * the layout exists.
	 */
	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		// Without this the framework would not call onCreateOptionsMenu or onPrepareOptionsMenu,
		// and the per-question menu would never appear.
		setHasOptionsMenu(true);

		// The stream is opened outside the try so the finally block can close it whatever the
		// parse does.
		InputStream in_stream_questions = getResources().openRawResource(R.raw.questions);
		try{
			Decoder coder =new Decoder();
			// The decoder consumes the whole stream here; getQuestionBean is read only after this
			// call.
			coder.getQuestionData(in_stream_questions);
			QuestionBean questionbean = coder.getQuestionBean();
			QuestionCategoryBean[] question_category_list = questionbean.getCategoryBeanArray();
			// Walks the tree level by level, category, subcategory, grammar entry, example, and
			// each level only logs its fields.
			for (int i=0; i<question_category_list.length; i++) {
				QuestionCategoryBean category_bean = question_category_list[i];
				Utils.showLog(",", "category_bean="+category_bean.getTitle());
				Utils.showLog(",", "category_bean="+category_bean.getDescrption());
				QuestionSubCategoryBean[] sub_catgeory_list = category_bean.getSubCategoryBeanArray();
				for (int j=0; j<sub_catgeory_list.length; j++){
					QuestionSubCategoryBean subcategory_bean = sub_catgeory_list[j];
					Utils.showLog(",", "subcategory_bean="+subcategory_bean.getId());
					Utils.showLog(",", "subcategory_bean="+subcategory_bean.getTitle());
					Utils.showLog(",", "subcategory_bean="+subcategory_bean.getDescrption());
					QuestionGrammarBean[] grammar_bean_list = subcategory_bean.getGrammarBeanArray(); 
					for (int k=0; k<grammar_bean_list.length; k++) {
						QuestionGrammarBean grammar_bean = grammar_bean_list[k];
						Utils.showLog(",", "grammar_bean="+grammar_bean.getId());
						Utils.showLog(",", "grammar_bean="+grammar_bean.getUsage());
						QuestionExampleBean[] example_bean_list = grammar_bean.getQuestionExampleBeanArray();
						for (int l=0; l<example_bean_list.length; l++) {
							QuestionExampleBean example_bean = example_bean_list[l];
							Utils.showLog(",", "example_bean="+example_bean.getQuestion());
							Utils.showLog(",","example_bean=" +example_bean.getAnswer());
						}
					}					
				}				
			}			
			
		} catch (Exception e) {
			// Any exception, including a NullPointerException from a null array at any level of
			// the tree, is printed and swallowed, so onCreate still completes.
			e.printStackTrace();
		} finally {
			try {
				// Runs after both success and failure; a failing close is also only printed.
				in_stream_questions.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
			
	}

	/**
	 * Supplies the page view; the fragment manager adds the returned view to container itself,
	 * hence attachToRoot is false.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {

		// Keeping the root in parent_view lets the later callbacks reach the option cards and text
		// views without a View argument.
		parent_view = inflater.inflate(R.layout.exercise_question_mc, container, false);
		return parent_view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}

	/**
	 * Returns the field itself, not a copy, so changes a caller makes to the list change this
	 * page's navigation and menu.
	 */
	public ArrayList<Question> getQuestionList() {
		return questions;
	}

	/**
	 * The items inflated here are removed again by menu.clear() in onPrepareOptionsMenu before the
	 * menu is shown.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_actions, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	/**
	 * Called each time the menu is about to be shown, so the item list always matches the current
	 * size of questions.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {

		// Clearing first rebuilds the menu from scratch on every prepare, so items never pile up
		// when the menu is opened again.
		menu.clear();
		// Item ids start at 1, so question index i gets id i + 1.
		int MENU_ADD = 1;
		String quest = "question";
		for (int i = 0; i < questions.size(); i++) {
			// Titles have the form question:N with N one-based; with three questions the items
			// read question:1, question:2, question:3 with ids 1 to 3, and SHOW_AS_ACTION_NEVER
			// keeps them all in the overflow.
			MenuItemCompat.setShowAsAction(menu.add(0, MENU_ADD + i, 0, quest + ":" + (i + 1)), MenuItemCompat.SHOW_AS_ACTION_NEVER);
		}
		super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The index is recovered from the title, not the id: for question:3 the text after the
		// colon is 3, giving index 2. Every item title must have the question:N form, or split or
		// parseInt throws.
		specificQuestion(Integer.parseInt((item.getTitle()).toString().split(":")[1]) - 1);

		// now is set only after specificQuestion returns, so a later nextQuestion continues from
		// the chosen question.
		now = Integer.parseInt((item.getTitle()).toString().split(":")[1]) - 1;
		return super.onOptionsItemSelected(item);
	}

	/**
	 * option is the zero-based option index as text, so "2" stores the third option's string as
	 * the selection; selectAndAnswer then locks the cards and shows the result.
	 */
	public void showAnswer(String option, View view) {
		currentQuestion.setSelected(currentQuestion.getOption().get(Integer.parseInt(option)));
		selectAndAnswer();

	}

	/**
	 * Records the pick the way showAnswer does, but instead of grading it resets all four cards to
	 * White with Gray text and moves on.
	 */
	public void nextQuestion(String option, View view) {

		// option must parse to an index inside the option list, or parseInt or get throws before
		// anything else changes.
		currentQuestion.setSelected(currentQuestion.getOption().get(Integer.parseInt(option)));
		( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.Gray));
		( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.Gray));
		( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.Gray));
		( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.Gray));
		// On the last index, for example now 4 with five questions, the activity switches to page
		// 2 and now stays 4; otherwise now is advanced before specificQuestion so both agree.
		if (now == questions.size() - 1) {

			((ExerciseActivity) getActivity()).changePage(2);

		} else {
			now += 1;
			specificQuestion(now);
		}
	}

	/**
	 * pos must lie in 0 to questions.size() - 1 or questions.get throws. The four cards are reset
	 * to neutral first, so no colouring from the previous question carries over.
	 */
	public void specificQuestion(int pos) {
		( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.Gray));
		( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.Gray));
		( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.Gray));
		( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.White) );
		( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.Gray));
		// In pos + 1 + "" the addition happens before the string conversion, so index 0 is shown
		// as 1, not 01.
		currentQuestion = questions.get(pos);
		((TextView) parent_view.findViewById(R.id.question_no)).setText(pos + 1 + "");
		((TextView) parent_view.findViewById(R.id.question)).setText(currentQuestion.getQuestion());
		((TextView) parent_view.findViewById(R.id.choice1)).setText(currentQuestion.getOption().get(0));
		((TextView) parent_view.findViewById(R.id.choice2)).setText(currentQuestion.getOption().get(1));
		((TextView) parent_view.findViewById(R.id.choice3)).setText(currentQuestion.getOption().get(2));
		((TextView) parent_view.findViewById(R.id.choice4)).setText(currentQuestion.getOption().get(3));
		// After filling the texts, checkSelected redraws any earlier pick or the graded result for
		// this question, depending on the activity's step.
		checkSelected();
	}

	/**
	 * Grades by text equality: the selection and the answer are matched against option strings in
	 * order 0 to 3, so if two options share a text the first one wins. getSelected and getAnswer
	 * must not be null, since equals is called on them.
	 */
	public void selectAndAnswer() {
		// check choice and answer
		parent_view.findViewById(R.id.option1).setClickable(false);
		parent_view.findViewById(R.id.option2).setClickable(false);
		parent_view.findViewById(R.id.option3).setClickable(false);
		parent_view.findViewById(R.id.option4).setClickable(false);
		// An empty selection means nothing was picked: only the correct card is lit, theme
		// background with White text.
		if (currentQuestion.getSelected().equals("")) {
			if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
				( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
				( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
			}else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
				( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
				( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
			}else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
				( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
				( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
			} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
				( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
				( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
			}
		} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(0))) {
			// Pick is the first option. If it is correct its card turns theme; if not it turns
			// IndianRed and the answer's card turns theme with White text. For options A, B, C, D
			// with answer C, picking A gives option1 IndianRed and option3 theme.
			if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
				( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme));
			} else {
				( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
				// The answer cannot equal option 0 here, because the pick does and the pick is
				// wrong, so only the other three are tested; if none matches, only the wrong pick
				// is marked.
				if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
					( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
					( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
					( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					
				}						
			}
			( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
		} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(1))) {
			// Same grading for the second option; the answer search skips index 1, which the wrong
			// pick has ruled out.
			if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
				( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme));
			} else {
				( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
				if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
					( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
				}						
			}
			( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
		} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(2))) {
			// Same grading for the third option, searching indices 0, 1 and 3 for the answer.
			if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
				( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme));
			} else {
				( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
				if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
					( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
				}						
			}
			( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
		} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(3))) {
			// Same grading for the fourth option. A selection that matches none of the four texts
			// reaches no branch, so the cards are then only made unclickable.
			if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
				( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme));
			} else {
				( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
				if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
					( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
				} 						
			}
			( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
		}
	}

	/**
	 * Draws the current question's state when it is shown: while the activity reports step three
	 * opened it applies the same locked grading as selectAndAnswer, otherwise it only greys an
	 * earlier pick without revealing the answer.
	 */
	public void checkSelected() {
		if (((ExerciseActivity) getActivity()).isStepThreeOpened()) {
			// In this mode the cards are disabled, so a graded pick can no longer change.
			parent_view.findViewById(R.id.option1).setClickable(false);
			parent_view.findViewById(R.id.option2).setClickable(false);
			parent_view.findViewById(R.id.option3).setClickable(false);
			parent_view.findViewById(R.id.option4).setClickable(false);
			// The branches below repeat selectAndAnswer case by case, so the two methods must be
			// changed together to keep the review look the same.
			if (currentQuestion.getSelected().equals("")) {
				if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
				}
			} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(0))) {
				// A correct first option stays theme; a wrong one turns IndianRed and the answer
				// card among the remaining three turns theme with White text.
				if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme));
				} else {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
					// Option 0 is excluded here for the same reason as in selectAndAnswer: it
					// holds the wrong pick.
					if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
						( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
						( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
						( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
						( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
						( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
						( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
					}						
				}
				( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
			} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(1))) {
				// Second option picked; the answer search covers indices 0, 2 and 3.
				if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme));
				} else {
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
					if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
						( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
						( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
						( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
						( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
						( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
						( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
					}						
				}
				( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
			} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(2))) {
				// Third option picked; the answer search covers indices 0, 1 and 3.
				if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme));
				} else {
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
					if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
						( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
						( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
						( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
						( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(3))) {
						( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
						( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
					}						
				}
				( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
			} else if ((currentQuestion.getSelected()).equals(currentQuestion.getOption().get(3))) {
				// Fourth option picked; the answer search covers indices 0, 1 and 2.
				if (currentQuestion.getSelected().equals(currentQuestion.getAnswer())) {
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.theme));
				} else {
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.IndianRed) );
					if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(0))) {
						( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.theme) );			
						( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(1))) {
						( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
						( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
					} else if (currentQuestion.getAnswer().equals(currentQuestion.getOption().get(2))) {
						( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.theme) );
						( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
					} 						
				}
				( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
			}
		} else {
			// Before that step an empty selection leaves the cards neutral as specificQuestion
			// reset them; this branch does not touch clickability.
			if (!currentQuestion.getSelected().equals("")) {

				// A previous pick is shown as Gray with White text only, for example returning to
				// a question where the third option was chosen greys option3 alone.
				if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(0))) {
					( (CardView) parent_view.findViewById(R.id.option1)).setCardBackgroundColor(getResources().getColor(R.color.Gray) );
					( (TextView) parent_view.findViewById(R.id.choice1)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(1))) {
					( (CardView) parent_view.findViewById(R.id.option2)).setCardBackgroundColor(getResources().getColor(R.color.Gray) );
					( (TextView) parent_view.findViewById(R.id.choice2)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(2))) {
					( (CardView) parent_view.findViewById(R.id.option3)).setCardBackgroundColor(getResources().getColor(R.color.Gray) );
					( (TextView) parent_view.findViewById(R.id.choice3)).setTextColor(getResources().getColor(R.color.White));
				} else if (currentQuestion.getSelected().equals(currentQuestion.getOption().get(3))) {
					( (CardView) parent_view.findViewById(R.id.option4)).setCardBackgroundColor(getResources().getColor(R.color.Gray) );
					( (TextView) parent_view.findViewById(R.id.choice4)).setTextColor(getResources().getColor(R.color.White));
				}
			}
		}
	}

}
