/*
 * Shows phrasebook scenarios as image tiles added to scenario_container; tapping a tile copies its
 * title and id into the current_scenario button and current_id text, and tapping that button opens
 * SpecificScenario with them. The entry list is built synchronously on the main thread from the
 * raw phrasebook resource, with a title-only entry before each category except the first. Two
 * helpers map a stored numeric language setting to a short code and a short code to a
 * language-region tag for speech.
 */
package com.zallenix.collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.collection.utils.CollectionBean;
import com.zallenix.collection.utils.CollectionUtils;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class PhrasebookFragmentBeta extends Fragment{   
	
    View parent_view;    
    /**
     * Mixes title-only category entries with scenario entries that carry an image and an id.
     */
    ArrayList<CollectionBean> scenarioList = new ArrayList<CollectionBean>();          
    ArrayList<CollectionBean> contentList = new ArrayList<CollectionBean>();            
    String lang = CollectionUtils.nativeLang;
    /**
     * Replaced in onActivityCreated by the converted setting, which is "-1" when the stored value
     * matches no known index.
     */
    String learnLang = "en";
    
    /**
     * Maps scenario ids to drawable resources; an id not listed here gives null from get.
     */
    HashMap<String, Integer> image = new HashMap<String, Integer>(){{
		put("bookmark", R.drawable.favorite);
		put("a_famil", R.drawable.family);
		put("a_accom", R.drawable.accomodation);
		put("a_shopp", R.drawable.shopping);
		put("a_acces", R.drawable.accessories);
		put("a_anima", R.drawable.animals);
		put("a_insec", R.drawable.insects);
		put("a_citie", R.drawable.cities);
		put("a_adjec", R.drawable.adjective);
		put("a_acade", R.drawable.courses);
		put("a_langu", R.drawable.languages);
		put("a_body", R.drawable.body);
		put("a_sport", R.drawable.sport);
		put("a_astro", R.drawable.astrology);
		
		put("basic_basic", R.drawable.common);
		put("basic_greet", R.drawable.greetings);   
		put("basic_numbe", R.drawable.numbers);
		put("basic_date", R.drawable.date);
		put("basic_time", R.drawable.time);	
		put("basic_emerg", R.drawable.emergency);
		put("basic_eatin", R.drawable.food);
		put("basic_fruit", R.drawable.fruits);
		put("basic_veget", R.drawable.vegetables);
		put("basic_cloth", R.drawable.clothes);
		put("basic_color", R.drawable.colors);
		put("basic_occup", R.drawable.work);
    }};
    
    public void onCreate(Bundle saveInstantceState){                
        super.onCreate(saveInstantceState);        
        try{
        	// Any failure here, including a cast error when the application is not
        	// AnalyticsSampleApp, is swallowed so the fragment still starts.
        	Tracker t = ((AnalyticsSampleApp)getActivity().getApplication()).getTracker(AnalyticsSampleApp.TrackerName.APP_TRACKER);        	
        	t.setScreenName("PhrasebookScenarioFragmentView_Android");        	
    		t.send(new HitBuilders.AppViewBuilder().build());
		}catch(Exception ex){}
    	setHasOptionsMenu(true);          
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle saveInstantceState) {                
        parent_view = inflater.inflate(R.layout.phrasebook_fragment, container, false);
		return parent_view;
	} 
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState){                	    	
        super.onActivityCreated(savedInstanceState);        
        // Converts the stored index to a short code, for example "3" becomes "ja".
        learnLang = convertToShortTerm(getActivity().getSharedPreferences("settings", 0).getString("learnLanguage", "")); 
        // Must fill scenarioList before the loop below inflates one tile per entry.
        showScenarioPage();
        
        // One tile is inflated for every entry, category entries included.
        for(int i =0; i < scenarioList.size(); i++){
        	View view = getActivity().getLayoutInflater().inflate(R.layout.phrasebook_scroll_item, null);
        	view.findViewById(R.id.scenario_image).setBackgroundResource(scenarioList.get(i).getImage());
        	// The tag carries the scenario id so the one shared listener can find the matching
        	// entry.
        	view.findViewById(R.id.scenario_image).setTag(scenarioList.get(i).getId());
        	view.findViewById(R.id.scenario_image).setOnClickListener(new View.OnClickListener() {			
    			@Override
    			public void onClick(View v) {
    				// v is the image view, so findViewById returns v itself; the search matches by
    				// id and the last matching entry sets the texts.
    				for(int j =0; j < scenarioList.size(); j++){
    					if((v.findViewById(R.id.scenario_image).getTag()+"").equals(scenarioList.get(j).getId())){
    						((Button)parent_view.findViewById(R.id.current_scenario)).setText(scenarioList.get(j).getTitle());
    						((TextView)parent_view.findViewById(R.id.current_id)).setText(scenarioList.get(j).getId());    						
    					}
    				}
    			}
    		});      	        	
        	((LinearLayout)parent_view.findViewById(R.id.scenario_container)).addView(view);
        	
        }
                	             
        // Sends whatever id and title are currently shown, which are the layout's own values until
        // a tile is tapped.
        parent_view.findViewById(R.id.current_scenario).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SpecificScenario.class);
				intent.putExtra("scenario_id", ((TextView)parent_view.findViewById(R.id.current_id)).getText().toString());
				intent.putExtra("scenario", ((Button)v).getText().toString());
				getActivity().startActivity(intent);
			}
		});
    }
           
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { 
    	menu.clear();
        inflater.inflate(R.menu.menu_phrasebook, menu);
		try{
			 ((HomePage) getActivity()).setCurrentPage(1);
		}catch(Exception ex){}		
    	MenuItem contentSearchItem = menu.findItem(R.id.phrase_search); 	    
	    contentSearchItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
	        public boolean onMenuItemClick(MenuItem item) {	        			
				((HomePage) getActivity()).openSearchView(1);	
	        return false;
	        }
	    });
        super.onCreateOptionsMenu(menu, inflater);
    }    
    
    /**
     * Example: categories C0 with s1 and s2 and C1 with s3 give s1, s2, a C1 title entry, s3; the
     * stream is closed in finally whether or not decoding fails.
     */
    public void showScenarioPage(){   
		scenarioList.clear();
		InputStream in_stream_phrasebook = null;
		try{
    		in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);
    		Decoder coder = new Decoder();
    		coder.getPhrasebookData(in_stream_phrasebook);
    		PhraseBean phrasebean = coder.getPhraseBean();
    		CategoryBean category_list[] = phrasebean.getCategoryBeanArray();
    		for(int i=0; i < category_list.length; i++){
    			if(i > 0){
    				// Title-only entries are added for every category after the first one.
    				scenarioList.add(new CollectionBean(category_list[i].getTitle(lang)));
    			}
    			ScenarioBean scenario_list[] = category_list[i].getScenarioBeanArray();
    			for(int j=0; j < scenario_list.length; j++){
    				scenarioList.add(new CollectionBean(scenario_list[j].getTitle(lang), image.get(scenario_list[j].getScenarioId()), scenario_list[j].getScenarioId()));
    			}
    		}	
    	}catch(Exception ex){ex.printStackTrace();}
    	finally{
    		try{ if(in_stream_phrasebook != null) in_stream_phrasebook.close(); }catch(Exception ex){}
    	}
    }
    
    /**
     * Decodes the phrasebook and walks the terms of each scenario whose id equals input, skipping
     * the walk when input is "-1"; it returns nothing and changes no fields.
     */
    public void showSpecificScenario(String input){            
		InputStream in_stream_phrasebook = null;
		try{
    		in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);
    		Decoder coder = new Decoder();
    		coder.getPhrasebookData(in_stream_phrasebook);
    		PhraseBean phrasebean = coder.getPhraseBean();
    		CategoryBean category_list[] = phrasebean.getCategoryBeanArray();
    		for(int i=0; i < category_list.length; i++){
    			    			
    			ScenarioBean scenario_list[] = category_list[i].getScenarioBeanArray();	    			
    			if(!input.equals("-1")){
    				for(int j=0; j < scenario_list.length; j++){
	    				if(scenario_list[j].getScenarioId().equals(input)){
	    					int currentScenario = j;
	    					SubScenarioBean subScenario_list[] = scenario_list[currentScenario].getSubScenarioBeanArray();
	    					for(int k=0; k < subScenario_list.length; k++){
	    						if(subScenario_list.length > 1){
				    			}
	    						for(int l=0; l < subScenario_list[k].getTermBeanArray().length; l++){
	    							TermBean termBean = subScenario_list[k].getTermBeanArray()[l];	    								    							
	    							if (termBean.getTid().equals("basic_occup_11")){	    								    								
	    							}	    
	    						}
	    					}
	    				}
    				}
    			}
    		}	
    	}catch(Exception ex){ex.printStackTrace();}
    	finally{
    		try{ if(in_stream_phrasebook != null) in_stream_phrasebook.close(); }catch(Exception ex){}
    	}
    }
    
    /**
     * Maps the stored numeric setting to a short language code; the indices are not in
     * alphabetical order ("1" is zh_Hant, "4" is ko), and any unmatched value returns "-1".
     */
    public String convertToShortTerm(String input){
    	String output = "-1";
    	if(input.equals("0")){
    		output = "en";
    	}else if(input.equals("4")){
    		output = "ko";
    	}else if(input.equals("1")){
    		output = "zh_Hant";
    	}else if(input.equals("2")){
    		output = "zh_Hans";
    	}else if(input.equals("3")){
    		output = "ja";
    	}else if(input.equals("5")){
    		output = "fr";
    	}else if(input.equals("6")){
    		output = "de";
    	}else if(input.equals("7")){
    		output = "it";
    	}else if(input.equals("8")){
    		output = "es";
    	}else if(input.equals("9")){
    		output = "el";
    	}else if(input.equals("10")){
    		output = "nl";
    	}else if(input.equals("11")){
    		output = "pt";
    	}else if(input.equals("12")){
    		output = "ru";
    	}else if(input.equals("13")){
    		output = "tr";
    	}else if(input.equals("14")){
    		output = "ar";
    	}else if(input.equals("15")){
    		output = "he";
    	}else if(input.equals("16")){
    		output = "id";
    	}else if(input.equals("17")){
    		output = "cs";
    	}else if(input.equals("18")){
    		output = "fi";
    	}else if(input.equals("19")){
    		output = "sv";
    	}else if(input.equals("20")){
    		output = "hr";
    	}else if(input.equals("21")){
    		output = "hi";
    	}else if(input.equals("22")){
    		output = "sr";
    	}else if(input.equals("23")){
    		output = "th";
    	}else if(input.equals("24")){
    		output = "vi";
    	}
    	return output;
    }
    
    /**
     * Maps a short code to a language-region tag for speech; both Chinese codes give "zh-TW"
     * unless TextHandle.isCantonese is set, and any unmatched code returns "-1", so
     * convertToSpeakText(convertToShortTerm("3")) gives "ja-JP".
     */
    public String convertToSpeakText(String input){
    	String output = "-1";
    	if(input.equals("en")){
    		output = "en-US";
    	}else if(input.equals("ko")){
    		output = "ko-KR";
    	}else if(input.equals("zh_Hant")){            
            output = "zh-TW";
            // The flag is read at call time, so the same code can map to different tags between
            // calls.
            if(TextHandle.isCantonese){
                output =  "yue-HK";
            }
    	}else if(input.equals("zh_Hans")){            
            output = "zh-TW";
            if(TextHandle.isCantonese){
                output =  "yue-HK";
            }
    	}else if(input.equals("ja")){
    		output = "ja-JP";
    	}else if(input.equals("fr")){
    		output = "fr-FR";
    	}else if(input.equals("de")){
    		output = "de-DE";
    	}else if(input.equals("it")){
    		output = "it-IT";
    	}else if(input.equals("es")){
    		output = "es-ES";
    	}else if(input.equals("el")){
    		output = "el-GR";
    	}else if(input.equals("nl")){
    		output = "nl-NL";
    	}else if(input.equals("pt")){
    		output = "pt-PT";
    	}else if(input.equals("ru")){
    		output = "ru-RU";
    	}else if(input.equals("tr")){
    		output = "tr-TR";
    	}else if(input.equals("ar")){
    		output = "ar-SA";
    	}else if(input.equals("he")){
    		output = "he-IL";
    	}else if(input.equals("id")){
    		output = "id-ID";
    	}else if(input.equals("cs")){
    		output = "cs-cZ";
    	}else if(input.equals("fi")){
    		output = "fi-FI";
    	}else if(input.equals("sv")){
    		output = "sv-SE";
    	}else if(input.equals("hr")){
    		output = "hr-HR";
    	}else if(input.equals("hi")){
    		output = "hi-IN";
    	}else if(input.equals("sr")){
    		output = "sr-SP";
    	}else if(input.equals("th")){
    		output = "th-TH";
    	}else if(input.equals("vi")){
    		output = "vi-VN";
    	}
    	return output;
    }
}
