/*
 * Draws one of two player control icons, centered in a box that fills its parent. iconIndex picks
 * the icon, and the shared boolean state and the owner's accent color style it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.filled.TextBubble
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowDownRightAndArrowUpLeft
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowUpLeftAndArrowDownRight
import io.github.alexzhirkevich.cupertino.icons.outlined.TextBubble as OutlinedTextBubble

@Composable
internal fun PlayerIconContent(
    iconIndex: Int,
    owner: PlayerState,
    state: MutableState<Boolean>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Index 0 is the danmaku bubble. It is filled and tinted with the accent color when state
        // is true, and outlined and white otherwise. The description names switching to the
        // opposite state.
        if (iconIndex == 0) {
            Icon(
                imageVector = if (state.value) CupertinoIcons.Filled.TextBubble else CupertinoIcons.Outlined.OutlinedTextBubble,
                contentDescription = if (state.value) "关闭弹幕" else "开启弹幕",
                modifier = Modifier.size(22.dp),
                tint = if (state.value) owner.accentColor else Color.White
            )
        } else {
            // Every other index shows the fullscreen arrows, with the tint reversed: white while
            // state is true and the accent color while false.
            Icon(
                imageVector = if (state.value) CupertinoIcons.Default.ArrowDownRightAndArrowUpLeft else CupertinoIcons.Default.ArrowUpLeftAndArrowDownRight,
                contentDescription = if (state.value) "退出全屏" else "全屏",
                modifier = Modifier.size(22.dp),
                tint = if (state.value) Color.White else owner.accentColor
            )
        }
    }
}
