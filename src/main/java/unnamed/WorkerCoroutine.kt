package unnamed

import androidx.work.CoroutineWorker

// Suspend step run for a CoroutineWorker: kind 0 asks for foreground info, any other kind does the work.
class WorkerCoroutine(
    private val kind: Int,
    private val worker: CoroutineWorker
) {
    /**
     * Every kind except 0, negatives included, calls doWork.
     */
    suspend fun run(): Any = when (kind) {
        0 -> worker.getForegroundInfo()
        else -> worker.doWork()
    }
}
