package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.hazeEffect

/**
 * The account as the home side drawer shows it (the home state's `user`, `MineSideDrawer`'s `ld8`):
 * its face, name, level and VIP; [userType] is true while an account is signed in.
 */
data class LazyListState2(
    val avatar: String = "",
    val name: String = "",
    val userType: Boolean = false,
    val level: Int = 0,
    val isVip: Boolean = false
)

/** The drawer's surface: the solid surface container (MD3 without glass) or a tinted one, and the rows' chevron size. */
data class DrawerStyle(val isSurfaceContainer: Boolean, val isTranslucentOverlay: Boolean, val trailingIconSizeDp: Int)

/** The drawer's alphas: its base, the item surface's highlight, the border's mid tone, the divider's edge. */
data class DrawerGlassPalette(
    val drawerBaseAlpha: Float,
    val drawerHighlightAlpha: Float,
    val drawerMidAlpha: Float,
    val drawerEdgeAlpha: Float,
    val dividerAlpha: Float,
    val itemSurfaceAlpha: Float
)

/**
 * Blurs what [state]'s sources draw behind this node inside [shape]; a reduced drawer gets a lighter
 * blur. [durationMillis] (the drawer's animation) is not used: the blur shows at once.
 */
fun Modifier.hazeGlassEffect(state: HazeState, shape: Shape, isReduced: Boolean, durationMillis: Int): Modifier =
    clip(shape).hazeEffect(state, HazeStyle(tint = null, blurRadius = if (isReduced) 12.dp else 24.dp))

/** A row of the drawer's menu: the icon, the title and a chevron; a touch runs [onClick]. */
@Composable
fun MineDrawerMenuItem(icon: ImageVector, iconTint: Color, titleColor: Color, trailingTint: Color, onClick: () -> Unit, title: String) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = iconTint)
        Spacer(Modifier.width(12.dp))
        Text(title, Modifier.weight(1f), color = titleColor, style = MaterialTheme.typography.bodyLarge)
        Icon(AppIcons.rememberAppChevronForwardIcon(currentComposer), contentDescription = null, modifier = Modifier.size(16.dp), tint = trailingTint)
    }
}
