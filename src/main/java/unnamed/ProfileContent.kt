/*
 * Lays out the profile page as a scrolling column: the avatar, name, sign, level and coin line,
 * then the message, settings and wallpaper buttons, the three counts, an optional space-tab strip
 * and the selected tab's body. The sign and the selected tab come from ProfileViewModel flows
 * collected as Compose state, so a new emission redraws the page, while taps leave through the
 * caller's callbacks. ProfileBackgroundLayer is a separate composable for the coloured band,
 * ProfileCount draws each tappable count, and StateAction drives MutableState<Boolean> flags for
 * sheet and menu visibility.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl
import com.android.purebilibili.feature.profile.ProfileViewModel
import dev.chrisbanes.haze.HazeState

/** The profile page's sheets: the wallpaper sheet (the splash wallpaper's picker), which the page's [StateAction] (case 20) opens. */
enum class ProfileSheetType { WALLPAPER }

/**
 * The tree's state action (in no file), by case: 20 opens the profile's wallpaper sheet (its visibility turns on);
 * 24 and 25 show or hide the space's sort menu and search.
 */
class StateAction(val state: MutableState<Boolean>, val id: Int) : () -> Unit {
    override fun invoke() {
        // Ids 24 and 25 flip the flag on each call. Any other id, such as 20, only sets it to
        // true, so repeating the action keeps the sheet shown.
        state.value = if (id == 24 || id == 25) !state.value else true
    }
}

/** The profile's background, drawn first under the page: a plain band in the theme's container colour (no wallpaper art). */
@Composable
fun ProfileBackgroundLayer(user: UserInfo, viewModel: ProfileViewModel, isOwnProfile: Boolean) {
    // The band is 160 dp tall on the user's own profile and 120 dp on anyone else's.
    Box(Modifier.fillMaxWidth().height(if (isOwnProfile) 160.dp else 120.dp).background(MaterialTheme.colorScheme.primaryContainer))
}

/**
 * The profile page (the tree's `ProfileContent`, in no file; written from `ProfileScreenContent2`'s call): the account's
 * face (opening the account, [onAccountClick]), name, sign, level and coins, 消息, 设置 and 换壁纸 ([onWallpaperSheet]), the counts (关注 opens the
 * following list), then the chosen space tab's content ([tabContent]), over the page's haze source and scroll behaviour.
 */
@Composable
fun ProfileContent(
    viewModel: ProfileViewModel,
    user: UserInfo,
    space: SpaceInfo,
    account: EditableAccount,
    tabs: List<*>,
    onSpaceTabSelect: (Any) -> Unit,
    onSignChange: (String) -> Unit,
    onLogout: () -> Unit,
    onWallpaperSheet: () -> Unit,
    onBackClick: () -> Unit,
    isCompact: Boolean,
    onFollowClick: () -> Unit,
    tabContent: @Composable (Any?) -> Unit,
    onAccountClick: () -> Unit,
    onShareClick: () -> Unit,
    onMessageClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSignChanged: (String) -> Unit,
    onDynamicDelete: (DynamicDeleteAction) -> Unit,
    onSheetContent: (ProfileSheetType, () -> Unit) -> Unit,
    onWallpaperClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    hazeState: HazeState,
    innerPadding: PaddingValues,
    isWidthNotCompact: Boolean
) {
    // collectAsState recomposes the page whenever the sign flow emits; an empty sign hides its
    // line below.
    val sign = viewModel.profileSign.collectAsState().value
    // With no saved selection the first tab counts as selected. With no tabs either, selectedTab
    // is null and tabContent receives null.
    val selectedTab = viewModel.selectedProfileSpaceTab.collectAsState().value ?: tabs.firstOrNull()
    // nestedScroll sits before verticalScroll so the column's scrolling reaches the top bar's
    // scroll behaviour. Both paddings follow verticalScroll, so they scroll with the content, and
    // the 720 dp width cap applies only when isWidthNotCompact is set.
    Column(
        Modifier.fillMaxSize().applyHazeSource(hazeState).nestedScroll(scrollBehavior.nestedScrollConnection)
            .verticalScroll(rememberScrollState()).padding(innerPadding).padding(16.dp)
            .then(if (isWidthNotCompact) Modifier.widthIn(max = 720.dp) else Modifier),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The face URL passes through normalizeSearchImageUrl before loading and is cropped
            // into a 64 dp circle over a surface-variant fill; a tap calls onAccountClick.
            AsyncImage(
                model = normalizeSearchImageUrl(user.face), contentDescription = account.name, contentScale = ContentScale.Crop,
                modifier = Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant).clickable(onClick = onAccountClick)
            )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(user.name, style = MaterialTheme.typography.titleLarge)
                if (sign.isNotEmpty()) Text(sign, style = MaterialTheme.typography.bodySmall)
                // A whole coin value such as 12.0 prints as 12, while 12.5 keeps its decimal.
                Text("LV${user.level}    硬币 ${user.coin.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }}", style = MaterialTheme.typography.labelMedium)
            }
            // The weighted spacer takes the leftover width, pushing the buttons to the end of the
            // row.
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onMessageClick) { Text("消息") }
            TextButton(onClick = onSettingsClick) { Text("设置") }
            // the tree's 换壁纸 icon (ComposeContentRenderer 13) opens the page's wallpaper sheet
            IconButton(onClick = onWallpaperSheet) { Icon(AppIcons.rememberAppPhotoIcon(currentComposer), "换壁纸") }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Only the following count has an action. The follower and dynamic counts get empty
            // handlers, so a tap on them does nothing.
            ProfileCount("关注", space.following, onFollowClick)
            ProfileCount("粉丝", space.follower) {}
            ProfileCount("动态", space.dynamicCount) {}
        }
        // The tab strip appears only when there are two or more tabs. Each tab is labelled by
        // toString and compared with selectedTab by equals to pick the primary colour.
        if (tabs.size > 1) Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // A null entry is drawn but ignored on tap, since onSpaceTabSelect takes a non-null
            // value.
            tabs.forEach { tab ->
                Text(tab.toString(), color = if (tab == selectedTab) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.clickable { if (tab != null) onSpaceTabSelect(tab) })
            }
        }
        HorizontalDivider()
        tabContent(selectedTab)
    }
}

@Composable
private fun ProfileCount(label: String, count: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp padding is part of the touch area around the
    // number and label.
    Column(Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The count is widened to Long for FormatUtils.formatStat.
        Text(FormatUtils.formatStat(count.toLong()), style = MaterialTheme.typography.titleMedium)
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
