/*
 * Builds a phrasebook list from the bundled raw phrasebook resource and shows it in a ListView,
 * either every term of one chosen scenario or every term matching a search keyword.
 * onActivityCreated reads the learn-language setting and the saved bookmarks, fills contentList
 * through showSearchScenario or showSpecificScenario, appends a placeholder row, and only then
 * attaches PhrasebookAdapter. The adapter reads contentList, currentItem and bookmark directly
 * from the fragment. Tapping a row records it in currentItem so it expands, then asks the host
 * activity to speak the translation. Tapping a star toggles the term id in both the in-memory
 * bookmark list and the pipe-joined string in the "note" preferences.
 */
package com.zallenix.phrasebook;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.AnalyticsSampleApp;
import com.zallenix.util.TextHandle;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Expects a "scenario" argument, plus a "keyword" argument when scenario is "search".
 */
public class PhrasebookSpecificScenarioFragment extends Fragment {
	View parent_view;

    ArrayList<String> topContent = new ArrayList<String>();
	ArrayList<String> botContent = new ArrayList<String>();
	ArrayList<String> readingContent = new ArrayList<String>();    
	ArrayList<String> titleId = new ArrayList<String>();
	/**
	 * Term ids loaded from the "note" preference in onActivityCreated; the star click handlers
	 * keep it in step with the stored string.
	 */
	ArrayList<String> bookmark = new ArrayList<String>();
	
    /**
     * Rows shown by the list; its last entry is the placeholder added after loading, and the
     * adapter counts and binds from this list.
     */
    ArrayList<PhrasebookBean> contentList = new ArrayList<PhrasebookBean>();
    PhrasebookAdapter adapter2;
    
    String scenario;
    /**
     * Language of the top (title) text, and of the titles matched when selecting a scenario.
     */
    String lang = LanguageCodes.uiLanguage;
    /**
     * Replaced in onActivityCreated by the code that convertToShortTerm returns, which is "-1"
     * when the setting is missing or unknown.
     */
    String learnLang = "en";
    /**
     * Position of the expanded row; -1 means no row is expanded, so every result and reading stays
     * hidden.
     */
    int currentItem = -1;

	View v1;
	View v2; 
	
    @Override
    public void onCreate(Bundle saveInstantceState){
    	super.onCreate(saveInstantceState);
    	// Any analytics failure is swallowed so the screen still opens.
    	try{
    	// Get tracker.
        Tracker t = ((AnalyticsSampleApp) getActivity().getApplication()).getTracker(
            AnalyticsSampleApp.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName("PhrasebookSpecificScenarioFragmentView_Android");
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
    	}catch(Exception e){}
    	// Required for the framework to call onCreateOptionsMenu for this fragment.
    	setHasOptionsMenu(true);
    }
    
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle saveInstantceState) { 
    	// Kept so onActivityCreated, which the framework runs after this, can find the ListView.
    	parent_view = inflater.inflate(R.layout.listview, container, false);
    	
		return parent_view;
	}
    
    /**
     * Only a HomePage host gets its phrasebook menu set; with any other host the cast throws and
     * is ignored.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
    	try{
            ((HomePage)getActivity()).setPhrasebookMenu();	
    	}
		catch(Exception e){
			
		}
    }
    
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
    	super.onActivityCreated(savedInstanceState);    
    	
    	TextHandle.currentPlaying=-1;
    	// The setting holds a numeric index as a string, e.g. "3" becomes "ja"; the empty default
    	// becomes "-1".
    	learnLang = convertToShortTerm(getActivity().getSharedPreferences("settings",Context.MODE_PRIVATE).getString("learnLanguage", ""));
    	
		String bookmarkString = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).getString("phrasebook_bookmark", "");
    	
    	// Guarded because splitting "" yields one empty entry; trailing empty pieces are dropped
    	// by split, so "a|b|" gives [a, b].
    	if(!bookmarkString.equals("")){
			String[] parts = bookmarkString.split("\\|"); 
			for (int i=0; i<parts.length; i++){
				bookmark.add(parts[i]);
			}
    	}
		
    	// getArguments() must be non-null and hold "scenario", or this throws.
    	scenario = getArguments().getString("scenario");
    
    	// "search" collects keyword matches; any other value is passed on as a scenario title or
    	// "-1".
    	if(scenario.equals("search"))
    		showSearchScenario(getArguments().getString("keyword"));
    	
    	else
    		showSpecificScenario(scenario);
    	
    	// Trailing placeholder row, rendered invisible by the adapter
    	contentList.add(new PhrasebookBean("-1", "-1", "-1", "-1", -1));
		
		// Created only after contentList is filled, and the placeholder must already be last,
		// since getView hides the final position.
		adapter2 
    	= new PhrasebookAdapter(getActivity(), R.layout.listview_removeable, contentList);

    	((ListView) parent_view.findViewById(R.id.listview)).setAdapter(adapter2);  
    	((ListView) parent_view.findViewById(R.id.listview)).setDivider(null);
	    	((ListView) parent_view.findViewById(R.id.listview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

	    			@Override
	    			public void onItemClick(AdapterView<?> a, View v, final int position, long id) {
	    				// Recording the position and then notifying redraws every visible row, so
	    				// only the tapped one shows its result and reading.
	    				currentItem=position;
		    			adapter2.notifyDataSetChanged();
		    			// With learnLang "he" the row still expands but nothing is spoken.
		    			if(!learnLang.equals("he")){
		    				try{
	    						// Swaps the star for the spinner in the tapped row; any failure
	    						// here is ignored so playback still starts.
	    						v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
	    						v.findViewById(R.id.favourite_phrasebook).setVisibility(View.GONE);
		    				} catch (Exception e) {}
	    					// Only these two host types receive the spinner views and a speech
	    					// request; the text spoken is the learn-language title, with the
	    					// locale from convertToSpeakText.
	    					if(getActivity() instanceof PhrasebookSpecificScenario){
	    						((PhrasebookSpecificScenario)getActivity()).setPlayLoadingImage(v.findViewById(R.id.favourite_phrasebook), v.findViewById(R.id.loading));
	    						((PhrasebookSpecificScenario)getActivity()).playTTS(contentList.get(position).getResult(), convertToSpeakText(learnLang));}
	    					else if(getActivity() instanceof HomePage){
	    						((HomePage)getActivity()).setPlayLoadingImage(v.findViewById(R.id.favourite_phrasebook), v.findViewById(R.id.loading));
	    						((HomePage)getActivity()).playTTS(contentList.get(position).getResult(), convertToSpeakText(learnLang));}
		    			}
	    			}
	    	});
    }
    
    /**
     * Caches a row's child views; stored as the row's tag so recycled rows skip findViewById.
     */
    public static class PhrasebookViewHolder{
    	private TextView id, title, result, reading;  
    	private ProgressBar progressBar;
    	private RelativeLayout iamge;

    }
	
	/**
	 * The list passed to the constructor is not given to super; getCount and getView read the
	 * fragment's contentList instead.
	 */
	public class PhrasebookAdapter extends ArrayAdapter<String>
    {
		LayoutInflater mInflater;
        public PhrasebookAdapter(Context context, int textViewResourceId, ArrayList<PhrasebookBean> phrasebookbeans) {
            super(context, textViewResourceId);
            mInflater = LayoutInflater.from(context);
        }
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
        	View v = convertView;
            if (v == null) {
            	
            	PhrasebookViewHolder phrasebookViewHolder = new PhrasebookViewHolder();
        		v = mInflater.inflate(R.layout.phrasebook_listview_item, parent, false);
        		
        		// The last position is the placeholder; INVISIBLE keeps its height as blank space,
        		// and resetting to VISIBLE matters once views are recycled.
        		if(position==(contentList.size())-1){        			
        			v.setVisibility(View.INVISIBLE);        			
        		}
        		else{
        			v.setVisibility(View.VISIBLE);        			
        		}
        		
        		phrasebookViewHolder.id = (TextView)v.findViewById(R.id.id_content);
        		phrasebookViewHolder.title = (TextView)v.findViewById(R.id.top_content);
        		phrasebookViewHolder.result = (TextView)v.findViewById(R.id.bot_content);
        		phrasebookViewHolder.reading = (TextView)v.findViewById(R.id.phrasebook_reading);
        		phrasebookViewHolder.iamge = (RelativeLayout)v.findViewById(R.id.favourite_phrasebook);
        		phrasebookViewHolder.progressBar = (ProgressBar)v.findViewById(R.id.loading);
        		phrasebookViewHolder.id.setText(contentList.get(position).getId());
        		phrasebookViewHolder.title.setText(contentList.get(position).getTitle());
        		phrasebookViewHolder.result.setText(contentList.get(position).getResult());
        		phrasebookViewHolder.reading.setText(contentList.get(position).getReading());
        		// Hidden by default; only the row at currentItem shows its result, and its reading
        		// unless that is "-1", which the builders store when learnLang is not supported.
        		phrasebookViewHolder.result.setVisibility(View.GONE);
        		phrasebookViewHolder.reading.setVisibility(View.GONE);
        		if(currentItem == position){
        			phrasebookViewHolder.result.setVisibility(View.VISIBLE);
    				if(!contentList.get(position).getReading().equals("-1"))
    					phrasebookViewHolder.reading.setVisibility(View.VISIBLE);
    			}
        		else{
        			phrasebookViewHolder.result.setVisibility(View.GONE);
        			phrasebookViewHolder.reading.setVisibility(View.GONE);
        		}
        		
        		// The star background reflects whether this term id is bookmarked.
        		if(bookmark.contains(contentList.get(position).getId()))
            		phrasebookViewHolder.iamge.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
            	else
            		phrasebookViewHolder.iamge.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
        		
        		// The listener captures this position, which is why the recycled branch installs a
        		// fresh one for the row's new position.
        		phrasebookViewHolder.iamge.setOnClickListener(new View.OnClickListener() {
        		    public void onClick(View v) {
        		    	
        		    	// Unbookmark path: the stored string is rebuilt from the remaining list,
        		    	// each id followed by "|"; e.g. [a, b] minus a stores "b|".
        		    	if(bookmark.contains(contentList.get(position).getId())){
        		    		((RelativeLayout)v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
        		    		SharedPreferences preferences =
        							getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
        						      SharedPreferences.Editor edit = preferences.edit();
        						      // ArrayList.remove(Object) drops only the first equal id.
        						      bookmark.remove(contentList.get(position).getId());
        						      String bookmarkText = "";
        						      for(int i=0; i<bookmark.size(); i++)
        						    	  bookmarkText = bookmarkText + bookmark.get(i) +"|";
        						      // commit() writes synchronously before the click returns.
        						      edit.putString("phrasebook_bookmark", bookmarkText).commit();
        		    	}
        		    	else{
        		    		((RelativeLayout)v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
        		    		SharedPreferences preferences =
        							getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
        						      SharedPreferences.Editor edit = preferences.edit();        						      
        						      // Bookmark path: appends to the stored string instead of
        						      // rebuilding it; e.g. "b|" plus id c stores "b|c|".
        						      edit.putString("phrasebook_bookmark", 
        						    		  preferences.getString("phrasebook_bookmark", "") + contentList.get(position).getId()+ "|")
        						    		  .commit();
        						      
        						      // Keeps the in-memory list matching the string just written,
        						      // so the next getView shows the filled star.
        						      bookmark.add(contentList.get(position).getId());
        		    	}
        		    	
        		    }
        		});
            	
            	// Tagging the row lets the recycled branch reuse this holder.
            	v.setTag(phrasebookViewHolder);
            }
            else{
            	
            	PhrasebookViewHolder phrasebookViewHolder = (PhrasebookViewHolder)v.getTag();
            	
            	// Recycled views may come from any position, so visibility is reset on every bind.
            	if(position==(contentList.size())-1){        			
        			v.setVisibility(View.INVISIBLE);        			
        		}
        		else{
        			v.setVisibility(View.VISIBLE);        			
        		}
        		
        		phrasebookViewHolder.id.setText(contentList.get(position).getId());
        		phrasebookViewHolder.title.setText(contentList.get(position).getTitle());
        		phrasebookViewHolder.result.setText(contentList.get(position).getResult());
        		phrasebookViewHolder.reading.setText(contentList.get(position).getReading());
        		// Unlike the fresh branch there is no prior hide, so the else branch is what
        		// collapses a recycled row that was expanded.
        		if(currentItem == position){
        			phrasebookViewHolder.result.setVisibility(View.VISIBLE);
    				if(!contentList.get(position).getReading().equals("-1"))
    					phrasebookViewHolder.reading.setVisibility(View.VISIBLE);
    			}
        		else{
        			phrasebookViewHolder.result.setVisibility(View.GONE);
        			phrasebookViewHolder.reading.setVisibility(View.GONE);
        		}
        		if(bookmark.contains(contentList.get(position).getId()))
            		phrasebookViewHolder.iamge.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
            	else
            		phrasebookViewHolder.iamge.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
        		
        		// Replaces the listener bound for the view's earlier position.
        		phrasebookViewHolder.iamge.setOnClickListener(new View.OnClickListener() {
        		    public void onClick(View v) {
        		    	
        		    	if(bookmark.contains(contentList.get(position).getId())){
        		    		((RelativeLayout)v).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
        		    		SharedPreferences preferences =
        							getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
        						      SharedPreferences.Editor edit = preferences.edit();
        						      bookmark.remove(contentList.get(position).getId());
        						      String bookmarkText = "";
        						      for(int i=0; i<bookmark.size(); i++)
        						    	  bookmarkText = bookmarkText + bookmark.get(i) +"|";
        						      edit.putString("phrasebook_bookmark", bookmarkText).commit();
        		    	}
        		    	else{
        		    		((RelativeLayout)v).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
        		    		SharedPreferences preferences =
        							getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
        						      SharedPreferences.Editor edit = preferences.edit();      
        						      edit.putString("phrasebook_bookmark", 
        						    		  preferences.getString("phrasebook_bookmark", "") + contentList.get(position).getId()+ "|")
        						    		  .commit();
        						      bookmark.add(contentList.get(position).getId());
        		    	}
        		    	
        		    }
        		});
            	
            }
        	
            return v;
        }
        @Override
        public long getItemId(int i){
        	return i;        
        }
        
        @Override
        public int getCount() {
        	// Includes the trailing placeholder, so the count is one more than the real terms.
        	return contentList.size();
        }
    }
	
	/**
	 * Walks every category, scenario, sub-scenario and term, keeping a term whose lang or
	 * learnLang title contains the keyword, ignoring case; an empty keyword matches every term.
	 */
	public void showSearchScenario(String input){
		InputStream in_stream_phrasebook = getResources().openRawResource(
				R.raw.phrasebook);  
		try {
			
			Decoder coder = new Decoder();
	    	
			coder.getPhrasebookData(in_stream_phrasebook);
			PhraseBean phrasebean = coder.getPhraseBean();
			CategoryBean category_list[] = phrasebean.getCategoryBeanArray();
			
			for (int i = 0; i < category_list.length; i++){
				ScenarioBean[] scenario_list = category_list[i].getScenarioBeanArray();				
				for (int j=0; j<scenario_list.length; j++){
					SubScenarioBean[] subScenario_list = scenario_list[j].getSubScenarioBeanArray();	
					for(int k=0; k<subScenario_list.length; k++){ 
						if(subScenario_list.length>1){							
						}
						for (int l=0; l<subScenario_list[k].getTermBeanArray().length; l++){
							TermBean termBean = subScenario_list[k].getTermBeanArray()[l];
							if((termBean.getTitle(lang).toLowerCase().contains(input.toLowerCase())) || 
									(termBean.getTitle(learnLang).toLowerCase().contains(input.toLowerCase()))){
								// Both builders leave out this term id.
								if(!termBean.getTid().equals("basic_occup_11"))
									contentList.add(new PhrasebookBean(termBean.getTid(), 
										termBean.getTitle(lang), 
										termBean.getTitle(learnLang), 
										LanguageCodes.isSupportedLanguage(learnLang)?termBean.getReading(learnLang):"-1", 
										-1));
							}
						}					
					}
				}				
			}
			
		}catch(Exception e){
			// A parse failure is only logged; terms added before it stay in the list.
			e.printStackTrace();
		}finally{
			// Closing in finally frees the raw resource stream even after a failure; close errors
			// are ignored.
			try{ in_stream_phrasebook.close(); }catch(Exception e){}
		}
		// Runs before the placeholder is appended, so zero really means no matches; the host
		// activity is then closed with a short message.
		if(contentList.size()==0){				
			Toast.makeText(getActivity(), getString(R.string.not_found_in_phrasebook), Toast.LENGTH_SHORT).show();
			getActivity().finish();
		}
	}
	
	/**
	 * Fills contentList from the scenarios chosen by title, or by "-1", in file order, skipping
	 * the same term id as the search.
	 */
	public void showSpecificScenario(String input){
		InputStream in_stream_phrasebook = getResources().openRawResource(
				R.raw.phrasebook);  
		try {
			
			Decoder coder = new Decoder();
	    	
			coder.getPhrasebookData(in_stream_phrasebook);
			PhraseBean phrasebean = coder.getPhraseBean();
			CategoryBean category_list[] = phrasebean.getCategoryBeanArray();
			int currentScenario = 0;
			
			// For "-1" every category contributes its first scenario; for a title, only the
			// categories that hold a scenario of that title contribute it.
			for (int i = 0; i < category_list.length; i++){	
				ScenarioBean[] scenario_list = category_list[i].getScenarioBeanArray();	

				// "-1" selects the first scenario; otherwise the first one whose title matches
				if(!input.equals("-1")){
					currentScenario = -1;
					for (int j=0; j<scenario_list.length; j++){
						// A category with no scenario of this title is skipped.
						if(scenario_list[j].getTitle(lang).equals(input)){
							currentScenario = j;
							break;
						}
					}
					if(currentScenario == -1)
						continue;
				}
				else
					currentScenario = 0;
				// Terms of every sub-scenario of the chosen scenario are added in order, with no
				// separator between sub-scenarios.
				SubScenarioBean[] subScenario_list = scenario_list[currentScenario].getSubScenarioBeanArray();	
				for(int k=0; k<subScenario_list.length; k++){ 
					if(subScenario_list.length>1){							
					}
					for (int l=0; l<subScenario_list[k].getTermBeanArray().length; l++){
						TermBean termBean = subScenario_list[k].getTermBeanArray()[l];
						if(!termBean.getTid().equals("basic_occup_11"))
							contentList.add(new PhrasebookBean(termBean.getTid(), 
									termBean.getTitle(lang), 
									termBean.getTitle(learnLang), 
									LanguageCodes.isSupportedLanguage(learnLang)?termBean.getReading(learnLang):"-1", 
									-1));
					}					
				}					
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			try{ in_stream_phrasebook.close(); }catch(Exception e){}
		}
	}
	
	/**
	 * Maps the stored setting index to a language code; any other input, including "", returns
	 * "-1", which speech also maps to "-1".
	 */
	public String convertToShortTerm(String input){
		String result = "-1";
		if(input.equals("0"))
			result = "en";
		else if(input.equals("4"))
			result = "ko";
		else if(input.equals("1"))
			result = "zh_Hant";
		else if(input.equals("2"))
			result = "zh_Hans";
		else if(input.equals("3"))
			result = "ja";
		else if(input.equals("5"))
			result = "fr";
		else if(input.equals("6"))
			result = "de";
		else if(input.equals("7"))
			result = "it";
		else if(input.equals("8"))
			result = "es";
		else if(input.equals("9"))
			result = "el";
		else if(input.equals("10"))
			result = "nl";
		else if(input.equals("11"))
			result = "pt";
		else if(input.equals("12"))
			result = "ru";
		else if(input.equals("13"))
			result = "tr";
		else if(input.equals("14"))
			result = "ar";
		else if(input.equals("15"))
			result = "he";
		else if(input.equals("16"))
			result = "id";
		return result;
	}
	
	/**
	 * Maps a language code to the locale tag passed to playTTS; both Chinese codes give "zh-TW",
	 * or "yue-HK" when TextHandle.isCantonese is set, and unknown codes give "-1".
	 */
	public String convertToSpeakText(String input){
		String result = "-1";
		
		if(input.equals("en"))
			result = "en-US";
		
		else if(input.equals("ko"))
			result = "ko-KR";
		
		else if(input.equals("zh_Hant")){
			result = "zh-TW";
			// Cantonese takes precedence over the default tag for this code.
			if(TextHandle.isCantonese)
				result = "yue-HK";
		}
		else if(input.equals("zh_Hans")){
			result = "zh-TW";
			if(TextHandle.isCantonese)
				result = "yue-HK";
		}

		else if(input.equals("ja"))
			result = "ja-JP";
		
		else if(input.equals("fr"))
			result = "fr-FR";
		
		else if(input.equals("de"))
			result = "de-DE";
		
		else if(input.equals("it"))
			result = "it-IT";
		
		else if(input.equals("es"))
			result = "es-ES";
		
		else if(input.equals("el"))
			result = "el-GR";
		
		else if(input.equals("nl"))
			result = "nl-NL";
		
		else if(input.equals("pt"))
			result = "pt-PT";
		
		else if(input.equals("ru"))
			result = "ru-RU";
		
		else if(input.equals("tr"))
			result = "tr-TR";
		
		else if(input.equals("ar"))
			result = "ar-SA";
		
		else if(input.equals("he"))
			result = "he-IL";
		
		else if(input.equals("id"))
			result = "id-ID";

		// e.g. "ja" returns "ja-JP" and "-1" returns "-1".
		return result;
	}
	
}
