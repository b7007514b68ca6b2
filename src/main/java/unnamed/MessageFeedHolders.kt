package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.SystemNoticeItem
import com.android.purebilibili.feature.message.feed.SystemNoticeViewModel

// The holders that the message feed pages' raw-composer bodies call (written from their callers), in the
// compiled form of a composable: the composer, its changed bits and the bits of the parameters left to default.

/** Runs [content] in [composer], as a composable lambda compiles to (Composer, Int) -> Unit. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The page-sized spinner: in [color] (packed; the primary colour when defaulted, bit 2) and [size] dp (40 when defaulted, bit 4). */
object LoadingIndicators {
    fun loadingIndicator(modifier: Modifier, color: Long, size: Float, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        LoadingIndicator(
            modifier,
            size = if (defaults and 4 != 0) 40.dp else size.dp,
            strokeWidth = 3.dp,
            contentColor = if (defaults and 2 != 0) Color.Unspecified else Color(color.toULong())
        )
    }
}

/** A message feed's failed load (its message and a retry) and its empty state (a [title] in the middle). */
object MessageFeedStates {
    fun errorState(message: String, onRetry: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        compose(composer) { MessageFeedError(message, onRetry, modifier) }

    fun emptyState(changed: Int, composer: Composer, modifier: Modifier, title: String) =
        compose(composer) { MessageFeedEmpty(title, modifier) }
}

/** The feed's pull-to-refresh box; the four optional slots the callers leave to default (bits 8 to 64) keep their defaults. */
object PullRefreshLayouts {
    @Suppress("UNCHECKED_CAST")
    fun pullToRefreshBox(
        isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier,
        state: Any?, contentAlignment: Any?, indicator: Any?, enabled: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = compose(composer) {
        AdaptivePullToRefreshBox(isRefreshing, onRefresh, modifier, content as @Composable BoxScope.() -> Unit)
    }
}

/**
 * The items of a message feed's list; mode 5 (the one the files use) is the system notices: each notice's title,
 * text and time (a touch hands it to [onSelect]), and while older ones are left, the next page loads as the end shows.
 */
class FeedListContent(
    @JvmField val mode: Int,
    @JvmField val uiState: State<*>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val viewModel: SystemNoticeViewModel
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as SystemNoticeUiState
        val select = onSelect as (SystemNoticeItem) -> Unit
        scope.items(state.items, key = { it.id }) { notice ->
            messageFeedCard(Modifier.fillMaxWidth().clickable { select(notice) }) {
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(notice.title, style = MaterialTheme.typography.titleMedium)
                    Text(notice.content, style = MaterialTheme.typography.bodyMedium)
                    Text(notice.timeAt, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        if (state.hasMore) scope.item { LaunchedEffect(state.items.size) { viewModel.loadMore() } }
    }
}
