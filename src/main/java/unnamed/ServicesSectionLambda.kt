package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPink
import com.android.purebilibili.core.theme.IOSYellow

class ServicesSectionLambda(
    val offlineCacheIcon: ImageVector,
    val onOfflineCache: () -> Unit,
    val itemTint: Long,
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
        // If the low two bits of changed equal 2, this lambda's inputs are unchanged and the body
        // may be skipped. The else branch then keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // Every traceEventStart here is paired with traceEventEnd at the end of the body,
                // and both depend on the same isTraceInProgress check.
                traceEventStart(
                    -2095231581,
                    changed,
                    -1,
                    "com.android.purebilibili.feature.profile.ServicesSection.<anonymous> (ProfileScreen.kt:3623)",
                )
            }
            // Column node with a top-arranged, start-aligned measure policy
            val companion = Modifier
            val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(companion)
            val nodeCompanion = ComposeUiNode
            val constructor = nodeCompanion.Constructor
            // invalidApplier is reached only when there is no applier, before any node is started.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            // This opens the Column node; endNode below closes it once all children have been
            // emitted.
            composer.startReusableNode()
            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Policy, locals, modifier and key hash are written on every pass, so a reused node
            // picks up changed values.
            ComposeNodeSetter.setMeasurePolicyAndLocals(nodeCompanion, updater, policy, updater, localMap)
            updater.set(modifier, NodeKeyHashes.keyHashSetter(nodeCompanion, updater, hashCode, updater))
            val theme = MaterialTheme
            val stable = MaterialTheme.`$stable`
            SettingsItem(
                icon = offlineCacheIcon,
                title = "离线缓存",
                iconColor = theme.getColorScheme(composer, stable).primary,
                iconBackgroundColor = itemTint,
                onClick = onOfflineCache,
                composer = composer,
                changed = 384,
                changed1 = 0,
            )
            if (showHistory) {
                // Each branch opens a group with its own key, even an empty one. Toggling
                // showHistory then swaps one group and leaves the slots of later items in place.
                composer.startReplaceGroup(1517856835)
                SettingsItem(
                    icon = historyIcon,
                    title = "历史记录",
                    iconColor = IOSBlue,
                    iconBackgroundColor = itemTint,
                    onClick = onHistory,
                    composer = composer,
                    changed = 384,
                    changed1 = 0,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1518181653)
                composer.endReplaceGroup()
            }
            if (showFavorites) {
                composer.startReplaceGroup(1518253387)
                SettingsItem(
                    icon = favoritesIcon,
                    title = "我的收藏",
                    iconColor = IOSYellow,
                    iconBackgroundColor = itemTint,
                    onClick = onFavorites,
                    composer = composer,
                    changed = 384,
                    changed1 = 0,
                )
                // The favourites list is shown only when there is at least one folder. Its group
                // nests inside the favourites group, which closes after it.
                if (!favoriteItems.isEmpty()) {
                    composer.startReplaceGroup(1518624612)
                    FavoriteList(
                        items = favoriteItems,
                        itemContent = favoriteItemContent,
                        itemTint = itemTint,
                        modifier = companion.padding(start = 56.dp, end = 16.dp, bottom = 12.dp),
                        composer = composer,
                        changed = 196608,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1519040725)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1519062549)
                composer.endReplaceGroup()
            }
            SettingsItem(
                icon = laterIcon,
                title = "稍后再看",
                iconColor = IOSGreen,
                iconBackgroundColor = itemTint,
                onClick = onWatchLater,
                composer = composer,
                changed = 384,
                changed1 = 0,
            )
            SettingsItem(
                icon = messagesIcon,
                title = "消息中心",
                iconColor = IOSPink,
                iconBackgroundColor = itemTint,
                onClick = onMessages,
                composer = composer,
                changed = 384,
                changed1 = 0,
            )
            SettingsItem(
                icon = switchAccountIcon,
                title = "账号切换",
                iconColor = IOSOrange,
                iconBackgroundColor = itemTint,
                onClick = onSwitchAccount,
                composer = composer,
                changed = 384,
                changed1 = 0,
            )
            // A logged-in user sees the logout label with the scheme's error colour; otherwise the
            // colour comes from a separately keyed group.
            val accountTitle = if (loggedIn) "退出登录" else "立即登录"
            val accountColor = if (loggedIn) {
                composer.startReplaceGroup(-643698446)
                val errorColor = theme.getColorScheme(composer, stable).error
                composer.endReplaceGroup()
                errorColor
            } else {
                ThemeColorGroups.colorInGroup(composer, -643697260, theme, composer, stable)
            }
            // onLogout handles both labels, so it runs whether or not the user is logged in.
            SettingsItem(
                title = accountTitle,
                iconBackgroundColor = accountColor,
                onClick = onLogout,
                isDestructive = true,
                showChevron = false,
                composer = composer,
                changed = 0,
                changed1 = 24960,
            )
            // endNode has to follow the last child; children emitted after it would land outside
            // this Column.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
