// Stand-in for FloatingViewManager, part of the floating-view overlay library that the project bundles under com.zallenix.references (served by no registry).
/*
 * Shows a draggable icon over other apps and, under it, a content view (the quick search box) that
 * is hidden until moveToTop. While the icon is dragged a trash image shows at the bottom of the
 * screen; dropping the icon on it removes both windows and tells the FloatingViewListener.
 */
package com.zallenix.references.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

public class FloatingViewManager {

    public static class Options {
        /** Width to height of the icon: 1.0 is a circle, 1.4142 a rectangle. */
        public float shape = 1.0f;
    }

    protected final Context mContext;
    protected final FloatingViewListener mListener;
    protected final WindowManager mWindowManager;
    protected View mIconView, mContentView;
    ImageView mTrashView;
    protected WindowManager.LayoutParams mIconParams, mContentParams, mTrashParams;
    int mFixedTrashIconId, mActionTrashIconId;
    int mOriginX, mOriginY;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        mContext = context;
        mListener = listener;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setFixedTrashIconImage(int resId) {
        mFixedTrashIconId = resId;
    }

    public void setActionTrashIconImage(int resId) {
        mActionTrashIconId = resId;
    }

    protected static WindowManager.LayoutParams overlayParams(int width, int height, boolean focusable) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                (focusable ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    /**
     * Adds the icon at the right edge, a third down the screen, and the content view hidden.
     */
    public void addViewToWindow(View iconView, View contentView, Options options) {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int size = (int) (56 * metrics.density);
        mIconView = iconView;
        mContentView = contentView;
        mIconParams = overlayParams(size, (int) (size / options.shape), false);
        mOriginX = metrics.widthPixels - size;
        mOriginY = metrics.heightPixels / 3;
        mIconParams.x = mOriginX;
        mIconParams.y = mOriginY;
        mContentParams = overlayParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mContentParams.y = mIconParams.height;
        contentView.setVisibility(View.GONE);
        mWindowManager.addView(contentView, mContentParams);
        mWindowManager.addView(iconView, mIconParams);
        iconView.setOnTouchListener(new DragListener());
    }

    /** Moves the icon to the top of the screen and opens the content view under it. */
    public void moveToTop() {
        mIconParams.y = 0;
        mWindowManager.updateViewLayout(mIconView, mIconParams);
        mContentView.setVisibility(View.VISIBLE);
        mWindowManager.updateViewLayout(mContentView, mContentParams);
    }

    /** Hides the content view and puts the icon back where it was. */
    public void moveToOrigin() {
        mContentView.setVisibility(View.GONE);
        mIconParams.x = mOriginX;
        mIconParams.y = mOriginY;
        mWindowManager.updateViewLayout(mIconView, mIconParams);
    }

    public void removeAllViewToWindow() {
        hideTrash();
        if (mIconView != null) mWindowManager.removeViewImmediate(mIconView);
        if (mContentView != null) mWindowManager.removeViewImmediate(mContentView);
        mIconView = null;
        mContentView = null;
    }

    void hideTrash() {
        if (mTrashView != null) mWindowManager.removeViewImmediate(mTrashView);
        mTrashView = null;
    }

    boolean overTrash() {
        return mTrashView != null && Math.abs(mIconParams.x - mTrashParams.x) < mIconParams.width
                && Math.abs(mIconParams.y - mTrashParams.y) < mIconParams.height;
    }

    /** Drags the icon; a press that never moves past the touch slop stays a click. */
    class DragListener implements View.OnTouchListener {
        float downX, downY;
        int startX, startY;
        boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = mIconParams.x;
                    startY = mIconParams.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                    if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) < slop) return false;
                    if (!dragging) showTrash();
                    dragging = true;
                    v.setPressed(false);
                    mIconParams.x = startX + (int) (event.getRawX() - downX);
                    mIconParams.y = startY + (int) (event.getRawY() - downY);
                    mWindowManager.updateViewLayout(v, mIconParams);
                    mTrashView.setImageResource(overTrash() ? mActionTrashIconId : mFixedTrashIconId);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!dragging) return false;
                    boolean finish = overTrash();
                    hideTrash();
                    if (finish) {
                        removeAllViewToWindow();
                        if (mListener != null) mListener.onFinishFloatingView();
                    } else {
                        mOriginX = mIconParams.x;
                        mOriginY = mIconParams.y;
                    }
                    return true;
            }
            return false;
        }

        void showTrash() {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            mTrashView = new ImageView(mContext);
            mTrashView.setImageResource(mFixedTrashIconId);
            mTrashParams = overlayParams(mIconParams.width, mIconParams.width, false);
            mTrashParams.x = (metrics.widthPixels - mIconParams.width) / 2;
            mTrashParams.y = metrics.heightPixels - 2 * mIconParams.width;
            mWindowManager.addView(mTrashView, mTrashParams);
        }
    }
}
