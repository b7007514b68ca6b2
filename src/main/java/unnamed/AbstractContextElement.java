package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

/**
 * The key is fixed at construction. get, minusKey, plus and fold all delegate to shared helpers
 * using this element.
 */
public abstract class AbstractContextElement implements ContextElement {
    private final ContextKey key;

    @Override
    public <E extends ContextElement> E get(ContextKey contextKey) {
        return (E) CoroutineContextKt.get(this, contextKey);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey contextKey) {
        return CoroutineContextKt.minusKey(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContextKt.plus(this, coroutineContext);
    }

    @Override
    public <R> R fold(R initial, Function2 function2) {
        return (R) CoroutineContextKt.fold(this, initial, function2);
    }

    public AbstractContextElement(ContextKey contextKey) {
        // A null key throws here.
        contextKey.getClass();
        this.key = contextKey;
    }
}
