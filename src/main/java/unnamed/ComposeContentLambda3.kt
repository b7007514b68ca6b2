package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One class serves several content lambdas chosen by mode. The type payload must have depends on
 * mode, and a mismatch throws ClassCastException at the cast.
 */
class ComposeContentLambda3(val payload: Any?, val flag: Boolean, val mode: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * This constructor takes flag first, then payload. Both constructors build the same instance.
     */
    constructor(flag: Boolean, payload: Any?, mode: Int) : this(payload, flag, mode)

    // p2 is the composer and p3 the change flags: each mode built is a composable body. Not built, as nothing creates
    // them: 1 (SearchResultEmptyState's), 2 (material3's own measure lambda, R8-renamed `o`: the served material3 makes
    // its own) and 5 and up (PlayerOverlay's over LandscapeEndDrawerLayoutPolicy); those callees are in no file.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
        return Unit
    }

    @Composable
    private fun content() {
        when (mode) {
            0 -> {
                val labels = payload as List<PluginCapabilityUiModel>
                labels.forEach { capability ->
                    val containerColor = if (flag && capability.requiresExplicitApproval) {
                        MaterialTheme.colorScheme.tertiaryContainer.copy(alpha = 0.62f)
                    } else {
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.62f)
                    }
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = containerColor
                    ) {
                    Text(
                        capability.label,
                    )
                    }
                }
            }
            3 -> {
                val text = payload as String
                // In mode 3, flag replaces the text with a 20 dp white spinner.
                if (flag) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            4 -> {
                val appearance = payload as VideoCommentAppearance
                // 空状态
                Box(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // In mode 4, flag picks the message for the UP-only comment filter instead of
                    // the general empty text.
                    Text(
                        text = if (flag) "这个视频没有 UP 主的评论" else "暂无评论",
                        color = Color(appearance.secondaryTextColor.toULong())
                    )
                }
            }
        }
    }
}
