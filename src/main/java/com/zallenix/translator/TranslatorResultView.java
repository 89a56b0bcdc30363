/*
 * Inflates one row that shows the translated text and appends it to a caller's LinearLayout.
 */
package com.zallenix.translator;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.ecdict.R;

public class TranslatorResultView {
    LayoutInflater mInflater;
    String result;
    Activity activity;

    /**
     * The context must be an Activity, or the cast throws.
     */
    public TranslatorResultView(Context context, String result) {
        mInflater = LayoutInflater.from(context);
        activity = (Activity) context;
        this.result = result;
        setData();
    }

    public void setData() {

    }

    /**
     * Each call adds another row, so repeated calls duplicate the result.
     */
    public void getView(LinearLayout layout) {
        final View view = mInflater.inflate(R.layout.translator_result_page_item, null);
        ((TextView) view.findViewById(R.id.resultText)).setText(result);
        layout.addView(view);
    }
}
