/*
 * Picks one SpaceViewModel fetch by kind: 0 fetches the notice and 1 the top archive, both for
 * currentMid, and any other value calls fetchWbiKeys.
 */
package unnamed

import com.android.purebilibili.feature.space.SpaceViewModel

class SpaceFetchContinuation(
    val viewModel: SpaceViewModel,
    val kind: Int
) {
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.fetchNotice(viewModel.currentMid)
            1 -> viewModel.fetchTopArc(viewModel.currentMid)
            else -> viewModel.fetchWbiKeys()
        }
    }
}
