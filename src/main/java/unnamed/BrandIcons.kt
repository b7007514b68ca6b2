package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The site's own icons, which neither Material nor Cupertino holds: the coin that
 * AppIcons.rememberAppCoinIcon gives under every preset. A plain placeholder shape (a coin),
 * tinted by the Icon that shows it.
 */
object BrandIcons {
    private val coin: ImageVector by lazy {
        ImageVector.Builder("Coin", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            moveTo(12f, 2f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
            close()
        }.build()
    }

    @JvmStatic
    fun coinIcon(): ImageVector = coin
}
