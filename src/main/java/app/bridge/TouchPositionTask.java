package app.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchPositionTask extends SafeRunnable {

    public final MotionEvent event;
    public final OverlayManager touchState;

    public TouchPositionTask(OverlayManager touchState, MotionEvent event) {
        this.touchState = touchState;
        this.event = event;
    }

    @Override
    public final void doWork() {
        try {
            int rawX = Math.round(this.event.getRawX());
            int rawY = Math.round(this.event.getRawY());

            String str = DisplayInfo.NAME;
            // Touches outside the screen bounds are logged and dropped
            if (rawX < 0 || rawY < 0 || rawX > Strings.toJson(DisplayInfo.getDisplayData(), false).optInt(DisplayInfo.KEY_WIDTH) || rawY > Strings.toJson(DisplayInfo.getDisplayData(), false).optInt(DisplayInfo.KEY_HEIGHT)) {
                SdkLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + rawX + StringFog.decrypt("", "") + rawY + StringFog.decrypt("", ""));
                return;
            }
            String tag = ExecutorHelper.TAG;
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TouchPoint touchPoint = new TouchPoint(rawX, rawY, timeInMillis, elapsedRealtime);
            OverlayManager state = this.touchState;
            synchronized (state) {
                state.lastTouch = touchPoint;
            }
        } catch (Throwable th2) {
            Utils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th2, false);
        }
    }
}
