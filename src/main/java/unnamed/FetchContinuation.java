/*
 * Kotlin coroutine continuation for FetchService.fetch. It keeps the call's spilled locals in the
 * L$ and I$ fields and the resume point in label, and when resumed it hands itself back to fetch.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public Boolean L$3;
    public Boolean L$4;
    public Boolean L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final FetchService this$0;

    public FetchContinuation(FetchService owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    // Stores the resumed result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit lets fetch recognise this object as its own resumed continuation
        // rather than a new caller's.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, 0L, 0L, 0, 0, null, null, null, false, null, null, null, null, this);
    }
}
