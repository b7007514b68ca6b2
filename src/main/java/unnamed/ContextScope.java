/*
 * Coroutine scope that only wraps the ScopeContext it was given and returns it unchanged.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements ScopeProvider {
    public final ScopeContext context;

    public ContextScope(ScopeContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.context;
    }

    public final String toString() {
        // Prints the wrapped context, for example CoroutineScope(coroutineContext=…), which helps
        // tell scopes apart in logs.
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
