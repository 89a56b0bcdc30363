/*
 * Builds a flash-card browsing screen. When the activity is created, it decodes the raw flashcards
 * resource and reads a keyword and a "scenario|order" filter from the fragment arguments. It then
 * adds one horizontally scrolling row of term cards for each scenario that passes the filter.
 * Tapping a row header calls HomePage.changePage with the row title, and tapping a card starts
 * FlashcardDetailPage with the card position and row title. A floating button opens a filter
 * dialog whose sub-dialogs edit the shared fields currentScenarioType, currentOrderByType and
 * tempCheckedBox; its search and default buttons pass a keyword and a filter string of the same
 * shape back through changePage.
 */
package com.zallenix.ecdict;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.adapter.FlashCardAdapter;
import com.zallenix.util.FloatingActionButton;
import com.zallenix.util.RecyclerItemClickListener;
import com.zallenix.util.SortStringsByCharacter;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FlashCardHomePageFragment extends Fragment {
    protected View parent_view;
    protected String word;
    /**
     * Reset for each scenario in the row-building loop; true when that scenario has at least one
     * term to show, or when the keyword is empty.
     */
    boolean hasAtLastOne = false;
    /**
     * Order index into the flashCardOrdering string array; "1" is the only value that sorts the
     * terms here.
     */
    String currentOrderByType = "0";
    /**
     * "-1" means every scenario; otherwise a comma-separated list of scenario indices such as
     * "0,2".
     */
    String currentScenarioType = "-1";
    String currentKeyWord = "";
    /**
     * Indices of the checked scenarios. It is shared by the row filter, the label text and the
     * scenario dialog, so every change to it is seen by all three.
     */
    ArrayList<Integer> tempCheckedBox = new ArrayList<>();
    private RecyclerView recyclerView;
    LinearLayout oneLineFlashCardContainer;
    public void onCreate(Bundle saveInstantceState)
    {
        super.onCreate(saveInstantceState);
        // Declares that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstantceState)
    {
        parent_view = inflater.inflate(R.layout.flash_card_home_page, container, false);
        new SortStringsByCharacter();
        SortStringsByCharacter.main("a");
        return parent_view;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputStream in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);
        try {
            Decoder coder2 = new Decoder();
            coder2.getFlashcardsData(in_stream_flashcard);

            VocabBean flashcardbean = coder2.getFlashCardBean();
            VocabScenarioBean[] scenario_list
                    = flashcardbean.getCategoryBeanArray()[0].getScenarioBeanArray();

            ArrayList<String> tabTitle = new ArrayList<>();

            // getArguments() must hold both "keyWord" and "filter"; a missing one throws here or
            // below, and the outer catch then stops setup with whatever rows are already added.
            Log.i("keyword",getArguments().getString("keyWord")+" ");
            currentKeyWord = getArguments().getString("keyWord");
            // filter argument has the form "scenarioType|orderByType"
            currentOrderByType = getArguments().getString("filter").split("\\|")[1];
            currentScenarioType = getArguments().getString("filter").split("\\|")[0];
            // Cleared before parsing so indices from an earlier pass are not kept.
            tempCheckedBox.clear();
            if (!currentScenarioType.equals("-1")) {
                for (String s : currentScenarioType.split(",")) {
                    // Empty pieces are skipped, so "0,,2" yields [0, 2]; a non-numeric piece makes
                    // parseInt throw.
                    if (!s.isEmpty()) tempCheckedBox.add(Integer.parseInt(s));
                }
            }

            oneLineFlashCardContainer = (LinearLayout)parent_view.findViewById(R.id.one_line_flash_carc_container);
            for (int i = 0; i < scenario_list.length; i++) {
                // When a scenario list is given, only indices that were parsed into tempCheckedBox
                // get a row.
                if (!currentScenarioType.equals("-1") && !tempCheckedBox.contains(i)) continue;
                VocabTermBean[] term_list = scenario_list[i].getTermBeanArray();
                ArrayList<String> term = new ArrayList<>();
                hasAtLastOne = false;
                // With an empty keyword every term is kept, and the row is shown even if the
                // scenario has no terms.
                if (getArguments().getString("keyWord").equals("")) {
                    hasAtLastOne = true;
                    for (int j = 0; j < term_list.length; j++) {
                        VocabTermBean termBean = term_list[j];
                        term.add(termBean.getTitle("en"));
                    }
                } else {
                    for (int j = 0; j < term_list.length; j++) {
                        VocabTermBean termBean = term_list[j];
                        // Case-sensitive substring match on the English title, so "app" matches
                        // "apple" but not "Apple".
                        if (termBean.getTitle("en").contains(getArguments().getString("keyWord"))) {
                            Log.i("yes", " " + termBean.getTitle("en"));
                            term.add(termBean.getTitle("en"));
                            hasAtLastOne = true;
                        }
                    }
                }

                // Any other order value keeps the order in which the decoder returned the terms.
                if (currentOrderByType.equals("1")) {
                    term = SortStringsByCharacter.sortByCharacter(term);
                }

                if (hasAtLastOne == true) {
                    // The title just added is the last element, which the header text below reads
                    // back.
                    tabTitle.add(scenario_list[i].getTitle("en"));
                    // One span with horizontal orientation lays the cards out as a single
                    // scrolling line.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
                    gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                    final LayoutInflater inflater0 = getActivity().getLayoutInflater();
                    final View onLineFlashCard= (View) inflater0
                            .inflate(R.layout.flash_card_hor, null);
                    ((TextView)onLineFlashCard.findViewById(R.id.flash_title)).setText(tabTitle.get(tabTitle.size()-1));
                    onLineFlashCard.findViewById(R.id.explore_flash_card).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((HomePage)getActivity()).changePage("oneScenarioPage", ((TextView)v.findViewById(R.id.flash_title)).getText().toString(),null);
                        }
                    });
                    // The field is overwritten for each row, so after the loop it refers only to
                    // the last row added.
                    recyclerView = (RecyclerView) onLineFlashCard.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.addOnItemTouchListener(
                            new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                                @Override public void onItemClick(View view, int position) {
                                    Intent intent = new Intent(getActivity(), FlashcardDetailPage.class);
                                    intent.putExtra("position",position);
                                    // The title is read from this row's own header, so the detail
                                    // page receives the scenario of the tapped card, with position
                                    // being its index within that row.
                                    intent.putExtra("title",((TextView)onLineFlashCard.findViewById(R.id.flash_title)).getText().toString());
                                    String transitionName = "apple";

                                    // The tapped item's card_view becomes the shared element of
                                    // the scene transition under the name given here.
                                    ActivityOptionsCompat options = ActivityOptionsCompat.
                                            makeSceneTransitionAnimation(getActivity(),
                                                    view.findViewById(R.id.card_view),
                                                    transitionName);
                                    ActivityCompat.startActivity(getActivity(), intent, options.toBundle());
                                }
                            })
                    );

                    recyclerView.setAdapter(new FlashCardAdapter(term));
                    oneLineFlashCardContainer.addView(onLineFlashCard);
                }
            }
            // Indexed by the numeric order value, so currentOrderByType must be a valid index into
            // this array.
            final CharSequence items[] = getResources().getStringArray(R.array.flashCardOrdering);
            // Scenario names by position, used to turn the indices in tempCheckedBox back into
            // labels.
            final CharSequence scenarioTypeItems[] = new CharSequence[scenario_list.length];
            for (int i = 0; i < scenarioTypeItems.length; i++) {
                scenarioTypeItems[i] = scenario_list[i].getTitle("en");
            }
            final boolean[] scenarioChecked = new boolean[scenario_list.length];
            // "-1" means all scenarios, so every index is marked checked. Any other value takes
            // its checks only from tempCheckedBox, which is filled from the scenario string above.
            if (currentScenarioType.equals("-1")) {
                for (int j = 0; j < scenarioChecked.length; j++) {
                    // tempCheckedBox was cleared and left empty when the scenario type is "-1", so
                    // filling it here yields each index exactly once.
                    tempCheckedBox.add(j);
                    scenarioChecked[j] = true;
                }
            } else {
                for (int j = 0; j < scenarioChecked.length; j++) {
                    if (tempCheckedBox.contains(j))
                        scenarioChecked[j] = true;
                    else scenarioChecked[j] = false;
                }
            }

            try {
                if (Build.VERSION.SDK_INT >= 21) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((FloatingActionButton) parent_view.findViewById(R.id.filterButtonFloat)).getLayoutParams();
                    // 16 dp converted to pixels; at density 2.0 the margin is 32 px.
                    int margin = (int) (16 * getResources().getDisplayMetrics().density);

                    // Right-to-left layouts put the side margin on the left instead of the right.
                    if(!TextHandle.isArabic)
                    {
                        lp.setMargins(0, 0, margin, margin);
                    }else {
                        lp.setMargins( margin, 0, 0,margin);

                    }
                    ((FloatingActionButton) parent_view.findViewById(R.id.filterButtonFloat)).setLayoutParams(lp);
                }
            }catch (Exception e)
            {
                // Errors while adjusting the button are caught here, so the click listener below
                // is still attached.
                e.printStackTrace();
            }
            // The filter dialog is built fresh on each click from the current field values.
            parent_view.findViewById(R.id.filterButtonFloat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final LayoutInflater inflater0 = getActivity().getLayoutInflater();
                    final View dialoglayout = inflater0
                            .inflate(R.layout.filter_layout, null);
                    Log.i("currentScenarioType",currentScenarioType);
                    if(!currentKeyWord.equals(""))
                        ((EditText)dialoglayout.findViewById(R.id.key_word)).setText(currentKeyWord);
                    if(currentScenarioType.equals("-1")) ((TextView) dialoglayout.findViewById(R.id.currentScenario)).setText(getString(R.string.all));
                    else {
                        String temp = "";
                        // Joins the checked names with commas; with tempCheckedBox [0, 2] and
                        // names A, B, C the label reads "A,C".
                        for (int j = 0; j < tempCheckedBox.size(); j++) {
                            if (j == tempCheckedBox.size() - 1) {
                                temp += String.valueOf(scenarioTypeItems[tempCheckedBox.get(j)]);
                            } else {
                                temp += String.valueOf(scenarioTypeItems[tempCheckedBox.get(j)]) + ",";
                            }
                        }
                        ((TextView) dialoglayout.findViewById(R.id.currentScenario)).setText(temp);
                    }
                    ((TextView) dialoglayout.findViewById(R.id.currentOrder)).setText(items[Integer.parseInt(currentOrderByType)]);
                    // The scenario chooser works on the same scenarioChecked array and
                    // tempCheckedBox, so its state carries over between openings.
                    dialoglayout.findViewById(R.id.scenario).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder;

                            builder = new AlertDialog.Builder(getActivity());


                            builder.setTitle("Scenario");


                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Toggles were already applied to tempCheckedBox as they
                                    // happened, so Cancel only closes the chooser and leaves them
                                    // in place.
                                    dialog.cancel();
                                }
                            });
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.i("tempCheckBox.size()",tempCheckedBox.size()+" ");
                                    // When every scenario is checked, the filter collapses back to
                                    // "-1" rather than listing all indices.
                                    if(tempCheckedBox.size()==scenarioChecked.length) {
                                        currentScenarioType = "-1";
                                        ((TextView) dialoglayout.findViewById(R.id.currentScenario)).setText("All");
                                    }
                                    else {
                                        String temp = "";
                                        currentScenarioType = "";
                                        // Indices are written in the order they were checked, so
                                        // checking 2 and then 0 gives "2,0"; with nothing checked
                                        // both strings end up empty.
                                        for (int j = 0; j < tempCheckedBox.size(); j++) {
                                            if (j == tempCheckedBox.size() - 1) {
                                                temp += String.valueOf(scenarioTypeItems[(int)tempCheckedBox.get(j)]);
                                                currentScenarioType += String.valueOf(tempCheckedBox.get(j));
                                            } else {
                                                temp += String.valueOf(scenarioTypeItems[(int)tempCheckedBox.get(j)]) + ",";
                                                currentScenarioType += String.valueOf(tempCheckedBox.get(j)) + ",";
                                            }
                                        }
                                        ((TextView) dialoglayout.findViewById(R.id.currentScenario)).setText(temp);
                                    }
                                    dialog.cancel();
                                }
                            });
                            builder.setNeutralButton("SELECT ALL", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    // The list is cleared before refilling so each index appears
                                    // once however many were already checked.
                                    currentScenarioType = "-1";
                                    tempCheckedBox.clear();
                                    ((TextView) dialoglayout.findViewById(R.id.currentScenario)).setText("All");
                                    // Updating the boolean array alone does not change the visible
                                    // checks, so each list row is also set checked.
                                    ListView listView = ((AlertDialog)dialog).getListView();
                                    for(int i=0;i<scenarioChecked.length;i++)
                                    {
                                        tempCheckedBox.add(i);
                                        scenarioChecked[i]=true;
                                        listView.setItemChecked(i,true);
                                    }

                                }
                            });
                            builder.setMultiChoiceItems(scenarioTypeItems, scenarioChecked, new DialogInterface.OnMultiChoiceClickListener(){

                                @Override
                                public void onClick(DialogInterface dialogInterface, int item, boolean isChecked) {
                                    // Integer.valueOf selects remove(Object), which removes the
                                    // value; remove(int) would remove by list position.
                                    if (isChecked) tempCheckedBox.add(item); else tempCheckedBox.remove(Integer.valueOf(item));

                                }
                            });

                            builder.show();
                        }
                    });

                    dialoglayout.findViewById(R.id.order_by).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder;

                            builder = new AlertDialog.Builder(getActivity());


                            builder.setTitle("Order by");


                            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            // The current order is preselected; picking an item stores its index
                            // as a string and closes the chooser.
                            builder.setSingleChoiceItems(items, Integer.parseInt(currentOrderByType),new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int item) {
                                    switch(item)
                                    {
                                        case 0:
                                            // The label is rewritten only when the choice actually
                                            // changes.
                                            if(!currentOrderByType.equals("0")) {
                                                currentOrderByType = "0";
                                                ((TextView) dialoglayout.findViewById(R.id.currentOrder)).setText(items[item]);
                                            }
                                            dialog.cancel();
                                            break;
                                        case 1:
                                            if(!currentOrderByType.equals("1")) {
                                                currentOrderByType = "1";
                                                ((TextView) dialoglayout.findViewById(R.id.currentOrder)).setText(items[item]);
                                            }
                                            dialog.cancel();
                                            break;
                                        case 2:
                                            if(!currentOrderByType.equals("2")) {
                                                currentOrderByType = "2";
                                                ((TextView) dialoglayout.findViewById(R.id.currentOrder)).setText(items[item]);
                                            }
                                            dialog.cancel();
                                            break;
                                    }
                                }
                            });

                            builder.show();
                        }
                    });

                    AlertDialog.Builder builder;

                    builder = new AlertDialog.Builder(getActivity());
                    builder.setView(dialoglayout);

                    // Add the buttons
                    builder.setNeutralButton("default", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            currentKeyWord ="";
                            // Resets the fields and passes "-1|0", meaning all scenarios in source
                            // order with no keyword.
                            currentOrderByType = "0";
                            currentScenarioType = "-1";
                            ((HomePage)getActivity()).changePage("test", "","-1|0");

                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // User cancelled the dialog
                        }
                    });
                    builder.setPositiveButton(getString(R.string.search_hints), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The keyword is read only when searching, and is sent with the filter
                            // in the same "scenario|order" shape parsed in onActivityCreated, for
                            // example "0,2|1".
                            currentKeyWord = ((EditText) dialoglayout.findViewById(R.id.key_word)).getText().toString();
                            ((HomePage) getActivity()).changePage("test", currentKeyWord, currentScenarioType + "|" + currentOrderByType);

                        }
                    });

                    builder.show();
                }
            });

        } catch (Exception e) {
            // Any failure during setup is printed, and the screen keeps only the rows and
            // listeners attached before it.
            e.printStackTrace();
        }


    }

    /**
     * Pages are prebuilt views taken from a list, and each view also serves as its own page key.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;


        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is inserted at index 0 of the container and returned as the key that
            // isViewFromObject compares by identity.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
