/*
 * Shows one phrasebook entry on a full page. If both the "result" and "reading" arguments are
 * "-1", it reads the first bookmarked term id and the learning language from shared preferences.
 * It then decodes the raw phrasebook resource and walks categories, scenarios, sub-scenarios and
 * terms to find that term's title and reading. Otherwise it shows the two argument strings.
 * onCreateView must run before onActivityCreated because the latter fills the views inflated
 * there.
 */
package com.zallenix.phrasebook;

import app.flashcard2.LanguageCodes;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.sollelor.eruditedict.languagekit.SubScenarioBean;
import com.sollelor.eruditedict.languagekit.TermBean;
import com.zallenix.ecdict.R;
import com.zallenix.util.TextHandle;

import java.io.InputStream;

public class PhrasebookSpecificScenarioSinglePhraseFragment extends Fragment {
	View parent_view;
	/**
	 * "-1" is the no-value marker for both fields; it is checked in the arguments and decides
	 * whether the reading view is shown.
	 */
	String result = "-1";
	String reading = "-1";
	/**
	 * Stays "en" unless the bookmark path replaces it through convertToShortTerm.
	 */
	String learnLang = "en";
	
	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		setHasOptionsMenu(true);
		
	}
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle saveInstantceState){
		parent_view = inflater.inflate(R.layout.phrasebook_item_full_page, container, false);
		return parent_view;
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The bookmark lookup runs only when both arguments are "-1"; if either holds a real
		// value, both are taken from the arguments as they are.
		if(getArguments().getString("result").equals("-1") && getArguments().getString("reading").equals("-1")){
			SharedPreferences Spreferences = getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE);
			learnLang = convertToShortTerm(Spreferences.getString("learnLanguage", ""));
			SharedPreferences preferences = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
			// The bookmark is a "|"-separated list of term ids, and split takes a regex, so the
			// pipe is escaped; for "a|b" only "a" is looked up.
			String firstId = preferences.getString("phrasebook_bookmark","").split("\\|")[0];

			InputStream in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);
			try{
				Decoder coder = new Decoder();
				coder.getPhrasebookData(in_stream_phrasebook);
				PhraseBean phrasebean = coder.getPhraseBean();
				CategoryBean[] category_list = phrasebean.getCategoryBeanArray();			
				for(int i=0;i<category_list.length;i++){
					ScenarioBean[] scenario_list = category_list[i].getScenarioBeanArray();			
					// A match stops the scan only at the start of the next category; the break
					// below leaves just the term loop, so the rest of the current category is
					// still scanned.
					if(!result.equals("-1")){
						break;
					}
					for(int j=0;j<scenario_list.length;j++){
						SubScenarioBean[] subScenario_list = scenario_list[j].getSubScenarioBeanArray();
						for(int k=0;k<subScenario_list.length;k++){
							for(int l=0;l<subScenario_list[k].getTermBeanArray().length;l++){
								TermBean termBean = subScenario_list[k].getTermBeanArray()[l];
								if(termBean.getTid().equals(firstId)){
									result = termBean.getTitle(learnLang);
									// A reading is kept only for languages LanguageCodes accepts;
									// otherwise it stays "-1" and the reading view is hidden.
									if(LanguageCodes.isSupportedLanguage(learnLang))
										reading = termBean.getReading(learnLang);
									else
										reading = "-1";
									break;
								}
							}
						}
					}
				}
			}catch(Exception e){
			}finally{
				try{
					// Runs whether decoding finished or threw, so the raw stream is always
					// released.
					in_stream_phrasebook.close();
				}catch(Exception e){}
			}
		}else{
			result = getArguments().getString("result");
			reading = getArguments().getString("reading");
		}
		
		((TextView)parent_view.findViewById(R.id.result)).setText(result);
		// INVISIBLE hides the reading but keeps its space in the layout.
		if(reading.equals("-1"))
			parent_view.findViewById(R.id.reading).setVisibility(View.INVISIBLE);
		else
			((TextView)parent_view.findViewById(R.id.reading)).setText(reading);
	}
	/**
	 * Maps the numeric learnLanguage setting to a language tag, for example "2" to "zh_Hans" and
	 * "4" to "ko"; any code not listed, such as "17", returns "-1".
	 */
	public String convertToShortTerm(String code){
		String shortTerm = "-1";
		if(code.equals("0"))
			shortTerm = "en";
		else if(code.equals("4"))
			shortTerm = "ko";
		else if(code.equals("1"))
			shortTerm = "zh_Hant";
		else if(code.equals("2"))
			shortTerm = "zh_Hans";
		else if(code.equals("3"))
			shortTerm = "ja";
		else if(code.equals("5"))
			shortTerm = "fr";
		else if(code.equals("6"))
			shortTerm = "de";
		else if(code.equals("7"))
			shortTerm = "it";
		else if(code.equals("8"))
			shortTerm = "es";
		else if(code.equals("9"))
			shortTerm = "el";
		else if(code.equals("10"))
			shortTerm = "nl";
		else if(code.equals("11"))
			shortTerm = "pt";
		else if(code.equals("12"))
			shortTerm = "ru";
		else if(code.equals("13"))
			shortTerm = "tr";
		else if(code.equals("14"))
			shortTerm = "ar";
		else if(code.equals("15"))
			shortTerm = "he";
		else if(code.equals("16"))
			shortTerm = "id";
					
		
		return shortTerm;
	}
}
