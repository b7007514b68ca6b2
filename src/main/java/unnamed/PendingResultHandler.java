/*
 * Handles pending-result messages on its looper. what 1 carries a Pair of a ResultCallback and a
 * result, which is delivered to the callback. what 2 carries a BasePendingResult, whose c method
 * is called with Status.q. Any other code is reported through Log.wtf along with its value.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends ResultHandlerBase {
    public PendingResultHandler(Looper looper, int i) {
        super(looper, i);
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            Pair pair = (Pair) message.obj;
            ResultCallback resultCallback = (ResultCallback) pair.first;
            HasStatus result = (HasStatus) pair.second;
            try {
                // The callback runs on the looper thread that owns this handler.
                resultCallback.deliver(result);
            } catch (RuntimeException e) {
                int i2 = BasePendingResult.k;
                // Exceptions from the callback are rethrown unchanged, so they leave
                // handleMessage.
                throw e;
            }
        } else if (i != 2) {
            int i3 = message.what;
            // The builder is sized to the number of digits in what plus the 34-character prefix:
            // for what = 7 that is 35.
            Log.wtf("BasePendingResult", new StringBuilder(String.valueOf(i3).length() + 34).append("Don't know how to handle message: ").append(i3).toString(), new Exception());
        } else {
            ((BasePendingResult) message.obj).c(Status.q);
        }
    }
}
