/*
 * Draws a user's level as a bitmap icon for levels 0 to 6 and falls back to a gradient text badge
 * for any other value. UserLevelBadge maps level and isSenior to a UserLevel, then maps that to a
 * drawable. It renders the drawable at the requested height. Values outside 0 to 6 go to
 * LegacyUserLevelBadge, which ignores size.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.R

@Composable
private fun LegacyUserLevelBadge(
    modifier: Modifier,
    level: Int
) {
    // The first matching branch wins, so levels above 6, such as 7, get the red colour, and levels
    // below 2, including negative ones, get grey.
    val color = when {
        level >= 6 -> Color(0xFFF04444)
        level >= 5 -> Color(0xFFFF7A45)
        level >= 4 -> Color(0xFFFF8B5A)
        level >= 3 -> Color(0xFFFF9C6E)
        level >= 2 -> Color(0xFFFFAE84)
        else -> Color(0xFFA7ADB8)
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(3.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(color.copy(alpha = 0.92f), color)
                )
            )
            .padding(horizontal = 5.dp, vertical = 1.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "LV$level",
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 10.sp
        )
    }
}

/**
 * 用户等级图标 - 根据等级显示对应的图标，未知等级回退为文字徽章
 *
 * @param level 用户等级 0-6
 * @param isSenior 是否使用 Lv6 特殊图标，用于区分普通 Lv6
 * @param modifier 修饰符
 * @param size 图标大小
 */
@Composable
fun UserLevelBadge(
    level: Int,
    isSenior: Boolean = false,
    modifier: Modifier = Modifier,
    size: Dp = 11.dp
) {
    val userLevel = when {
        // isSenior only matters when level is 6; for example, level 5 with isSenior true still
        // gives LEVEL_5.
        isSenior && level == 6 -> UserLevel.LEVEL_6_SENIOR
        level == 0 -> UserLevel.LEVEL_0
        level == 1 -> UserLevel.LEVEL_1
        level == 2 -> UserLevel.LEVEL_2
        level == 3 -> UserLevel.LEVEL_3
        level == 4 -> UserLevel.LEVEL_4
        level == 5 -> UserLevel.LEVEL_5
        level == 6 -> UserLevel.LEVEL_6
        else -> null
    }

    // Out-of-range levels such as -1 or 7 render as text like "LV7", and the size parameter is not
    // applied.
    if (userLevel == null) {
        LegacyUserLevelBadge(modifier = modifier, level = level)
        return
    }

    val resId = when (userLevel) {
        UserLevel.LEVEL_0 -> R.drawable.lv0
        UserLevel.LEVEL_1 -> R.drawable.lv1
        UserLevel.LEVEL_2 -> R.drawable.lv2
        UserLevel.LEVEL_3 -> R.drawable.lv3
        UserLevel.LEVEL_4 -> R.drawable.lv4
        UserLevel.LEVEL_5 -> R.drawable.lv5
        UserLevel.LEVEL_6 -> R.drawable.lv6
        UserLevel.LEVEL_6_SENIOR -> R.drawable.lv6_s
    }

    // Only the height is constrained. FilterQuality.None scales the bitmap without smoothing, so
    // the icon's pixel edges stay crisp.
    Image(
        bitmap = ImageBitmap.imageResource(resId),
        contentDescription = "等级$level",
        modifier = modifier.height(size),
        filterQuality = FilterQuality.None
    )
}
