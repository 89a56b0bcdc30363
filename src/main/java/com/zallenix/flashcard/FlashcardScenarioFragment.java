/*
 * Shows a list of flashcard scenarios read from a raw resource and hands the tapped one to the
 * host activity. When the activity is created, showScenarioPage decodes the categories and their
 * scenarios and turns them into PhrasebookBean rows. It binds those rows to the ListView through
 * PhrasebookAdapter. The rows are a custom entry first, then a title-only row for each category
 * after the first, then one row with an icon for each scenario. A tap passes the row's shown text
 * to HomePage, or starts PhrasebookSpecificScenario if that call throws. onCreateView must run
 * first, because showScenarioPage needs listView.
 */
package com.zallenix.flashcard;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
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

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabCategoryBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.phrasebook.PhrasebookBean;
import com.zallenix.phrasebook.PhrasebookSpecificScenario;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;

public class FlashcardScenarioFragment extends Fragment {
    View parent_view;
    RecyclerView recyclerView;
    /**
     * Gets every category title and scenario title in display order; the three uselessData lists
     * run in parallel with it, holding "-1" for a category entry and "1" for a scenario entry.
     */
    ArrayList<String> data = new ArrayList<>();
    ArrayList<String> uselessData = new ArrayList<>();
    ArrayList<String> uselessData1 = new ArrayList<>();
    ArrayList<String> uselessData2 = new ArrayList<>();
    /**
     * Rows shown by the adapter; showScenarioPage clears it before rebuilding.
     */
    ArrayList<PhrasebookBean> scenarioList = new ArrayList<>();
    LinearLayout phrasebookContainer;
    ListView listView;

    /**
     * Read once when the fragment is constructed, so every title lookup uses the UI language of
     * that moment.
     */
    String lang = LanguageCodes.uiLanguage;
    InputStream in_stream_flashcard;
    /**
     * Twelve icon ids, handed out in turn to scenario rows.
     */
    int[] image= {R.drawable.common,R.drawable.greetings,R.drawable.numbers,R.drawable.date,R.drawable.emergency,R.drawable.time,R.drawable.food,
            R.drawable.fruits,R.drawable.vegetables,R.drawable.clothes,R.drawable.colors,R.drawable.work};

    public void onCreate(Bundle saveInstantceState)
    {
        super.onCreate(saveInstantceState);
        // An analytics failure, such as an application that is not an AnalyticsSampleApp, is
        // swallowed so the screen still opens.
        try {
            Tracker t = ((AnalyticsSampleApp) getActivity().getApplication()).getTracker(
                    AnalyticsSampleApp.TrackerName.APP_TRACKER);

            t.setScreenName("FlashcardScenarioFragmentView_Android");
            t.send(new HitBuilders.AppViewBuilder().build());
        }catch (Exception ex){}

        // Without this, onCreateOptionsMenu is never called and HomePage never sets the flashcard
        // menu.
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState)
    {
        parent_view = inflater.inflate(R.layout.listview, container, false);
        listView = (ListView) parent_view.findViewById(R.id.listview);
        return parent_view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The cast throws when the host is not a HomePage; the error is only printed.
        try {
            ((HomePage) getActivity()).setFlashcardMenu();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void onActivityCreated(Bundle savedInstantceState)
    {
        super.onActivityCreated(savedInstantceState);
        // listView was set in onCreateView, which runs before this callback.
        showScenarioPage();
    }


    /**
     * getCount returns the bean list's size, so the rows come from phrasebookBeans and not from
     * the strings stored in the ArrayAdapter base.
     */
    public class PhrasebookAdapter extends ArrayAdapter<String> {
        LayoutInflater mInflater;
        ArrayList<PhrasebookBean> phrasebookBeans;
        public PhrasebookAdapter(Context context, int resource, ArrayList<PhrasebookBean> phrasebookBeans) {
            super(context, resource);
            this.phrasebookBeans = phrasebookBeans;

            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return phrasebookBeans.size();
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = mInflater.inflate(R.layout.phrasebook_listview_item, parent, false);
            ((TextView)view.findViewById(R.id.top_content)).setText(phrasebookBeans.get(position).getTitle());
            // The favourite star is hidden, since rows here cannot be starred.
            view.findViewById(R.id.star_icon).setVisibility(View.INVISIBLE);
            // The bean's drawable id is decoded to a bitmap and set as the background of the row
            // layout.
            Bitmap myImage = BitmapFactory.decodeResource(getActivity().getResources(), phrasebookBeans.get(position).getImage());
            Drawable dr = new BitmapDrawable(myImage);
            ((RelativeLayout)view.findViewById(R.id.favourite_phrasebook)).setBackgroundDrawable(dr);

            return view;
        }
    }

    public void showScenarioPage(){
        scenarioList.clear();

        // Opened before the try, so the finally block always has a stream to close.
        in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);
        try {
            Decoder coder = new Decoder();
            coder.getFlashcardsData(in_stream_flashcard);
            VocabBean flashcardbean = coder.getFlashCardBean();
            VocabCategoryBean[] category_list = flashcardbean.getCategoryBeanArray();

            // The custom entry is always row 0.
            scenarioList.add(new PhrasebookBean(getString(R.string.custom),R.drawable.custom));
            int imageIndex = 0;
            // With two categories holding 3 and 2 scenarios, the rows are custom, three scenarios,
            // the second category's header, then two scenarios, 7 in all, using icons image[0] to
            // image[4].
            for (int i = 0; i < category_list.length; i++) {
                data.add(category_list[i].getTitle(lang));
                uselessData1.add("-1");
                uselessData.add("-1");
                uselessData2.add("-1");
                // no header row for the first category; the custom entry sits above it
                if(i>0)scenarioList.add(new PhrasebookBean(category_list[i].getTitle(lang)));
                VocabScenarioBean[] scenario_list = category_list[i].getScenarioBeanArray();

                for (int j = 0; j < scenario_list.length; j++) {
                    data.add(scenario_list[j].getTitle(lang));
                    uselessData1.add("1");
                    uselessData.add("1");
                    uselessData2.add("1");
                    // image is indexed by a running count of scenarios across all categories,
                    // wrapping round when there are more scenarios than icons.
                    scenarioList.add(new PhrasebookBean(scenario_list[j].getTitle(lang),image[imageIndex++ % image.length]));
                }
            }
            // The layout passed here only reaches the base class; getView inflates
            // phrasebook_listview_item itself.
            listView.setAdapter(new PhrasebookAdapter(getActivity(), R.layout.listview, scenarioList));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.e("flash","click");
                    try {
                        ((HomePage) getActivity()).specificFlashcard(((TextView) view.findViewById(R.id.top_content)).getText().toString(),0,false);
                    } catch (Exception ex) {
                        // Fallback for a host that is not a HomePage or a call that throws: open
                        // the scenario as its own activity with a "scenario" extra.
                        Intent intent = new Intent(getActivity(), PhrasebookSpecificScenario.class);
                        intent.putExtra("scenario", ((TextView) view.findViewById(R.id.top_content)).getText().toString());
                        getActivity().startActivity(intent);
                    }
                }
            });
        }catch (Exception ex){

        } finally {
            try {
                // Errors on close are ignored.
                in_stream_flashcard.close();
            } catch (Exception ex) {
            }
        }
    }
}
