/*
 * Builds the contents of a navigation drawer as a reusable composable lambda: one column of seven
 * SettingsItem rows separated by six indented dividers. Each row's click first calls its own
 * callback, then launches a close of the shared DrawerState on the caller's CoroutineScope. The
 * title, trailing value, icon badge and divider colours come from the caller and are the same for
 * every row. Only the icon, title, tint and callback differ from row to row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSPink
import com.android.purebilibili.core.theme.IOSYellow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing is composed when this function runs: it only captures the arguments and returns a lambda
 * that must be invoked inside a composition, such as a drawer's content slot. Because the lambda
 * closes over these parameters, a caller with new values must call this function again to get a
 * lambda that uses them.
 */
internal fun drawerMenuContent(
    offlineIcon: ImageVector,
    actions: CoroutineScope,
    drawerState: DrawerState,
    onOfflineClick: () -> Unit,
    labelColor: Color,
    trailingColor: Color,
    badgeColor: Color,
    dividerThickness: Dp,
    dividerColor: Color,
    historyIcon: ImageVector,
    onHistoryClick: () -> Unit,
    bangumiIcon: ImageVector,
    onBangumiClick: () -> Unit,
    favoritesIcon: ImageVector,
    onFavoritesClick: () -> Unit,
    likesIcon: ImageVector,
    onLikesClick: () -> Unit,
    watchLaterIcon: ImageVector,
    onWatchLaterClick: () -> Unit,
    messagesIcon: ImageVector,
    onMessagesClick: () -> Unit
): @Composable () -> Unit  = @Composable {
    // Rows stack top to bottom in the fixed order written here, aligned to the start edge, at the
    // full available width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // drawerState.close() is a suspend call, so it is launched on actions instead of being run
        // directly in the click handler. onOfflineClick runs first, synchronously, before the
        // close begins. This row's tint reads MaterialTheme.colorScheme at composition time, so it
        // follows the current theme, unlike the fixed colours of the other rows.
        SettingsItem(
            icon = offlineIcon,
            title = "离线缓存",
            onClick = { onOfflineClick(); actions.launch { drawerState.close() } },
            iconTint = MaterialTheme.colorScheme.primary,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
        // Each divider starts 48 dp in from the leading edge, so the line does not cover the first
        // 48 dp of the row. Dividers sit only between rows.
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = dividerThickness,
            color = dividerColor
        )
        SettingsItem(
            icon = historyIcon,
            title = "历史记录",
            onClick = { onHistoryClick(); actions.launch { drawerState.close() } },
            iconTint = IOSBlue,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = dividerThickness,
            color = dividerColor
        )
        SettingsItem(
            icon = bangumiIcon,
            title = "番剧影视",
            onClick = { onBangumiClick(); actions.launch { drawerState.close() } },
            iconTint = IOSPink,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = dividerThickness,
            color = dividerColor
        )
        SettingsItem(
            icon = favoritesIcon,
            title = "我的收藏",
            onClick = { onFavoritesClick(); actions.launch { drawerState.close() } },
            iconTint = IOSYellow,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = dividerThickness,
            color = dividerColor
        )
        SettingsItem(
            icon = likesIcon,
            title = "我的点赞",
            onClick = { onLikesClick(); actions.launch { drawerState.close() } },
            iconTint = IOSPink,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = dividerThickness,
            color = dividerColor
        )
        SettingsItem(
            icon = watchLaterIcon,
            title = "稍后再看",
            onClick = { onWatchLaterClick(); actions.launch { drawerState.close() } },
            iconTint = IOSGreen,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
        HorizontalDivider(
            modifier = Modifier.padding(start = 48.dp),
            thickness = dividerThickness,
            color = dividerColor
        )
        // This row uses the same click order as every row above: first its callback, then the
        // drawer close. As the last row, it has no divider after it.
        SettingsItem(
            icon = messagesIcon,
            title = "消息中心",
            onClick = { onMessagesClick(); actions.launch { drawerState.close() } },
            iconTint = IOSPink,
            titleColor = labelColor,
            valueColor = trailingColor,
            iconBackgroundColor = badgeColor
        )
    }
}
