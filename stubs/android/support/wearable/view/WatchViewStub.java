/*
 * Stand-in for android.support.wearable.view.WatchViewStub (Wearable Support Library, not served): a frame that,
 * once it is on screen, inflates its rectLayout, or its roundLayout on a round screen, and then tells its listener.
 */
package android.support.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.zallenix.ecdict.R;

public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private final int rectLayout;
    private final int roundLayout;
    private OnLayoutInflatedListener listener;
    private boolean inflated;

    public WatchViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WatchViewStub);
        rectLayout = attributes.getResourceId(R.styleable.WatchViewStub_rectLayout, 0);
        roundLayout = attributes.getResourceId(R.styleable.WatchViewStub_roundLayout, rectLayout);
        attributes.recycle();
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowInsets insets = getRootWindowInsets();
        inflate(insets != null && insets.isRound());
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        inflate(insets.isRound());
        return super.onApplyWindowInsets(insets);
    }

    private void inflate(boolean round) {
        if (inflated) return;
        inflated = true;
        LayoutInflater.from(getContext()).inflate(round ? roundLayout : rectLayout, this, true);
        if (listener != null) listener.onLayoutInflated(this);
    }
}
