/*
 * Lets the user pick a dictionary language on a wheel, shows its download size and, on tap, starts
 * a DownloadDatabasePage task for it. The arguments seed the download fields. onActivityCreated
 * reads the saved language ordering, fills the wheel, and wires the wheel and the next button.
 * Each wheel change calls updateParameter, which rewrites the names, sizes, db_no and englishPath
 * in place. A tap while a network is available runs a rotate animation, then a fade-out, then
 * startDownload. startDownload saves the choice and swaps the picker for a two-page pager.
 */
package com.zallenix.initPage;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallenix.DBHelper.ECDBHelper;
import com.zallenix.DBHelper.EKDBHelper;
import com.zallenix.DBHelper.ENGDBHelper;
import com.zallenix.downloadandinstall.DownloadDatabasePage;
import com.zallenix.ecdict.R;
import com.zallenix.spinner.AbstractWheel;
import com.zallenix.spinner.AbstractWheelTextAdapter;
import com.zallenix.spinner.OnWheelChangedListener;
import com.zallenix.util.ProgressBarIndeterminateDeterminate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class InitPageFragment extends Fragment{
	protected String word;
	protected View parent_view;
	String db;
	String path;
	String zipped_name;
	String db_name;
	String englishPath;
	/**
	 * zipped_size, db_real_size and db_no start from the arguments. updateParameter overwrites
	 * them whenever the wheel moves or the download starts.
	 */
	int zipped_size;
	int db_real_size;
	int db_no;
	AbstractWheel picker;
	DayArrayAdapter dayAdapter;
	/**
	 * ordering holds the raw language keys from the databaseOrdering preference, in stored order;
	 * wheel positions index straight into it.
	 */
	String[] ordering;
	/**
	 * Display texts with db moved to the front; newOrderingSystemText keeps the raw keys at the
	 * same indices.
	 */
	String[] newOrdering;
	String[] newOrderingSystemText;
	String TAG = "InitPageFragment";
	ImageView next;
	RelativeLayout nextLayout;
	View page1, page2, page3;
	ViewPager viewPager;
	View nextCircle;
	/**
	 * indicator1's layout height as inflated. The unselected indicator is drawn at this size and
	 * the selected one at twice it.
	 */
	float size;
	private RecyclerView recyclerView;
	
	@Override
	public void onCreate(Bundle saveInstantceState) 
	{
		super.onCreate(saveInstantceState);
		setHasOptionsMenu(true);
		
		// A missing int argument reads as 0.
		db = getArguments().getString("db");
		path = getArguments().getString("path");
		zipped_name = getArguments().getString("zipped_name");
		db_name = getArguments().getString("db_name");
		englishPath = getArguments().getString("englishPath");
		zipped_size = getArguments().getInt("zipped_size");
		db_real_size = getArguments().getInt("db_real_size");
		db_no = getArguments().getInt("db_no");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle saveInstantceState) 
	{
		parent_view = inflater.inflate(R.layout.init_page, container, false);
		// The pages are inflated without a parent because the pager attaches them later; only
		// page2 and page3 are given to the pager.
		page1 = inflater.inflate(R.layout.init_pager, null);
		page2 = inflater.inflate(R.layout.init_pager, null);
		page3 = inflater.inflate(R.layout.init_pager, null);
		nextCircle = parent_view.findViewById(R.id.next_circle);
		nextLayout = (RelativeLayout) parent_view.findViewById(R.id.next_layout);
		next = (ImageView) parent_view.findViewById(R.id.next);
		// If either drawable fails to load, the error is ignored and that page keeps the image its
		// layout defines.
		try{
			((ImageView) page2.findViewById(R.id.initpage_image)).setImageDrawable(getResources().getDrawable(R.drawable.start_page_1));
			((ImageView) page3.findViewById(R.id.initpage_image)).setImageDrawable(getResources().getDrawable(R.drawable.start_page_2));
		}catch(Exception e){}
		((TextView) page2.findViewById(R.id.desc)).setText(getString(R.string.free_Language_Learning));
		((TextView) page3.findViewById(R.id.desc)).setText(getString(R.string.all_necessary_learning_tools));
		// This is read before startDownload resizes the indicators, so it stays the original base
		// size.
		size = (parent_view.findViewById(R.id.indicator1).getLayoutParams()).height;
		viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
		return parent_view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// A saved database value shows the update view and hides the wheel. The wheel stays in the
		// layout and is still filled below.
		SharedPreferences p = getActivity().getSharedPreferences("settings", 0);
		// Keys are comma separated, so ordering.length is the number of stored languages.
		ordering = p.getString("databaseOrdering", "").split(",");
		if (!p.getString("database", "").equals(""))
		{
			parent_view.findViewById(R.id.update).setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.picker).setVisibility(View.INVISIBLE);
		}
		
		// Convert the database names to showing text, with the current db first
		newOrdering = new String[ordering.length];
		newOrderingSystemText = new String[ordering.length];
		newOrdering[0] = convertToShowingText(db);
		newOrderingSystemText[0] = db;
		// relocatedPposition walks ordering and steps past db once. For example, ordering a,b,c
		// with db b: at i=1 position 0 gives a; at i=2 position 1 is b, so it moves to 2 and gives
		// c. The result is b,a,c.
		int relocatedPposition = 0;
		for(int i=1; i<ordering.length; i++)
		{
			if(ordering[relocatedPposition].equals(db))
			{
				// skip the db that was moved to the front
				relocatedPposition++;
			}
			newOrdering[i] = convertToShowingText(ordering[relocatedPposition]);
			newOrderingSystemText[i] = ordering[relocatedPposition];
			relocatedPposition++;
		}
	  			
		// Join newOrdering into a comma-separated string
    	String newOrderString = "";
		// The separator is cleared at the last index, so b,a,c gets no trailing comma.
		String separator = ",";
    	for(int i=0; i<newOrdering.length; i++)
    	{
    		if(i == newOrdering.length-1)
    		{
    			// for the last index
    			separator = "";
    		}
    		newOrderString += (newOrdering[i] +separator);
    	}
    	// The wheel list keeps the stored order, not the reordered one. So suggestPosition is db's
    	// index in ordering, or 0 when db is absent.
    	int suggestPosition = 0;
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < ordering.length; i++)
		{
			if (ordering[i].equals(db)) {
				suggestPosition = i;
			}
			list.add(convertToShowingText(ordering[i]) + " <-> " + getString(R.string.english));
		}
	
		// choose database
		picker = (AbstractWheel) parent_view.findViewById(R.id.picker);
		dayAdapter = new DayArrayAdapter(getActivity(), list);
		picker.setViewAdapter(dayAdapter);
		// The listener is attached only after this call, so the initial selection does not run
		// updateParameter and the first size shown comes from the arguments.
		picker.setCurrentItem(suggestPosition);
		// db size
		if(db_no == 3)
		{
			((TextView) parent_view.findViewById(R.id.db_size)).setText((zipped_size + 53989779) / 1024 / 1024 + "MB");
		}
		else
		{
			((TextView) parent_view.findViewById(R.id.db_size)).setText(zipped_size / 1024 / 1024 + "MB");
		}
		
		picker.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
				// The fields are refreshed from the newly selected key before the size text is
				// rebuilt, so db_no below is the value for that key.
				updateParameter(ordering[picker.getCurrentItem()]);
				// For db_no 3 the shown size adds 53989779, the english zip size set in
				// updateParameter, to the language's zip size. Chinese gives (72292472 + 53989779)
				// / 1024 / 1024 = 120MB, against 68MB on its own; the integer division rounds
				// down.
				if(db_no == 3)
				{
					((TextView) parent_view.findViewById(R.id.db_size)).setText((zipped_size + 53989779) / 1024 / 1024 + "MB");
				}
				else
				{
					((TextView) parent_view.findViewById(R.id.db_size)).setText(zipped_size / 1024 / 1024 + "MB");
				}
			}
		});
		
		nextLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Without a network only the error text appears, and the button stays clickable
				// for another try.
				if(isNetworkConnected())
				{
					nextLayout.setClickable(false);
					// The wheel is hidden at once so the selection cannot change during the
					// animations, since startDownload later reads picker.getCurrentItem().
					picker.setVisibility(View.INVISIBLE);
					parent_view.findViewById(R.id.error).setVisibility(View.GONE);
					Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
					next.startAnimation(anim);
					anim.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation arg0) {
								
						}
						
						@Override
						public void onAnimationRepeat(Animation arg0) {
							
						}
						
						// The rotate, then fade-out, then download chain runs only once: the
						// button stops being clickable as soon as it is tapped.
						@Override
						public void onAnimationEnd(Animation arg0) {
							
							Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out);
							// Fill after keeps the button at its faded end state until the end
							// callback sets it GONE, so it does not flash back to full opacity.
							anim.setFillEnabled(true);
							anim.setFillAfter(true);
							anim.setFillBefore(true);
							nextLayout.startAnimation(anim);
							anim.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation anim) {
									
								}
								
								@Override
								public void onAnimationRepeat(Animation anim) {
									
								}
								
								@Override
								public void onAnimationEnd(Animation arg0) {
									nextLayout.setClickable(false);
									nextLayout.setVisibility(View.GONE);
									startDownload();
								}
							});
						}
					});
				}else
				{
					parent_view.findViewById(R.id.error).setVisibility(View.VISIBLE);
					((TextView)parent_view.findViewById(R.id.error)).setText(getString(R.string.no_internet));
				}
			}
		});
	}
	
	/**
	 * Switches the screen from picker to download view, saves the chosen key and its translator
	 * pair to the settings preferences, refreshes the download fields, and starts the task. It
	 * must run while the picker still holds the chosen item, because every value here comes from
	 * ordering[picker.getCurrentItem()].
	 */
	public void startDownload()
	{		
			parent_view.findViewById(R.id.update).setVisibility(View.GONE);
			parent_view.findViewById(R.id.picker).setVisibility(View.GONE);
			parent_view.findViewById(R.id.imageView).setVisibility(View.GONE);
			parent_view.findViewById(R.id.db_size).setVisibility(View.GONE);
			
			List<View> viewList = new ArrayList<View>();
			viewList.add(page2);
			viewList.add(page3);
			viewPager.setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.indicator_layout).setVisibility(View.VISIBLE);
			// Page 0 starts selected, so indicator1 gets twice size and indicator2 gets size; with
			// size 10 they become 20 and 10.
			parent_view.findViewById(R.id.indicator1).getLayoutParams().height = (int)(size*2);
			parent_view.findViewById(R.id.indicator1).getLayoutParams().width = (int)(size*2);
			parent_view.findViewById(R.id.indicator2).getLayoutParams().height = (int)size;
			parent_view.findViewById(R.id.indicator2).getLayoutParams().width = (int)size;
			
			viewPager.setAdapter(new MyViewPagerAdapter(viewList));
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
	
				@Override
				public void onPageScrollStateChanged(int arg0) {
					
				}
	
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
					
				}
	
				@Override
				public void onPageSelected(int arg0) {
					// enlarge the indicator of the selected page
					if(arg0 == 0)
					{
						parent_view.findViewById(R.id.indicator1).getLayoutParams().height = (int)(size*2);
						parent_view.findViewById(R.id.indicator1).getLayoutParams().width = (int)(size*2);
						parent_view.findViewById(R.id.indicator2).getLayoutParams().height = (int)size;
						parent_view.findViewById(R.id.indicator2).getLayoutParams().width = (int)size;
					}else if(arg0 == 1){
						parent_view.findViewById(R.id.indicator1).getLayoutParams().height = (int)size;
						parent_view.findViewById(R.id.indicator1).getLayoutParams().width = (int)size;
						parent_view.findViewById(R.id.indicator2).getLayoutParams().height = (int)(size*2);
						parent_view.findViewById(R.id.indicator2).getLayoutParams().width = (int)(size*2);
					}
					// Changing LayoutParams fields alone does not resize the views; requestLayout
					// applies the new sizes.
					parent_view.findViewById(R.id.indicator1).requestLayout();
					parent_view.findViewById(R.id.indicator2).requestLayout();
				}
				
			});
		
			parent_view.findViewById(R.id.download_progressBar).setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.download_state).setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.download_dictionary).setVisibility(View.VISIBLE);
			parent_view.findViewById(R.id.download_situation).setVisibility(View.VISIBLE);
		
			// download page
			((TextView) parent_view.findViewById(R.id.download_situation)).setText(getString(R.string.download));
			((TextView) parent_view.findViewById(R.id.download_dictionary)).setText(dayAdapter.getItemText(picker.getCurrentItem()));
			SharedPreferences p = getActivity().getSharedPreferences("settings", 0);
			SharedPreferences.Editor editor = p.edit();
			// Each commit writes synchronously. The translator value pairs ENGDBHelper.LANG with
			// the chosen language's code, except english, which uses auto as its source. A key
			// with no branch leaves translator as it was.
			editor.putString("database", ordering[picker.getCurrentItem()]).commit();
			if(ordering[picker.getCurrentItem()].equals("english"))
			{
				editor.putString("translator","auto|"+ENGDBHelper.LANG).commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("chinese"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|"+ECDBHelper.LANG).commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("japanese"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|ja-JP").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("korean"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|"+EKDBHelper.LANG).commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("spanish"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|es-ES").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("german"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|de-DE").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("french"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|fr-FR").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("italian"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|it-IT").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("russian"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|ru-RU").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("portuguese"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|pt-PT").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("turkish"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|tr-TR").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("greek"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|el-GR").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("dutch"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|nl-NL").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("arabic"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|ar-SA").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("hebrew"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|he-IL").commit();
			}
			else if(ordering[picker.getCurrentItem()].equals("indonesian"))
			{
				editor.putString("translator",ENGDBHelper.LANG+"|id-ID").commit();
			}
			// Called again so the fields match the final selection even if the wheel never moved,
			// since the initial selection never fires the listener.
			updateParameter(ordering[picker.getCurrentItem()]);
			
			// The views passed in are the progress bar and the two status texts made visible
			// above.
			new DownloadDatabasePage(getActivity(), path, zipped_name, zipped_size, db_name, db_real_size, db_no, englishPath, -1, -1, 
					(ProgressBarIndeterminateDeterminate) parent_view.findViewById(R.id.download_progressBar), 
					(TextView) parent_view.findViewById(R.id.download_state),
					(TextView) parent_view.findViewById(R.id.download_situation)).execute();
	}
	
	/**
	 * Returns true exactly when getActiveNetworkInfo returns a non-null value.
	 */
	private boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni != null)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Backs the wheel with a fixed list of display strings. count is captured at construction, so
	 * later changes to the list are not seen.
	 */
	private class DayArrayAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> data;
        Calendar calendar;
        private int count;

        protected DayArrayAdapter(Context context, 
    			ArrayList<String> items) {
            super(context, R.layout.picker_item, AbstractWheelTextAdapter.NO_RESOURCE);
            this.data = items;
            this.count = items.size();
        }
                
		public int getToday()
		{
			// Middle index; 5 items give 2.
			return (int) count/2;
		}

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // The base adapter supplies a picker_item view, new or reused. Both its text and its
            // tag are set to the item string.
            View view = super.getItem(index, cachedView, parent);
            TextView textView = (TextView) view.findViewById(R.id.picker_data);
            textView.setText(data.get(index));
            view.setTag(data.get(index));
            return view;
        }

        @Override
        public int getItemsCount() {
            return count;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return data.get(index);
        }
	}
	
	/**
	 * Serves a fixed list of ready-made views. Each page object is the view itself, so
	 * isViewFromObject is an identity check.
	 */
	public class MyViewPagerAdapter extends PagerAdapter{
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
			// The same instance is added each time, so destroyItem must remove a page before it
			// can be added again; a view cannot have two parents.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}
		
		@Override
		public int getCount() {
			return  mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}
	
	/**
	 * Rewrites the download fields for a language key unless db_no is 2, which leaves everything
	 * as passed in. Otherwise db_no becomes 3, or 1 for english. A key with no branch keeps the
	 * previous names and sizes but still gets db_no 3.
	 */
	public void updateParameter(String item)
	{
		if(db_no != 2)
		{
			db_no = 3;
			if(item.equals("english"))
			{
				db_name = "english.zip";
				zipped_name = "zip_english.zip";
				zipped_size = 53989779;
				db_real_size = 110895104;
				db_no = 1;
			}
			else if(item.equals("chinese"))
			{
				db_name = "chinese.zip";
				zipped_name = "zip_chinese.zip";
				zipped_size = 72292472;
				db_real_size = 141862912;
			}
			else if(item.equals("korean"))
			{
				db_name = "korean.zip";
				zipped_name = "zip_korean.zip";
				zipped_size = 21487042;
				db_real_size = 44651520;
			}
			else if(item.equals("japanese"))
			{
				db_name = "japanese.zip";
				zipped_name = "zip_japanese.zip";
				zipped_size = 72964180;
				db_real_size = 158955520;
			}
			else if(item.equals("arabic"))
			{
				db_name = "arabic.zip";
				zipped_name = "zip_arabic.zip";
				zipped_size = 15518597;
				db_real_size = 33369088;
			}
			else if(item.equals("indonesian"))
			{
				db_name = "indonesian.zip";
				zipped_name = "zip_indonesian.zip";
				zipped_size = 10654761;
				db_real_size = 23700480;
			}
			else if(item.equals("greek"))
			{
				db_name = "greek.zip";
				zipped_name = "zip_greek.zip";
				zipped_size = 11979691;
				db_real_size = 27458560;
			}
			else if(item.equals("french"))
			{
				db_name = "french.zip";
				zipped_name = "zip_french.zip";
				zipped_size = 39106554;
				db_real_size = 75743232;
			}
			else if(item.equals("german"))
			{
				db_name = "german.zip";
				zipped_name = "zip_german.zip";
				zipped_size = 54928717;
				db_real_size = 108112896;
			}
			else if(item.equals("hebrew"))
			{
				db_name = "hebrew.zip";
				zipped_name = "zip_hebrew.zip";
				zipped_size = 30201700;
				db_real_size = 62279680;
			}
			else if(item.equals("italian"))
			{
				db_name = "italian.zip";
				zipped_name = "zip_italian.zip";
				zipped_size = 29808556;
				db_real_size = 58478592;
			}
			else if(item.equals("dutch"))
			{
				db_name = "dutch.zip";
				zipped_name = "zip_dutch.zip";
				zipped_size = 22916874;
				db_real_size = 46006272;
			}
			else if(item.equals("portuguese"))
			{
				db_name = "portuguese.zip";
				zipped_name = "zip_portuguese.zip";
				zipped_size = 26852349;
				db_real_size = 52733952;
			}
			else if(item.equals("russian"))
			{
				db_name = "russian.zip";
				zipped_name = "zip_russian.zip";
				zipped_size = 31547231;
				db_real_size = 65942528;
			}
			else if(item.equals("spanish"))
			{
				db_name = "spanish.zip";
				zipped_name = "zip_spanish.zip";
				zipped_size = 34484341;
				db_real_size = 67615744;
			}
			else if(item.equals("turkish"))
			{
				db_name = "turkish.zip";
				zipped_name = "zip_turkish.zip";
				zipped_size = 30559916;
				db_real_size = 64186368;
			}
			// For db_no 3, englishPath is set to path; for english it is emptied.
			if(db_no == 3)
			{
				englishPath = path;
			}
			else if(db_no == 1)
			{
				englishPath = "";
			}
		}
	}
	
    public String convertToShowingText(String databaseName)
    {
    	// Looks up a string resource named exactly like the key, so every key in databaseOrdering
    	// needs a matching string. getString throws when no such resource exists and the id is 0.
    	int resId = getResources().getIdentifier(databaseName, "string", getActivity().getPackageName());
    	return getString(resId);
    }
}
