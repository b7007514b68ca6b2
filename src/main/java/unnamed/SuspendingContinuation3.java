/*
 * Resumption object for OwnerRepository.load. invokeSuspend keeps the resumed value in the Object
 * field label, sets the top bit of the int field result, then re-enters load with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object label;
    public int result;
    public CoroutineLock state;
    public final OwnerRepository this_field;

    public SuspendingContinuation3(OwnerRepository ownerrepository, ContinuationImpl continuation) {
        super(continuation);
        this_field = ownerrepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        result |= 0x80000000;
        return OwnerRepository.load(this_field, this);
    }
}
