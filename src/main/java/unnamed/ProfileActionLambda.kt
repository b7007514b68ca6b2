/*
 * A suspend function object that writes title into one text field of repository.config and passes
 * the result to applyConfig with the stored context; the scope argument is never read.
 */
package unnamed

import android.content.Context

class ProfileActionLambda(
    val repository: ProfileRepository,
    val context: Context,
    val title: String,
    val variant: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Each variant replaces one text field of the current config and applies it.
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Variant 0 targets blockedKeywords and 1 targets blockedUserIds; any other value, such as
        // 2 or -1, falls through to highlightKeywords.
        when (variant) {
            // The config is read when invoke runs, not when this object is built.
            0 -> repository.applyConfig(
                context = context,
                config = repository.config.copy(blockedKeywords = title),
            )

            1 -> repository.applyConfig(
                context = context,
                config = repository.config.copy(blockedUserIds = title),
            )

            else -> repository.applyConfig(
                context = context,
                config = repository.config.copy(highlightKeywords = title),
            )
        }
    }
}
