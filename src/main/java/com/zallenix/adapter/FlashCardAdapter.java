package com.zallenix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallenix.ecdict.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter that shows each string in picUrls as the text of a card.
 */
public class FlashCardAdapter extends RecyclerView.Adapter<FlashCardAdapter.DemoViewHolder> {
    ArrayList<String> picUrls=null;


    public FlashCardAdapter(ArrayList<String> urls){
        picUrls = urls;
    }




    public static class DemoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUrl;
        public ImageView imavPic;
        public DemoViewHolder(View itemView) {
            super(itemView);

            // Only the text view is looked up from card_view_item.
            tvUrl = itemView.findViewById(R.id.info_text);
        }
    }


    @Override
    public DemoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.card_view_item, viewGroup, false);
        DemoViewHolder dvh = new DemoViewHolder(itemView);

        return dvh;
    }

    @Override
    public void onBindViewHolder(DemoViewHolder demoViewHolder, int i) {
        // Items equal to this exact string are shown as "+" instead of their own text.
        // That is the create cell: its text view is GONE (the rows' click handlers read this) and the layout's "+" shows.
        demoViewHolder.tvUrl.setVisibility(picUrls.get(i).equals("19501939503920191093051,9") ? View.GONE : View.VISIBLE);
        if (picUrls.get(i).equals("19501939503920191093051,9"))
        demoViewHolder.tvUrl.setText("+");
        else{
            demoViewHolder.tvUrl.setText(picUrls.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so binding only happens when the list is non-null.
        return picUrls==null?0:picUrls.size();
    }

}
