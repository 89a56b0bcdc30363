// Stand-in for AbstractWheel, part of the wheel-picker library that the project bundles under com.zallenix.references (served by no registry).
/*
 * The wheel picker of the download page: a list of the adapter's items with one current item, shown
 * checked. A tap on an item makes it the current one and tells the changing listeners.
 */
package com.zallenix.references.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class AbstractWheel extends ListView {
    private final ArrayList<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private int currentItem = 0;

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentItem(position);
            }
        });
    }

    public void setViewAdapter(final AbstractWheelTextAdapter viewAdapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return viewAdapter.getItemsCount();
            }

            @Override
            public Object getItem(int position) {
                return viewAdapter.getItemText(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return viewAdapter.getItem(position, convertView, parent);
            }
        });
        setItemChecked(currentItem, true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int oldValue = currentItem;
        currentItem = index;
        setItemChecked(index, true);
        setSelection(index);
        if (oldValue != index) {
            for (OnWheelChangedListener listener : changingListeners) listener.onChanged(this, oldValue, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
