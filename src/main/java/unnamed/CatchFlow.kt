/*
 * Wraps an upstream flow so a handler runs after it ends. On failure the handler gets the
 * throwable through b28 and invokeSafely, and the same throwable is then rethrown.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [catchHandler] once [upstream] ends: with the failure, or with null after normal completion. */
class CatchFlow<T>(
    val upstream: Flow<T>,
    val catchHandler: suspend FlowCollector<T>.(Throwable?) -> Unit
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (throwable: Throwable) {
            b28(throwable).invokeSafely(catchHandler, throwable)
            throw throwable
        }
        // The null call happens only after upstream returned normally, and it runs on a
        // SafeFlowCollector. The finally releases its intercepted state even when the handler
        // throws.
        val safeCollector = SafeFlowCollector(collector, currentCoroutineContext())
        try {
            safeCollector.catchHandler(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
