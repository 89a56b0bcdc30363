/*
 * Handles the buttons on a card page of CollectionPagerFragment, with mode selecting the action.
 * Mode 0 replays the fragment's slide-in animation on the clicked view, mode 1 toggles the current
 * card's bookmark, mode 2 copies its spoken text to the clipboard, mode 3 speaks it through the
 * activity's speaker, and any other mode deletes the card. Modes 1 to 3 and delete map the pager's
 * current page to an index in holder.items, reversing it when AppUtils.showHints or
 * AppUtils.hasUpdate is set. Bookmarks and created flashcards are written back to the "note"
 * preferences as '|'-separated key lists, and removals rebuild the pager adapter and progress bar.
 */
package app.collection.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.ads.AppUtils;
import app.flashcard2.PhraseItem;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import exercise.BreathAnimationListener;
import stringutil.StringUtils;
import textutil.StringBuilderFactory;

import java.util.ArrayList;

public final class PhrasebookActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * Fragment that owns the card views, items, pager and bookmark and flashcard key lists these
     * actions read and change.
     */
    public final CollectionPagerFragment holder;

    public PhrasebookActionListener(CollectionPagerFragment pagerHolder, int mode) {
        this.mode = mode;
        this.holder = pagerHolder;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1:
                final ArrayList cardViews = holder.views;
                int favouriteIndex;
                // The pager order is reversed when either flag is set
                if (AppUtils.showHints || AppUtils.hasUpdate) {
                    // For example, with 5 views and page 1 shown, the item index is 5 - 1 - 1 = 3.
                    favouriteIndex = cardViews.size() - 1 - holder.pager.getCurrentItem();
                } else {
                    favouriteIndex = holder.pager.getCurrentItem();
                }
                // A bookmarked card is un-bookmarked: the button switches to the not-favourited
                // drawable, the key leaves favourites, and the stored string is rebuilt from the
                // keys that remain, with '|' passed as the separator.
                if (holder.favourites.contains(((PhraseItem) holder.items.get(favouriteIndex)).key)) {
                    v.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                    final SharedPreferences.Editor edit = holder.c().getSharedPreferences("note", 0).edit();
                    holder.favourites.remove(((PhraseItem) holder.items.get(favouriteIndex)).key);
                    String bookmarks = "";
                    for (int i = 0; i < holder.favourites.size(); ++i) {
                        final StringBuilder builder = StringBuilderFactory.newBuilder(bookmarks);
                        bookmarks = StringUtils.appendAndBuild((String) holder.favourites.get(i), "|", builder);
                    }
                    edit.putString("collection_bookmark", bookmarks).commit();
                    // In the bookmark collection an un-bookmarked card no longer belongs, so its
                    // item and page are removed at once.
                    if (holder.type.equals("bookmark")) {
                        holder.items.remove(favouriteIndex);
                        // The pager is set back to the same page number after the adapter is
                        // rebuilt, and the progress bar's maximum shrinks by one to match the
                        // shorter view list.
                        final int removedPage = holder.pager.getCurrentItem();
                        if (!AppUtils.showHints) {
                            holder.views.remove(removedPage);
                            holder.pager.setAdapter(new CardPagerAdapter(holder, holder.views));
                            holder.pager.setCurrentItem(removedPage);
                            ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setMax(holder.views.size() - 1);
                            ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setProgress(holder.pager.getCurrentItem());
                        } else {
                            // In the reversed case the card's view is removed from a reversed copy,
                            // which is copied back in pager order before the adapter is rebuilt,
                            // and the pager stays on the removed card's page.
                            final ArrayList list = new ArrayList();
                            for (int j = holder.views.size() - 1; j >= 0; --j) {
                                list.add(holder.views.get(j));
                            }
                            // With views A,B,C,D,E and page 1 (B), the reversed copy is E,D,C,B,A,
                            // index 3 removes B, and copying back leaves A,C,D,E in pager order.
                            list.remove(favouriteIndex);
                            holder.views.clear();
                            for (int k = list.size() - 1; k >= 0; --k) {
                                holder.views.add(list.get(k));
                            }
                            holder.pager.setAdapter(new CardPagerAdapter(holder, holder.views));
                            holder.pager.setCurrentItem(removedPage);
                            ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setMax(holder.views.size() - 1);
                            ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setProgress(holder.pager.getCurrentItem());
                        }
                    }
                } else {
                    // Otherwise the key is bookmarked: it is appended with a trailing '|' to the
                    // stored string and added to favourites, and the button switches to the
                    // favourited drawable.
                    v.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                    final SharedPreferences sharedPreferences = holder.c().getSharedPreferences("note", 0);
                    sharedPreferences.edit().putString("collection_bookmark", sharedPreferences.getString("collection_bookmark", "") + ((PhraseItem) holder.items.get(favouriteIndex)).key + "|").commit();
                    holder.favourites.add(((PhraseItem) holder.items.get(favouriteIndex)).key);
                }
                break;

            case 2: {
                String spoken;
                // The copy uses the same page-to-item mapping as the other actions, so the copied
                // text belongs to the card on screen.
                if (!AppUtils.showHints && !AppUtils.hasUpdate) {
                    spoken = ((PhraseItem) holder.items.get(holder.pager.getCurrentItem())).spokenText;
                } else {
                    spoken = ((PhraseItem) holder.items.get(holder.views.size() - 1 - holder.pager.getCurrentItem())).spokenText;
                }
                // Any exception from the clipboard service is shown to the user as a toast of its
                // text instead of propagating.
                try {
                    ((ClipboardManager) holder.c().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("label", (CharSequence) spoken));
                    final Context context = holder.c();
                    final String format = String.format(holder.i(R.string.copy_text), spoken);
                    Toast.makeText(context, (CharSequence) format, 0).show();
                } catch (Exception ex) {
                    final Context context = holder.c();
                    final String message = ex.toString();
                    Toast.makeText(context, (CharSequence) message, 0).show();
                }
                break;
            }

            case 3:
                // The play button is hidden and the loading indicator shown while speech is
                // prepared; the same views are then passed to the speaker's bindViews.
                final View loadingIndicator = v.findViewById(R.id.loading);
                final View playButton = v.findViewById(R.id.play);
                loadingIndicator.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);
                String phrase;
                if (!AppUtils.showHints && !AppUtils.hasUpdate) {
                    phrase = ((PhraseItem) holder.items.get(holder.pager.getCurrentItem())).spokenText;
                } else {
                    phrase = ((PhraseItem) holder.items.get(holder.views.size() - 1 - holder.pager.getCurrentItem())).spokenText;
                }
                // The audio URL is looked up with the same reversed-order mapping used for the
                // phrase.
                final String url = ((PhraseItem) holder.items.get((AppUtils.showHints || AppUtils.hasUpdate) ? holder.views.size() - 1 - holder.pager.getCurrentItem() : holder.pager.getCurrentItem())).speechLocale;
                final SpecificScenario scenario = (SpecificScenario) holder.c();
                final View playView = v.findViewById(R.id.play);
                final View loadingView = v.findViewById(R.id.loading);
                scenario.getClass();
                playView.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                scenario.speaker.bindViews(playView, loadingView);
                final SpecificScenario activity = (SpecificScenario) holder.c();
                // Speech uses the phrase, the item's speechLocale value and the voiceSpeed
                // setting, which defaults to 0.6 when unset.
                activity.speaker.speak(phrase, url, activity.getSharedPreferences("settings", 0).getFloat("voiceSpeed", 0.6f));
                break;

            default:
                final ArrayList pageViews = holder.views;
                int itemIndex;
                if (AppUtils.showHints || AppUtils.hasUpdate) {
                    itemIndex = pageViews.size() - 1 - holder.pager.getCurrentItem();
                } else {
                    itemIndex = holder.pager.getCurrentItem();
                }
                // Deleting a card first drops it from bookmarks if it is one, rewriting
                // collection_bookmark, then removes it from the created flashcards and rewrites
                // flashcard_create in the same '|'-separated form.
                if (holder.favourites.contains(((PhraseItem) holder.items.get(itemIndex)).key)) {
                    final SharedPreferences.Editor editor = holder.c().getSharedPreferences("note", 0).edit();
                    holder.favourites.remove(((PhraseItem) holder.items.get(itemIndex)).key);
                    String bookmarks = "";
                    for (int i = 0; i < holder.favourites.size(); ++i) {
                        final StringBuilder builder = StringBuilderFactory.newBuilder(bookmarks);
                        bookmarks = StringUtils.appendAndBuild((String) holder.favourites.get(i), "|", builder);
                    }
                    editor.putString("collection_bookmark", bookmarks).commit();
                }
                if (holder.flashcards.contains(((PhraseItem) holder.items.get(itemIndex)).key)) {
                    final SharedPreferences.Editor editor = holder.c().getSharedPreferences("note", 0).edit();
                    holder.flashcards.remove(((PhraseItem) holder.items.get(itemIndex)).key);
                    holder.items.remove(itemIndex);
                    String createdFlashcards = "";
                    for (int i = 0; i < holder.flashcards.size(); ++i) {
                        final StringBuilder builder = StringBuilderFactory.newBuilder(createdFlashcards);
                        createdFlashcards = StringUtils.appendAndBuild((String) holder.flashcards.get(i), "|", builder);
                    }
                    editor.putString("flashcard_create", createdFlashcards).commit();
                }
                // The page is removed from the views and the adapter rebuilt in the same way as in
                // the un-bookmark path, keeping the pager on the same page number.
                final int removedPage = holder.pager.getCurrentItem();
                if (!AppUtils.showHints) {
                    pageViews.remove(removedPage);
                    holder.pager.setAdapter(new CardPagerAdapter(holder, pageViews));
                    holder.pager.setCurrentItem(removedPage);
                    ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setMax(pageViews.size() - 1);
                    ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setProgress(holder.pager.getCurrentItem());
                    break;
                } else {
                    final ArrayList reversed = new ArrayList();
                    for (int i = pageViews.size() - 1; i >= 0; --i) {
                        reversed.add(pageViews.get(i));
                    }
                    reversed.remove(itemIndex);
                    pageViews.clear();
                    for (int i = reversed.size() - 1; i >= 0; --i) {
                        pageViews.add(reversed.get(i));
                    }
                    holder.pager.setAdapter(new CardPagerAdapter(holder, pageViews));
                    holder.pager.setCurrentItem(removedPage);
                    ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setMax(pageViews.size() - 1);
                    ((ProgressBar) holder.rootView.findViewById(R.id.progress)).setProgress(holder.pager.getCurrentItem());
                    break;
                }

            case 0: {
                final Animation animation = holder.slideInAnimation;
                // Clearing first stops any run still in progress, so a repeated click restarts the
                // animation from its beginning.
                v.clearAnimation();
                v.setAnimation(animation);
                v.startAnimation(animation);
                animation.setAnimationListener(new BreathAnimationListener(this, v));
                break;
            }
        }
    }
}
