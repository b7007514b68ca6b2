package unnamed

import kotlinx.coroutines.Job

/**
 * Runs the one-time import steps of a cold start (registered by the parts that need one) once
 * per process, on AppScope, and keeps the outcome so a recreated activity does not run it again.
 */
object LaunchImportCoordinator {
    @JvmStatic
    val steps: MutableList<suspend () -> Unit> = mutableListOf()

    @Volatile
    var importJob: Job? = null

    @Volatile
    var importResult: Result<Int>? = null

    @Volatile
    var importCancelled: Boolean = false

    suspend fun runImport() {
        var done = 0
        importResult = runCatching {
            for (step in steps.toList()) {
                if (importCancelled) break
                step()
                done++
            }
            done
        }
    }
}
