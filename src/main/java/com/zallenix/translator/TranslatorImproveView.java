/*
 * Fills a caller's LinearLayout with source/translation sentence rows, where tapping either half
 * of a row toggles a gray highlight and its copy and speak icons. The constructor stores raw and
 * result, but setData then overwrites them with two fixed sample pairs, and those pairs are what
 * getView shows. Row state is kept only in icon visibility.
 */
package com.zallenix.translator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public class TranslatorImproveView {
    LayoutInflater mInflater;
    /**
     * Parallel arrays: rawSentence[i] is shown with resultSentence[i].
     */
    String[] rawSentence = new String[2];
    String[] resultSentence = new String[2];
    Activity activity;

    String raw;
    String result;

    public TranslatorImproveView(Context context, String raw, String result) {
        mInflater = LayoutInflater.from(context);
        // The context must be an Activity, or the cast throws.
        activity = (Activity) context;
        this.raw = raw;
        this.result = result;
        setData();
    }

    public void setData() {
        raw = "I love apple";
        result = "我愛蘋果";
        rawSentence[0] = raw;
        resultSentence[0] = result;

        rawSentence[1] = "I eat apple";
        resultSentence[1] = "我吃蘋果";
    }

    /**
     * Appends one row per sentence pair and returns the same layout it was given.
     */
    public LinearLayout getView(LinearLayout searchResultLayout) {
        for (int i = 0; i < rawSentence.length; ++i) {
            // Inflating with a null parent drops the root layout parameters from the XML.
            final View layout = mInflater.inflate(R.layout.translator_sentence_page_item, null);
            ((TextView) layout.findViewById(R.id.raw)).setText(rawSentence[i]);
            ((TextView) layout.findViewById(R.id.result)).setText(resultSentence[i]);


            // view is raw_layout itself, so copyRaw and speakRaw must lie inside it; their
            // visibility is the toggle state, and INVISIBLE keeps the space they take.
            layout.findViewById(R.id.raw_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.findViewById(R.id.copyRaw).getVisibility() == View.VISIBLE) {
                        view.findViewById(R.id.raw_layout)
                                .setBackgroundColor(activity.getResources().getColor(R.color.White));
                        view.findViewById(R.id.copyRaw).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.speakRaw).setVisibility(View.INVISIBLE);
                    } else {
                        view.findViewById(R.id.raw_layout)
                                .setBackgroundColor(activity.getResources().getColor(R.color.Gray));
                        view.findViewById(R.id.copyRaw).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.speakRaw).setVisibility(View.VISIBLE);
                    }
                }
            });

            // Same toggle for the translation half, keyed on copyResult inside result_layout.
            layout.findViewById(R.id.result_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.findViewById(R.id.copyResult).getVisibility() == View.VISIBLE) {
                        view.findViewById(R.id.result_layout)
                                .setBackgroundColor(activity.getResources().getColor(R.color.White));
                        view.findViewById(R.id.copyResult).setVisibility(View.INVISIBLE);
                        view.findViewById(R.id.speakResult).setVisibility(View.INVISIBLE);

                    } else {
                        view.findViewById(R.id.result_layout)
                                .setBackgroundColor(activity.getResources().getColor(R.color.Gray));
                        view.findViewById(R.id.copyResult).setVisibility(View.VISIBLE);
                        view.findViewById(R.id.speakResult).setVisibility(View.VISIBLE);
                    }

                }
            });
            searchResultLayout.addView(layout);
        }
        return searchResultLayout;
    }

}
