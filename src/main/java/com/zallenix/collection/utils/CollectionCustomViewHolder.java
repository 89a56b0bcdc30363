package com.zallenix.collection.utils;

import android.content.Context;
import android.view.View;

/**
 * Holds the "my vocabulary" card: a scenario card over the user's own flashcards.
 */
public class CollectionCustomViewHolder extends CollectionScenarioViewHolder {
    public CollectionCustomViewHolder(View itemView, Context context, ScenarioListBean scenarioBean, String lang, String learnLang) {
        super(itemView, context, scenarioBean, lang, learnLang);
    }
}
