/*
 * Bundles a load's params with an atomic counter starting at zero and a Compose hasMore flag,
 * which starts true only when params.refresh is false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicInteger

class LoadStateHolder(
    val params: LoadParams
) {
    val requestCounter: AtomicInteger = AtomicInteger(0)
    val hasMoreState: MutableState<Boolean> = mutableStateOf(!params.refresh)
}
