package com.zallenix.references.spinner;

/** Told each time the current item of an AbstractWheel changes. */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
