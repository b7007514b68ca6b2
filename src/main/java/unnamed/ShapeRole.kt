package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.LocalCornerRadiusScale

/** Corner radii in dp of the app's rounded surfaces, before the preset's corner scale. */
object CornerRadiusTokens {
    const val card = 12f
    const val cover = 10f
    const val badge = 4f
    const val pill = 100f
    const val dialog = 20f
    const val sheet = 20f
    const val field = 10f
    const val chip = 8f
}

/** What a rounded surface is; each role has its own corner radius. */
enum class ShapeRole(val radius: Float) {
    Card(CornerRadiusTokens.card),
    Dialog(CornerRadiusTokens.dialog),
    Sheet(CornerRadiusTokens.sheet),
    Field(CornerRadiusTokens.field),
    Chip(CornerRadiusTokens.chip),
    Tag(CornerRadiusTokens.badge),
    Pill(CornerRadiusTokens.pill)
}

/** The shape of [role] with the current UI preset's corner scale (a pill stays a capsule). */
@Composable
@ReadOnlyComposable
fun appShape(role: ShapeRole): Shape =
    if (role == ShapeRole.Pill) RoundedCornerShape(50) else RoundedCornerShape((role.radius * LocalCornerRadiusScale.current).dp)
