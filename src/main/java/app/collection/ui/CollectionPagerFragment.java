/*
 * Builds one card view per shared collection item and shows them in a ViewPager, with a progress
 * bar tracking the current card. o() takes the items, bookmarks and flashcards lists from the
 * SpecificScenario returned by c() and reads the listing type and start position. It then inflates
 * and wires each card and reverses the page order when either flag is set. Finally it hands the
 * views to CardPagerAdapter and attaches a kind 0 CardPageListener. rootView and pager are set in
 * t(), so t() has to run before o().
 */
package app.collection.ui;

import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;
import app.flashcard2.LanguageCodes;
import app.flashcard2.PhraseItem;
import app.ads.AppUtils;

import java.util.ArrayList;

public class CollectionPagerFragment extends Fragment {
    public View rootView;

    /**
     * Set in t(); o() gives it the adapter and the starting page.
     */
    public ViewPager pager;

    public Animation slideInAnimation;

    public Animation slideOutAnimation;

    /**
     * Holds the card views in page order; CardPagerAdapter keeps this same list.
     */
    public final ArrayList views;

    public ArrayList items;

    public ArrayList favourites;

    public ArrayList flashcards;

    public String type;

    /**
     * Index into items of the card to open, or -1 when no arguments were supplied.
     */
    public int position;

    public CollectionPagerFragment() {
        String language = LanguageCodes.uiLanguage;

        items = new ArrayList();

        favourites = new ArrayList();

        flashcards = new ArrayList();

        views = new ArrayList();

        type = "";

        position = -1;
    }

    @Override
    public final View t(
        LayoutInflater layoutInflater,
        ViewGroup viewGroup
    ) {

        rootView = layoutInflater.inflate(R.layout.collection_cardview, viewGroup, false);

        pager = (ViewPager) rootView.findViewById(R.id.viewpager);

        return rootView;
    }

    @Override
    public final void o() {
        Y = true;

        slideInAnimation = AnimationUtils.loadAnimation(c(), R.anim.to_middle);

        slideOutAnimation = AnimationUtils.loadAnimation(c(), R.anim.from_middle);

        LanguageCodes.indexToLanguage(c().getSharedPreferences("settings", 0).getString("learnLanguage", ""));

        items = ((SpecificScenario) c()).items;

        favourites = ((SpecificScenario) c()).bookmarks;

        flashcards = ((SpecificScenario) c()).flashcards;

        // With items, the bar's range matches page indices, so five items give a maximum of 4;
        // with none, the bar is hidden.
        if (items.size() == 0) {

            rootView.findViewById(R.id.progress).setVisibility(View.GONE);
        } else {

            ((ProgressBar) rootView.findViewById(R.id.progress)).setMax(items.size() - 1);
        }

        BaseBundle baseBundle = A;

        if (baseBundle != null) {
            type = baseBundle.getString("type");

            position = A.getInt("position");
        } else {
            type = c().getIntent().getStringExtra("type");
        }
        if (items.size() == 0) {

            rootView.findViewById(R.id.no_content).setVisibility(View.VISIBLE);

            if (type.equals("bookmark")) {
                ((TextView) rootView.findViewById(R.id.no_content)).setText(i(R.string.no_bookmark));
            } else if (type.equals("custom")) {
                ((TextView) rootView.findViewById(R.id.no_content)).setText(i(R.string.no_created_collection));
            } else if (type.equals("search")) {
                ((TextView) rootView.findViewById(R.id.no_content)).setText(i(R.string.result_not_found));
            }

        } else {

            for (Object item : items) {
                // Each card gets five CardClickListener instances on its body and buttons, told
                // apart by kinds 0 to 4, all pointing back at this fragment.
                View cardView = LayoutInflater.from(c()).inflate(R.layout.collection_cardview_item, null);

                cardView.findViewById(R.id.card_view).setOnClickListener(new CardClickListener(this, 0));

                PhraseItem obj = (PhraseItem) item;

                ((TextView) cardView.findViewById(R.id.top_text)).setText(obj.word);

                // The favourite button's drawable reflects whether the item's key is already in
                // the shared bookmark list.
                if (favourites.contains(obj.key)) {

                    cardView.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                } else {

                    cardView.findViewById(R.id.favourite_flashcard).setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                }
                cardView.findViewById(R.id.favourite_flashcard).setOnClickListener(new CardClickListener(this, 1));

                cardView.findViewById(R.id.copy_flashcard).setOnClickListener(new CardClickListener(this, 2));

                cardView.findViewById(R.id.play_flashcard).setOnClickListener(new CardClickListener(this, 3));

                cardView.findViewById(R.id.delete_layout).setOnClickListener(new CardClickListener(this, 4));

                // Play, favourite and copy are hidden on every card; only delete varies, shown and
                // tinted with SearchView.getIconColor() in "custom" listings.
                cardView.findViewById(R.id.play_flashcard).setVisibility(View.GONE);

                cardView.findViewById(R.id.favourite_flashcard).setVisibility(View.GONE);

                cardView.findViewById(R.id.copy_flashcard).setVisibility(View.GONE);

                if (type.equals("custom")) {

                    cardView.findViewById(R.id.delete_layout).setVisibility(View.VISIBLE);

                    ((ImageView) cardView.findViewById(R.id.delete)).setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);
                } else {

                    cardView.findViewById(R.id.delete_layout).setVisibility(View.GONE);
                }
                views.add(cardView);
            }
            if (AppUtils.showHints || AppUtils.hasUpdate) {

                // Pages are shown in reverse order
                ArrayList newArrayList = new ArrayList();

                // Copying back into views keeps the same list object, which CardPagerAdapter then
                // holds.
                for (int i = views.size() - 1; i >= 0; i--) {
                    newArrayList.add(views.get(i));
                }
                views.clear();

                for (int i = 0; i < newArrayList.size(); i++) {
                    views.add(newArrayList.get(i));
                }
                pager.setAdapter(new CardPagerAdapter(this, views));

                // After reversal, item index position sits at page size-1-position: with five
                // cards and position 1, the pager opens on page 3, and the progress bar is set to
                // the same page.
                pager.setCurrentItem(views.size() - 1 - position);

                ((ProgressBar) rootView.findViewById(R.id.progress)).setProgress(views.size() - 1 - position);
            } else {
                pager.setAdapter(new CardPagerAdapter(this, views));

                pager.setCurrentItem(position);

                ((ProgressBar) rootView.findViewById(R.id.progress)).setProgress(position);
            }
            // Kind 0 of CardPageListener writes pager values into this fragment's progress bar and
            // SpecificScenario.currentPosition.
            pager.b(new CardPageListener(0, this));
        }
    }

}
