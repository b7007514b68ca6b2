/*
 * Defers one of two FavoriteRepository page requests until the object is invoked, with caseId
 * choosing which one; case 0 treats source as a String, and every other id treats it as a
 * FavoriteViewModel.
 */
package unnamed

import com.android.purebilibili.feature.list.FavoriteViewModel

class `FetchSuspendLambda`(
        private val offset: Long,
        private val pageSize: Int,
        private val source: Any?,
        private val caseId: Int,
    ) {
        suspend operator fun invoke(): Any? =
            when (caseId) {
                0 ->
                    FavoriteRepository.fetchPage(
                        pageSize,
                        40,
                        offset,
                        source as String,
                    )

                else ->
                    FavoriteRepository.fetchSubscribedPage(
                        pageSize,
                        (source as FavoriteViewModel).subscribedPageSize,
                        offset,
                        "web",
                    )
            }
    }
