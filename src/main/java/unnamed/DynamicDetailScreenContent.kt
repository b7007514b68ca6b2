/*
 * Renders the body of a dynamic detail screen as a composable lambda that takes the scaffold's
 * padding and switches on the current screen state. Loading shows a centred indicator, and an
 * error shows its message with a retry button that bumps a shared counter. Success shows the item
 * in a width-limited lazy list, starts comment loading, hosts the comment overlay and, while a
 * message is pending in toastMessage, a repost dialog. toastMessage is passed to the list content
 * and also read here to decide whether the dialog shows.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel

/**
 * Holds every screen input as a constructor field so this body can fill a (PaddingValues) -> Unit
 * content slot; the State fields are read during composition, so changes to them recompose this
 * body.
 */
internal class DynamicDetailScreenContent(
    private val dynamicId: Long,
    private val userId: Long,
    private val pendingAction: MutableState<DynamicCardActionState?>,
    private val viewModel: DynamicViewModel,
    private val listState: State<LazyListState>,
    private val onItemClick: (DynamicItem) -> Unit,
    private val onLike: (DynamicItem, Boolean) -> Unit,
    private val onShare: (DynamicItem) -> Unit,
    private val onComment: (DynamicItem, String, Long) -> Unit,
    private val onForward: (DynamicItem, String) -> Unit,
    private val imageLoader: ImageLoader,
    private val context: Context,
    private val onBack: () -> Unit,
    private val screenState: State<DynamicDetailState>,
    private val retryCount: MutableIntState,
    private val title: String,
    private val toastMessage: MutableState<String?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Reading screenState.value during composition subscribes this body to it, so a new state
        // swaps the whole content; binding it to state lets the Error and success branches use
        // smart-cast fields.
        when (val state = screenState.value) {
            DynamicDetailState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator()
                }
            }
            
            is DynamicDetailState.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        Text(
                            text = state.message,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        // The button reloads nothing itself: it only raises the shared retryCount,
                        // e.g. from 0 to 1, and leaves any reaction to whatever observes that
                        // state.
                        Button(onClick = { retryCount.intValue++ }) {
                            // The label comes from the title field, not from the error state.
                            Text(title)
                        }
                    }
                }
            }
            
            is DynamicItemSuccess -> {
                val item = state.item

                // Restarts comment loading whenever the dynamic or the viewer changes
                LaunchedEffect(item.id_str, dynamicId, userId) {
                    // Runs in the effect's coroutine, so it is cancelled when this success branch
                    // leaves composition as well as when a key changes.
                    handleDynamicCommentLoading(
                        dynamicId = dynamicId,
                        viewModel = viewModel,
                        state = state,
                        userId = userId,
                        pendingAction = pendingAction
                    )
                }
                
                // Scaffold padding is applied before the 480dp adaptive width, and the 20dp bottom
                // content padding leaves space below the last entry.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .adaptiveContentWidth(480.dp),
                    contentPadding = PaddingValues(bottom = 20.dp)
                ) {
                    // Called inside the LazyColumn's LazyListScope builder rather than as a
                    // composable, so it adds list entries instead of drawing directly.
                    DynamicListContent(
                        item = item,
                        listState = listState,
                        onItemClick = onItemClick,
                        onLike = onLike,
                        onShare = onShare,
                        onComment = onComment,
                        onForward = onForward,
                        imageLoader = imageLoader,
                        viewModel = viewModel,
                        context = context,
                        onBack = onBack,
                        toastMessage = toastMessage
                    )
                }

                // Composed after the list, and aimed at the item returned by
                // resolveCommentTargetItem(item) rather than at item itself.
                renderDynamicCommentOverlayHost(
                    viewModel = viewModel,
                    dynamicItem = resolveCommentTargetItem(item),
                    context = context
                )

                // Copying the value into a local gives both dialog callbacks a stable non-null
                // message, so onSubmit still has it even after dismissal sets the state to null.
                val actionMessage = toastMessage.value
                if (actionMessage != null) {
                    // Dismissing clears toastMessage, which removes the dialog on the next
                    // composition; submitting passes the captured message to a
                    // DynamicRepostAction, and its callback ignores its argument and just calls
                    // done.
                    RepostDialog(
                        onDismiss = {
                            toastMessage.value = null
                        },
                        onSubmit = { content, done ->
                            DynamicRepostAction(viewModel, actionMessage, context, toastMessage, 0)
                                .invoke(content) { _: Any? -> done() }
                        }
                    )
                }
            }
        }
    }
}
