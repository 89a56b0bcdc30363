/*
 * Handles taps on a collection row's action buttons by changing the bookmark and flashcard key
 * lists that the owning CollectionListFragment shares with its SpecificScenario. The constructor
 * fixes which row and which action. onClick casts owner.fragment to CollectionListFragment and
 * reads the row's PhraseItem key. It then edits the in-memory lists and the "note" preferences
 * together, so the two stay in step. Kinds 0 and 2 remove the key from both lists and drop the row
 * when it was a flashcard; kind 1 and every other value toggle the bookmark, dropping the row only
 * in a "bookmark" listing.
 */
package app.collection.ui;

import android.content.SharedPreferences;
import android.view.View;

import adapter.CollectionListAdapter;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import app.flashcard2.PhraseItem;
import strings.StringBuilderFactory;
import text.StringUtils;

public final class CardActionListener implements View.OnClickListener {
    /**
     * Selects the action: 0 and 2 run the same removal, and 1 and every other value run the same
     * bookmark toggle.
     */
    public final int kind;

    public final CollectionListAdapter owner;

    /**
     * Index into the fragment's items list, fixed at construction; every branch reads the row's
     * key through it.
     */
    public final int position;

    public CardActionListener(
        CollectionListAdapter owner,
        int position,
        int kind
    ) {
        this.kind = kind;
        this.owner = owner;

        this.position = position;
    }

    @Override
    public final void onClick(
        View view
    ) {

        switch (kind) {
            case 0:
                // Bookmark removal comes first and never removes the row, so the
                // items.get(position) lookups in the flashcard test below still see the same
                // PhraseItem.
                CollectionListFragment collectionListFragment = (CollectionListFragment) owner.fragment;

                if (collectionListFragment.bookmarks.contains(((PhraseItem) collectionListFragment.items.get(position)).key)) {
                    // The editor is opened on the "note" file in private mode (0) only once the
                    // key is known to be bookmarked, so an unbookmarked row leaves that file
                    // untouched.
                    SharedPreferences.Editor edit = collectionListFragment.c().getSharedPreferences("note", 0).edit();

                    collectionListFragment.bookmarks.remove(((PhraseItem) collectionListFragment.items.get(position)).key);

                    // Rebuild the stored "|"-separated key list
                    String str = "";

                    // The loop starts from "" and folds in each remaining key, so removing the
                    // last bookmark stores an empty string; the result overwrites the whole stored
                    // value.
                    for (int i = 0; i < collectionListFragment.bookmarks.size(); i++) {
                        StringBuilder btmapBuilder = StringBuilderFactory.create(str);
                        str = StringUtils.appendWithSeparator((String) collectionListFragment.bookmarks.get(i), "|", btmapBuilder);
                    }
                    // commit writes synchronously, so the stored list matches the in-memory list
                    // before the flashcard step runs.
                    edit.putString("collection_bookmark", str).commit();
                }

                // Only a flashcard key makes the row leave the list; a row that was only a
                // bookmark stays visible.
                if (collectionListFragment.flashcards.contains(((PhraseItem) collectionListFragment.items.get(position)).key)) {
                    SharedPreferences.Editor edit2 = collectionListFragment.c().getSharedPreferences("note", 0).edit();

                    collectionListFragment.flashcards.remove(((PhraseItem) collectionListFragment.items.get(position)).key);
                    String str2 = "";

                    for (int i2 = 0; i2 < collectionListFragment.flashcards.size(); i2++) {
                        StringBuilder btmapBuilder2 = StringBuilderFactory.create(str2);
                        str2 = StringUtils.appendWithSeparator((String) collectionListFragment.flashcards.get(i2), "|", btmapBuilder2);
                    }
                    edit2.putString("flashcard_create", str2).commit();

                    // The row is removed only after every lookup by position, because afterwards
                    // that index names the next item.
                    collectionListFragment.items.remove(position);
                    // Keeps the fragment's selected index on the same item. With selection 5,
                    // removing row 2 makes it 4, removing row 7 leaves 5, and removing row 5
                    // itself leaves 5, which then names the following item. The new value is
                    // mirrored into SpecificScenario.selectedPosition.
                    if (position < collectionListFragment.position) {
                        collectionListFragment.position--;
                        ((SpecificScenario) collectionListFragment.c()).selectedPosition = collectionListFragment.position;
                    }

                    // Rebuilds the list rows from the shortened items list.
                    collectionListFragment.adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                CollectionListFragment collectionListFragment2 = (CollectionListFragment) owner.fragment;

                if (collectionListFragment2.bookmarks.contains(((PhraseItem) collectionListFragment2.items.get(position)).key)) {
                    SharedPreferences.Editor edit3 = collectionListFragment2.c().getSharedPreferences("note", 0).edit();

                    collectionListFragment2.bookmarks.remove(((PhraseItem) collectionListFragment2.items.get(position)).key);

                    String str3 = "";

                    for (int i3 = 0; i3 < collectionListFragment2.bookmarks.size(); i3++) {
                        StringBuilder btmapBuilder3 = StringBuilderFactory.create(str3);
                        str3 = StringUtils.appendWithSeparator((String) collectionListFragment2.bookmarks.get(i3), "|", btmapBuilder3);
                    }
                    edit3.putString("collection_bookmark", str3).commit();

                    // In a bookmark listing, a row that was just unbookmarked no longer belongs,
                    // so it is removed with the same selection shift as above. In other listings
                    // the row stays, and only its button reverts to the unfilled favourite
                    // drawable.
                    if (collectionListFragment2.type.equals("bookmark")) {

                        collectionListFragment2.items.remove(position);
                        if (position < collectionListFragment2.position) {
                            collectionListFragment2.position--;
                            ((SpecificScenario) collectionListFragment2.c()).selectedPosition = collectionListFragment2.position;
                        }

                        collectionListFragment2.adapter.notifyDataSetChanged();
                    } else {

                        view.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                    }
                } else {

                    // Adding a bookmark appends the key and a trailing "|" to whatever is stored,
                    // so "" becomes "k1|" and then "k1|k2|". The key is also added to the
                    // in-memory list, so a later tap on the same row takes the removal branch.
                    view.setBackgroundResource(R.drawable.phrasebook_favourited_selector);

                    SharedPreferences sharedPreferences = collectionListFragment2.c().getSharedPreferences("note", 0);

                    SharedPreferences.Editor edit4 = sharedPreferences.edit();

                    edit4.putString("collection_bookmark", sharedPreferences.getString("collection_bookmark", "") + ((PhraseItem) collectionListFragment2.items.get(position)).key + "|").commit();

                    collectionListFragment2.bookmarks.add(((PhraseItem) collectionListFragment2.items.get(position)).key);
                }
                break;
            case 2:
                CollectionListFragment collectionListFragment3 = (CollectionListFragment) owner.fragment;

                if (collectionListFragment3.bookmarks.contains(((PhraseItem) collectionListFragment3.items.get(position)).key)) {
                    SharedPreferences.Editor edit5 = collectionListFragment3.c().getSharedPreferences("note", 0).edit();

                    collectionListFragment3.bookmarks.remove(((PhraseItem) collectionListFragment3.items.get(position)).key);

                    String str4 = "";

                    for (int i4 = 0; i4 < collectionListFragment3.bookmarks.size(); i4++) {
                        StringBuilder btmapBuilder4 = StringBuilderFactory.create(str4);
                        str4 = StringUtils.appendWithSeparator((String) collectionListFragment3.bookmarks.get(i4), "|", btmapBuilder4);
                    }
                    edit5.putString("collection_bookmark", str4).commit();
                }

                if (collectionListFragment3.flashcards.contains(((PhraseItem) collectionListFragment3.items.get(position)).key)) {
                    SharedPreferences.Editor edit6 = collectionListFragment3.c().getSharedPreferences("note", 0).edit();

                    collectionListFragment3.flashcards.remove(((PhraseItem) collectionListFragment3.items.get(position)).key);
                    String str5 = "";

                    for (int i5 = 0; i5 < collectionListFragment3.flashcards.size(); i5++) {
                        StringBuilder btmapBuilder5 = StringBuilderFactory.create(str5);
                        str5 = StringUtils.appendWithSeparator((String) collectionListFragment3.flashcards.get(i5), "|", btmapBuilder5);
                    }
                    edit6.putString("flashcard_create", str5).commit();

                    collectionListFragment3.items.remove(position);
                    if (position < collectionListFragment3.position) {
                        collectionListFragment3.position--;
                        ((SpecificScenario) collectionListFragment3.c()).selectedPosition = collectionListFragment3.position;
                    }

                    collectionListFragment3.adapter.notifyDataSetChanged();
                }
                break;
            default:
                CollectionListFragment collectionListFragment4 = (CollectionListFragment) owner.fragment;

                // Same toggle as kind 1, except that when a bookmark is removed, the button is
                // switched to the unfilled drawable before any other work.
                if (collectionListFragment4.bookmarks.contains(((PhraseItem) collectionListFragment4.items.get(position)).key)) {

                    view.setBackgroundResource(R.drawable.phrasebook_favourite_selector);

                    SharedPreferences.Editor edit7 = collectionListFragment4.c().getSharedPreferences("note", 0).edit();

                    collectionListFragment4.bookmarks.remove(((PhraseItem) collectionListFragment4.items.get(position)).key);

                    String str6 = "";

                    for (int i6 = 0; i6 < collectionListFragment4.bookmarks.size(); i6++) {
                        StringBuilder btmapBuilder6 = StringBuilderFactory.create(str6);
                        str6 = StringUtils.appendWithSeparator((String) collectionListFragment4.bookmarks.get(i6), "|", btmapBuilder6);
                    }
                    edit7.putString("collection_bookmark", str6).commit();

                    if (collectionListFragment4.type.equals("bookmark")) {

                        collectionListFragment4.items.remove(position);
                        if (position < collectionListFragment4.position) {
                            collectionListFragment4.position--;
                            ((SpecificScenario) collectionListFragment4.c()).selectedPosition = collectionListFragment4.position;
                        }

                        collectionListFragment4.adapter.notifyDataSetChanged();
                    } else {

                        view.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                    }
                } else {

                    view.setBackgroundResource(R.drawable.phrasebook_favourited_selector);

                    SharedPreferences sharedPreferences2 = collectionListFragment4.c().getSharedPreferences("note", 0);

                    SharedPreferences.Editor edit8 = sharedPreferences2.edit();

                    edit8.putString("collection_bookmark", sharedPreferences2.getString("collection_bookmark", "") + ((PhraseItem) collectionListFragment4.items.get(position)).key + "|").commit();

                    collectionListFragment4.bookmarks.add(((PhraseItem) collectionListFragment4.items.get(position)).key);
                    break;
                }
        }
    }
}
