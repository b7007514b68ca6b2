/*
 * Runs one of two suspending operations chosen by caseIndex, casting the three untyped arguments
 * to the types that case expects. Case 0 fetches the first page of a favorites folder and converts
 * it to video items. Any other index hands the arguments to a RequestRunner and returns its
 * result.
 */
package unnamed

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.FavoriteResourceData

class FavoriteFolderLoader2(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        0 -> {
            // A null folder means a count of zero is passed to the conversion.
            val folder = thirdArg as FavFolder?
            // First page of 40 items; a failed request is passed through unchanged
            FavoriteRepository.getFavoriteResources(1, 40, firstArg as Long, secondArg as String)
                .mapCatching { data: FavoriteResourceData ->
                    toFavoriteVideoItems(folder?.media_count ?: 0, data.medias).getOrThrow()
                }
        }

        else -> (firstArg as RequestRunner).execute(
            secondArg as RequestParams,
            thirdArg as Function2<Any?, Any?, Any?>
        )
    }
}
