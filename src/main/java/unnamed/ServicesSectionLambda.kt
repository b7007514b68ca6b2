/*
 * Draws a column of settings rows for services and the account, plus a favourites folder list,
 * from the captured icons, flags and click callbacks. Every row but the last uses itemTint as its
 * icon background, and the last row's colour follows loggedIn. Invocation takes a Composer and
 * change bits. When shouldExecute declines, the whole group is skipped. Otherwise an optional
 * trace section wraps the drawing of the column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPink
import com.android.purebilibili.core.theme.IOSYellow

/**
 * The fields hold only values and callbacks from the caller, and none of them is changed during
 * drawing.
 */
class ServicesSectionLambda(
    val offlineCacheIcon: ImageVector,
    val onOfflineCache: () -> Unit,
    val itemTint: Color,
    val showHistory: Boolean,
    val historyIcon: ImageVector,
    val onHistory: () -> Unit,
    val showFavorites: Boolean,
    val favoritesIcon: ImageVector,
    val onFavorites: () -> Unit,
    val favoriteItems: List<FavoriteFolder>,
    val favoriteItemContent: @Composable (FavoriteFolder) -> Unit,
    val laterIcon: ImageVector,
    val onWatchLater: () -> Unit,
    val messagesIcon: ImageVector,
    val onMessages: () -> Unit,
    val switchAccountIcon: ImageVector,
    val onSwitchAccount: () -> Unit,
    val loggedIn: Boolean,
    val onLogout: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The first argument is false only when the low two bits equal 2. For example, changed = 6
        // gives 6 and 3 = 2, so the decision rests with shouldExecute, while changed = 1 gives 1
        // and passes true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2095231581,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.profile.ServicesSection.<anonymous> (ProfileScreen.kt:3623)",
                )
            }
            // A composable lambda compiles to (Composer, Int) -> Unit, so the column runs through that form.
            val content: @Composable () -> Unit = {
                Column {
                    // MaterialTheme is read once, so the colorScheme reads and the
                    // ThemeColorGroups call use the same theme object.
                    val theme = MaterialTheme
                    SettingsItem(
                        icon = offlineCacheIcon,
                        title = "离线缓存",
                        iconTint = theme.colorScheme.primary,
                        iconBackgroundColor = itemTint,
                        onClick = onOfflineCache,
                    )
                    // History and favourites are the only optional rows, and every other row is
                    // always drawn.
                    if (showHistory) {
                        SettingsItem(
                            icon = historyIcon,
                            title = "历史记录",
                            iconTint = IOSBlue,
                            iconBackgroundColor = itemTint,
                            onClick = onHistory,
                        )
                    }
                    if (showFavorites) {
                        SettingsItem(
                            icon = favoritesIcon,
                            title = "我的收藏",
                            iconTint = IOSYellow,
                            iconBackgroundColor = itemTint,
                            onClick = onFavorites,
                        )
                        // The favourites list is shown only when there is at least one folder.
                        if (!favoriteItems.isEmpty()) {
                            // The 56 dp start inset offsets the folder list from the row edge.
                            // Because the list sits inside the favourites branch, showFavorites =
                            // false hides it even when folders exist.
                            FavoriteList(
                                items = favoriteItems,
                                itemContent = favoriteItemContent,
                                itemTint = itemTint,
                                modifier = Modifier.padding(start = 56.dp, end = 16.dp, bottom = 12.dp),
                            )
                        }
                    }
                    // Watch later, messages and account switching each keep one fixed tint
                    // whatever the login state.
                    SettingsItem(
                        icon = laterIcon,
                        title = "稍后再看",
                        iconTint = IOSGreen,
                        iconBackgroundColor = itemTint,
                        onClick = onWatchLater,
                    )
                    SettingsItem(
                        icon = messagesIcon,
                        title = "消息中心",
                        iconTint = IOSPink,
                        iconBackgroundColor = itemTint,
                        onClick = onMessages,
                    )
                    SettingsItem(
                        icon = switchAccountIcon,
                        title = "账号切换",
                        iconTint = IOSOrange,
                        iconBackgroundColor = itemTint,
                        onClick = onSwitchAccount,
                    )
                    // A logged-in user sees the logout label with the scheme's error colour; otherwise the
                    // colour comes from ThemeColorGroups.
                    val accountTitle = if (loggedIn) "退出登录" else "立即登录"
                    val accountColor = if (loggedIn) {
                        val errorColor = theme.colorScheme.error
                        errorColor
                    } else {
                        // This branch reads a composable value, so it has to run during
                        // composition, as it does here inside content.
                        ThemeColorGroups.colorInGroup(currentComposer, -643697260, theme, currentComposer, 0)
                    }
                    // The row has no icon and no chevron and is marked destructive in both states.
                    // It calls onLogout even when the title is the login label.
                    SettingsItem(
                        title = accountTitle,
                        iconBackgroundColor = accountColor,
                        onClick = onLogout,
                        isDestructive = true,
                        showChevron = false,
                    )
                }
            }
            // Passing 0 as the change flags marks none of the inner lambda's inputs as unchanged.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously drawn column, so no row or callback is read again on
            // this pass.
            composer.skipToGroupEnd()
        }
    }
}
