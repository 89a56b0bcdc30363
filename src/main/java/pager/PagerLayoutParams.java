/*
 * Layout parameters for pager children. On top of the base width and height, they add a decor
 * flag, gravity, a width factor that defaults to 0, and a flag marking the child for re-measuring.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout parameters for the children of the pager.
 */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {
  public boolean isDecor;

  public int gravity;

  public float widthFactor = 0.f;

  public boolean needsMeasure;

  public PagerLayoutParams(final int width, final int height) {
    super(width, height);
  }

  public PagerLayoutParams(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
