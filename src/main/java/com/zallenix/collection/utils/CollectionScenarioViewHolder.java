package com.zallenix.collection.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.ecdict.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds one scenario card and picks the entry it shows: getData draws entries of the scenario at
 * random, without repeating one until all have been shown.
 */
public class CollectionScenarioViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView header, title, desc, reading, id;
    public View bookmark, content, shuffle, speaker_layout, speaker_image, speaker_loading;
    public ScenarioListBean scenarioBean;
    public ArrayList<CollectionBean> collectionList;
    public CollectionBean currentCollectionBean;
    ArrayList<String> shuffled = new ArrayList<>();
    String bookmarkList = "", lang, learnLang;
    Context context;

    public CollectionScenarioViewHolder(View itemView, Context context, ScenarioListBean scenarioBean, String lang, String learnLang) {
        super(itemView);
        this.context = context;
        imageView = (ImageView) itemView.findViewById(R.id.image);
        header = (TextView) itemView.findViewById(R.id.header);
        title = (TextView) itemView.findViewById(R.id.bookmark_title);
        reading = (TextView) itemView.findViewById(R.id.bookmark_reading);
        id = (TextView) itemView.findViewById(R.id.bookmark_id);
        bookmark = itemView.findViewById(R.id.bookmark_page);
        content = itemView.findViewById(R.id.content1);
        desc = (TextView) itemView.findViewById(R.id.bookmark_content);
        title.setSelected(true);
        desc.setSelected(true);
        shuffle = itemView.findViewById(R.id.shuffle);
        speaker_layout = itemView.findViewById(R.id.speaker);
        speaker_image = itemView.findViewById(R.id.speaker_image);
        speaker_loading = itemView.findViewById(R.id.loading_speaker);
        this.scenarioBean = scenarioBean;
        this.collectionList = scenarioBean.getCollectionBeanArrayList();
        this.lang = lang;
        this.learnLang = learnLang;
    }

    /**
     * Draws an entry not yet shown in this round; once every entry has been shown the round
     * starts over. An empty scenario leaves currentCollectionBean as it was.
     */
    public void getData(boolean isShuffle) {
        if (collectionList.size() == 0) {
            return;
        }
        if (shuffled.size() >= collectionList.size()) {
            shuffled.clear();
        }
        int position;
        do {
            position = new Random().nextInt(collectionList.size());
        } while (shuffled.contains(collectionList.get(position).getId()));
        shuffled.add(collectionList.get(position).getId());
        currentCollectionBean = collectionList.get(position);
    }

    public void updateBookmarkList(String bookmarkList) {
        this.bookmarkList = bookmarkList;
    }
}
