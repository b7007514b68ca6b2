/*
 * Flow that can build a new Flow for a given context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface WrappingFactory extends Flow {
    Flow create(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow);
}
