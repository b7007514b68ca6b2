/*
 * Calls update on the stored SaveDataPage with the stored SourceEntry when run as a suspend
 * function, and returns its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatingSuspendLambda(
    val target: SaveDataPage,
    val valueSourceEntry: SourceEntry,
    val type: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (type) {
            0 -> target.update(valueSourceEntry)
            else -> target.update(valueSourceEntry)
        }
    }
}
