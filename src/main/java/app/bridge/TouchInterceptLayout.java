package app.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
   public final OverlayManager touchHandler;
   public final boolean hidden;

   public TouchInterceptLayout(OverlayManager touchHandler, Context context, boolean hidden) {
      super(context);
      this.touchHandler = touchHandler;
      this.hidden = hidden;
   }

   @Override
   public final int getVisibility() {
      return this.hidden ? 4 : super.getVisibility();
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      OverlayManager.dispatchTouch(this.touchHandler, event);
      return super.onInterceptTouchEvent(event);
   }
}
