/*
 * Shows the saved lookup history for the current dictionary database as a list. From it the user
 * can open a word, or select entries to delete and then undo the deletion. onActivityCreated reads
 * the database name and starts a background thread that runs setDictionaryData, which parses the
 * comma-separated history preference into dictionaryList using History's query helpers and
 * cursors. A "DONE" message to adapter_handler then builds DictionaryAdapter and the click
 * listeners on the main thread. Long clicks or the remove button call selectView, which keeps
 * selected, dictionaryDeleteList and each WordBean's selected flag in step and starts
 * ModeCallback's action mode.
 */
package com.zallenix.dictionary.history;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import com.zallenix.DBHelper.DBHelper;
import com.zallenix.dictionary.definition.WordPage;
import com.zallenix.dictionary.utils.DictionaryUtils;
import com.zallenix.dictionary.utils.WordBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TrackerHandler;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {

	/**
	 * Built only after the background load finishes, so it is null until adapter_handler handles
	 * "DONE"; onDestroyActionMode checks for that.
	 */
	DictionaryAdapter dictionaryAdapter;
	/**
	 * Number of currently selected rows; kept equal to the size of dictionaryDeleteList and shown
	 * as the action mode title.
	 */
	int selected = 0;
	ArrayList<WordBean> dictionaryList = new ArrayList<>();
	/**
	 * Entries marked for deletion, in selection order; Delete removes them from dictionaryList by
	 * object identity.
	 */
	ArrayList<WordBean> dictionaryDeleteList = new ArrayList<>();
	ActionMode mMode;
	View parent_view;
	/**
	 * Replaced in onActivityCreated by the "database" setting; it prefixes the "_history" key in
	 * the "note" preferences and supplies the letter on the language tag.
	 */
	String dbName = "english";
	/**
	 * Raw history string read at load and again on each new selection; the undo action writes it
	 * back unchanged.
	 */
	String dictionaryOldHistory = "";
	String dictionaryNewHistory = "";
	Snackbar snackbar;
	boolean click_undo = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		parent_view = inflater.inflate(R.layout.listview, container, false);
		((TextView) parent_view.findViewById(R.id.no_content))
				.setText(getString(R.string.no_history));
		return parent_view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Read before the thread starts so that setDictionaryData and the adapter use the same
		// key; an unset setting yields "".
		dbName = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString(
				"database", "");
		// The progress bar stays visible until adapter_handler hides it and shows the list.
		parent_view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);

		TrackerHandler.sendView(getActivity(), "DictionaryHistory_Android");

		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					// Runs the database queries off the main thread; if anything throws, the
					// exception is swallowed and "DONE" is still sent, so the progress bar goes.
					setDictionaryData();
				} catch (Exception e) {

				}
				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("status", "DONE");
				msg.setData(b);
				adapter_handler.sendMessage(msg);
			}
		});
		thread.start();
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
	 * the worker thread's message is handled there, where views may be touched.
	 */
	Handler adapter_handler = new Handler() {
		public void handleMessage(Message msg) {
			String status = msg.getData().getString("status");

			if (status.equals("DONE")) {
				try {
					parent_view.findViewById(R.id.progress_bar).setVisibility(
							View.GONE);
					parent_view.findViewById(R.id.listview).setVisibility(View.VISIBLE);
					// The adapter's own backing array stays empty; getCount and getView read
					// dictionaryList directly, so the list changes by editing dictionaryList and
					// calling notifyDataSetChanged.
					dictionaryAdapter = new DictionaryAdapter(getActivity(), R.layout.listview_removeable);
					((ListView) parent_view.findViewById(R.id.listview)).setAdapter(dictionaryAdapter);
					((ListView) parent_view.findViewById(R.id.listview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> parent,
												final View v, final int position, long id) {

							// Tapping a row first ends any open selection mode, which clears all
							// selections through onDestroyActionMode.
							if (mMode != null) {
								mMode.finish();
								mMode = null;
							}

							Intent intent = new Intent(getActivity(),
									WordPage.class);
							intent.putExtra("word", dictionaryList.get(position)
									.getWord());

							intent.putExtra("wordListId", dictionaryList.get(
									position).getWordId());

							// Word ids above 201791 send "isEnglish" as "1" and the rest send "0";
							// for example, id "300000" sends "1". Integer.parseInt throws on a
							// non-numeric id.
							if (Integer.parseInt(dictionaryList.get(position)
									.getWordId()) <= DBHelper.LAST_ENGLISH_WORD_ID) {
								intent.putExtra("isEnglish", "0");
							} else {
								intent.putExtra("isEnglish", "1");
							}

							startActivity(intent);
						}
					});
					((ListView) parent_view.findViewById(R.id.listview)).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
						public boolean onItemLongClick(AdapterView<?> parent,
													   final View v, final int position, long id) {

							// A long press toggles selection instead of opening the word, and
							// returning true consumes the event.
							selectView(v, position);

							return true;
						}
					});

				} catch (Exception e) {

				}
			}
		}
	};

	public class DictionaryAdapter extends ArrayAdapter<String> {
		LayoutInflater mInflater;

		Boolean isEuro = false;

		public DictionaryAdapter(Context ctx, int textViewResourceId) {
			super(ctx, textViewResourceId);
			// Cache the LayoutInflate to avoid asking for a new one each time.
			mInflater = LayoutInflater.from(ctx);

			isEuro = DictionaryUtils.isAllSearchLang(dbName);
		}


		public View getView(final int position, View convertView, ViewGroup parent) {

			DictionaryViewHolder holder = null;

			// Fresh and recycled rows alike set their texts, listener and tag, and apply the
			// checked overlay's visibility from the WordBean's selected flag.
			if (convertView == null) {
				holder = new DictionaryViewHolder();

				convertView = mInflater.inflate(
						R.layout.listview_item_bookmark_dictionary_page, parent,
						false);

				holder.word = (TextView) convertView
						.findViewById(R.id.text);
				holder.explain = (TextView) convertView
						.findViewById(R.id.explain);
				holder.lang = (TextView) convertView.findViewById(R.id.lang);
				holder.doneLayout = (RelativeLayout) convertView
						.findViewById(R.id.clicked);
				holder.removeButton = (RelativeLayout) convertView
						.findViewById(R.id.removeButton);

				holder.word.setText(dictionaryList.get(position).getWord());
				holder.explain.setText(dictionaryList.get(position).getExplain());

				// The listener is rebound on every call because it captures position, and a
				// recycled row shows a different entry.
				holder.removeButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						selectView(v, position);
					}
				});

				// Ids above 201791 get the other-language tag with the uppercased first letter of
				// dbName, so "french" shows "F"; the others show "E" on the English tag.
				if (Integer.parseInt(dictionaryList.get(position).getWordId()) > DBHelper.LAST_ENGLISH_WORD_ID) {
					holder.lang
					.setBackgroundResource(R.drawable.other_lang_tag);
					holder.lang
					.setText((dbName.charAt(0) + "").toUpperCase());
				} else {
					holder.lang.setBackgroundResource(R.drawable.english_tag);
					holder.lang.setText("E");
				}

				// Caching the holder on the view lets recycled rows skip the findViewById lookups.
				convertView.setTag(holder);
			} else {
				holder = (DictionaryViewHolder) convertView.getTag();
				holder.word.setText(dictionaryList.get(position).getWord());
				holder.explain.setText(dictionaryList.get(position).getExplain());

				holder.removeButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						selectView(v, position);
					}
				});

				if (Integer.parseInt(dictionaryList.get(position).getWordId()) > DBHelper.LAST_ENGLISH_WORD_ID) {
					holder.lang
					.setBackgroundResource(R.drawable.other_lang_tag);
					holder.lang
					.setText((dbName.charAt(0) + "").toUpperCase());
				} else {
					holder.lang.setBackgroundResource(R.drawable.english_tag);
					holder.lang.setText("E");
				}
			}

				if (dictionaryList.get(position).getSelected()) {
					holder.lang.setVisibility(View.GONE);
					holder.doneLayout.setVisibility(View.VISIBLE);
				} else {
					holder.doneLayout.setVisibility(View.GONE);
					holder.lang.setVisibility(View.VISIBLE);
				}

			return convertView;
		}

		@Override
		public int getCount() {
			// Each time the list asks for the count, the empty-state text is shown when
			// dictionaryList is empty and hidden otherwise.
			try {
				if (dictionaryList.size() == 0) {
					parent_view.findViewById(R.id.no_content).setVisibility(
							View.VISIBLE);
				} else {
					parent_view.findViewById(R.id.no_content).setVisibility(
							View.GONE);
				}
				return dictionaryList.size();
			} catch (Exception e) {
				parent_view.findViewById(R.id.no_content).setVisibility(
						View.VISIBLE);
				return 0;
			}
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	/**
	 * Holds one row's views; the enclosing fragment can still read the private fields because this
	 * is a nested class.
	 */
	public static class DictionaryViewHolder {
		private TextView word;
		private TextView explain;
		private TextView lang;
		private RelativeLayout doneLayout;
		private RelativeLayout removeButton;
	}

	/**
	 * Resets the list, the delete list and the count, then builds one WordBean per history entry;
	 * it is called from the worker thread and from the undo action.
	 */
	public void setDictionaryData() {

		String posName = "";
		String definition = "";

		dictionaryList.clear();
		dictionaryDeleteList.clear();
		selected = 0;

		SharedPreferences notePref = getActivity().getSharedPreferences(
				"note", 0);
		dictionaryOldHistory = notePref.getString(dbName + "_history", "");

		if (!dictionaryOldHistory.equals("")) {
			// Entries are "wordId|word" separated by commas; for example, "12|apple,300000|chat"
			// gives two entries with ids "12" and "300000".
			for (int z = 0; z < dictionaryOldHistory.split(",").length; z++) {

				// Each entry has the form "wordId|word"
				String entry = dictionaryOldHistory.split(",")[z];

				// The first db2 row supplies an "id" that leads to a part-of-speech row in db and
				// a "posList_id" that leads to definition rows in db2; with no row, the entry
				// keeps an empty posName and definition.
				String q = History.primaryMB
						.getOtherLangPartOfSpeechId(entry.split("\\|")[0]);
				Cursor cursor = History.db2.rawQuery(q, null);

				posName = "";
				definition = "";

				if (cursor.moveToFirst()) {

					q = History.primaryMB.getOtherLangPartOfSpeech(cursor
							.getString(cursor.getColumnIndex("id")));
					Cursor posCursor = History.db.rawQuery(q, null);

					// An "id" of 0 gets no part of speech; a shortTerm of "n" gives "(n)", while
					// an empty one would give "()" and is reset to "".
					if (cursor.getInt(cursor.getColumnIndex("id")) != 0
							&& posCursor.moveToFirst()) {

						posName = "("
								+ History.primaryMB.decryption(posCursor.getString(posCursor
										.getColumnIndex("shortTerm"))) + ")";
						if (posName.equals("()")) {
							posName = "";
						}
					}
					posCursor.close();

					q = History.primaryMB.getOtherLangBasicDefinition(cursor
							.getString(cursor.getColumnIndex("posList_id")));
					Cursor definitionCursor = History.db2.rawQuery(q, null);

					if (definitionCursor.moveToFirst()) {
						// Definitions are joined with ", " after every row but the last, so three
						// rows "a", "b" and "c" give "a, b, c".
						for (int i = 0; i < definitionCursor.getCount(); i++, definitionCursor
								.moveToNext()) {

							definition += History.primaryMB
									.decryption(definitionCursor.getString(definitionCursor
											.getColumnIndex("basicDefinition")));
							definition += (i >= 0 && i < definitionCursor.getCount() - 1) ? ", "
									: "";
						}
					}
					definitionCursor.close();

				}
				cursor.close();

				// The list shows posName directly followed by the definitions, for example "(n)a,
				// b".
				dictionaryList.add(new WordBean(entry.split("\\|")[1],
						posName + definition,
						entry.split("\\|")[0]));
			}
		}

	}

	/**
	 * Toggles one row's selection, updating the WordBean flag, the row's tag and checked overlay,
	 * the count and dictionaryDeleteList together.
	 */
	public void selectView(View view, int position) {
		if (dictionaryList.get(position).getSelected()) {
			dictionaryList.get(position).setSelected(false);
			view.findViewById(R.id.clicked).setVisibility(View.GONE);
			view.findViewById(R.id.lang).setVisibility(View.VISIBLE);
			selected--;
			// Deselecting the last row clears the delete list and ends action mode; otherwise
			// mMode already exists, because a selected row started it.
			if (selected == 0) {
				dictionaryDeleteList.clear();
				if (mMode != null) {
					mMode.finish();
					mMode = null;
				}
			} else {
				dictionaryDeleteList.remove(dictionaryList.get(position));
				mMode.setTitle("" + selected);
			}
		} else {
			try {
				// A new selection dismisses any pending undo snackbar and re-reads the history
				// string, so a later undo restores the state just before this round of deletions.
				if (snackbar != null && snackbar.isShown())
					snackbar.dismiss();
			} catch (Exception e) {
			}

			if (getActivity() != null) {
				dictionaryOldHistory = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString(dbName + "_history", "");
			}

			dictionaryList.get(position).setSelected(true);
			dictionaryDeleteList.add(dictionaryList.get(position));
			view.findViewById(R.id.lang).setVisibility(View.GONE);
			view.findViewById(R.id.clicked).setVisibility(View.VISIBLE);

			selected++;
			// The first selection starts action mode through the activity, and the cast requires
			// the fragment to be attached to a History.
			if (mMode == null) {
				mMode = ((History) getActivity())
						.startSupportActionMode(new ModeCallback());
			}
			mMode.setTitle("" + selected);

		}
	}

	/**
	 * Drives the contextual bar for the current selection; ending the mode by any route reaches
	 * onDestroyActionMode, which clears every selection.
	 */
	public class ModeCallback implements ActionMode.Callback {

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			MenuInflater inflater = mode.getMenuInflater();
			inflater.inflate(R.menu.context_menu_bookmark, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

			// Returning false reports that the menu needed no update.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			switch (item.getItemId()) {
				case R.id.select_all:
					// Select all sets every flag and rebuilds the delete list from scratch, so
					// rows selected earlier are not added twice.
					selected = dictionaryList.size();
					dictionaryDeleteList.clear();
					for (int i = 0; i < dictionaryList.size(); i++) {
						dictionaryList.get(i).setSelected(true);
						dictionaryDeleteList.add(dictionaryList.get(i));
					}
					dictionaryAdapter.notifyDataSetChanged();
					mMode.setTitle("" + selected);
					break;
				case R.id.delete:

					// When every row is selected, the history key is removed outright. Otherwise
					// the deleted beans are dropped and the rest are rewritten as getWritePatten
					// values joined by commas with no trailing comma: beans yielding "a", "b" and
					// "c" give "a,b,c".
					if (selected == dictionaryList.size()) {
						SharedPreferences notePref = getActivity()
								.getSharedPreferences("note", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = notePref.edit();
						editor.remove(dbName + "_history").commit();

						dictionaryList = new ArrayList<WordBean>();
						dictionaryDeleteList = new ArrayList<WordBean>();
					} else {
						for (int j = 0; j < dictionaryDeleteList.size(); j++) {
							dictionaryList.remove(dictionaryDeleteList.get(j));
						}

						dictionaryNewHistory = "";
						for (int k = 0; k < dictionaryList.size(); k++) {
							if (k == dictionaryList.size() - 1) {
								dictionaryNewHistory += dictionaryList.get(k)
										.getWritePatten();
							} else {
								dictionaryNewHistory += dictionaryList.get(k)
										.getWritePatten()
										+ ",";
							}
						}

						SharedPreferences notePref = getActivity()
								.getSharedPreferences("note", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = notePref.edit();
						editor.putString(dbName + "_history",
								dictionaryNewHistory).commit();
					}

					snackbar = Snackbar
							.make(parent_view.findViewById(R.id.container),
									getString(R.string.bookmark_removed),
									Snackbar.LENGTH_LONG)
							.setAction(getString(R.string.undo),
									new View.OnClickListener() {
										@Override
										public void onClick(View view) {
											// Undo writes dictionaryOldHistory back, reloads the
											// list synchronously on the main thread, then
											// refreshes the adapter.
											SharedPreferences notePref = getActivity()
													.getSharedPreferences(
															"note", 0);
											notePref.edit()
													.putString(
															dbName + "_history",
															dictionaryOldHistory)
													.commit();

											setDictionaryData();
											dictionaryAdapter
													.notifyDataSetChanged();
										}
									});

					snackbar.show();
					snackbar.addCallback(new Snackbar.Callback() {
						@Override
						public void onDismissed(Snackbar snackbar, int event) {
							try {
								if (click_undo) {

								}

								click_undo = false;
							} catch (Exception e) {
							}
						}

						@Override
						public void onShown(Snackbar snackbar) {
							click_undo = false;
						}
					});

					// Finishing the mode runs onDestroyActionMode, which clears the flags on the
					// remaining rows and refreshes the list, so this comes after the deletion.
					mode.finish();

					break;
			}
			return true;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			selected = 0;
			dictionaryDeleteList.clear();
			for (int i = 0; i < dictionaryList.size(); i++) {
				dictionaryList.get(i).setSelected(false);
			}
			if (dictionaryAdapter != null)
				dictionaryAdapter.notifyDataSetChanged();
			// Clears mMode only when it still refers to the mode being destroyed.
			if (mode == mMode)
				mMode = null;
		}
	}

}
