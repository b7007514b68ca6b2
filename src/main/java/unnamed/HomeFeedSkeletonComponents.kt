/*
 * Draws placeholder skeleton cards for the home feed. HomeFeedSkeletonCard picks a translucent
 * base color from the chrome background's brightness and an alpha input. It then draws a thumbnail
 * block and an info area of title and meta rows, all built from HomeFeedSkeletonBlock shapes in
 * that one color. resolveHomeCardInfoSurfaceAppearance decides whether the info area gets its own
 * tinted, bordered surface, and that choice also decides whether the thumbnail's bottom corners
 * are rounded.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

import com.android.purebilibili.core.theme.LocalCornerRadiusScale
import com.android.purebilibili.core.ui.AppSurfaceTokens
import com.android.purebilibili.feature.home.resolveHomeCardInfoSurfaceAppearance

/**
 * Fills a shape with a flat color; the default shape is a 4dp rounded rectangle.
 */
@Composable
internal fun HomeFeedSkeletonBlock(
    color: Color,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(4.dp)
) {
    // The caller's modifier comes first so its size applies, and clip comes before background so
    // the fill stays inside the shape.
    Box(modifier = modifier.clip(shape).background(color))
}

@Composable
internal fun HomeFeedSkeletonCard(
    alpha: Float,
    showBorder: Boolean,
    outlineMode: RefreshMode,
    isGridLayout: Boolean,
    thumbnailAspectRatio: Float,
    modifier: Modifier
) {
    val cornerScale = LocalCornerRadiusScale.current
    // The radius scales with the theme setting; for example, a scale of 1.5 gives 18dp.
    val thumbnailCornerRadius = 12.dp * cornerScale
    val thumbnailShape = remember(thumbnailCornerRadius) {
        RoundedCornerShape(thumbnailCornerRadius)
    }
    val backgroundColor = AppSurfaceTokens.chromeBackground()
    // Dark mode is judged from the background's luminance, not from a theme flag; anything below
    // 0.5 counts as dark.
    val isDark = backgroundColor.luminance() < 0.5f
    val surfaceAppearance = remember(showBorder, outlineMode, isDark, isGridLayout) {
        resolveHomeCardInfoSurfaceAppearance(
            showBorder,
            outlineMode,
            isDark,
            isGridLayout
        )
    }
    // The alpha input moves the base alpha linearly between 0.10 and 0.16 on dark backgrounds and
    // between 0.06 and 0.11 on light ones. For example, alpha 0.5 gives 0.13 on dark and 0.085 on
    // light. The input is not clamped, so values outside 0 to 1 go past these ranges.
    val baseColorAlpha = if (isDark) 0.10f + alpha * (0.16f - 0.10f) else 0.06f + alpha * 0.05f
    val baseColor = MaterialTheme.colorScheme.onSurface.copy(alpha = baseColorAlpha)
    val hasSurface = surfaceAppearance.hasSurface
    // With an info surface, only the top corners are rounded so the thumbnail sits flush on the
    // surface below; otherwise the thumbnail is rounded on all sides.
    val topShape = remember(thumbnailCornerRadius, hasSurface) {
        if (hasSurface) RoundedCornerShape(topStart = thumbnailCornerRadius, topEnd = thumbnailCornerRadius, bottomStart = 0.dp, bottomEnd = 0.dp)
        else thumbnailShape
    }
    // The same shape is used for both the background and the border, so their outlines match.
    val bottomShape = remember(thumbnailCornerRadius) {
        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = thumbnailCornerRadius, bottomEnd = thumbnailCornerRadius)
    }
    // The passed modifier is applied first; the card always fills the available width.
    Column(modifier = modifier.fillMaxWidth().padding(bottom = 12.dp)) {
        // The height comes from the width; for example, a ratio of 16/9 on a 320dp width gives
        // 180dp.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(thumbnailAspectRatio).clip(topShape).background(baseColor))
        val infoModifier = if (hasSurface) {
            Modifier
                .fillMaxWidth()
                .background(
                    color = AppSurfaceTokens.cardContainer().copy(alpha = surfaceAppearance.backgroundAlpha),
                    shape = bottomShape
                )
                .border(
                    width = 0.8.dp,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = surfaceAppearance.borderAlpha),
                    shape = bottomShape
                )
                .padding(horizontal = 10.dp, vertical = 8.dp)
        } else {
            Modifier.fillMaxWidth()
        }
        Column(modifier = infoModifier) {
            // Without the surface and its padding, this spacer keeps the title off the thumbnail.
            if (!hasSurface) Spacer(modifier = Modifier.height(8.dp))
            HomeFeedSkeletonTitleRow(baseColor)
            Spacer(modifier = Modifier.height(6.dp))
            HomeFeedSkeletonMetaRow(baseColor)
        }
    }
}

@Composable
internal fun HomeFeedSkeletonTitleRow(color: Color) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        // weight(1f) gives the two title lines all the width left after the 8dp spacer and the
        // 20dp circle.
        Column(modifier = Modifier.weight(1f)) {
            HomeFeedSkeletonBlock(color = color, modifier = Modifier.fillMaxWidth().height(16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            // The second line is 72% of the width, so the two lines do not look like equal bars.
            HomeFeedSkeletonBlock(color = color, modifier = Modifier.fillMaxWidth(0.72f).height(16.dp))
        }
        Spacer(modifier = Modifier.width(8.dp))
        HomeFeedSkeletonBlock(color = color, modifier = Modifier.size(20.dp), shape = CircleShape)
    }
}

@Composable
internal fun HomeFeedSkeletonMetaRow(color: Color) {
    // Two fixed-width blocks of 28dp and 96dp with 6dp between them; the row does not fill the
    // width.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        HomeFeedSkeletonBlock(color = color, modifier = Modifier.width(28.dp).height(14.dp))
        HomeFeedSkeletonBlock(color = color, modifier = Modifier.width(96.dp).height(14.dp))
    }
}
