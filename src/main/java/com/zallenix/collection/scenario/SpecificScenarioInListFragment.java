/*
 * Shows a list of collection entries obtained from the hosting SpecificScenario activity, or a "no
 * content" message chosen by the type value when the list is empty. Tapping a row makes it the
 * current row, expands its result and reading, and asks the activity to speak the result. The star
 * on each row toggles the entry's id in the bookmark list and in the "collection_bookmark" string
 * in the "note" preferences. In the "custom" type, a delete button also removes the id from
 * "flashcard_create" and the row from the list. The adapter reads the fragment's lists and
 * currentItem directly, and the row-removing handlers shift currentItem and report it back to the
 * activity.
 */
package com.zallenix.collection.scenario;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallenix.collection.utils.CollectionBean;
import com.zallenix.ecdict.R;
import com.zallenix.references.searchview.SearchView;

import java.util.ArrayList;

public class SpecificScenarioInListFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. Every later view lookup goes through it, so it must be
     * set before onActivityCreated, setView or the adapter run.
     */
    View parent_view;
    /**
     * Created in setView only when contentList is non-empty. The click handlers call
     * notifyDataSetChanged on it after changing contentList or currentItem.
     */
    CollectionListAdapter collectionListAdapter;
    /**
     * Rows shown in the list, replaced in onActivityCreated by the activity's list. Handlers
     * remove rows from it by index, and the adapter indexes it by position, so removals must be
     * followed by notifyDataSetChanged.
     */
    ArrayList<CollectionBean> contentList = new ArrayList<CollectionBean>();
    /**
     * Ids of bookmarked entries. Membership decides which star drawable a row shows and whether a
     * star tap removes or adds the id.
     */
    ArrayList<String> bookmarkList = new ArrayList<String>();
    /**
     * Ids of user-created entries. The delete button only removes a row whose id is found here.
     */
    ArrayList<String> customList = new ArrayList<String>();
    /**
     * Compared against "bookmark", "custom" and "search". It picks the empty-state text, "custom"
     * shows the delete button, and "bookmark" makes un-starring remove the row.
     */
    String type = "";

    /**
     * Index of the expanded row in contentList, with -1 meaning none. It is restored from the
     * "position" argument and changed by row taps and by removals above it.
     */
    int currentItem = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        parent_view = inflater.inflate(R.layout.collection_listview, container, false);

        return parent_view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after the activity exists, so the SpecificScenario casts below can fetch its data.
        // The host must be a SpecificScenario or these casts throw.
        super.onActivityCreated(savedInstanceState);

        contentList = ((SpecificScenario) getActivity()).getData();
        bookmarkList = ((SpecificScenario) getActivity()).getBookmarkList();
        customList = ((SpecificScenario) getActivity()).getCustomList();

        // With arguments, both type and the open row come from them. Without arguments, type comes
        // from the activity's intent and currentItem stays -1.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            currentItem = getArguments().getInt("position");
        }else{
            type = getActivity().getIntent().getStringExtra("type");
        }

        // With no entries, no adapter is set and only the message is shown. A type other than the
        // three listed keeps the view's existing text.
        if (contentList.size() == 0) {
            parent_view.findViewById(R.id.no_content).setVisibility(View.VISIBLE);
            if (type.equals("bookmark")) {
                ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_bookmark));
            } else if (type.equals("custom")) {
                ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_created_collection));
            } else if (type.equals("search")) {
                ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.result_not_found));
            }
        } else {
            setView();
        }
    }

    /**
     * Builds the adapter over contentList, installs the row-tap handler and scrolls to a restored
     * open row. It is called only when contentList has entries.
     */
    public void setView() {

        // The adapter does not keep the passed list or layout id. getCount and getView read the
        // fragment's contentList and inflate collection_listview_item.
        collectionListAdapter = new CollectionListAdapter(getActivity(), R.layout.listview_removeable, contentList);
        ((ListView) parent_view.findViewById(R.id.listview)).setAdapter(collectionListAdapter);
        ((ListView) parent_view.findViewById(R.id.listview)).setDivider(null);
        ((ListView) parent_view.findViewById(R.id.listview)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The new index is stored here and sent to the activity. notifyDataSetChanged then
                // rebinds the rows, so only the tapped row is expanded.
                currentItem = position;
                ((SpecificScenario) getActivity()).setPosition(position);
                collectionListAdapter.notifyDataSetChanged();
                // A speak language of "-1" marks an entry with nothing to play, so such a tap only
                // expands the row.
                if (!contentList.get(position).getSpeakLang().equals("-1")) {
                    // Swaps the star for the loading spinner in the tapped row. Any exception from
                    // a missing view is ignored, so playback still starts.
                    try {
                        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.favourite_phrasebook).setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    ((SpecificScenario) getActivity()).setPlayLoadingImage(view.findViewById(R.id.favourite_phrasebook), view.findViewById(R.id.loading));
                    ((SpecificScenario) getActivity()).playTTS(contentList.get(position).getResult(), contentList.get(position).getSpeakLang());
                }
            }
        });

        // Scrolls a restored open row, from the "position" argument, into view when the list is
        // first shown.
        if (currentItem != -1) {
            ((ListView) parent_view.findViewById(R.id.listview)).setSelection(currentItem);
        }
    }

    /**
     * Holds no items of its own. getCount and getView are overridden to use contentList, so the
     * ArrayAdapter's internal storage stays empty.
     */
    public class CollectionListAdapter extends ArrayAdapter<String> {
        private LayoutInflater mInflater;

        public CollectionListAdapter(Context context, int textViewResourceId,
                                     ArrayList<CollectionBean> list) {
            super(context, textViewResourceId);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Checked on every count query, so the empty message also appears when removals empty
            // a list that started non-empty. For example, deleting the only custom entry makes the
            // next notifyDataSetChanged show the no_created_collection text and tell the activity
            // to hide its convert item.
            if (contentList.size() == 0) {
                parent_view.findViewById(R.id.no_content).setVisibility(View.VISIBLE);

                if (type.equals("bookmark")) {
                    ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_bookmark));
                } else if (type.equals("custom")) {
                    ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.no_created_collection));
                } else if (type.equals("search")) {
                    ((TextView) parent_view.findViewById(R.id.no_content)).setText(getString(R.string.result_not_found));
                }
                ((SpecificScenario) getActivity()).setConvertItemVisible(false);
            }
            return contentList.size();
        }


        @Override
        public long getItemId(int position) {
            // The row index doubles as the id, so ids shift when rows are removed.
            return position;
        }

        /**
         * @see android.widget.ListAdapter#getView(int, View, ViewGroup)
         */
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            // New row: look up the child views once into a holder, bind the entry, wire listeners
            // and store the holder in the tag for recycling.
            if (convertView == null) {
                PhrasebookViewHolder phrasebookViewHolder = new PhrasebookViewHolder();
                convertView = mInflater.inflate(R.layout.collection_listview_item,
                        parent, false);
                phrasebookViewHolder.id = (TextView) convertView.findViewById(R.id.id_content);
                phrasebookViewHolder.title = (TextView) convertView.findViewById(R.id.top_content);
                phrasebookViewHolder.result = (TextView) convertView.findViewById(R.id.bot_content);
                phrasebookViewHolder.reading = (TextView) convertView.findViewById(R.id.phrasebook_reading);
                phrasebookViewHolder.iamge = (RelativeLayout) convertView.findViewById(R.id.favourite_phrasebook);
                phrasebookViewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
                phrasebookViewHolder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.delete_layout);
                phrasebookViewHolder.delete = (ImageView) convertView.findViewById(R.id.delete);

                phrasebookViewHolder.id.setText(contentList.get(position).getId());
                phrasebookViewHolder.title.setText(contentList.get(position).getTitle());
                phrasebookViewHolder.result.setText(contentList.get(position).getResult());
                phrasebookViewHolder.reading.setText(contentList.get(position).getReading());

                // The delete button is shown only in the "custom" type, tinted with the shared
                // icon color.
                if (type.equals("custom")) {
                    phrasebookViewHolder.deleteLayout.setVisibility(View.VISIBLE);
                    phrasebookViewHolder.delete.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);

                    phrasebookViewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deleting an entry first drops its bookmark. The stored string is
                            // rebuilt from the remaining ids, each followed by "|": ids
                            // ["12","40"] give "12|40|".
                            if (bookmarkList.contains(contentList.get(position).getId())) {
                                SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();

                                // The id is a String, so this removes the first equal element
                                // rather than an index.
                                bookmarkList.remove(contentList.get(position).getId());

                                String allBookmarks = "";

                                for (int i = 0; i < bookmarkList.size(); i++) {
                                    allBookmarks = allBookmarks + bookmarkList.get(i) + "|";
                                }
                                editor.putString("collection_bookmark", allBookmarks).commit();
                            }

                            // The row is removed only when its id is in customList. An id found
                            // only in bookmarkList loses its bookmark but keeps its row.
                            if (customList.contains(contentList.get(position).getId())) {
                                SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();

                                customList.remove(contentList.get(position).getId());

                                String allBookmarks = "";

                                for (int i = 0; i < customList.size(); i++) {
                                    allBookmarks = allBookmarks + customList.get(i) + "|";
                                }
                                editor.putString("flashcard_create", allBookmarks).commit();

                                // Here the int argument removes by index. currentItem is adjusted
                                // before the redraw so the same entry stays expanded.
                                contentList.remove(position);
                                keepOpenRowAfterRemoving(position);
                                collectionListAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    phrasebookViewHolder.deleteLayout.setVisibility(View.GONE);
                }

                // A fresh row starts collapsed. Only the current row shows its result, and its
                // reading only when the reading is not "-1".
                phrasebookViewHolder.result.setVisibility(View.GONE);
                phrasebookViewHolder.reading.setVisibility(View.GONE);

                if (currentItem == position) {
                    phrasebookViewHolder.result.setVisibility(View.VISIBLE);
                    if (!contentList.get(position).getReading().equals("-1")) {
                        phrasebookViewHolder.reading.setVisibility(View.VISIBLE);
                    }
                } else {
                    phrasebookViewHolder.result.setVisibility(View.GONE);
                    phrasebookViewHolder.reading.setVisibility(View.GONE);
                }

                // A filled star means the id is already in bookmarkList.
                if (bookmarkList.contains(contentList.get(position).getId())) {
                    phrasebookViewHolder.iamge.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                } else {
                    phrasebookViewHolder.iamge.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                }

                phrasebookViewHolder.iamge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Un-starring removes the id from memory and rewrites the whole stored
                        // string from what remains.
                        if (bookmarkList.contains(contentList.get(position).getId())) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();

                            bookmarkList.remove(contentList.get(position).getId());

                            String allBookmarks = "";

                            for (int i = 0; i < bookmarkList.size(); i++) {
                                allBookmarks = allBookmarks + bookmarkList.get(i) + "|";
                            }
                            editor.putString("collection_bookmark", allBookmarks).commit();

                            // In the bookmark list an un-starred entry no longer belongs, so its
                            // row is removed. Elsewhere only the icon changes.
                            if(type.equals("bookmark")){
                                contentList.remove(position);
                                keepOpenRowAfterRemoving(position);
                                collectionListAdapter.notifyDataSetChanged();
                            }else {
                                v.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            }

                        } else {
                            // Starring appends "id|" to the stored string instead of rebuilding
                            // it, then records the id in memory. For example, "12|" becomes
                            // "12|40|".
                            v.setBackgroundResource(R.drawable.phrasebook_favourited_selector);

                            SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("collection_bookmark", preferences.getString("collection_bookmark", "") + contentList.get(position).getId() + "|").commit();
                            bookmarkList.add(contentList.get(position).getId());
                        }
                    }
                });

                // The holder saved here is what the recycled-row branch reads back.
                convertView.setTag(phrasebookViewHolder);

            } else {
                // A recycled view may have shown another entry. All text, visibility, icons and
                // listeners are rebound so the captured position matches this row.
                PhrasebookViewHolder holder = (PhrasebookViewHolder) convertView.getTag();
                holder.id.setText(contentList.get(position).getId());
                holder.title.setText(contentList.get(position).getTitle());
                holder.result.setText(contentList.get(position).getResult());
                holder.reading.setText(contentList.get(position).getReading());

                // Unlike a new row, a recycled row is not reset to GONE first. If the row is
                // current but has a "-1" reading, its reading is hidden explicitly.
                if (currentItem == position) {
                    holder.result.setVisibility(View.VISIBLE);
                    if (!contentList.get(position).getReading().equals("-1")) {
                        holder.reading.setVisibility(View.VISIBLE);
                    } else {
                        holder.reading.setVisibility(View.GONE);
                    }
                } else {
                    holder.result.setVisibility(View.GONE);
                    holder.reading.setVisibility(View.GONE);
                }

                if (type.equals("custom")) {
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    holder.delete.setColorFilter(SearchView.getIconColor(), PorterDuff.Mode.SRC_IN);

                    // Replaces the old listener so a delete acts on this row's position, not on
                    // the one the view showed before.
                    holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bookmarkList.contains(contentList.get(position).getId())) {
                                SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();

                                bookmarkList.remove(contentList.get(position).getId());

                                String allBookmarks = "";

                                for (int i = 0; i < bookmarkList.size(); i++) {
                                    allBookmarks = allBookmarks + bookmarkList.get(i) + "|";
                                }
                                editor.putString("collection_bookmark", allBookmarks).commit();
                            }

                            if (customList.contains(contentList.get(position).getId())) {
                                SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();

                                customList.remove(contentList.get(position).getId());

                                String allBookmarks = "";

                                for (int i = 0; i < customList.size(); i++) {
                                    allBookmarks = allBookmarks + customList.get(i) + "|";
                                }
                                editor.putString("flashcard_create", allBookmarks).commit();

                                contentList.remove(position);
                                keepOpenRowAfterRemoving(position);
                                collectionListAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                } else {
                    holder.deleteLayout.setVisibility(View.GONE);
                }

                if (bookmarkList.contains(contentList.get(position).getId())) {
                    holder.iamge.setBackgroundResource(R.drawable.phrasebook_favourited_selector);
                } else {
                    holder.iamge.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                }

                // Same star toggle as for a new row. The listener is replaced so it captures the
                // current position.
                holder.iamge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bookmarkList.contains(contentList.get(position).getId())) {
                            // The empty-star icon is set before the list changes. It stays in
                            // place when the row is kept, and is moot when the row is removed.
                            v.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();

                            bookmarkList.remove(contentList.get(position).getId());

                            String allBookmarks = "";

                            for (int i = 0; i < bookmarkList.size(); i++) {
                                allBookmarks = allBookmarks + bookmarkList.get(i) + "|";
                            }
                            editor.putString("collection_bookmark", allBookmarks).commit();

                            if(type.equals("bookmark")){
                                contentList.remove(position);
                                keepOpenRowAfterRemoving(position);
                                collectionListAdapter.notifyDataSetChanged();
                            }else {
                                v.setBackgroundResource(R.drawable.phrasebook_favourite_selector);
                            }

                        } else {
                            v.setBackgroundResource(R.drawable.phrasebook_favourited_selector);

                            SharedPreferences preferences = getActivity().getSharedPreferences("note", Activity.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            // Appends to the stored string in the same "id|" form the rebuild
                            // loops produce.
                            editor.putString("collection_bookmark", preferences.getString("collection_bookmark", "") + contentList.get(position).getId() + "|").commit();
                            bookmarkList.add(contentList.get(position).getId());
                        }
                    }
                });
            }

            // The same view object is returned whether freshly inflated or recycled.
            return convertView;
        }

    }

    /**
     * A row removed above the open row moves the open row up one place, so its index follows.
     */
    private void keepOpenRowAfterRemoving(int position) {
        // Example: open row 5, row 2 removed, so the open entry is now at 4 and the activity is
        // told. When the open row itself is removed, the index stays, and the entry that moves
        // into it becomes the expanded one.
        if (position < currentItem) {
            currentItem--;
            ((SpecificScenario) getActivity()).setPosition(currentItem);
        }
    }

    /**
     * Per-row cache of child views kept in the row's tag, so a recycled row skips findViewById.
     * iamge is the star container, and progressBar is the loading spinner next to it.
     */
    public static class PhrasebookViewHolder {
        private TextView title;
        private RelativeLayout iamge;
        private TextView result;
        private TextView reading;
        private TextView id;
        private ProgressBar progressBar;
        private RelativeLayout deleteLayout;
        private ImageView delete;
    }
}
