// Stand-in for OnWheelChangedListener, part of the wheel-picker library that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.spinner;

/** Told each time the current item of an AbstractWheel changes. */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
