package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark

/** Where the player's speed menu opens: centred over a dimmed player, or at the player's end edge. */
enum class MenuSide { CENTER, END }

/** A list handed to a composable as one stable value (the speed menu's options). */
@Immutable
class StableList<T>(val items: List<T>) : List<T> by items

/** The options of the speed menu. */
typealias SpeedMenuState = StableList<*>

/** The speed menu's list: its title and one row a speed, the current one marked. */
@Composable
fun SpeedSelectionPanelContent(currentSpeed: Float, speedState: SpeedMenuState, onSpeedSelected: (Float) -> Unit) =
    SpeedSelectionMenuContent(speedState, currentSpeed, onSpeedSelected)

/**
 * The player's quality menu: a panel at the end edge over a scrim that a tap outside dismisses,
 * with one row a quality (its format name under it where one is given), the current one marked.
 * A quality the account may not have yet is tagged (大会员 from 112 up, 登录 from 80 up, the
 * order of the tree's quality rule); choosing it is still handed to [onQualitySelect].
 */
@Composable
fun QualitySelectionMenuContent(
    qualityLabels: List<String>,
    qualityIds: List<Int>,
    qualityFormatNames: List<String>,
    currentQuality: String,
    isLoggedIn: Boolean,
    isVip: Boolean,
    onQualitySelect: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    Box(
        Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null) { onDismiss() },
        contentAlignment = Alignment.CenterEnd
    ) {
        Column(
            Modifier.padding(end = 24.dp).widthIn(min = 180.dp, max = 240.dp).heightIn(max = 400.dp).roundedClip(12f)
                .background(Color(0xFF2B2B2B)).clickable(remember { MutableInteractionSource() }, null) {}
                .verticalScroll(rememberScrollState()).padding(vertical = 8.dp)
        ) {
            Text("画质", Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
            qualityIds.forEachIndexed { index, id ->
                val label = qualityLabels.getOrNull(index) ?: id.toString()
                val isSelected = label == currentQuality
                val tag = if (id >= 112 && !isVip) "大会员" else if (id >= 80 && !isLoggedIn) "登录" else null
                Row(
                    Modifier.fillMaxWidth().clickable { onQualitySelect(id) }
                        .background(if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.15f) else Color.Transparent)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(label, color = if (isSelected) MaterialTheme.colorScheme.primary else Color.White.copy(alpha = 0.9f),
                            fontSize = 14.sp, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
                        qualityFormatNames.getOrNull(index)?.takeIf { it.isNotEmpty() && it != label }?.let {
                            Text(it, color = Color.White.copy(alpha = 0.5f), fontSize = 11.sp)
                        }
                    }
                    if (tag != null) Text(tag, Modifier.padding(horizontal = 6.dp), color = Color(0xFFFB7299), fontSize = 11.sp)
                    if (isSelected) Icon(CupertinoIcons.Default.Checkmark, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}
