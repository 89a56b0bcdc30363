/*
 * Stand-in for android.support.wearable.view.DotsPageIndicator (Wearable Support Library, not served): the page
 * dots under a GridViewPager, here a plain empty view.
 */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DotsPageIndicator extends View {

    public DotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
