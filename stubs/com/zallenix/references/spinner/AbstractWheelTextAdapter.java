// Stand-in for AbstractWheelTextAdapter, part of the wheel-picker library that the project bundles under com.zallenix.references (served by no registry).
/*
 * The items of an AbstractWheel: each is inflated from the item layout, with its text (getItemText)
 * in the view of id itemTextResource, or in the item view itself when that id is 0 and it is a TextView.
 */
package com.zallenix.references.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter {
    protected Context context;
    protected int itemResource;
    protected int itemTextResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemResource, parent, false);
        View text = itemTextResource == 0 ? view : view.findViewById(itemTextResource);
        if (text instanceof TextView) ((TextView) text).setText(getItemText(index));
        return view;
    }
}
