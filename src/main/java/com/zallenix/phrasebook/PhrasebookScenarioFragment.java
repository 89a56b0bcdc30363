/*
 * Lists the phrasebook's categories and scenarios in a ListView. onActivityCreated decodes the raw
 * phrasebook on a worker thread into scenarioList, then a message to context_handler hides the
 * progress bar and attaches a PhrasebookAdapter. Tapping a row either shows the scenario inside
 * HomePage, when that host is large and in landscape, or starts PhrasebookSpecificScenario with
 * the row's title. The calls into HomePage sit in try blocks, so the fragment also works under
 * other hosts such as PhrasebookScenario.
 */
package com.zallenix.phrasebook;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;

public class PhrasebookScenarioFragment extends Fragment {
	InputStream in_stream_phrasebook;
	ArrayList<String> data = new ArrayList<String>();
	ArrayList<String> uselessData = new ArrayList<String>();
	ArrayList<String> uselessData1 = new ArrayList<String>();
	ArrayList<String> uselessData2 = new ArrayList<String>();
	ArrayList<PhrasebookBean> scenarioList = new ArrayList<PhrasebookBean>();

	String lang = LanguageCodes.uiLanguage;
	View parent_view;
	ListView listView;
	/**
	 * Indexed by a scenario's position within its own category, e.g. j = 13 uses image[1].
	 */
	LinearLayout phrasebookContainer;
	/**
	 * Indexed by a scenario's position within its own category, wrapping round past the twelfth
	 * scenario. The order differs from the icon order in PhrasebookScenario.
	 */
	int[] image = { R.drawable.common, R.drawable.greetings, R.drawable.numbers, R.drawable.date, R.drawable.time, R.drawable.emergency, R.drawable.food, R.drawable.fruits, R.drawable.vegetables, R.drawable.clothes, R.drawable.colors,
			R.drawable.work };

	@Override
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);

		// A failure to get or send the analytics tracker is ignored, so screen tracking never
		// blocks the fragment.
		try {
			// Get tracker.
			Tracker t = ((AnalyticsSampleApp) getActivity().getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);

			// Set screen name.
			t.setScreenName("PhrasebookScenarioFragmentView_Android");

			// Send a screen view.
			t.send(new HitBuilders.AppViewBuilder().build());

		} catch (Exception e) {
		}

		// Without this, onCreateOptionsMenu below would not be called for this fragment.
		setHasOptionsMenu(true);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState) {
		parent_view = inflater.inflate(R.layout.listview_margin, container, false);
		listView = (ListView) parent_view.findViewById(R.id.listview);
		return parent_view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// This only has an effect when the host is HomePage; under any other host the cast fails
		// and is ignored.
		try {

			((HomePage) getActivity()).setPhrasebookMenu();
		} catch (Exception e) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			((HomePage) getActivity()).setCurrentPage(3);
		} catch (Exception e) {

		}
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The progress bar stays visible until context_handler receives "DONE".
		parent_view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);

		// Load the phrasebook off the UI thread, then fill the list in the handler
		Thread thread = new Thread(new Runnable() {

			// Decoding runs off the UI thread. The adapter is attached only after the message
			// arrives, so the list is not read while scenarioList is still being filled.
			public void run() {
				showScenarioPage();

				Message msg = new Message();
				Bundle b = new Bundle();
				b.putString("status", "DONE");
				msg.setData(b);
				context_handler.sendMessage(msg);

			}
		});
		thread.start();

	}

	/**
	 * Created without an explicit Looper, so the handler delivers to the thread that constructed
	 * the fragment; view updates in it rely on that thread being the UI thread.
	 */
	Handler context_handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			try {
				// Any exception, e.g. when the fragment has been detached and getActivity()
				// returns null, is swallowed, and the list simply stays empty.
				if (msg.getData().getString("status").equals("DONE")) {
					parent_view.findViewById(R.id.progress_bar).setVisibility(View.GONE);

					listView.setAdapter(new PhrasebookAdapter(getActivity(), R.layout.listview, scenarioList));
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							if (HomePage.isLarge && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
								((HomePage) getActivity()).specificPhrasebook(((TextView) view.findViewById(R.id.top_content)).getText().toString());
							else {
								Intent intent = new Intent(getActivity(), PhrasebookSpecificScenario.class);
								intent.putExtra("scenario", ((TextView) view.findViewById(R.id.top_content)).getText().toString());
								getActivity().startActivity(intent);
							}
						}
					});
				}
			} catch (Exception e) {
			}
		}
	};

	public void showScenarioPage() {
		// Only scenarioList is reset; data and the three marker lists keep whatever earlier calls
		// added.
		scenarioList.clear();
		in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);
		try {
			Decoder coder = new Decoder();
			coder.getPhrasebookData(in_stream_phrasebook);

			PhraseBean phrasebean = coder.getPhraseBean();
			CategoryBean[] category_list = phrasebean.getCategoryBeanArray();

			for (int i = 0; i < category_list.length; i++) {
				data.add(category_list[i].getTitle(lang));
				uselessData1.add("-1");
				uselessData.add("-1");
				uselessData2.add("-1");

				// Categories after the first add a title-only bean, which the adapter shows as a
				// row in the same layout as a scenario.
				if (i > 0) {
					// Adding Category
					scenarioList.add(new PhrasebookBean(category_list[i].getTitle(lang)));

				}

				ScenarioBean[] scenario_list = category_list[i].getScenarioBeanArray();

				for (int j = 0; j < scenario_list.length; j++) {
					data.add(scenario_list[j].getTitle(lang));
					uselessData1.add("1");
					uselessData.add("1");
					uselessData2.add("1");

					scenarioList.add(new PhrasebookBean(scenario_list[j].getTitle(lang), image[j % image.length]));

				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				in_stream_phrasebook.close();
			} catch (Exception e) {
			}
		}
	}

	public class PhrasebookAdapter extends ArrayAdapter<String> {
		ArrayList<PhrasebookBean> phrasebookBeans;
		LayoutInflater mInflater;

		public PhrasebookAdapter(Context context, int resource, ArrayList<PhrasebookBean> phrasebookBeans) {
			// No items are passed to ArrayAdapter itself; the overridden getCount and getView read
			// phrasebookBeans instead.
			super(context, resource);
			this.phrasebookBeans = phrasebookBeans;
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A fresh row is inflated and its icon decoded on every call; convertView is not
			// reused.
			convertView = mInflater.inflate(R.layout.phrasebook_listview_item, parent, false);
			((TextView) convertView.findViewById(R.id.top_content)).setText(phrasebookBeans.get(position).getTitle());
			convertView.findViewById(R.id.star_icon).setVisibility(View.INVISIBLE);
			Bitmap myImage = BitmapFactory.decodeResource(getActivity().getResources(), phrasebookBeans.get(position).getImage());
			Drawable dr = new BitmapDrawable(myImage);
			((RelativeLayout) convertView.findViewById(R.id.favourite_phrasebook)).setBackgroundDrawable(dr);
			return convertView;
		}

		@Override
		public int getCount() {
			return phrasebookBeans.size();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}
}
