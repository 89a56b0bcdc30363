/*
 * Builds one question from an ExerciseBean: all items plus the answer form a shuffled choice list,
 * and "..." becomes a quoted blank in both choices and correctAnswer so the two use the same text.
 */
package exercise;

import v2.ExerciseBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public final class ExerciseQuestion {
	public final ArrayList choices;
	public final String sentence, usage, word;
	public String correctAnswer;
	public String userAnswer = "";

	public ExerciseQuestion(ExerciseBean test, String usage) {
		choices = new ArrayList();
		String choice[] = (String[]) test.items;
		String ans = (String) test.answer;
		int ni = choice.length;
		// "..." is shown as a quoted blank
		for (int i = 0; i < ni; i++) {
			choices.add(choice[i].equals("...") ? "\" \"" : choice[i]);
		}
		choices.add(ans.equals("...") ? "\" \"" : ans);
		correctAnswer = ans.equals("...") ? "\" \"" : ans;
		sentence = (String) test.text;
		word = (String) test.label;
		this.usage = usage;

		// The answer is appended last; a new nanoTime seed for each question moves it to a varying
		// position.
		long seed = System.nanoTime();
		Collections.shuffle(choices, new Random(seed));
	}
}
