/*
 * Holds the fields a suspended DelayHelper.fetchSummary call needs to resume. invokeSuspend saves
 * the resumed value in result, flags label, then calls fetchSummary again with null and zero
 * arguments and this object, returning whatever it returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendWithTextArgs extends ContinuationImpl {
    public String textSpill;
    public String secondTextSpill;
    public String thirdTextSpill;
    public String fourthTextSpill;
    public long longSpill;
    public int intSpill;
    public boolean booleanSpill;
    public Object result;
    public int label;
    public final DelayHelper helper;

    public SuspendWithTextArgs(DelayHelper helper, ContinuationImpl completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed through this continuation.
        this.label |= 0x80000000;
        return this.helper.fetchSummary(null, 0L, 0, null, this);
    }
}
