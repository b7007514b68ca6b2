/*
 * Maps semantic color roles onto fixed palette colors from the core theme. Every member is a plain
 * val, so a role always resolves to the same color with no runtime switching.
 */
package unnamed

import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPink
import com.android.purebilibili.core.theme.IOSSystemGray4
import com.android.purebilibili.core.theme.IOSSystemGray5
import com.android.purebilibili.core.theme.IOSSystemGray6
import com.android.purebilibili.core.theme.IOSYellow
import com.android.purebilibili.core.theme.TextPrimary
import com.android.purebilibili.core.theme.TextSecondary
import com.android.purebilibili.core.theme.TextTertiary
import com.android.purebilibili.core.theme.White

// 主要颜色
object ThemeColors {
    val primary = IOSPink
    /**
     * The same pink as primary at 20% alpha, giving a tinted variant.
     */
    val primaryVariant = IOSPink.copy(alpha = 0.2f)
    val accent = IOSPink
    val secondary = IOSBlue
    val success = IOSGreen
    val warning = IOSYellow
    /**
     * Errors are shown in orange rather than a separate red.
     */
    val error = IOSOrange

    val textPrimary = TextPrimary
    val textSecondary = TextSecondary
    val textTertiary = TextTertiary

    val background = IOSSystemGray4
    val surface = IOSSystemGray6
    val cardBackground = White

    val separator = IOSSystemGray5
    /**
     * The gradient runs from the separator gray to the surface gray.
     */
    val gradientStart = IOSSystemGray5
    val gradientEnd = IOSSystemGray6
}
