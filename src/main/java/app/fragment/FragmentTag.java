/*
 * Passes its fragment and tag unchanged to the FragmentRecord constructor.
 */
package app.fragment;

import androidx.fragment.app.r_2;

public final class FragmentTag extends FragmentRecord {
    public FragmentTag(r_2 fragment, String tag) {
        super(fragment, tag);
    }
}
