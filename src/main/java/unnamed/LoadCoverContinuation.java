/*
 * Holds loadBitmap's activity, bitmap, time and progress label across suspensions. On resume,
 * invokeSuspend saves the result, sets label's sign bit to mark a resumed call, and re-enters
 * loadBitmap with null, 0 and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.app.Activity;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public final class LoadCoverContinuation extends ContinuationImpl {
    public Activity activity;
    public Bitmap bitmap;
    public long timeMs;
    public Object result;
    public int label;

    public LoadCoverContinuation(Continuation<? super LoadCoverContinuation> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnnotatedTextUtils.loadBitmap(null, 0L, this);
    }
}
