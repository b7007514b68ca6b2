/*
 * Draws the watch-later page's body inside its scaffold and supplies the retry action and label
 * that body uses. WatchLaterContent reads the page's WatchLaterState on each composition and picks
 * one of four views: loading, error, empty or the video list. The retry button runs
 * WatchLaterAction, which asks the view model to load the list again, so the state read here
 * changes and the body recomposes. The list's rows come from DispatchLambda4 kind 18, built over
 * the same state, view model, mutable states, read state and item content that this class holds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.watchlater.WatchLaterViewModel

import dev.chrisbanes.haze.HazeState

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Clock

/**
 * The watch-later page's body (moved here from the shrinker-merged ContentLambda, kind 7, which now
 * runs it), drawn inside the page's scaffold with its [PaddingValues]: loading, the error with 重试,
 * the empty list, or the videos laid out by [DispatchLambda4] kind 18 through [itemContent].
 */
@Suppress("UNCHECKED_CAST")
class WatchLaterContent(
    private val hazeState: HazeState, private val uiState: State<WatchLaterState>, private val firstState: MutableState<*>,
    private val viewModel: WatchLaterViewModel, private val secondState: MutableState<*>, private val readState: State<*>,
    private val itemContent: Function3<*, *, *, *>,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        // The scaffold hands its inner padding in as the untyped argument, so it is cast back to
        // PaddingValues before the list uses it.
        val padding = scope as PaddingValues
        // The box is marked as the haze source, so blur effects tied to the same HazeState can
        // sample what is drawn here.
        Box(Modifier.fillMaxSize().applyHazeSource(hazeState), contentAlignment = Alignment.TopStart) {
            val content = uiState.value
            // Order matters: loading wins over everything, so a reload with old items or an old
            // error shows only the spinner; the error is checked before emptiness, so a failed
            // load with no items shows the error and not the empty message.
            when {
                content.isLoading -> {
                    CircularLoadingIndicator(Modifier.align(Alignment.Center), MaterialTheme.colorScheme.primary)
                }
                content.error != null -> {
                    Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                        Text(content.error ?: "未知错误", color = MaterialTheme.colorScheme.error)
                        Spacer(Modifier.height(8.dp))
                        // Remembered per view model, so recompositions reuse one click action
                        // instead of building a new one each time.
                        OutlinedButton(onClick = remember(viewModel) { WatchLaterAction(viewModel, 3) }, content = WatchLaterLabels.retry)
                    }
                }
                content.items.isEmpty() -> {
                    Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
                        Icon(CupertinoIcons.Default.Clock, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f))
                        Spacer(Modifier.height(8.dp))
                        Text("稍后再看列表为空", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
                else -> {
                    // Both vertical insets add the scaffold's padding to fixed margins: with a top
                    // inset of 56 dp and a bottom inset of 0, the list gets 64 dp above and 88 dp
                    // below, so the last row can scroll clear of anything drawn over the bottom.
                    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 12.dp, top = 8.dp + padding.calculateTopPadding(), end = 12.dp, bottom = 80.dp + (8.dp + padding.calculateBottomPadding())), verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember(uiState, firstState, viewModel, secondState, readState, itemContent) {
                            // The row builder is rebuilt only when one of the six remember keys
                            // changes, and it gets the same objects this class holds.
                            DispatchLambda4(uiState, viewModel, firstState, secondState, itemContent, readState, 18)
                        })
                }
            }
        }
    }
}

/** The watch-later page's action on its view model: kind 3, 重试, loads the list again. */
class WatchLaterAction(private val viewModel: WatchLaterViewModel, private val kind: Int) : () -> Unit {
    /**
     * The kind value is never read here, so every instance reloads regardless of the kind it was
     * built with.
     */
    override fun invoke() {
        viewModel.loadData()
    }
}

/** The watch-later page's fixed labels. */
object WatchLaterLabels {
    val retry: @Composable RowScope.() -> Unit = { Text("重试") }
}
