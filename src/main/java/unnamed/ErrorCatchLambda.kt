/*
 * Runs one of two suspend bodies fixed at construction: reloading the given OwnerRepository, or
 * running a FileSourceTask in the context of a FileSource first argument.
 */
package unnamed

// Suspend lambda shared by two call sites; `kind` selects which body runs.
class ErrorCatchLambda : suspend (Any?, Any?) -> Any? {
    private val kind: Int
    private val repository: OwnerRepository?

    constructor(repository: OwnerRepository) {
        kind = 0
        this.repository = repository
    }

    constructor() {
        kind = 1
        repository = null
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) {
            OwnerRepository.reload(repository!!)
            return Unit
        }
        // The second argument is ignored, and a closed source throws instead of starting the task.
        val src = first as FileSource
        if (!src.closed.get()) {
            return LayoutSelector.execute(src.context, FileSourceTask(src, null, 2))
        } else {
            throw IllegalStateException("This scope has already been closed.")
        }
    }
}
