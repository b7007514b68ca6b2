/*
 * Runs URI resolution on the IO dispatcher and wraps any thrown exception in a failed Result
 * instead of letting it propagate.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UriBatchResolver(private val context: Context) {

    suspend fun resolveOne(uri: Uri): Result<String?> = withContext(Dispatchers.IO) {
        runCatching { ContextUtils.resolveUriToFilePath(context, uri) }
    }

    suspend fun resolveAll(uri: Uri, uris: List<Uri>): Result<LandscapeStyleEffect> =
        withContext(Dispatchers.IO) { runCatching { LandscapeStyleEffect(uris, this@UriBatchResolver, uri) } }

}
