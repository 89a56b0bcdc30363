/*
 * Holds a list row that receives an ad view through setView; the view is kept for getView and
 * added as a child of the row's root.
 */
package com.zallenix.dictionary.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class DictionaryNativeAdViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView body;
    public TextView action;
    public View adChoicesIcon;
    public ImageView imageView1;
    public ImageView imageView2;
    public View view;
    public DictionaryNativeAdViewHolder(View v) {
        super(v);
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
        // The root is cast to RelativeLayout and the ad gets full width and wrapped height; if the
        // cast or addView throws, the view is still stored but not shown.
        try {
            ((RelativeLayout) itemView).addView(view, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
            ));
        } catch(Exception e){}
    }
}
