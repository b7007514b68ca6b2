/*
 * Reads a snapshot from dataStore and passes every queued writer an updater that shares the loaded
 * value. It then sets a commit flag under a mutex and returns the final value, its hash and the
 * store's current version.
 */
package unnamed

class SnapshotPipelineJob(
    private val dataStore: DataStoreData,
    private val initHolder: EmojiMetadataHolder
) : suspend () -> LoadResult {
    override suspend fun invoke(): LoadResult {
        val mutex = kotlinx.coroutines.sync.Mutex()
        val commitResultHolder = BooleanHolder(0)
        val valueHolder = BitmapHolder(0)
        val cacheSnapshot = dataStore.readSnapshot(true)
        valueHolder.value = (cacheSnapshot as LoadResult).data
        val snapshot = DataStoreUpdater(mutex, commitResultHolder, valueHolder, dataStore)

        initHolder.pendingWriters?.forEach { writer ->
            writer(snapshot)
        }
        // Clearing the queue makes each queued writer run once. A later invocation finds null and
        // skips the loop.
        initHolder.pendingWriters = null

        // The flag is set under the same mutex given to DataStoreUpdater.
        mutex.lock()
        try {
            commitResultHolder.value = true
        } finally {
            mutex.unlock(null)
        }

        val resultValue = valueHolder.value
        // The hash is 0 when no value was loaded.
        val cacheSize = resultValue?.hashCode() ?: 0
        val cacheStats = dataStore.versionSource().currentVersion()

        return LoadResult(resultValue, cacheSize, cacheStats)
    }
}
