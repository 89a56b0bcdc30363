/*
 * Builds a screen that lists the sub categories of one exercise category as buttons grouped under
 * headed cards, with each button's lock state and score read from private preferences.
 * onActivityCreated reads the category id and title from the arguments and decodes the bundled
 * questions resource with Decoder. It turns the matching category's sub categories into
 * ExerciseSubCategoryBean objects that carry their stored mark, then calls setView. setView picks
 * a fixed grouping for the "tense" and "modal_verbs" ids and calls addButton for each sub
 * category, which styles the row by its mark and sends clicks to the hosting activity or to a
 * toast.
 */
package com.zallenix.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.QuestionCategoryBean;
import com.sollelor.eruditedict.languagekit.QuestionSubCategoryBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TrackerHandler;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The host must be an ExerciseSubCategoryActivity, because the unlocked-item click handler casts
 * getActivity() to it with no check, while onCreateOptionsMenu ignores a failed cast.
 */
public class ExerciseSubCategoryFragment extends Fragment {

	/**
	 * Category id from the "id" argument; it selects the category in the decoded data and which
	 * card layout setView builds.
	 */
	String id = "";
	/**
	 * Taken from the "title" argument and pushed to the activity title when the options menu is
	 * created.
	 */
	String title = "";
	View parent_view;
	ArrayList<String> idList = new ArrayList<String>();
	ArrayList<String> descList = new ArrayList<String>();
	ArrayList<String> titleList = new ArrayList<String>();
	/**
	 * Sub categories of the chosen category in decoded order, each with its mark; setView reads
	 * them by fixed index, so both known ids need positions 0 to 11 filled.
	 */
	ArrayList<ExerciseSubCategoryBean> exerciseSubCategoryBeanArrayList = new ArrayList<ExerciseSubCategoryBean>(); 
	ArrayList<View> item = new ArrayList<View>(); 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called, so neither menu_grammar nor the title
		// would be applied.
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root is kept because setView later appends cards to its sub_catgory_layout.
		parent_view = inflater.inflate(R.layout.exercise_sub_catgeory_fragment, container, false);
		return parent_view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing first removes items already in the menu, so menu_grammar is not added on top of
		// them.
		menu.clear();
		inflater.inflate(R.menu.menu_grammar, menu);
		// Under any other host the cast throws, and the exception is ignored, leaving the title as
		// it was.
		try {
			((ExerciseSubCategoryActivity) getActivity()).setTitle(title);
		} catch (Exception e) {

		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		TrackerHandler.sendView(getActivity(), "GrammarTitleList_Android");
		// Arguments must be set before this runs; getString returns null for a missing key.
		id = getArguments().getString("id");
		title = getArguments().getString("title");

		// Clearing keeps the lists from doubling if this method runs again on the same fragment
		// instance.
		idList.clear();
		descList.clear();
		titleList.clear();
		exerciseSubCategoryBeanArrayList.clear();

		// The stream is closed in the finally block whether or not decoding succeeds.
		InputStream in = getResources().openRawResource(R.raw.questions);
		// Keys are "tutorial_" plus a sub category id, and values
		// are marks.
		SharedPreferences pref = getActivity().getSharedPreferences("exercise", Context.MODE_PRIVATE);
		try {
			Decoder decoder = new Decoder();
			decoder.getQuestionData(in);
			QuestionCategoryBean questionCategoryBean[] = decoder.getQuestionBean().getCategoryBeanArray();
			for (int i = 0; i < questionCategoryBean.length; i++) {
				QuestionCategoryBean qcb = questionCategoryBean[i];
				// Only the first category whose id matches is used, and the break below ends the
				// scan; with no match the bean list stays empty.
				if (qcb.getId().equals(id)) {
					QuestionSubCategoryBean questionSubCategoryBean[] = qcb.getSubCategoryBeanArray();
					for (int j = 0; j < questionSubCategoryBean.length; j++) {
						QuestionSubCategoryBean qscb = questionSubCategoryBean[j];
						idList.add(qscb.getId());
						titleList.add(qscb.getTitle());
						descList.add(qscb.getDescrption());

						// The first sub category is always unlocked
						if (j == 0) {
							// A missing key and a stored -2 both read as -2, so either becomes -1,
							// while a key already at -1 or holding a score is left as it is.
							boolean value = pref.getInt("tutorial_" + qscb.getId(), -2) == -2;
							if (value) {
								// The bean built below then reads -1 for the first sub category,
								// so it opens unlocked on the very first visit.
								pref.edit().putInt("tutorial_" + qscb.getId(), -1).commit();
							}
						}
						// Every other sub category reads -2 (locked) until some mark has been
						// stored under its key, for example 80 after a scored attempt.
						exerciseSubCategoryBeanArrayList.add(new ExerciseSubCategoryBean(qscb.getId(), qscb.getTitle(), qscb.getDescrption(), pref.getInt("tutorial_" + qscb.getId(), -2)));
					}
					break;
				}
			}
		} catch (Exception ex) {
			// Decoding errors are only printed; the lists keep whatever was added before the
			// failure, and setView still runs.
			ex.printStackTrace();
		} finally {
			try {
				in.close();
			} catch (Exception ex) {
			}
		}
		// Must run after the list is filled; it only appends views, so each further call would add
		// another set of cards.
		setView();
	}

	/**
	 * For "tense", four cards titled "Level 1" to "Level 4" take three sub categories each,
	 * indices 0 to 11. For "modal_verbs" the cards hold 3, 2, 3 and 4 items, again indices 0 to
	 * 11. Any other id adds nothing, and fewer than twelve beans makes get throw
	 * IndexOutOfBoundsException.
	 */
	public void setView() {
		if (id.equals("tense")) {
			LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Each card is inflated with no parent and appended to sub_catgory_layout at the end,
			// so cards appear on screen in code order.
			View v = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			// The card's mark view becomes visible only when addButton finds an unlocked item in
			// it; tapping it shows a pass_the_stage dialog whose OK button just closes it.
			v.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v.findViewById(R.id.tutorial)).setText("Level 1");
			((LinearLayout) v.findViewById(R.id.content)).addView(addButton(v, exerciseSubCategoryBeanArrayList.get(0)));
			((LinearLayout) v.findViewById(R.id.content)).addView(addButton(v, exerciseSubCategoryBeanArrayList.get(1)));
			((LinearLayout) v.findViewById(R.id.content)).addView(addButton(v, exerciseSubCategoryBeanArrayList.get(2)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v);

			// Second card, built like the first, with indices 3 to 5.
			View v1 = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v1.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v1.findViewById(R.id.tutorial)).setText("Level 2");
			((LinearLayout) v1.findViewById(R.id.content)).addView(addButton(v1, exerciseSubCategoryBeanArrayList.get(3)));
			((LinearLayout) v1.findViewById(R.id.content)).addView(addButton(v1, exerciseSubCategoryBeanArrayList.get(4)));
			((LinearLayout) v1.findViewById(R.id.content)).addView(addButton(v1, exerciseSubCategoryBeanArrayList.get(5)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v1);

			// Third card, indices 6 to 8.
			View v2 = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v2.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v2.findViewById(R.id.tutorial)).setText("Level 3");
			((LinearLayout) v2.findViewById(R.id.content)).addView(addButton(v2, exerciseSubCategoryBeanArrayList.get(6)));
			((LinearLayout) v2.findViewById(R.id.content)).addView(addButton(v2, exerciseSubCategoryBeanArrayList.get(7)));
			((LinearLayout) v2.findViewById(R.id.content)).addView(addButton(v2, exerciseSubCategoryBeanArrayList.get(8)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v2);

			// Fourth card, indices 9 to 11.
			View v3 = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v3.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v3.findViewById(R.id.tutorial)).setText("Level 4");
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(9)));
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(10)));
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(11)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v3);
		} else if (id.equals("modal_verbs")) {
			// Cards are titled by modal verb pair rather than by level, but are built the same way
			// as in the tense branch.
			LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v.findViewById(R.id.tutorial)).setText("Can / Could"+" tutorial");
			((LinearLayout) v.findViewById(R.id.content)).addView(addButton(v, exerciseSubCategoryBeanArrayList.get(0)));
			((LinearLayout) v.findViewById(R.id.content)).addView(addButton(v, exerciseSubCategoryBeanArrayList.get(1)));
			((LinearLayout) v.findViewById(R.id.content)).addView(addButton(v, exerciseSubCategoryBeanArrayList.get(2)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v);

			// This card takes only indices 3 and 4, which moves the next cards to start at 5 and
			// 8.
			View v1 = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v1.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v1.findViewById(R.id.tutorial)).setText("May / Might"+" tutorial");
			((LinearLayout) v1.findViewById(R.id.content)).addView(addButton(v1, exerciseSubCategoryBeanArrayList.get(3)));
			((LinearLayout) v1.findViewById(R.id.content)).addView(addButton(v1, exerciseSubCategoryBeanArrayList.get(4)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v1);

			View v2 = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v2.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v2.findViewById(R.id.tutorial)).setText("Should / Must"+" tutorial");
			((LinearLayout) v2.findViewById(R.id.content)).addView(addButton(v2, exerciseSubCategoryBeanArrayList.get(5)));
			((LinearLayout) v2.findViewById(R.id.content)).addView(addButton(v2, exerciseSubCategoryBeanArrayList.get(6)));
			((LinearLayout) v2.findViewById(R.id.content)).addView(addButton(v2, exerciseSubCategoryBeanArrayList.get(7)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v2);

			// The last card holds four items, indices 8 to 11, so the twelve beans are used
			// exactly once.
			View v3 = vi.inflate(R.layout.exercise_sub_catgeory_item, null);
			v3.findViewById(R.id.mark).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
					alertDialog.setTitle(getResources().getString(R.string.pass_the_stage));
					alertDialog.setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

						}
					}).show();
				}
			});
			((TextView) v3.findViewById(R.id.tutorial)).setText("Will / Would"+" tutorial");
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(8)));
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(9)));
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(10)));
			((LinearLayout) v3.findViewById(R.id.content)).addView(addButton(v3, exerciseSubCategoryBeanArrayList.get(11)));
			((LinearLayout) parent_view.findViewById(R.id.sub_catgory_layout)).addView(v3);
		}
	}

	/**
	 * Builds one row for the bean and also restyles the card v it belongs to, returning the row
	 * for the caller to add to the card's content. Each unlocked row recolours the card's heading,
	 * so a card looks unlocked as soon as any one of its items is.
	 */
	public View addButton(View v, final ExerciseSubCategoryBean exerciseSubCategoryBean) {
		LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The row's id view holds the sub category id next to the title button.
		View viewItem = vi.inflate(R.layout.exercise_sub_catgeory_item_sub_item, null);
		((Button) viewItem.findViewById(R.id.tutorial)).setText(exerciseSubCategoryBean.getTitle());
		((TextView) viewItem.findViewById(R.id.id)).setText(exerciseSubCategoryBean.getId());
		// A mark of -2 means locked, -1 unlocked but not yet scored
		if (exerciseSubCategoryBean.getMark() >= -1) {
			((TextView) v.findViewById(R.id.tutorial)).setTextColor(ContextCompat.getColor(getActivity(), R.color.theme));
			((TextView) v.findViewById(R.id.mark)).setTextColor(ContextCompat.getColor(getActivity(), R.color.DarkRed));
			// Reveals the card's mark view, which the card's own click listener responds to.
			v.findViewById(R.id.mark).setVisibility(View.VISIBLE);
			((Button) viewItem.findViewById(R.id.tutorial)).setTextColor(ContextCompat.getColor(getActivity(), R.color.theme));
			viewItem.findViewById(R.id.mark).setVisibility(View.VISIBLE);
			// A mark of -1 leaves the row's mark text as inflated. A score of 100 shows in the
			// theme colour, 75 in theme_yellow_pressed, and 40 keeps the layout's default colour.
			if (exerciseSubCategoryBean.getMark() != -1) {
				((TextView) viewItem.findViewById(R.id.mark)).setText("" + exerciseSubCategoryBean.getMark());
				if (exerciseSubCategoryBean.getMark() == 100) {
					((TextView) viewItem.findViewById(R.id.mark)).setTextColor(ContextCompat.getColor(getActivity(), R.color.theme));
				} else if (exerciseSubCategoryBean.getMark() >= 60) {
					((TextView) viewItem.findViewById(R.id.mark)).setTextColor(ContextCompat.getColor(getActivity(), R.color.theme_yellow_pressed));
				}
			}
			((Button) viewItem.findViewById(R.id.tutorial)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v2) {
					// Logs a tracker event keyed by sub category id, then asks the activity to
					// open it, passing id, description and title in that order.
					TrackerHandler.sendEvent(getActivity(), "grammar_tutorial", "click", exerciseSubCategoryBean.getId(), -1);
					((ExerciseSubCategoryActivity) getActivity()).goToSelection(exerciseSubCategoryBean.getId(), exerciseSubCategoryBean.getDesc(), exerciseSubCategoryBean.getTitle());
				}
			});
		} else {
			((Button) viewItem.findViewById(R.id.tutorial)).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Locked rows do nothing except show the need_to_unlock toast.
					Toast.makeText(getActivity(), getString(R.string.need_to_unlock), Toast.LENGTH_SHORT).show();
				}
			});
		}
		// Every row is recorded here, locked or not, in creation order.
		item.add(viewItem);
		return viewItem;
	}

}
