/*
 * Picks a platform implementation once, when the class loads, and forwards the static view helpers
 * to it: ViewUtilsApi29 on SDK 29 and later, ViewUtilsBase below that. It also defines the
 * translationAlpha key for Float values.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils
{
    public static final EventKey translationAlphaProperty = new EventKey(5,Float.class,
            "translationAlpha");

    public static ViewUtilsBase impl;

    static
    {
        if (Build.VERSION.SDK_INT>=29)
        {
            impl = new ViewUtilsApi29();
        } else
        {
            impl = new ViewUtilsBase();
        }

        new EventKey(6,Rect.class,
                "clipBounds");
    }

    /**
     * Sets all four edges in one call through the selected implementation.
     */
    public static void setLeftTopRightBottom(View view,
            int left, int top, int right, int bottom)
    {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility)
    {
        impl.setTransitionVisibility(view, visibility);
    }
}
