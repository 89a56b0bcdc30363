/*
 * Holds the title and hint text views of one child row.
 */
package com.zallenix.util;

import android.widget.TextView;

public class ChildHolder {
    public TextView title;
    public TextView hint;
}
