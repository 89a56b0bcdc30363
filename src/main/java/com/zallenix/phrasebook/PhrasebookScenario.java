/*
 * Shows the phrasebook's scenario screen as an activity. On large screens it shrinks its window to
 * a dimmed square; otherwise it sets up a collapsing toolbar and a navigation drawer and loads
 * PhrasebookScenarioFragment into scenario_frame to list the scenarios. A floating search button
 * reveals a search action view that is built in onCreateOptionsMenu, and submitting a non-blank
 * query opens PhrasebookSpecificScenario in search mode. searchItem and searchView are shared by
 * the menu callbacks, the search button and back handling, and they stay null until the options
 * menu has been created. showScenarioPage can instead build the list directly, as inflated rows in
 * phrasebookContainer.
 */
package com.zallenix.phrasebook;

import app.flashcard2.LanguageCodes;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelor.eruditedict.languagekit.CategoryBean;
import com.sollelor.eruditedict.languagekit.Decoder;
import com.sollelor.eruditedict.languagekit.PhraseBean;
import com.sollelor.eruditedict.languagekit.ScenarioBean;
import com.zallenix.about.AboutActivity;
import android.widget.ExpandableListAdapter;
import com.zallenix.ecdict.ActivityClass;
import com.zallenix.ecdict.R;
import com.zallenix.flashcard.FlashcardPage;
import com.zallenix.history.HistoryFragment;
import com.zallenix.setting.SettingsActivity;
import com.zallenix.util.TextHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhrasebookScenario extends ActivityClass {
	InputStream in_stream_phrasebook;
	/**
	 * Filled by showScenarioPage with category and scenario titles in display order; each marker
	 * list gets "-1" for a category entry and "1" for a scenario entry at the same index.
	 */
	ArrayList<String> data = new ArrayList<String>();
	ArrayList<String> uselessData = new ArrayList<String>();
	ArrayList<String> uselessData1 = new ArrayList<String>();
	ArrayList<String> uselessData2 = new ArrayList<String>();
	ArrayList<ScenarioBean> scenarioList = new ArrayList<ScenarioBean>();

	int currentItem = -1;
	/**
	 * The value is captured when the activity is constructed, so titles use the UI language
	 * current at that moment.
	 */
	String lang = LanguageCodes.uiLanguage;
	View parent_view;
	ListView listView;
	LinearLayout phrasebookContainer;

	Toolbar toolbar;
	ExpandableListAdapter expandableListAdapter;
	ActionBarDrawerToggle mDrawerToggle;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	DrawerLayout mDrawerLayout;
	NavigationView navigationView;
	SearchView searchView;
	MenuItem searchItem;


	public void onCreate(Bundle saveInstantceState) {
		super.onCreate(saveInstantceState);
		
		// isLarge comes from ActivityClass. On large screens the activity appears as a dimmed
		// dialog-like square whose side is the shorter screen side divided by 1.2, e.g. 1200x1920
		// px gives a 1000x1000 window.
		if (isLarge) {
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,  
	                WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
		 WindowManager.LayoutParams params = getWindow().getAttributes();  
	        params.alpha = 1.0f;  
	        params.dimAmount = 0.5f; 
	        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(); 
	        DisplayMetrics displaymetrics = new DisplayMetrics(); 
	        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics); 
	        // The comparison uses dp sizes, but the chosen side is then taken in pixels. Since
	        // both values are divided by the same density, the comparison gives the same result as
	        // comparing pixels.
	        if(getDeviceHeight()>=getDeviceWidth()) { 
	            lp.width = (int) (displaymetrics.widthPixels/1.2); 
	            lp.height =lp.width; 
	        }else { 
	            lp.width = (int)  (displaymetrics.heightPixels/1.2); 
	            lp.height =lp.width; 
	        }
	        // Only the alpha and dim values in params are applied here. lp serves just to hold the
	        // computed side, which setLayout then uses for both width and height.
	        getWindow().setAttributes(params); 
	        
	        getWindow().setLayout(lp.width,lp.width); 
	        	
		}
		setContentView(R.layout.phrasebook_scenario);
		
		// The toolbar must be set before initDrawer, because the drawer toggle is constructed with
		// it.
		if(!isLarge) {
		toolbar = findViewById(R.id.phrasebook_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
		collapsingToolbar.setTitle(getString(R.string.phrasebook));
		
		initDrawer();
		
		// This has to follow initDrawer, which is where mDrawerToggle is created.
		mDrawerToggle.syncState();
		
		// Marks the drawer entry at index 2 as the current page and clears the checks on the other
		// listed entries.
		navigationView.getMenu().getItem(0).setChecked(false);
		navigationView.getMenu().getItem(1).setChecked(false);
		navigationView.getMenu().getItem(2).setChecked(true);
		navigationView.getMenu().getItem(3).setChecked(false);
		navigationView.getMenu().getItem(4).setChecked(false);
		navigationView.getMenu().getItem(6).setChecked(false);

		PhrasebookScenarioFragment phrasebookScenarioFragment = new PhrasebookScenarioFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.scenario_frame, phrasebookScenarioFragment, null).commit();
		
		}
		Log.i("lang", lang);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) findViewById(R.id.phrasebook_search).getLayoutParams();
			// Converts 16dp to pixels with the screen density, e.g. density 2.0 gives 32 px. Both
			// text-direction branches apply the same margin on all four sides.
			int dp = (int) (16 * this.getResources().getDisplayMetrics().density);
			if (!TextHandle.isArabic)
				params.setMargins(dp, dp, dp, dp);
			else
				params.setMargins(dp, dp, dp, dp);
			findViewById(R.id.phrasebook_search).setLayoutParams(params);
			
		}
		
		findViewById(R.id.phrasebook_search)
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						openSearchView();
					}
				});

	}

	/**
	 * searchItem is null until onCreateOptionsMenu has run, so a tap before then fails inside the
	 * try and is only logged.
	 */
	public void openSearchView() {
		try {
			searchItem.setVisible(true);
			searchView.setIconified(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Decodes the raw phrasebook resource and appends one row view per scenario to
	 * phrasebookContainer, which must already be set. An exception stops the loop, but rows added
	 * before it stay. The stream is closed in either case.
	 */
	public void showScenarioPage() {		
		in_stream_phrasebook = getResources().openRawResource(
				R.raw.phrasebook);
		try {
			Decoder coder = new Decoder();
			coder.getPhrasebookData(in_stream_phrasebook);
			
			PhraseBean phrasebean = coder.getPhraseBean();
			CategoryBean[] category_list = phrasebean.getCategoryBeanArray();
			
			for(int i=0; i<category_list.length; i++) {
				data.add(category_list[i].getTitle(lang));
				uselessData1.add("-1");
				uselessData.add("-1");
				uselessData2.add("-1");
				
				// The first category gets no header, so its scenarios appear at the top without a
				// title row.
				if(i>0) {
					// Category
					View categoryHeader = LayoutInflater.from(PhrasebookScenario.this)
							.inflate(R.layout.phrasebook_listview_header, null);
					categoryHeader.findViewById(R.id.phrasebook_header_divide_line).setVisibility(View.VISIBLE);
					((TextView) categoryHeader.findViewById(R.id.phrasebook_sub_scenario)).setText(category_list[i].getTitle(lang));
					phrasebookContainer.addView(categoryHeader);	
				}
				
				ScenarioBean[] scenario_list = category_list[i].getScenarioBeanArray();
				
				for(int j=0; j<scenario_list.length; j++) {
					data.add(scenario_list[j].getTitle(lang));
					uselessData1.add("1");
					uselessData.add("1");
					uselessData2.add("1");
					
					View view = LayoutInflater.from(PhrasebookScenario.this)
							.inflate(R.layout.phrasebook_listview_item, null);

					view.findViewById(R.id.star_icon).setVisibility(View.INVISIBLE);
					Bitmap myImage = BitmapFactory.decodeResource(getResources(),
							R.drawable.common);
					// The icon depends on j, the position within the current category, so
					// numbering restarts in every category. Positions 10 and above keep the
					// default "common" image decoded just above.
					if (j == 0)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.common);
					else if (j == 1)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.greetings);
					else if (j == 2)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.emergency);
					else if (j == 3)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.numbers);
					else if (j == 4)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.date);
					else if (j == 5)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.time);
					else if (j == 6)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.fruits);
					else if (j == 7)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.vegetables);
					else if (j == 8)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.clothes);
					else if (j == 9)
						myImage = BitmapFactory.decodeResource(getResources(),
								R.drawable.colors);

					Drawable dr = new BitmapDrawable(myImage);
					view.findViewById(R.id.favourite_phrasebook)
							.setBackgroundDrawable(dr);
					((TextView) view.findViewById(R.id.top_content))
							.setText(scenario_list[j].getTitle(lang));
					
					// The scenario name is read back from the row's own TextView, so the extra
					// always matches the text that was shown.
					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhrasebookScenario.this,
									SpecificPhrasebook.class);
							intent.putExtra(
									"scenario",
									((TextView) v.findViewById(R.id.top_content))
											.getText().toString());
							startActivity(intent);
						}
					});
					phrasebookContainer.addView(view);	
				}
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				in_stream_phrasebook.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Settings is started with request code 2 from the drawer; its result is only logged here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("resultCode" + requestCode, "requ" + resultCode);
	}

	/**
	 * Back first closes a visible search field and consumes the press. If searchItem is still
	 * null, the exception is ignored and normal back handling runs.
	 */
	@Override
	public void onBackPressed() {
		try {
			if (searchItem.isVisible()) {
				searchItem.setVisible(false);
				return;
			}
		} catch (Exception e) {

		}
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	/**
	 * The home button finishes the activity, and the item is still passed to the superclass
	 * afterwards.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			finish();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.phrasebook_menu_action, menu);
		// The search item starts hidden. Because onDrawerClosed invalidates the menu, this method
		// runs again then, which hides the search field once more.
		searchItem = menu.findItem(R.id.search).setVisible(false);

		searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {

				InputMethodManager inputManager = (InputMethodManager) PhrasebookScenario.this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				View keyboard = getCurrentFocus();
				if (keyboard != null) {
					inputManager.hideSoftInputFromWindow(
							keyboard.getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
					keyboard.clearFocus();
				}

				// The query is cleared before the launch check, but the check below uses the
				// submitted argument, not the field's text.
				searchView.setQuery("", false);
				searchItem.setVisible(false);

				// A blank or whitespace-only query only closes the search. Otherwise the target
				// screen receives "search" as the scenario and the raw, untrimmed query as the
				// keyword.
				if (!query.trim().equals("")) {
					Intent intent = new Intent(PhrasebookScenario.this,
							PhrasebookSpecificScenario.class);
					intent.putExtra("scenario", "search");
					intent.putExtra("keyword", query);
					PhrasebookScenario.this.startActivity(intent);
				}

				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				return true;
			}

		});

		// The close button either collapses an empty search field, or first clears any text so
		// that a second tap collapses it.
		ImageView closeButton = (ImageView) searchView
				.findViewById(R.id.search_close_btn);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				EditText et = findViewById(R.id.search_src_text);
				if (et.getText().toString().equals("")) {
					searchView.onActionViewCollapsed();
					searchItem.setVisible(false);
				} else {
					et.setText("");
					searchView.setQuery("", false);
				}
			}
		});

		return true;
	}
	
	/**
	 * Returns the screen width in dp, e.g. 1080 px at density 3.0 gives 360. It is used only for
	 * the orientation comparison in onCreate.
	 */
	public float getDeviceWidth() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float DENSITY = getResources().getDisplayMetrics().density;
        float dpWidth = displaymetrics.widthPixels / DENSITY;
        return dpWidth;
    }
    
    public float getDeviceHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float DENSITY = getResources().getDisplayMetrics().density;
        float dpHeight = displaymetrics.heightPixels / DENSITY;
        return dpHeight;
    }
    
    /**
     * Must run after the toolbar is set up and before mDrawerToggle is used. It wires the drawer
     * menu's actions and the toggle that drives the toolbar's drawer icon.
     */
    public void initDrawer() {
		
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // ARGB colour: a translucent black scrim over the content while the drawer is open.
        mDrawerLayout.setScrimColor(0x54000000);
        
        navigationView = findViewById(R.id.side_menu);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

			@Override
			public boolean onNavigationItemSelected(MenuItem menuItem) {
				switch (menuItem.getItemId()) {
				case R.id.history:
					menuItem.setChecked(true);
					HistoryFragment historyFragment = new HistoryFragment();
					// History is added to the back stack, so pressing back removes it and returns
					// to the scenario list.
					getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, historyFragment, null).addToBackStack(null).commit();
					break;
				case R.id.flashcard:
					startActivity(new Intent(PhrasebookScenario.this, FlashcardPage.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));

					break;
				case R.id.settings:
					PhrasebookScenario.this.startActivityForResult(new Intent(PhrasebookScenario.this, SettingsActivity.class), 2);
					break;
				// Tries the store link first; if no app handles it, it falls back to the web link,
				// and shows a toast only if that also fails.
				case R.id.rate:
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_link) + getPackageName())));
					} catch (ActivityNotFoundException e) {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_url_link) + getPackageName())));
						} catch (Exception e1) {
							Toast.makeText(PhrasebookScenario.this, "Unknow error", Toast.LENGTH_SHORT).show();
						}
					}

					break;

				case R.id.about:
					startActivity(new Intent(PhrasebookScenario.this, AboutActivity.class));
					break;
				case R.id.share:
					String message = getString(R.string.message);
					String title = getString(R.string.heading);
					// The formatted link replaces the message read just above, so the shared text
					// is the link followed by two newlines.
					message = String.format(getString(R.string.google_link) + "\n\n");
					Intent share = new Intent(Intent.ACTION_SEND);
					share.putExtra(Intent.EXTRA_TEXT, message);
					share.putExtra(Intent.EXTRA_SUBJECT, title);
					share.setType("text/plain");
					startActivity(Intent.createChooser(share, getResources().getStringArray(R.array.about)[1]));
					break;
				default:
					break;
				}

				// Every selection, handled or not, closes the drawer; returning true shows the
				// item as selected.
				mDrawerLayout.closeDrawers();
				return true;
			}
		});
        
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer) {
            @Override
            public void onDrawerClosed(View view) {
				// Rebuilds the options menu after the drawer closes, which recreates searchItem
				// and searchView hidden.
				supportInvalidateOptionsMenu();
            }

			@Override
			public void onDrawerOpened(View drawerView) {
				
			}

        };
        
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }

}
