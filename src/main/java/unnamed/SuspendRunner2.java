/*
 * Closeable contract with one method that runs a two-argument block, given a boolean flag and a
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendRunner2 extends AutoCloseable {
    Object runExclusive(boolean z, Function2 block, ContinuationImpl continuation);
}
