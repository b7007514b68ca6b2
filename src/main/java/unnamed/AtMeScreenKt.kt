/*
 * Renders the mentions feed. AtMeScreen builds a scaffold with a back-button top bar and passes
 * the view model, its collected UI state and the scaffold padding to AtMeFeedList. AtMeCard wraps
 * one mention item in a full-width clickable card.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.data.model.response.MessageFeedAtItem
import com.android.purebilibili.feature.message.feed.AtMeViewModel

@Composable
fun AtMeCard(item: MessageFeedAtItem, onClick: () -> Unit, onAvatarClick: () -> Unit, onVideoClick: () -> Unit) {
    // The whole card responds to onClick, while avatar and video taps are routed separately
    // through AtMeCardContent.
    messageFeedCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) { AtMeCardContent(item, onAvatarClick, onVideoClick) }
}

@Composable
fun AtMeScreen(onBack: () -> Unit, onItemClick: (MessageFeedAtItem) -> Unit, onVideoClick: (MessageFeedAtItem) -> Unit, model: AtMeViewModel = viewModel<AtMeViewModel>()) {
    // Collection pauses while the lifecycle is below STARTED; the State holder itself, not its
    // current value, is passed down to AtMeFeedList.
    val state = model.uiState.collectAsStateWithLifecycle()
    AdaptiveScaffold(
        topBar = { AdaptiveTopAppBar("@我", navigationIcon = { IconButton(onClick = onBack) { Icon(CupertinoIcons.Default.ChevronBackward, "Back") } }) }
    ) { padding -> AtMeFeedList(model, state, onItemClick, onVideoClick, padding) }
}
