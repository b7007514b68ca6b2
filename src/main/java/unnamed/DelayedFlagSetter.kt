/*
 * Suspends for delayMillis milliseconds, then sets the shared Compose flag to true.
 */
package unnamed

class DelayedFlagSetter(
    private val delayMillis: Int,
    private val flag: androidx.compose.runtime.MutableState<Boolean>,
    private val mode: Int,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(delayMillis.toLong())
        flag.value = true
    }
}
