/*
 * Wraps one chunk download so that no more downloads run at once than the shared semaphore has
 * permits. run takes a permit, passes its stored arguments to downloadChunk, reading the range
 * from the probe only once the permit is held, and releases the permit when the call returns or
 * throws.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Downloads one chunk while holding a permit of [initialMutex]. */
class VideoCacheSaveCoroutine(
    private val initialMutex: Semaphore,
    private val initialWriter: ChunkedDownloader,
    private val initialSink: CacheSource,
    private val initialFile: File,
    private val initialConfig: CacheConfig,
    private val initialSettings: DownloadRangeProbe,
    private val initialCounter: AtomicLong,
    private val initialReporter: SwitchableStringLambda,
    private val initialOptions: CacheOptions
) {
    suspend fun run() {
        initialMutex.withPermit {
            initialWriter.downloadChunk(
                initialSink,
                initialFile,
                initialConfig,
                initialSettings.range,
                initialCounter,
                initialReporter,
                initialOptions
            )
        }
    }
}
