/*
 * Builds a list of collection entries: two fixed entries (bookmarks and custom vocabulary), then
 * every scenario decoded from the raw phrasebook resource, plus scenarios from an extra resource
 * for some learning languages. Loading runs on a worker thread that refills the shared
 * scenarioList and then posts a "DONE" message to context_handler, which on the main thread hides
 * the progress bar and attaches the adapter and click listener. onActivityCreated does the first
 * load and also merges old bookmark preferences into one key, while onResume reloads only when the
 * native or learning language has changed. Tapping a row shows the scenario inside the host
 * activity on large landscape screens, or opens SpecificScenario otherwise.
 */
package com.zallenix.collection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.collection.utils.CollectionBean;
import com.zallenix.collection.utils.CollectionUtils;
import com.zallenix.ecdict.HomePage;
import com.zallenix.ecdict.R;
import com.zallenix.util.TrackerHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class CollectionFragment extends Fragment{   
	
    /**
     * Root view from onCreateView; later lifecycle methods and the handler find the list and
     * progress bar through it, so it must be inflated before any load starts.
     */
    View parent_view;        
    ListView listView;
    /**
     * Filled by the worker thread and read by the adapter; each load clears it first so entries
     * are not appended twice.
     */
    ArrayList<CollectionBean> scenarioList = new ArrayList<CollectionBean>();   	        
        
    /**
     * Language of the shown titles; isChangeContent compares it with the current native language
     * to decide whether to rebuild.
     */
    String lang = CollectionUtils.nativeLang;
    /**
     * Learning language of the last load, compared in isChangeContent; set from the "settings"
     * preference in onActivityCreated.
     */
    String learnLang = "";    
    
    public void onCreate(Bundle saveInstantceState){                
        super.onCreate(saveInstantceState);
        Log.e("CollectioOnCreate", " OnCraete");
        // Without this the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);          
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle saveInstantceState) {                
        parent_view = inflater.inflate(R.layout.listview_margin, container, false);       
		listView = (ListView)parent_view.findViewById(R.id.listview);			               
		return parent_view;
	} 
    
    public void onResume(){                
        super.onResume();        
        // Rereads the learning language each time the fragment returns, so a setting changed
        // elsewhere triggers a rebuild.
        isChangeContent(CollectionUtils.nativeLang, getActivity().getSharedPreferences("settings",0).getString("learnLanguage", ""));
    }
    
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { 
    	// Removes items other screens put in the shared menu before the phrasebook menu is
    	// inflated.
    	menu.clear();
        inflater.inflate(R.menu.menu_phrasebook, menu);
		try{
			 ((HomePage) getActivity()).setCurrentPage(1);
		}catch(Exception ex){ex.printStackTrace();}		
    	MenuItem contentSearchItem = menu.findItem(R.id.phrase_search); 	    
	    contentSearchItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
	        public boolean onMenuItemClick(MenuItem item) {	        			
				((HomePage) getActivity()).openSearchView(1);	
	        // Returning false lets the default handling of the item run as well.
	        return false;
	        }
	    });
        super.onCreateOptionsMenu(menu, inflater);
    }
    

    @Override
    public void onActivityCreated(Bundle savedInstanceState){                	    	
        super.onActivityCreated(savedInstanceState);                
    	TrackerHandler.sendView(getActivity(), "Collection_Android");
		// Stored before loading, so the first onResume sees the same value and starts no second
		// load unless the native language also differs.
		learnLang = getActivity().getSharedPreferences("settings", 0).getString("learnLanguage", "");
        
		parent_view.findViewById(R.id.listview).setVisibility(View.VISIBLE);          
        parent_view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        
        // Decoding runs off the main thread; views are only touched later in context_handler,
        // which runs on the main thread.
        Thread thread = new Thread(new Runnable() {
			public void run() {
				try {						    
					scenarioList.clear();
					showScenarioPage();
					// The bookmark migration runs only on this first load, after the list is
					// built, on the same worker thread.
					oldVersionConvertBookmark();
					Message msg = new Message();
				    Bundle b = new Bundle(); 
				    b.putString("status", "DONE");
					msg.setData(b);
					context_handler.sendMessage(msg);				    
				} catch (Exception e) {				
					e.printStackTrace();
				}
			}
		});
	    thread.start();
    }
           
    /**
     * Created with the fragment on the main thread, so handleMessage runs there and may update
     * views.
     */
    Handler context_handler = new Handler(){
		public void handleMessage(Message msg) {
			try {
				// A message without a "status" string throws here and is caught below, leaving the
				// progress bar visible.
				if(msg.getData().getString("status").equals("DONE")){
					parent_view.findViewById(R.id.progress_bar).setVisibility(View.GONE);
			        parent_view.findViewById(R.id.listview).setVisibility(View.VISIBLE);   
					// The adapter keeps a reference to scenarioList itself, so later clears and
					// refills change what it reports.
					listView.setAdapter(new PhrasebookAdapter(getActivity(), R.layout.listview, scenarioList)); 
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
							
				    		// On large landscape screens the host shows the scenario by its title;
				    		// otherwise the id in bot_content becomes the "type" extra and the
				    		// title the "title" extra.
				    		if (HomePage.isLarge && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				    			((HomePage)getActivity()).specificPhrasebook(((TextView) view.findViewById(R.id.top_content)).getText().toString());
							} else {
								Intent intent = new Intent(getActivity(), SpecificScenario.class);
								intent.putExtra("type", ((TextView) view.findViewById(R.id.bot_content)).getText().toString());
								intent.putExtra("title", ((TextView) view.findViewById(R.id.top_content)).getText().toString());
								getActivity().startActivity(intent);
								
								// The analytics event is sent only on the path that starts a
								// separate activity.
								TrackerHandler.sendEvent(getActivity(), "collection_scenario", "click", ((TextView) view.findViewById(R.id.bot_content)).getText().toString(), -1);
							} 
						}
					});
				}
			} catch (Exception e) {				
				e.printStackTrace();
			}
		};
	};
		
    /**
     * Moves bookmarks from the old "flashcard_bookmark" and "phrasebook_bookmark" keys into
     * "collection_bookmark" and deletes the old keys; once both are gone the check below fails and
     * later calls do nothing.
     */
    public void oldVersionConvertBookmark(){
    	try {
			final SharedPreferences note_sp = getActivity().getSharedPreferences("note",0);
			String phrasebook_bookmark = note_sp.getString("phrasebook_bookmark", "");		
			String flashcard_bookmark = note_sp.getString("flashcard_bookmark", "");
			if(!TextUtils.isEmpty(phrasebook_bookmark) || 
					!TextUtils.isEmpty(flashcard_bookmark)){
				String flashcard_old_title = note_sp.getString("flashcard_create", "");
				ArrayList<String> flashcard_old_list_title = new ArrayList<String>();
				// Each '|'-separated entry of "flashcard_create" keeps only the part before its
				// first '$'; for example "Food$1|Trip$2" yields the titles Food and Trip.
				for(String item: flashcard_old_title.split("\\|")){
					flashcard_old_list_title.add(item.split("\\$")[0]);
				}
				ArrayList<String> old_bookmark_list = new ArrayList<String>();
				if(!TextUtils.isEmpty(flashcard_bookmark)){
					for(String item: flashcard_bookmark.split("\\|")){
						// Flashcard bookmarks equal to a created flashcard title are left out of
						// the merged list.
						if(!flashcard_old_list_title.contains(item)){
							old_bookmark_list.add(item);
						}
					}
				} 
				if(!TextUtils.isEmpty(phrasebook_bookmark)){
					for(String item: phrasebook_bookmark.split("\\|")){
						// This is a lookup of whole '|'-separated flashcard items, so only an exact
						// match excludes a phrasebook item.
						if(!Arrays.asList(flashcard_bookmark.split("\\|")).contains(item)){
							old_bookmark_list.add(item);
						}
					}
				}
				// Joins with a trailing separator: items A and B give "A|B|".
				String list_bookmark_str = "";
				for(String item: old_bookmark_list){												
					list_bookmark_str = list_bookmark_str + item + "|";
				}
				// The new key is committed before the old ones are removed, so an interruption
				// leaves the old keys in place and the next run rebuilds collection_bookmark from
				// them.
				note_sp.edit().putString("collection_bookmark", list_bookmark_str).commit();
				note_sp.edit().remove("phrasebook_bookmark").commit();
				note_sp.edit().remove("flashcard_bookmark").commit();																					
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Appends without clearing, since callers clear first; order is Bookmarks, My Vocabulary, each
     * scenario of each category in file order, then extra scenarios, with English literals for
     * "en" and localized strings otherwise.
     */
    public void showScenarioPage(){   
    	if(lang.equals("en")){
    		scenarioList.add(new CollectionBean("Bookmarks", CollectionUtils.IMAGE.get("bookmark"),"bookmark"));
    	}else{
    		scenarioList.add(new CollectionBean(getString(R.string.bookmark), CollectionUtils.IMAGE.get("bookmark"),"bookmark"));
    	}
    	
    	if(lang.equals("en")){
    		scenarioList.add(new CollectionBean("My Vocabulary", R.drawable.custom, "custom"));
    	}else{
    		scenarioList.add(new CollectionBean(getString(R.string.custom), R.drawable.custom, "custom"));
    	}       	    	    	    	    	   
    	
		// A decode failure is only logged, so the list still holds the two fixed entries.
		try{
    		InputStream in_stream_phrasebook;			
    		in_stream_phrasebook = getResources().openRawResource(R.raw.phrasebook);
    		Decoder coder = new Decoder();
    		coder.getPhrasebookData(in_stream_phrasebook);
    		PhraseBean phrasebean = coder.getPhraseBean();
    		for(CategoryBean categoryBean: phrasebean.getCategoryBeanArray()){
    			for(ScenarioBean scenarioBean: categoryBean.getScenarioBeanArray()){
    				// Row image comes from CollectionUtils.IMAGE keyed by scenario id, and the id
    				// is kept for the row's bot_content.
    				scenarioList.add(new CollectionBean(scenarioBean.getTitle(lang), CollectionUtils.IMAGE.get(scenarioBean.getScenarioId()), scenarioBean.getScenarioId()));
    			}
    		}	
    	}catch(Exception ex){ex.printStackTrace();}
    	
    	// The extra resource is decoded only when CollectionUtils.isAdditionContent accepts the
    	// learning language read fresh from preferences.
    	if(CollectionUtils.isAdditionContent(getActivity().getSharedPreferences("settings",0).getString("learnLanguage", ""))){
    		try{
        		InputStream in_stream_phrasebook_extra;			
        		in_stream_phrasebook_extra = getResources().openRawResource(R.raw.phrasebook_extra);
        		Decoder coder = new Decoder();
        		coder.getPhrasebookData(in_stream_phrasebook_extra);
        		CategoryBean categoryBeanArray[] = coder.getPhraseBean().getCategoryBeanArray();
        		for(CategoryBean categoryBean: categoryBeanArray){
        			for(ScenarioBean scenarioBean: categoryBean.getScenarioBeanArray()){
        				scenarioList.add(new CollectionBean(scenarioBean.getTitle(lang), CollectionUtils.IMAGE.get(scenarioBean.getScenarioId()), scenarioBean.getScenarioId()));
        			}
        		}	
        	}catch(Exception ex){ex.printStackTrace();}
    	}
    }
    
    /**
     * Rebuilds only when either language differs from the last load; the fields are updated first,
     * so a repeat call with the same values does nothing.
     */
    public void isChangeContent(String nativeLang, String targetLang){    	    	
    	if(!this.learnLang.equals(targetLang) || !this.lang.equals(nativeLang)){    		
    		this.learnLang = targetLang;
    		this.lang = nativeLang;
    		parent_view.findViewById(R.id.listview).setVisibility(View.GONE);          
    		parent_view.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
    		// Detaching the adapter keeps the list from reading scenarioList while the worker
    		// clears and refills it.
    		listView.setAdapter(null);
    				
    		Thread thread = new Thread(new Runnable() {
    			public void run() {
    				try {						    
    					scenarioList.clear();
    					showScenarioPage();
    					Message msg = new Message();
    				    Bundle b = new Bundle(); 
    				    b.putString("status", "DONE");
    					msg.setData(b);
    					context_handler.sendMessage(msg);				    
    				} catch (Exception e) {				
    					e.printStackTrace();
    				}
    			}
    		});
    	    thread.start();
    	}
    }
         
    /**
     * Reports rows from the CollectionBean list instead of ArrayAdapter's own storage, which is
     * why getCount is overridden and no items go to super.
     */
    public class PhrasebookAdapter extends ArrayAdapter<String> {	    	
    	LayoutInflater mInflater; 
    	ArrayList<CollectionBean> collectionBeen;
    	
        public PhrasebookAdapter(Context context, int textViewResourceId, ArrayList<CollectionBean> collectionBeen) {
            super(context, textViewResourceId);
            this.collectionBeen = collectionBeen;
            mInflater = LayoutInflater.from(context);
        }
        
        public int getCount() {
            return collectionBeen.size();
        }
        
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view;       
            // A new row is inflated on every call; convertView is not reused.
            view = mInflater.inflate(R.layout.phrasebook_listview_item, parent, false);                            
            view.findViewById(R.id.star_icon).setVisibility(View.INVISIBLE);           
                                                
            // The bean's drawable resource id is decoded to a bitmap each time a row is built.
            Bitmap myImage = BitmapFactory.decodeResource(getActivity().getResources(),
            	collectionBeen.get(position).getImage());
	        Drawable dr = new BitmapDrawable(myImage);
	                                                       
	        view.findViewById(R.id.favourite_phrasebook).setVisibility(View.GONE);                           
            view.findViewById(R.id.scenario_phrasebook).setVisibility(View.VISIBLE);       
            view.findViewById(R.id.scenario_phrasebook).setBackgroundDrawable(dr); 
            
            final TextView cat_title = (TextView) view.findViewById(R.id.top_content);
            cat_title.setText(collectionBeen.get(position).getTitle());
            
            final TextView item_title = (TextView) view.findViewById(R.id.bot_content);
            // The scenario id is written into bot_content because the click listener reads it back
            // from there.
            item_title.setText(collectionBeen.get(position).getId());	           	                                                             
            return view;
        }        
    }	
}
