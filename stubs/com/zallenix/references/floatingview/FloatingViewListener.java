// Stand-in for FloatingViewListener, part of the floating-view overlay library that the project bundles under com.zallenix.references (served by no registry).
/*
 * Told by FloatingViewManager when the user has dropped the floating icon on the trash, after the
 * windows are gone.
 */
package com.zallenix.references.floatingview;

public interface FloatingViewListener {
    void onFinishFloatingView();
}
