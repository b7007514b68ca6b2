/*
 * Loads tasks from the source in an immediate session transaction, returning an empty set if a
 * transaction is already open or SQLException is thrown.
 */
package unnamed

import android.database.SQLException

class ItemsLoader(private val source: SpeedPlayer) {

    suspend operator fun invoke(session: PlaybackSession): Set<*> {
        if (session.inTransaction()) return emptySet<Any>()
        return try {
            session.withTransaction(RequestParams.IMMEDIATE) { SpeedPlayer.loadTasks(source, it) } as Set<*>
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }
}
