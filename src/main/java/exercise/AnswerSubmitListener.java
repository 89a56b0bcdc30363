/*
 * Handles the editor action on an exercise card's answer field. For action id 6 it reveals the
 * question with the expected answer filled in and highlighted, hides the answer entry area, shows
 * the typed answer colored by whether it matches exactly, and hides the soft keyboard. All other
 * action ids return false, so the framework's default handling still runs.
 */
package exercise;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zallenix.ecdict.R;

import model.ExerciseBean;
import app.ads.AppUtils;

public final class AnswerSubmitListener implements TextView.OnEditorActionListener {
	public final int position;
	public final ExerciseTutorialFragment fragment;
	public final View view;
	public final ExerciseBean item;

	public AnswerSubmitListener(ExerciseTutorialFragment fragment, View view,
			ExerciseBean item, int position) {
		this.fragment = fragment;
		this.view = view;
		this.item = item;
		this.position = position;
	}

	@Override
	public final boolean onEditorAction(TextView v, int id, KeyEvent event) {
		if (id == 6) {
			TextView questionText = (TextView) view.findViewById(R.id.question);
			// The "#ans#" placeholder in the description is replaced by the title, which serves as
			// the expected answer; for example "She #ans# home" with title "went" becomes "She
			// went home".
			questionText.setText(((String) item.description).replace("#ans#",
					(String) item.title));
			TextView answer = (TextView) view.findViewById(R.id.question);
			// Runs after setText so the highlight applies to the text that now holds the answer.
			AppUtils.highlightFrom(answer, (String) item.title, position);

			view.findViewById(R.id.answer_layout).setVisibility(View.GONE);
			view.findViewById(R.id.input).setVisibility(View.VISIBLE);

			EditText edit = (EditText) view.findViewById(R.id.answer);
			// The comparison is exact and case-sensitive, so "Went" against "went" shows in red.
			if (((String) item.title).equals(edit.getText().toString())) {
				((TextView) view.findViewById(R.id.input)).setTextColor(fragment
						.h().getColor(R.color.theme));
			} else {
				((TextView) view.findViewById(R.id.input)).setTextColor(fragment
						.h().getColor(R.color.Red));
			}

			((TextView) view.findViewById(R.id.input))
					.setText("Your answer: "
							+ ((EditText) view.findViewById(R.id.answer))
									.getText().toString());
			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Activity.INPUT_METHOD_SERVICE);

			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			// Returning true marks the action as consumed.
			return true;
		}
		return false;
	}
}
