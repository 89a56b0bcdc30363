/*
 * Builds a list of scenario titles from either the phrasebook or the flashcard raw resource, and
 * draws each row with an icon and a highlight. The constructor picks a loader from its type
 * argument. That loader decodes the resource through Decoder, walks categories and then scenarios,
 * and fills three lists that line up by index: data holds native-language titles, title holds
 * English titles for icon choice, and isHeader holds a row marker. getView reads those lists by
 * position, and updateCurrentPosition sets which row gets the clicked background. Rows are loaded
 * only when the filter is empty.
 */
package com.zallenix.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabCategoryBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ScenarioAdapter extends ArrayAdapter<String> {

	/**
	 * Each load call opens its own stream and closes it before returning.
	 */
	InputStream in_stream_phrasebook, in_stream_flashcard;
	LayoutInflater mInflater;
	/**
	 * A "1" marks a header row; both loaders add "-1" for each scenario, so their rows take the
	 * item branch in getView.
	 */
	ArrayList<String> isHeader = new ArrayList<String>();
	/**
	 * Used by getView only to choose the icon; its indices must match data.
	 */
	ArrayList<String> title = new ArrayList<String>();
	ArrayList<String> data = new ArrayList<String>();
	/**
	 * lang sets the display language of titles; a non-empty filter makes both loaders return an
	 * empty list.
	 */
	String lang = TextHandle.nativeLang, filter = "";

	/**
	 * Starts at 0, so the first row is highlighted until updateCurrentPosition is called.
	 */
	int currentItem = 0;
	Context context;

	public ScenarioAdapter(Context context, int textViewResourceId,
			String filter, String type) {
		super(context, textViewResourceId);

		this.context = context;
		mInflater = LayoutInflater.from(context);

		this.filter = filter;

		// Any type other than "phrasebook" loads flashcards; both loaders return the data field
		// itself.
		if (type.equals("phrasebook"))
			data = getPhrasebookData(filter);
		else
			data = getFlashcardData(filter);

	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View view;

		// A row marked "1" at position 0 falls through to the item layout, so the first row never
		// shows a header.
		if (isHeader.get(position).equals("1") && position > 0) {

			view = mInflater.inflate(R.layout.phrasebook_listview_header,
					parent, false);

			view.findViewById(R.id.phrasebook_header_divide_line)
					.setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.phrasebook_sub_scenario))
					.setText(data.get(position));

		} else {

			view = mInflater.inflate(R.layout.phrasebook_listview_item, parent,
					false);

			view.findViewById(R.id.star_icon).setVisibility(View.INVISIBLE);

			// Views are inflated fresh on each call with no convertView reuse, so the background
			// is recomputed from currentItem every time.
			if (currentItem == position)
				view.setBackgroundResource(R.drawable.small_side_menu_clicked);
			else
				view.setBackgroundResource(R.drawable.small_side_pane_seletor);
			// The Common icon is the fallback when the English title matches none of the names
			// below.
			Bitmap myImage = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.common);

			// Pick the scenario icon by its English title
			if (title.get(position).equals("Common"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.common);
			else if (title.get(position).equals("Greetings"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.greetings);
			else if (title.get(position).equals("Emergency"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.emergency);
			else if (title.get(position).equals("Numbers"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.numbers);
			else if (title.get(position).equals("Date"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.date);
			else if (title.get(position).equals("Time"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.time);
			else if (title.get(position).equals("Fruits"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.fruits);
			else if (title.get(position).equals("Vegetable"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.vegetables);
			else if (title.get(position).equals("Clothing"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.clothes);
			else if (title.get(position).equals("Colors"))
				myImage = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.colors);

			Drawable dr = new BitmapDrawable(myImage);
			view.findViewById(R.id.favourite_phrasebook).setBackgroundDrawable(
					dr);

			((TextView) view.findViewById(R.id.top_content)).setText(data
					.get(position));

		}

		return view;
	}

	/**
	 * Only stores the index; rows show the change on their next getView call.
	 */
	public void updateCurrentPosition(int position) {
		currentItem = position;
	}

	@Override
	public int getCount() {
		// The count comes from data because no items were passed to the ArrayAdapter superclass.
		return data.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public ArrayList<String> getPhrasebookData(String filter) {

		in_stream_phrasebook = this.context.getResources().openRawResource(
				R.raw.phrasebook);

		// Clearing first means an empty filter or a failed decode yields no stale rows from an
		// earlier load.
		data.clear();
		isHeader.clear();

		if (filter.equals("")) {
			try {

				Decoder coder = new Decoder();
				coder.getPhrasebookData(in_stream_phrasebook);
				PhraseBean phrasebean = coder.getPhraseBean();
				CategoryBean[] category_list = phrasebean
						.getCategoryBeanArray();

				for (int i = 0; i < category_list.length; i++) {

					ScenarioBean[] scenario_list = category_list[i]
							.getScenarioBeanArray();

					for (int j = 0; j < scenario_list.length; j++) {

						// Each scenario adds one entry to each of data, isHeader and title, which
						// keeps the three lists aligned.
						data.add(scenario_list[j].getTitle(lang));
						isHeader.add("-1");

						title.add(scenario_list[j].getTitle("en"));

					}

				}

			} catch (Exception e) {
				// Any failure while decoding or walking is printed, and rows added before it stay
				// in the list.
				e.printStackTrace();
			}

		}
		// Reached on every path that opened the stream, including a non-empty filter or a failed
		// decode.
		try {
			in_stream_phrasebook.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Mirrors getPhrasebookData but reads the flashcards resource through the Vocab bean types.
	 */
	public ArrayList<String> getFlashcardData(String filter) {

		in_stream_flashcard = this.context.getResources().openRawResource(
				R.raw.flashcards);

		data.clear();
		isHeader.clear();

		if (filter.equals("")) {
			try {

				Decoder coder = new Decoder();
				coder.getFlashcardsData(in_stream_flashcard);
				VocabBean flashcardbean = coder.getFlashCardBean();

				VocabCategoryBean[] flashcard_category_list = flashcardbean
						.getCategoryBeanArray();

				for (int i = 0; i < flashcard_category_list.length; i++) {

					VocabScenarioBean[] scenario_list = flashcard_category_list[i]
							.getScenarioBeanArray();

					for (int j = 0; j < scenario_list.length; j++) {

						data.add(scenario_list[j].getTitle(lang));
						isHeader.add("-1");

						title.add(scenario_list[j].getTitle("en"));

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		try {
			in_stream_flashcard.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
	}

}
