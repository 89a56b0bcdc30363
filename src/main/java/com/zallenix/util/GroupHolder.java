/*
 * Holds the title text view of one group row.
 */
package com.zallenix.util;

import android.widget.TextView;

public class GroupHolder {
    public TextView title;
}
