package unnamed

/**
 * Boxes the raw value of a finished suspend call that returns Result into a kotlin.Result object,
 * the form its Kotlin callers read. Java continuations cannot build one themselves.
 */
object ResultBox {
    @JvmStatic
    @JvmName("of")
    fun of(result: Result<Any?>): Any = result

    /** The exception of a raw (unboxed) Result value, or null when it holds a success. */
    @JvmStatic
    @JvmName("exceptionOrNull")
    fun exceptionOrNull(result: Result<Any?>): Throwable? = result.exceptionOrNull()
}
