/*
 * Wraps a RequestRunner as a coroutine context element under the shared Key2, so coroutine code
 * can find it by that key. Lookup, removal and combination go to ContextElementDefaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement implements CoroutineContext.Element {
    public static final MiscHelper Key2 = new MiscHelper(15);
    public final RequestRunner value;

    public CoroutineContextElement(RequestRunner requestRunner) {
        this.value = requestRunner;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Single-element fold: the accumulator function runs exactly once, with this element as
        // the only item.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return ContextElementDefaults.get(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key2;
    }

    @Override
    public final ContextSet minusKey(CoroutineContext.Key contextKey) {
        return ContextElementDefaults.minusKey(this, contextKey);
    }

    @Override
    public final ContextSet plus(CoroutineContext contextSet) {
        return ContextElementDefaults.plus(this, contextSet);
    }
}
