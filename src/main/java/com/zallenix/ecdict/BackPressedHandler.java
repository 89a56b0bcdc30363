package com.zallenix.ecdict;

import androidx.activity.OnBackPressedCallback;

// Runs the handler registered through setBackPressedHandler on back press.
final class BackPressedHandler extends OnBackPressedCallback {
    final Runnable runnable;

    public BackPressedHandler(Runnable r) {
        super(true);
        runnable = r;
    }

    @Override
    public final void handleOnBackPressed() {
        runnable.run();
    }
}
