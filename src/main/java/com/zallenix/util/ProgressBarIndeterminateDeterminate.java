package com.zallenix.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that runs indeterminate until the first progress value arrives, then
 * shows that value.
 */
public class ProgressBarIndeterminateDeterminate extends ProgressBar {

    public ProgressBarIndeterminateDeterminate(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    @Override
    public synchronized void setProgress(int progress) {
        setIndeterminate(false);
        super.setProgress(progress);
    }
}
