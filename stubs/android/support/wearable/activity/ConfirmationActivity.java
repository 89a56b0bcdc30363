/*
 * Stand-in for android.support.wearable.activity.ConfirmationActivity (Wearable Support Library, not served): shows
 * a mark for the confirmation (a tick for success, an arrow for "open on phone") for one second, then closes.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {

    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mark = new TextView(this);
        mark.setGravity(Gravity.CENTER);
        mark.setTextSize(48);
        mark.setText(getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION) == OPEN_ON_PHONE_ANIMATION ? "\u2197" : "\u2713");
        setContentView(mark);
        mark.postDelayed(this::finish, 1000);
    }
}
