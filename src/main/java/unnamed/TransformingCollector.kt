package unnamed

// Passes each upstream value on after reading the given key from it.
class TransformingCollector(
    val upstream: ValueCollector,
    val transform: TextKey,
    val variant: Int
) : ValueCollector {
    /**
     * Each value has to be a ConfigReader or the cast throws before anything is emitted. Both
     * variants do the same read.
     */
    override suspend fun emit(p1: Any?) {
        when (variant) {
            0 -> {
                upstream.emit((p1 as ConfigReader).get(transform))
            }
            else -> {
                upstream.emit((p1 as ConfigReader).get(transform))
            }
        }
    }
}
