// Stand-in for ShowcaseView, part of the showcase (tutorial overlay) library that the project bundles under com.zallenix.references (served by no registry).
package com.zallenix.references.showcase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallenix.ecdict.R;
import com.zallenix.references.showcase.targets.ViewTarget;

/**
 * A tutorial overlay over the whole activity: a title, a text and an end button, placed below the
 * target view. It blocks touches until its button hides it.
 */
public class ShowcaseView extends FrameLayout {

    private final Activity activity;
    private final LinearLayout content;
    private Button endButton;
    private OnShowcaseEventListener listener = new SimpleShowcaseEventListener();

    ShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.showcase_view, this, true);
        content = findViewById(R.id.showcase_content);
        endButton = findViewById(R.id.showcase_button);
        OnClickListener hide = new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        };
        endButton.setOnClickListener(hide);
        findViewById(R.id.showcase_hide).setOnClickListener(hide);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        listener.onShowcaseViewTouchBlocked(event);
        return true;
    }

    public void hide() {
        listener.onShowcaseViewHide(this);
        if (getParent() != null)
            ((ViewGroup) getParent()).removeView(this);
        listener.onShowcaseViewDidHide(this);
    }

    /** Hides the small corner control that closes the overlay; the end button stays. */
    public void hideHideButton() {
        findViewById(R.id.showcase_hide).setVisibility(View.GONE);
    }

    public void overrideButtonClick(OnClickListener onClickListener) {
        endButton.setOnClickListener(onClickListener);
    }

    public static class Builder {

        private final ShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new ShowcaseView(activity);
        }

        public Builder withMaterialShowcase(String style) {
            return this;
        }

        public Builder setStyle(int theme) {
            return this;
        }

        public Builder setTarget(ViewTarget target) {
            View view = target.getView();
            if (view != null) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                showcaseView.content.setPadding(0, location[1] + view.getHeight(), 0, 0);
            }
            return this;
        }

        public Builder setContentTitle(String title) {
            ((TextView) showcaseView.findViewById(R.id.showcase_title)).setText(title);
            return this;
        }

        public Builder setContentText(String text) {
            ((TextView) showcaseView.findViewById(R.id.showcase_text)).setText(text);
            return this;
        }

        public Builder setShowcaseEventListener(OnShowcaseEventListener listener) {
            showcaseView.listener = listener;
            return this;
        }

        /** The given button, with its own text, takes the place of the standard end button. */
        public Builder replaceEndButton(Button button) {
            ViewGroup parent = (ViewGroup) showcaseView.endButton.getParent();
            parent.removeView(showcaseView.endButton);
            parent.addView(button);
            showcaseView.endButton = button;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showcaseView.hide();
                }
            });
            return this;
        }

        public ShowcaseView build() {
            ((ViewGroup) showcaseView.activity.getWindow().getDecorView()).addView(showcaseView,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            showcaseView.listener.onShowcaseViewShow(showcaseView);
            return showcaseView;
        }
    }
}
