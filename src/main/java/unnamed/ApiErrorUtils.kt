package unnamed

/**
 * Failures of the site's API calls, worded like the other repositories': the server's message when
 * it sent one, else the call's own failure text with the code, such as "获取收藏合集失败(-101)".
 */
object ApiErrorUtils {
    @JvmStatic
    fun apiError(code: Int, fallback: String, message: String?): Exception =
        Exception(message?.takeIf { it.isNotBlank() } ?: "$fallback($code)")

    /**
     * An HTTP failure keeps its cause; its message is the call's failure text with the cause's.
     */
    @JvmStatic
    fun wrapException(fallback: String, cause: Throwable): Exception =
        Exception(cause.message?.takeIf { it.isNotBlank() }?.let { "$fallback: $it" } ?: fallback, cause)
}
