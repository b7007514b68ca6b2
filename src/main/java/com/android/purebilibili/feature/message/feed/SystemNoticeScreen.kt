package com.android.purebilibili.feature.message.feed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.data.model.response.SystemNoticeItem
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import unnamed.AdaptiveScaffold
import unnamed.AdaptiveTopAppBar
import unnamed.SystemNoticeScreenContent

/**
 * The system notices page (the `message/system_notice` route; the tree holds its body, not this frame): the
 * top bar over the tree's [SystemNoticeScreenContent] (loading, error, empty, or the notices pulled to refresh).
 */
@Composable
fun SystemNoticeScreen(onBack: () -> Unit, onNoticeClick: (SystemNoticeItem) -> Unit = {}, viewModel: SystemNoticeViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    AdaptiveScaffold(
        topBar = { AdaptiveTopAppBar("系统通知", navigationIcon = { IconButton(onClick = onBack) { Icon(CupertinoIcons.Default.ChevronBackward, "Back") } }) }
    ) { padding ->
        SystemNoticeScreenContent(viewModel, state, onNoticeClick).invoke(padding, currentComposer, 0)
    }
}
