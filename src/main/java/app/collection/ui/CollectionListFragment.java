/*
 * Shows the shared collection items as a list, or a message when there are none. The constructor
 * gives empty lists and no selection. o() then swaps in the items, bookmarks and flashcards lists
 * held by the SpecificScenario returned from c(), so changes made through CardActionListener reach
 * that shared state directly.
 */
package app.collection.ui;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import adapter.CollectionListAdapter;
import com.zallenix.collection.scenario.SpecificScenario;
import com.zallenix.ecdict.R;
import listener.ListItemClickListener;

import java.util.ArrayList;

public class CollectionListFragment extends Fragment {
    public View rootView;

    public ArrayList items;

    public ArrayList bookmarks;

    public ArrayList flashcards;

    public CollectionListAdapter adapter;

    public String type;

    public int position;

    public CollectionListFragment() {

        items = new ArrayList();

        bookmarks = new ArrayList();

        flashcards = new ArrayList();

        type = "";

        // -1 means no saved row; o() scrolls to position only when it differs from -1.
        position = -1;
    }

    @Override
    public final View t(
        LayoutInflater layoutInflater,
        ViewGroup viewGroup
    ) {
        return rootView = layoutInflater.inflate(R.layout.collection_listview, viewGroup, false);
    }

    @Override
    public final void o() {
        Y = true;

        items = ((SpecificScenario) c()).items;

        bookmarks = ((SpecificScenario) c()).bookmarks;

        flashcards = ((SpecificScenario) c()).flashcards;

        // Type and position come from A when it is set. Otherwise only the type is read from the
        // "type" intent extra, leaving position at -1. With A set, a missing "position" reads as
        // 0.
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
            // The adapter and the kind 1 ListItemClickListener are built only when there are
            // items; with none, adapter stays null.
            adapter = new CollectionListAdapter(this, c());

            ((ListView) rootView.findViewById(R.id.listview)).setAdapter(adapter);

            ((ListView) rootView.findViewById(R.id.listview)).setDivider(null);

            ((ListView) rootView.findViewById(R.id.listview)).setOnItemClickListener(new ListItemClickListener(this, 1));

            if (position != -1) ((ListView) rootView.findViewById(R.id.listview)).setSelection(position);
        }
    }

}
