package com.zallenix.dictionary.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallenix.collection.utils.CollectionBean;
import com.zallenix.collection.utils.ExerciseBean;
import com.zallenix.collection.utils.ScenarioListBean;
import com.zallenix.ecdict.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Collection quiz card holder: a phrase of a random phrasebook scenario, its translation and the
 * translation of another phrase of the same scenario as the two answers.
 */
public class DictionaryCollectionViewHolder extends RecyclerView.ViewHolder {
    public View content;
    public TextView title;
    public TextView reading;
    public TextView answer1;
    public TextView answer2;
    public View right;
    public View wrong;
    public View speaker_layout;
    public View speaker_image;
    public View speaker_loading;
    public ExerciseBean currentExerciseBean;
    ArrayList<ScenarioListBean> dataList;

    public DictionaryCollectionViewHolder(View v, Context context, ArrayList<ScenarioListBean> dataList) {
        super(v);
        content = v;
        title = v.findViewById(R.id.desc);
        reading = v.findViewById(R.id.reading);
        answer1 = v.findViewById(R.id.answer1);
        answer2 = v.findViewById(R.id.answer2);
        right = v.findViewById(R.id.right);
        wrong = v.findViewById(R.id.wrong);
        speaker_layout = v.findViewById(R.id.speaker);
        speaker_image = v.findViewById(R.id.speaker_image);
        speaker_loading = v.findViewById(R.id.loading_speaker);
        this.dataList = dataList;
        getData();
    }

    /** Draws the next exercise; a phrase whose title or translation holds '?' is drawn again, when another exists. */
    public void getData() {
        ArrayList<CollectionBean> list;
        do {
            list = dataList.get(new Random().nextInt(dataList.size())).getCollectionBeanArrayList();
        } while (list.size() < 2);
        boolean anyUsable = false;
        for (CollectionBean bean : list) {
            if (!bean.getTitle().contains("?") && !bean.getResult().contains("?")) {
                anyUsable = true;
                break;
            }
        }
        while (true) {
            int rand1 = new Random().nextInt(list.size());
            int rand2 = new Random().nextInt(list.size());
            while (rand2 == rand1) {
                rand2 = new Random().nextInt(list.size());
            }
            currentExerciseBean = new ExerciseBean(list.get(rand1).getTitle(), "-1", list.get(rand1).getResult(),
                    list.get(rand1).getSpeakLang(), list.get(rand2).getResult());
            if (!anyUsable || (!list.get(rand1).getTitle().contains("?") && !list.get(rand1).getResult().contains("?"))) {
                break;
            }
        }
    }
}
