/*
 * Draws a full-screen home backdrop: a solid tint always, and when wallpaper is enabled, a remote
 * image loaded through Coil under tint, dim and bottom-fade overlays. The decode size comes from
 * the screen size in dp, the density and the theme. Both the size and the image request are
 * remembered, so they are rebuilt only when those inputs change. Boxes are stacked in declaration
 * order, so each later layer paints over the earlier ones.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.android.purebilibili.feature.home.resolveHomeWallpaperDecodeSizePx

@Composable
fun HomeWallpaperBackdrop(
    wallpaperUrl: String,
    appearance: FeedConfig,
    tint: Color,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(tint)
    ) {
        // When wallpaper is disabled, only the outer box's tint background shows.
        if (appearance.wallpaperEnabled) {
            val context = LocalContext.current
            val configuration = LocalConfiguration.current
            val density = LocalDensity.current
            // Keyed on all four arguments, so a rotation, density change or theme switch gives a
            // new decode size and, through the next remember, a new request.
            val decodeSize = remember(
                configuration.screenWidthDp,
                configuration.screenHeightDp,
                density.density,
                isDarkTheme
            ) {
                resolveHomeWallpaperDecodeSizePx(
                    configuration.screenWidthDp,
                    configuration.screenHeightDp,
                    density.density,
                    isDarkTheme
                )
            }

            val request = remember(context, wallpaperUrl, decodeSize) {
                // The key includes both the URL hash and the decode size, so one URL decoded at
                // two sizes is cached as two entries, such as home_wallpaper_<hash>_1080x2400.
                val cacheKey = "home_wallpaper_${wallpaperUrl.hashCode()}_${decodeSize.first}x${decodeSize.second}"
                ImageRequest.Builder(context)
                    .data(wallpaperUrl)
                    .size(decodeSize.first, decodeSize.second)
                    .scale(Scale.FILL)
                    .memoryCacheKey(cacheKey)
                    .diskCacheKey(cacheKey)
                    .crossfade(180)
                    .build()
            }

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (appearance.blurRadius > 0f) {
                            // Blur applies only when the radius is positive; a zero or negative
                            // radius leaves the image sharp.
                            Modifier.blur(appearance.blurRadius.dp)
                        } else {
                            Modifier
                        }
                    ),
                contentScale = ContentScale.Crop
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(tint.copy(alpha = appearance.tintAlpha))
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = appearance.dimAlpha))
            )

            // The gradient runs from transparent at the top to tint at bottomFadeAlpha at the
            // bottom, fading the image into the tint toward the lower edge.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                tint.copy(alpha = appearance.bottomFadeAlpha)
                            )
                        )
                    )
            )
        }
    }
}
