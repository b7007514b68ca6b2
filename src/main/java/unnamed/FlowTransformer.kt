/*
 * Runs a playback request through the handler with a downgrade config, then wraps the success or
 * failure together with the request and id.
 */
package unnamed

class FlowTransformer(
    @JvmField val handler: RequestHandler,
) {
    suspend fun resolve(
        request: PlaybackRequest,
        id: Long,
        downgradeConfig: DowngradeConfig,
    ): Any? {
        return when (val r = handler(request, downgradeConfig)) {
            is LoadSuccess -> RequestSuccess(request, id, r)
            is LoadFailure -> PlaybackErrorInfo(request, id, r.error, r.detail)
        }
    }
}
