/*
 * Shows a set of collection entries as flip cards in a swipeable ViewPager, one prebuilt card view
 * per entry from the hosting SpecificScenario activity. onCreateView inflates the pager layout,
 * and onActivityCreated loads the flip animations, the entry and id lists, and the type and start
 * position, then either shows an empty-state message or calls setView. setView builds every card,
 * attaches flip, bookmark, copy, play and delete handlers, and installs the adapter. For Arabic or
 * RTL the card list is reversed, so pager page p shows content index viewList.size()-1-p, and each
 * handler recomputes that mapping when clicked. Bookmark and created-card ids are persisted to the
 * "note" preferences as strings with each id followed by "|".
 */
package com.zallenix.collection.scenario;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.collection.utils.CollectionBean;
import app.flashcard2.LanguageCodes;
import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;
import com.zallenix.util.TextHandle;

import java.util.ArrayList;
import java.util.List;

public class SpecificScenarioInCardFragment extends Fragment {
	View parent_view;
	ViewPager viewPager;
	String lang = LanguageCodes.uiLanguage;
	/**
	 * Replaced in onActivityCreated by the list object returned from the activity's getData, so
	 * removals made here act on that same object.
	 */
	ArrayList<CollectionBean> contentList = new ArrayList<>();
	/**
	 * Ids of bookmarked entries, kept in step with the "collection_bookmark" preference.
	 */
	ArrayList<String> bookmarkList = new ArrayList<>();
	/**
	 * Ids of created entries, kept in step with the "flashcard_create" preference.
	 */
	ArrayList<String> customList = new ArrayList<>();
	/**
	 * One inflated card per entry, in pager order (reversed for Arabic or RTL); the adapter holds
	 * this same list object.
	 */
	ArrayList<View> viewList = new ArrayList<>();
	/**
	 * "bookmark", "custom" or "search" choose the empty-state text; "bookmark" makes unbookmarking
	 * drop the card, and "custom" shows the delete button.
	 */
	String type = "";
	View page;
	/**
	 * Start page from the arguments; stays -1 when the fragment has none.
	 */
	int currentItem = -1;
	/**
	 * Both animations are shared by every card; one flip is the close half followed by the open
	 * half.
	 */
	private Animation openAnimation;
	private Animation closeAnimation;
	String learnLang;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		parent_view = inflater.inflate(R.layout.collection_cardview, container, false);
		viewPager = (ViewPager) parent_view.findViewById(R.id.viewpager);
		return parent_view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		closeAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.to_middle);
		openAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.from_middle);
		learnLang = LanguageCodes.indexToLanguage(getActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("learnLanguage", ""));
		// The host activity must be a SpecificScenario, as every cast to it here assumes.
		contentList = ((SpecificScenario) getActivity()).getData();
		bookmarkList = ((SpecificScenario) getActivity()).getBookmarkList();
		customList = ((SpecificScenario) getActivity()).getCustomList();
		// With entries, the bar's max is size-1 so progress equals the page index; e.g. 5 cards
		// give max 4, and page 4 fills the bar.
		if(contentList.size() == 0){
			parent_view.findViewById(R.id.progress).setVisibility(View.GONE);
		}else{
			((ProgressBar) parent_view.findViewById(R.id.progress)).setMax(contentList.size() - 1);
		}
		// Arguments carry both type and position; without them only the type comes from the
		// activity's intent and currentItem stays -1.
		if (getArguments() != null) {
			type = getArguments().getString("type");
			currentItem = getArguments().getInt("position");
		} else {
			type = getActivity().getIntent().getStringExtra("type");
		}
		
		// A type other than the three listed leaves the no_content text as the layout defines it.
		if(contentList.size() == 0){
			parent_view.findViewById(R.id.no_content).setVisibility(View.VISIBLE);
			if (type.equals("bookmark")) {
				((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_bookmark));
			}else if (type.equals("custom")) {
				((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_created_collection));
			}else if (type.equals("search")) {
				((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.result_not_found));
			}
		}else{
			setView();
		}
	}

	/**
	 * Must run after the lists, type and currentItem are set, since every card and the start page
	 * are derived from them.
	 */
	public void setView() {
		for (CollectionBean content : contentList) {
			// Inflated without a parent; the adapter adds each card to the pager when the page is
			// instantiated.
			View viewContent = LayoutInflater.from(getActivity()).inflate(R.layout.collection_cardview_item, null);
			viewContent.findViewById(R.id.card_view).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// Starts the first half of the flip; the face swap happens only when it ends,
					// inside the listener set below.
					v.clearAnimation();
					v.setAnimation(closeAnimation);
					v.startAnimation(closeAnimation);
					// The listener is set on the shared closeAnimation on every tap, so it always
					// refers to the card tapped last.
					closeAnimation.setAnimationListener(new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// The copy button's tag records the face shown: "result" means the
							// answer side is up and the card turns back to the title, "title"
							// means it turns to the result.
							if (v.findViewById(R.id.copy_flashcard).getTag().toString().equals("result")) {
								v.findViewById(R.id.copy_flashcard).setVisibility(View.GONE);
								v.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
								v.findViewById(R.id.favourite_flashcard).setVisibility(View.GONE);
								// RTL pages are mirrored; e.g. with 5 cards, page 0 shows content
								// index 4.
								if (TextHandle.isArabic || TextHandle.isRTL) {
									((TextView) v.findViewById(R.id.top_text)).setText(contentList.get(viewList.size() - 1 - viewPager.getCurrentItem()).getTitle());
								}else{
									((TextView) v.findViewById(R.id.top_text)).setText(contentList.get(viewPager.getCurrentItem()).getTitle());
								}
								v.findViewById(R.id.flashcard_reading).setVisibility(View.GONE);
								v.findViewById(R.id.copy_flashcard).setTag("title");
								v.findViewById(R.id.play_flashcard).setTag("title");
							}else if(v.findViewById(R.id.copy_flashcard).getTag().toString().equals("title")){
								v.findViewById(R.id.copy_flashcard).setVisibility(View.VISIBLE);
								v.findViewById(R.id.play_flashcard).setVisibility(View.VISIBLE);
								v.findViewById(R.id.favourite_flashcard).setVisibility(View.VISIBLE);
								if (TextHandle.isArabic || TextHandle.isRTL) {
									((TextView) v.findViewById(R.id.top_text)).setText(contentList.get(viewList.size() - 1 - viewPager.getCurrentItem()).getResult());
								}else{
									((TextView) v.findViewById(R.id.top_text)).setText(contentList.get(viewPager.getCurrentItem()).getResult());
								}
								// Computed once here for the reading check; the branches below
								// repeat the same mapping.
								int index = (TextHandle.isArabic || TextHandle.isRTL) ? viewList.size() - 1 - viewPager.getCurrentItem() : viewPager.getCurrentItem();
								// A reading of "-1" means the entry has none, so the reading view
								// stays hidden.
								if (!contentList.get(index).getReading().equals("-1")) {
									if (TextHandle.isArabic  || TextHandle.isRTL) {
										((TextView) v.findViewById(R.id.flashcard_reading)).setText(contentList.get(viewList.size() - 1 - viewPager.getCurrentItem()).getReading());
									}else{
										((TextView) v.findViewById(R.id.flashcard_reading)).setText(contentList.get(viewPager.getCurrentItem()).getReading());
									}
									v.findViewById(R.id.flashcard_reading).setVisibility(View.VISIBLE);
								}
								v.findViewById(R.id.copy_flashcard).setTag("result");
								v.findViewById(R.id.play_flashcard).setTag("result");
							}
							// Second half of the flip, played after the text has been swapped.
							v.clearAnimation();
							v.setAnimation(openAnimation);
							v.startAnimation(openAnimation);
						}
					});
				}
			});
			((TextView) viewContent.findViewById(R.id.top_text)).setText(content.getTitle());
			// Sets the initial star from whether the entry's id is already bookmarked.
			if (bookmarkList.contains(content.getId())) {
				viewContent.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
			}else{
				viewContent.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
			}
			viewContent.findViewById(R.id.favourite_flashcard).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Content index for the current page, mirrored for Arabic or RTL.
					int postion = viewPager.getCurrentItem();
					if (TextHandle.isArabic || TextHandle.isRTL) {
						postion = viewList.size()-1-viewPager.getCurrentItem();
					}
					
					// Unbookmarking rewrites the whole preference from the list, each id followed
					// by "|"; ids a and b give "a|b|".
					if (bookmarkList.contains(contentList.get(postion).getId())) {
						v.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
						SharedPreferences.Editor editor = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).edit();
						bookmarkList.remove(contentList.get(postion).getId());
						String ids = "";
						for (int x =0;x<bookmarkList.size();x++) {
							ids = ids + bookmarkList.get(x) + "|";
						}
						editor.putString("collection_bookmark", ids).commit();
						// In the bookmark view an unbookmarked card leaves the pager; the content
						// index is postion, but the view index is the page index.
						if (type.equals("bookmark")) {
							contentList.remove(postion);
							int removedPage = viewPager.getCurrentItem();
							if (!TextHandle.isArabic) {
								viewList.remove(removedPage);
								// A new adapter makes the pager rebuild its pages; setCurrentItem
								// then shows the card that moved into the removed slot, or the new
								// last card when the last one was removed.
								viewPager.setAdapter(new MyViewPagerAdapter(viewList));
								viewPager.setCurrentItem(removedPage);
								((ProgressBar) parent_view.findViewById(R.id.progress)).setMax(viewList.size() - 1);
								((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(viewPager.getCurrentItem());
							}else{
								// This branch copies viewList without the current page and
								// reinstalls it. viewList is already mirrored, so the order stays mirrored.
								List<View> tempViewLists = new ArrayList<View>();
								for(int x=0;x<viewList.size();x++){
									if (x != removedPage) {
										tempViewLists.add(viewList.get(x));
									}
								}
								viewList.clear();
								for(int x=0;x<tempViewLists.size();x++){
									viewList.add(tempViewLists.get(x));
								}
								viewPager.setAdapter(new MyViewPagerAdapter(viewList));
								viewPager.setCurrentItem(removedPage);
								((ProgressBar) parent_view.findViewById(R.id.progress)).setMax(viewList.size() - 1);
								((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(viewPager.getCurrentItem());
							}
						}
					} else {
						// Bookmarking appends "id|" to the stored string instead of rebuilding it
						// from the list.
						v.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
						SharedPreferences settings = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						String ids = settings.getString("collection_bookmark", "");
						editor.putString("collection_bookmark", ids+contentList.get(postion).getId() + "|").commit();
						bookmarkList.add(contentList.get(postion).getId());
					}
				}
			});
			
			// Copies the current entry's result text whichever face is showing; any failure is
			// shown as a toast with the exception text.
			viewContent.findViewById(R.id.copy_flashcard).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String phrase = "";
					if (TextHandle.isArabic || TextHandle.isRTL) {
						phrase = contentList.get(viewList.size()-1-viewPager.getCurrentItem()).getResult();
					}else{
						phrase = contentList.get(viewPager.getCurrentItem()).getResult();
					}
					String sourceString = phrase;
					try {
						ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
						ClipData clip = ClipData.newPlainText("label", sourceString);
						clipboard.setPrimaryClip(clip);
						Toast.makeText(getActivity(), String.format(getString(R.string.copy_text), sourceString), Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
					}
				}
			});
			
			// Swaps the play icon for the loading indicator, then hands both views to the activity
			// before asking it to speak the result in the entry's speak language.
			viewContent.findViewById(R.id.play_flashcard).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					v.findViewById(R.id.loading).setVisibility(View.VISIBLE);
					v.findViewById(R.id.play).setVisibility(View.INVISIBLE);
					// This local lang shadows the field and comes from the entry, not the UI
					// language.
					String lang = (TextHandle.isArabic || TextHandle.isRTL)
							? contentList.get(viewList.size()-1-viewPager.getCurrentItem()).getSpeakLang()
							: contentList.get(viewPager.getCurrentItem()).getSpeakLang();
					String txt = "";
					if (TextHandle.isArabic || TextHandle.isRTL) {
						txt =contentList.get(viewList.size()-1-viewPager.getCurrentItem()).getResult();
					}else{
						txt = contentList.get(viewPager.getCurrentItem()).getResult();
					}
					((SpecificScenario) getActivity()).setPlayLoadingImage(v.findViewById(R.id.play), v.findViewById(R.id.loading));
					((SpecificScenario) getActivity()).playTTS(txt,lang);
				}
			});
			
			// Delete (visible only for "custom"): drops the id from bookmarks if present, and from
			// the created list along with its contentList entry, saving each list in the same "|"
			// format.
			viewContent.findViewById(R.id.delete_layout).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int postion = viewPager.getCurrentItem();
					if (TextHandle.isArabic || TextHandle.isRTL) {
						postion = viewList.size()-1-viewPager.getCurrentItem();
					}
					
					if (bookmarkList.contains(contentList.get(postion).getId())) {
						SharedPreferences.Editor editor = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).edit();
						bookmarkList.remove(contentList.get(postion).getId());
						String ids = "";
						for (int x =0;x<bookmarkList.size();x++) {
							ids = ids + bookmarkList.get(x) + "|";
						}
						editor.putString("collection_bookmark", ids).commit();
					}
					
					if (customList.contains(contentList.get(postion).getId())) {
						SharedPreferences.Editor editor = getActivity().getSharedPreferences("note", Context.MODE_PRIVATE).edit();
						customList.remove(contentList.get(postion).getId());
						// contentList loses the entry only when its id is in customList, while the
						// page below is removed in every case.
						contentList.remove(postion);
						String ids = "";
						for (int x =0;x<customList.size();x++) {
							ids = ids + customList.get(x) + "|";
						}
						editor.putString("flashcard_create", ids).commit();
					}
					
					// Removes the current page and rebuilds the adapter the same way as the
					// bookmark removal above.
					int removedPage = viewPager.getCurrentItem();
					if (!TextHandle.isArabic) {
						viewList.remove(removedPage);
						viewPager.setAdapter(new MyViewPagerAdapter(viewList));
						viewPager.setCurrentItem(removedPage);
						((ProgressBar) parent_view.findViewById(R.id.progress)).setMax(viewList.size() - 1);
						((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(viewPager.getCurrentItem());
					}else{
						List<View> tempViewLists = new ArrayList<View>();
						for(int x=0;x<viewList.size();x++){
							if (x != removedPage) {
								tempViewLists.add(viewList.get(x));
							}
						}
						viewList.clear();
						for(int x=0;x<tempViewLists.size();x++){
							viewList.add(tempViewLists.get(x));
						}
						viewPager.setAdapter(new MyViewPagerAdapter(viewList));
						viewPager.setCurrentItem(removedPage);
						((ProgressBar) parent_view.findViewById(R.id.progress)).setMax(viewList.size() - 1);
						((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(viewPager.getCurrentItem());
					}
				}
			});
			
			// Each card starts on its title face with the action buttons hidden; the first flip
			// reveals them.
			viewContent.findViewById(R.id.play_flashcard).setVisibility(View.GONE);
			viewContent.findViewById(R.id.favourite_flashcard).setVisibility(View.GONE);
			viewContent.findViewById(R.id.copy_flashcard).setVisibility(View.GONE);

			// Only created entries can be deleted; the icon is tinted with SearchView's icon
			// color.
			if (type.equals("custom")) {
				viewContent.findViewById(R.id.delete_layout).setVisibility(View.VISIBLE);
				((ImageView) viewContent.findViewById(R.id.delete)).setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
			}else{
				viewContent.findViewById(R.id.delete_layout).setVisibility(View.GONE);
			}
			
			viewList.add(viewContent);
			
		}
		
		// Reverses viewList in place so the first entry sits on the last page; the start page is
		// mirrored too, e.g. 5 cards with currentItem 1 open on page 3.
		if (TextHandle.isArabic || TextHandle.isRTL) {
			List<View> tempViewLists = new ArrayList<View>();
			for(int x=viewList.size()-1;x>=0;x--){
				tempViewLists.add(viewList.get(x));
			}
			viewList.clear();
			for(int x=0;x<tempViewLists.size();x++){
				viewList.add(tempViewLists.get(x));
			}
			viewPager.setAdapter(new MyViewPagerAdapter(viewList));
			viewPager.setCurrentItem(viewList.size() - 1 - currentItem);
			((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(viewList.size() - 1 - currentItem);
		}else{
			// When currentItem is -1, ViewPager clamps the page to the first one.
			viewPager.setAdapter(new MyViewPagerAdapter(viewList));
			viewPager.setCurrentItem(currentItem);
			((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(currentItem);
		}
		// Progress follows the page index, and the activity is told the page position, which is
		// not mirrored back to a content index.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				((ProgressBar) parent_view.findViewById(R.id.progress)).setProgress(position);
				((SpecificScenario) getActivity()).setPosition(position);
			}
		});
	}
	
	/**
	 * Serves the prebuilt card views; it keeps the list reference it is given, so changes to
	 * viewList are seen on the next rebuild.
	 */
	public class MyViewPagerAdapter extends PagerAdapter {
		private List<View> mListViews;

		public MyViewPagerAdapter(List<View> mListViews) {
			this.mListViews = mListViews;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			try {
				container.removeView(mListViews.get(position));
			} catch (Exception e) {
			}
		}

		@Override
		public int getCount() {
			// Also acts as the empty-state check: once removals empty contentList, the next count
			// query shows the type's message, hides the activity's convert item and hides the
			// progress bar.
			if (contentList.size() == 0) {
				parent_view.findViewById(R.id.no_content).setVisibility(View.VISIBLE);
				if (type.equals("bookmark")) {
					((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_bookmark));
				}else if (type.equals("custom")) {
					((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_created_collection));
				}else if (type.equals("search")) {
					((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.result_not_found));
				}
				((SpecificScenario) getActivity()).setConvertItemVisible(false);
				parent_view.findViewById(R.id.progress).setVisibility(View.GONE);
			}
			// The count comes from the views, not from contentList.
			return mListViews.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {

			// Adds the prebuilt card and returns that view as the page key, which isViewFromObject
			// matches by identity.
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == (object);
		}
	}
}
