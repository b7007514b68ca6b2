/*
 * Gives the theme's iOS colours local names, where iosGreenSecondary is the same colour as
 * iosGreen, and adds a five-colour gradient whose alpha falls from 0.6 to 0.2.
 */
package unnamed

import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPurple
import com.android.purebilibili.core.theme.IOSTeal

/**
 * iOS 风格颜色常量
 */
internal object IosAccentColors {
    val iosBlue = IOSBlue
    val iosPurple = IOSPurple
    val iosTeal = IOSTeal
    val iosGreen = IOSGreen
    val iosGreenSecondary = IOSGreen
    
    // 渐变色列表
    val gradientColors = listOf(
        IOSBlue.copy(alpha = 0.6f),
        IOSPurple.copy(alpha = 0.5f),
        IOSTeal.copy(alpha = 0.4f),
        IOSPurple.copy(alpha = 0.3f),
        IOSOrange.copy(alpha = 0.2f)
    )
}
