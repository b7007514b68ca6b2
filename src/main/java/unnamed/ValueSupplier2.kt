/*
 * Produces, on demand, a value chosen by kind, mostly kotlinx.serialization serializers for fields
 * of the space, splash, sponsor-segment, story, stream and subtitle response models. Some kinds
 * return something else: a new mutable state starting at GRID, a tiling noise shader built from
 * stored grey bytes, or Unit after reading a shared property. Each call runs its branch again, so
 * any reuse depends on the functions it calls.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.SpanStyleKt
import com.android.purebilibili.data.model.response.SpaceAggregateData
import com.android.purebilibili.data.model.response.SpaceAggregateFavoriteSection
import com.android.purebilibili.data.model.response.SpaceAggregateTab
import com.android.purebilibili.data.model.response.SpaceArticleData
import com.android.purebilibili.data.model.response.SpaceArticleItem
import com.android.purebilibili.data.model.response.SpaceAudioData
import com.android.purebilibili.data.model.response.SpaceDynamicArticle
import com.android.purebilibili.data.model.response.SpaceDynamicData
import com.android.purebilibili.data.model.response.SpaceDynamicDesc
import com.android.purebilibili.data.model.response.SpaceDynamicDraw
import com.android.purebilibili.data.model.response.SpaceDynamicOpus
import com.android.purebilibili.data.model.response.SpaceDynamicOpusSummary
import com.android.purebilibili.data.model.response.SpaceVideoList
import com.android.purebilibili.data.model.response.SplashBrandData
import com.android.purebilibili.data.model.response.SplashData
import com.android.purebilibili.data.model.response.SponsorBlockMarkerMode
import com.android.purebilibili.data.model.response.SponsorSegment
import com.android.purebilibili.data.model.response.StoryData
import com.android.purebilibili.data.model.response.StreamInfo
import com.android.purebilibili.data.model.response.SubtitleInfo
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Kinds 0 to 28 have their own branch; any other value returns SurfaceKt.g().
 */
class ValueSupplier2(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> SpaceAggregateData.fieldSerializer()
        1 -> SpaceAggregateFavoriteSection.itemListSerializer()
        2 -> SpaceAggregateTab.itemsSerializer()
        3 -> SpaceArticleData.listSerializer()
        4 -> SpaceArticleItem.stringListSerializer()
        5 -> SpaceAudioData.fieldSerializer()
        6 -> SpaceDynamicArticle.stringListSerializer()
        7 -> SpaceDynamicData.itemListSerializer()
        8 -> SpaceDynamicDesc.fieldSerializer()
        9 -> SpaceDynamicDraw.fieldSerializer()
        10 -> SpaceDynamicOpus.drawItemListSerializer()
        11 -> SpaceDynamicOpusSummary.richTextNodesSerializer()
        // Each call creates a separate state, initialised to GRID.
        12 -> mutableStateOf(SpaceVideoOrder.GRID)
        13 -> SpaceVideoList.createVlistSerializer()
        14 -> SpanStyleKt.a()
        15 -> ArrayListSerializer(IntSerializer)
        16 -> SplashBrandData.itemListSerializer()
        17 -> SplashBrandData.showListSerializer()
        18 -> SplashData.listSerializer()
        19 -> SponsorBlockMarkerMode.enumSerializer()
        20 -> {
            // The read value is discarded and Unit is returned, so only the read's side effects
            // matter.
            UserCardComposables.formatter
            Unit
        }
        21 -> SponsorBlockSkipTrigger.serializer()
        // Builds the enum serializer directly from the serial name and the enum's values.
        22 -> createSimpleEnumSerializer(
            serialName = "com.android.purebilibili.feature.plugin.SponsorBlockSkipTrigger",
            values = SponsorBlockSkipTrigger.values()
        )
        23 -> SponsorSegment.fieldSerializer()
        24 -> {
            val noiseData = NoiseTextureHolder.noiseBytes.value
            // 262144 = 512 × 512, one grey byte per pixel; pixels past the end of the noise data
            // stay 0 (fully transparent), and more than 262144 bytes would run past the array.
            val pixels = IntArray(262144)
            val noiseSize = noiseData.size
            var index = 0
            while (index < noiseSize) {
                // Masking turns the signed byte into the range 0 to 255; for example, byte -1
                // becomes 255, giving 0xFFFFFFFF (opaque white), and 0x80 gives 0x80808080.
                val gray = noiseData[index].toInt() and 255
                // Gray level is written to every channel, alpha included
                pixels[index] = gray or ((gray shl 24) or (gray shl 16) or (gray shl 8))
                index++
            }
            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
            // A stride of 512 matches the bitmap width, so the array is read row by row with no
            // padding.
            bitmap.setPixels(pixels, 0, 512, 0, 0, 512, 512)
            // Repeated on both axes tiles the noise beyond the 512 square.
            androidx.compose.ui.graphics.ImageShader(
                bitmap.asImageBitmap(),
                TileMode.Repeated,
                TileMode.Repeated
            )
        }
        25 -> StoryData.serializer()
        26 -> StreamInfo.createFormatListSerializer()
        27 -> {
            // As with the formatter above, the value is discarded and Unit is returned.
            CommentItemComposables.regex
            Unit
        }
        28 -> SubtitleInfo.subtitlesSerializer()
        else -> SurfaceKt.g()
    }
}
