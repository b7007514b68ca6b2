/*
 * Loads one image from a URL and pairs it with an accent colour taken from its palette. The only
 * entry point is load, which asks Coil for a bitmap, builds a palette from it, and returns null
 * for a blank URL or any failure.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageColorLoader(
    private val imageUrl: String,
    private val context: Context,
    private val imageLoader: ImageLoader
) {

    suspend fun load() : Pair<ImageBitmap, Color>? {
        if (imageUrl.isBlank()) {
            return null
        }
        // Any exception, including a failed cast to SuccessResult or BitmapDrawable, turns into a
        // null result.
        return runCatching {
            // Hardware bitmaps are disabled so the palette code can read the pixels, and the
            // 512x512 size bounds the decoded image.
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .allowHardware(false)
                .size(512, 512)
                .build()
            val result = imageLoader.execute(request) as SuccessResult

            val bitmap = (result.drawable as BitmapDrawable).bitmap
            val paletteBuilder = PaletteBuilder(bitmap)
            paletteBuilder.filters.clear()
            val palette = paletteBuilder.generate()
            // Preferred swatch first, then the secondary one, then the dominant swatch.
            val dominant: Int = palette.selectedSwatches[SwatchTargets.primary]?.rgb
                ?: palette.selectedSwatches[SwatchTargets.secondary]?.rgb
                ?: palette.dominantSwatch?.rgb
                ?: -13358270

            bitmap.asImageBitmap() to Color(dominant)
        }.getOrNull()
    }

}
