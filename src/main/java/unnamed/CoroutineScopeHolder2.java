/*
 * Exposes a coroutine context as a scope that close() cancels with a null cause, so
 * try-with-resources ends its work.
 */
package unnamed;

public final class CoroutineScopeHolder2 implements AutoCloseable, AppCoroutineScope {
    public final AppCoroutineContext scope;

    public CoroutineScopeHolder2(AppCoroutineContext context) {
        this.scope = context;
    }

    @Override
    public void close() {
        ThrowableUtils.cancel(this.scope, null);
    }

    @Override
    public AppCoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
