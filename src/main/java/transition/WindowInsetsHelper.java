/*
 * Static wrappers over WindowInsets.Builder and AccessibilityManager methods that let callers
 * create or copy an insets builder and set each kind of inset on it. Every wrapped platform method
 * first appeared in API level 29, so callers must check the SDK level before calling any of them.
 */
package transition;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityManager;

public abstract class WindowInsetsHelper
{
    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets builderInsets)
    {
        // Changes the builder in place and returns nothing, so a later build() picks up the new
        // value.
        builder.setSystemGestureInsets(builderInsets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets builderInsets)
    {
        builder.setMandatorySystemGestureInsets(builderInsets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets builderInsets)
    {
        builder.setTappableElementInsets(builderInsets);
    }

    public static int getRecommendedTimeoutMillis(AccessibilityManager accessibilityManager, int uncontrolledTimeoutMillis)
    {
        return accessibilityManager.getRecommendedTimeoutMillis(0,uncontrolledTimeoutMillis);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder()
    {
        return new WindowInsets.Builder();
    }

    /**
     * The new builder starts from the values in insets, so only the kinds set on it afterwards
     * differ.
     */
    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets insets)
    {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets systemWindowInsets)
    {
        builder.setSystemWindowInsets(systemWindowInsets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets systemWindowInsets)
    {
        builder.setStableInsets(systemWindowInsets);
    }
}
