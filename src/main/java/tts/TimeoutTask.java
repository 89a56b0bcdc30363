/*
 * TimerTask that posts a generic error Message with what -1 to a Handler when it fires, unless it
 * was canceled or its number no longer equals j_2.b. timeoutCanceled is set before sending, so a
 * second run posts nothing.
 */
package tts;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.appevents.j_2;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final Handler displayHandler;
    public final int myNumber;
    /**
     * Public and mutable, so whoever holds the task can set it to suppress the message before the
     * timer fires.
     */
    public boolean timeoutCanceled = false;

    public TimeoutTask(int number, Handler handler) {
        this.myNumber = number;
        this.displayHandler = handler;
    }

    @Override
    public final void run() {
        // only the request that is still the current one reports the timeout
        if (!this.timeoutCanceled && this.myNumber == j_2.b) {
            this.timeoutCanceled = true;
            Handler handler = this.displayHandler;
            // With a null handler the task is still marked as fired but sends nothing.
            if (handler != null) {
                Bundle bundle = new Bundle();
                Message message = new Message();
                bundle.putString("error", "Unable to read due to unknown error");
                message.what = -1;
                message.setData(bundle);
                handler.sendMessage(message);
            }
        }
    }
}
