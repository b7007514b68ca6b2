/*
 * Runs a suspend transform on the held value while holding the mutex, and throws
 * IllegalStateException if initState is already true. A changed result is written first and then
 * stored; the lock is released in finally even when something throws.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    val mutex: Mutex,
    val initState: BooleanHolder,
    val dataHolder: BitmapHolder,
    val writer: DataStoreData
) {
    suspend fun updateData(transform: ActionCoroutine): Any? {
        mutex.lock()
         try {
             if (initState.value) {
                 throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
             }

             val currentData = dataHolder.value
             val newData = transform(currentData)

             // An equal result skips both the write and the assignment.
             if (newData != dataHolder.value) {
                 writer.write(newData, false)
                 dataHolder.value = newData
             }
             return dataHolder.value
         } finally {
             mutex.unlock()
         }
    }
}
