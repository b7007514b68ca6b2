package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Headphones
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The bottom bar's tabs; the stored tab ids (`bottom_bar_order`, `bottom_bar_visible_tabs`) are their
 * names, and [route] is the page each opens. [LIVE] (the tree's `NavTab.LIVE`, off by default) opens the live list.
 */
enum class BottomNavItem(val label: String, val route: String, val selectedIcon: ImageVector, val unselectedIcon: ImageVector) {
    HOME("首页", "home", Icons.Filled.Home, Icons.Outlined.Home),
    DYNAMIC("动态", "dynamic", Icons.Outlined.Subscriptions, Icons.Outlined.Subscriptions),
    HISTORY("历史", "history", Icons.Outlined.History, Icons.Outlined.History),
    LISTEN_VIDEO("听视频", "listen_video", Icons.Outlined.Headphones, Icons.Outlined.Headphones),
    PROFILE("我的", "profile", Icons.Filled.Person, Icons.Outlined.Person),
    LIVE("直播", "live_list", Icons.Filled.LiveTv, Icons.Outlined.LiveTv)
}
