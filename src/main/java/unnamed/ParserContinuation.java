/*
 * Continuation for SpeedPlayer.decodeSegments. The L$ and I$ fields are storage for the resumed
 * call and are not written here. invokeSuspend records the result, sets the sign bit of label, and
 * re-enters decodeSegments with null and 0 as arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParserContinuation extends ContinuationImpl {
    public SegmentSource L$0;
    public String L$1;
    public String[] L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SpeedPlayer this$0;

    public ParserContinuation(SpeedPlayer speedPlayer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = speedPlayer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SpeedPlayer.decodeSegments(this.this$0, null, 0, this);
    }
}
