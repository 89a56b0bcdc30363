package com.zallenix.ecdict;

import androidx.activity.OnBackPressedCallback;

// Runs the handler registered through setBackPressedHandler on back press.
final class ActivityClass$1 extends OnBackPressedCallback {
    final Runnable runnable;

    public ActivityClass$1(Runnable r) {
        super(true);
        runnable = r;
    }

    @Override
    public final void handleOnBackPressed() {
        runnable.run();
    }
}
