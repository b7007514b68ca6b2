package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Context element that is its own single-entry context. Lookups, removal and merging all go
 * through the shared element helpers.
 */
public final class CoroutineContextElement2 implements ContextElement {
    public final ContextKey key;
    public final ContextPayload context;

    public CoroutineContextElement2(ContextKey key, ContextPayload context) {
        // Only the payload is null-checked, so a null key is accepted here.
        Objects.requireNonNull(context);
        this.key = key;
        this.context = context;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element folds exactly once, applying the operation to itself.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineContextKt.elementGet(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return CoroutineContextKt.elementMinusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContextKt.elementPlus(this, context);
    }
}
