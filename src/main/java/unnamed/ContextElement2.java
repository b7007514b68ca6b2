/*
 * A coroutine context element that is also its own key, with two shared instances: KEY_INSTANCE as
 * variant 0 and DEFAULT_INSTANCE as variant 1. Both variants use the standard single-element
 * defaults for fold, get, minusKey and plus, and they differ only in getKey. Variant 1 is keyed by
 * itself, while every variant-0 instance reports KEY_INSTANCE as its key, so such instances are
 * found or replaced under that shared key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements CoroutineContext.Element, CoroutineContext.Key {
    public static final ContextElement2 DEFAULT_INSTANCE;
    public static final ContextElement2 KEY_INSTANCE = new ContextElement2(0);
    public final int variant;

    static {
        // Runs after KEY_INSTANCE's initializer, because that initializer comes earlier in source
        // order.
        DEFAULT_INSTANCE = new ContextElement2(1);
    }

    public ContextElement2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.variant) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        switch (this.variant) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
            default:
                return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (this.variant) {
            case 0:
                return KEY_INSTANCE;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        switch (this.variant) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
            default:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.variant) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            default:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }
}
