// Stand-in for SearchAdapter, part of the search-view library that the project bundles under com.zallenix.references (served by no registry).
/*
 * The suggestion rows of SearchView (layout search_item: icon, word, description, language letter and
 * the hidden wordList id). A tap hands the row view and its position to the OnItemClickListener.
 */
package com.zallenix.references.searchview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private final Context context;
    private final boolean showDesc;
    private ArrayList<SearchItem> suggestions = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** showDesc: rows also show each item's description. */
    public SearchAdapter(Context context, boolean showDesc) {
        this.context = context;
        this.showDesc = showDesc;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSuggestionsList(ArrayList<SearchItem> suggestions, String key) {
        this.suggestions = suggestions;
    }

    /** No suggestions. */
    public void setSuggestionsList() {
        setSuggestionsList(new ArrayList<SearchItem>(), "");
    }

    public ArrayList<SearchItem> getSuggestionsList() {
        return suggestions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchItem item = suggestions.get(position);
        holder.icon.setImageResource(item.getType() == 0 ? R.drawable.search_ic_history_black_24dp
                : item.getType() == 1 ? R.drawable.search_ic_search_black_24dp : R.drawable.search_ic_internet_black_24dp);
        holder.icon.setColorFilter(SearchView.getIconColor());
        holder.word.setText(item.getText());
        holder.id.setText(item.getWordListId());
        holder.desc.setText(item.getDesc());
        holder.desc.setVisibility(showDesc && item.getDesc() != null && !item.getDesc().isEmpty() ? View.VISIBLE : View.GONE);
        holder.lang.setText(item.getLang());
        holder.lang.setVisibility(item.isShowLang() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final TextView word, desc, id, lang;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageView_item_icon_left);
            word = view.findViewById(R.id.word);
            desc = view.findViewById(R.id.desc);
            id = view.findViewById(R.id.id);
            lang = view.findViewById(R.id.lang);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) listener.onItemClick(view, getAdapterPosition());
        }
    }
}
