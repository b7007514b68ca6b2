/*
 * Coroutine context element that stores a ContextPayload under a key chosen by the caller. Lookup,
 * removal and combination follow the standard Element defaults, so the element answers only to its
 * own key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class CoroutineContextElement2 implements CoroutineContext.Element {
    public final CoroutineContext.Key key;
    public final ContextPayload context;

    public CoroutineContextElement2(CoroutineContext.Key key, ContextPayload context) {
        // Only the payload is checked for null; a null key is accepted as is.
        Objects.requireNonNull(context);
        this.key = key;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Acting as a one-element context, fold applies operation exactly once, to initial and
        // this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
