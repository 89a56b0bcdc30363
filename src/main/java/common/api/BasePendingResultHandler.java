/*
 * Dispatches pending-result messages by their what code. Code 2 passes Status.B to W on the
 * BasePendingResult in obj. Code 1 unpacks a Pair from obj. Any other code is logged through
 * Log.wtf with a new exception that supplies a stack trace.
 */
package common.api;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import clients.ApiResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.hw0;
import com.google.android.gms.internal.ads.wd0;

public final class BasePendingResultHandler extends hw0 {

    public BasePendingResultHandler(Looper looper, int type) {
        super(looper, type);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            if (msg.what != 2) {
                int what = msg.what;
                // 34 is the length of the prefix text, so the builder fits prefix plus the digits
                // of what. For what 17 the capacity is 36.
                StringBuilder sb = new StringBuilder(34 + String.valueOf(what).length());

                Log.wtf("BasePendingResult", wd0.m(what, "Don't know how to handle message: ", sb), new Exception());

            } else {
                BasePendingResult pendingResult = (BasePendingResult) msg.obj;
                pendingResult.W(Status.B);
            }

        } else {
            Pair pair = (Pair) msg.obj;
            // When first is null, second is taken as the ApiResult and handed to
            // BasePendingResult.c0 before the exception is rethrown. A non-null first ends in
            // ClassCastException.
            if (pair.first == null) {
                ApiResult pendingResult = (ApiResult) pair.second;
                try {
                    // the callback is always null here, so this throws a NullPointerException
                    throw null;
                } catch (RuntimeException e) {
                    BasePendingResult.c0(pendingResult);
                    throw e;
                }
            } else {
                throw new ClassCastException();
            }
        }
    }
}
