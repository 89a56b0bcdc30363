/*
 * Shows the terms of one flashcard scenario as a two-column grid and opens a detail page for a
 * tapped term. onCreate first sizes the window on large screens and reads the languages, keyword
 * and scenario title from the starting intent. It then decodes the bundled flashcard resource,
 * finds the scenario whose title in the source language matches, filters its terms by keyword and
 * hands the resulting titles to the adapter. The click listener forwards the same title, languages
 * and keyword with the tapped grid position, so the detail page receives a position within the
 * filtered list.
 */
package com.zallenix.ecdict;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.VocabBean;
import com.sollelor.eruditedict.languagekit.VocabScenarioBean;
import com.sollelor.eruditedict.languagekit.VocabTermBean;
import com.zallenix.adapter.FlashCardAdapter;
import com.zallenix.util.RecyclerItemClickListener;

import java.io.InputStream;
import java.util.ArrayList;

public class FlashcardSpecificScenarioPage extends ActivityClass{
    protected String word;
    LinearLayout oneLineFlashCardContainer;
    String title="", keyword="";
    Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * These defaults are replaced in onCreate by the intent extras, which yield null when an extra
     * is absent.
     */
    String lang="en",toLang="zh_Hant";
    String currentOrderByType="0";
    String currentScenarioType="-1";
    ArrayList<String> tempCheckedBox=new ArrayList<>();

    public void onCreate(Bundle saveInstantceState){
        super.onCreate(saveInstantceState);
        if(isLarge) {
            // Show as a dimmed square dialog-like window on large screens
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            params.dimAmount = 0.5f;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Both sides are compared in dp, but the square's side is the shorter side in pixels
            // divided by 1.2; a 1080x1920 px portrait screen gives a 900x900 px window.
            if (getDeviceHeight() >= getDeviceWidth()) {
                lp.width = (int) (dm.widthPixels / 1.2);
                lp.height =lp.width;
            } else {
                lp.width = (int) (dm.heightPixels / 1.2);
                lp.height =lp.width;
            }
            // The dim settings go through the window's own attributes, while lp only carries the
            // computed side, which setLayout is given for both dimensions.
            getWindow().setAttributes(params);
            getWindow().setLayout(lp.width, lp.width);
        }
        setContentView(R.layout.flash_card_one_scenario_page);
        toolbar=(Toolbar)findViewById(R.id.flashcard_specific_scenario_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        lang=getIntent().getStringExtra("lang");
        toLang=getIntent().getStringExtra("toLang");
        keyword=getIntent().getStringExtra("keyword");
        title=getIntent().getStringExtra("title");
        getSupportActionBar().setTitle(title);
        InputStream in_stream_flashcard = getResources().openRawResource(R.raw.flashcards);
        // Any exception in decoding, matching or filtering is printed and swallowed, including one
        // from a null title or keyword left by a missing extra; the grid then has no adapter.
        try{
        Decoder coder = new Decoder();
        coder.getFlashcardsData(in_stream_flashcard);
            VocabBean flashcardbean = coder.getFlashCardBean();
            // Only the first category is searched for scenarios.
            VocabScenarioBean[] scenario_list=flashcardbean.getCategoryBeanArray()[0].getScenarioBeanArray();
            // If no scenario title in lang matches, the first scenario is used.
            int titlePosition=0;
            for(int i=0; i<scenario_list.length; i++){
               if(title.equals(scenario_list[i].getTitle(lang))){
                   titlePosition=i;
                   break;
               }
            }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView = (RecyclerView) findViewById(R.id.one_recyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this,new RecyclerItemClickListener.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(FlashcardSpecificScenarioPage.this,FlashcardDetailPage.class);
                    intent.putExtra("position", position);
                    intent.putExtra("title", title);
                    intent.putExtra("lang", lang);
                    intent.putExtra("toLang", toLang);
                    intent.putExtra("keyword", keyword);
                    String transitionName = "apple";
                    // The tapped card's info_text view is shared with the detail page under the
                    // transition name "apple", which the target view must carry for the animation
                    // to connect.
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(FlashcardSpecificScenarioPage.this,
                                    view.findViewById(R.id.info_text),   // The view which starts the transition
                                    transitionName    // The transitionName of the view we’re transitioning to
                            );
                    ActivityCompat.startActivity(FlashcardSpecificScenarioPage.this, intent, options.toBundle());
            }
        }));
            VocabTermBean[] term_list=scenario_list[titlePosition].getTermBeanArray();
            ArrayList<String> term=new ArrayList<>();
            // An empty keyword keeps every term. Otherwise a term stays when its lang or toLang
            // title contains the keyword, ignoring case, so keyword "PLE" keeps a term titled
            // "Apple". Either way the grid shows the lang title, in the scenario's order.
            if(keyword.equals("")){
                for(int l=0; l<term_list.length; l++){
                    VocabTermBean termBean=term_list[l];
                    term.add(termBean.getTitle(lang));
                }
            }else{
            for(int l=0; l<term_list.length; l++){
                VocabTermBean termBean=term_list[l];
                if(termBean.getTitle(lang).toLowerCase().contains(keyword.toLowerCase())||
                        termBean.getTitle(toLang).toLowerCase().contains(keyword.toLowerCase())){
                    term.add(termBean.getTitle(lang));
                }
            }}
            recyclerView.setAdapter(new FlashCardAdapter(term));
        }catch (Exception e){e.printStackTrace();}

    }
    // Returns the device width in dps
    public float getDeviceWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density =
                getResources().getDisplayMetrics().density;
        // Pixels divided by density give dp: 1080 px at density 3.0 is 360 dp.
        float deviceWidth = (dm.widthPixels / density);
        return deviceWidth;
    }
    // Returns the device height in dps
    public float getDeviceHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density =
                getResources().getDisplayMetrics().density;
        float deviceHeight= (dm.heightPixels / density);
        return deviceHeight;
    }
}
