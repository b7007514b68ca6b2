package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

/**
 * The watch-later list's items, kind 18 (the kind the watch-later body creates; PlayerGestureHandler2's drag
 * handler, out of the build, creates another with other captures, not written): each video of [uiState] under
 * its aid, drawn by [itemContent]. The states come from the body as it hands them on; the item content reads them.
 */
@Suppress("UNCHECKED_CAST")
class DispatchLambda4(
    private val uiState: State<WatchLaterState>, private val viewModel: WatchLaterViewModel,
    private val firstState: MutableState<*>, private val secondState: MutableState<*>,
    private val itemContent: Function3<*, *, *, *>, private val readState: State<*>, private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = itemContent as @Composable (VideoItem) -> Unit
        scope.items(uiState.value.items, key = { it.aid }) { video -> content(video) }
    }
}
