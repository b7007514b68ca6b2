/*
 * Supplies on demand, chosen by caseIndex, one of thirty values. These are serializers for
 * download enums, lists and response model fields, results of no-argument functions on
 * DragGestureDetectorKt, two default values, and fresh mutable Compose states. ProviderSupplier
 * keeps no cache, so every invoke fetches or builds its value again. The suppression silences the
 * Kotlin visibility errors that would otherwise block references to internal declarations, such as
 * the kotlinx.serialization internal serializers used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.android.purebilibili.data.model.response.Dolby
import com.android.purebilibili.data.model.response.DrawMajor
import com.android.purebilibili.data.model.response.Durl
import com.android.purebilibili.data.model.response.DynamicDesc
import com.android.purebilibili.data.model.response.DynamicFeedData
import com.android.purebilibili.data.model.response.DynamicMoreModule
import com.android.purebilibili.data.model.response.DynamicRegionData
import com.android.purebilibili.feature.download.DownloadAssetState
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

class ProviderSupplier(
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // caseIndex fixes which value this instance supplies.
        return when (this.caseIndex) {
            0 -> return Dolby.fieldSerializer()
            1 -> {
                // createSimpleEnumSerializer takes the given string as the serial name and the
                // values() array, in declaration order, as the cases. Case 2 returns the enum's
                // own serializer() for the same type instead.
                return createSimpleEnumSerializer(
                    "com.android.purebilibili.feature.download.DownloadAssetKind",
                    DownloadAssetKind.values()
                )
            }
            2 -> {
                return DownloadAssetKind.serializer()
            }
            3 -> {
                return DownloadAssetStatus.serializer()
            }
            4 -> {
                // Cases 4 and 5 build the same kind of name-and-values serializer for
                // DownloadAssetStatus and DownloadStatus. Cases 3 and 6 return those enums'
                // serializer() instead.
                return createSimpleEnumSerializer(
                    "com.android.purebilibili.feature.download.DownloadAssetStatus",
                    DownloadAssetStatus.values()
                )
            }
            5 -> {
                return createSimpleEnumSerializer(
                    "com.android.purebilibili.feature.download.DownloadStatus",
                    DownloadStatus.values()
                )
            }
            6 -> {
                return DownloadStatus.serializer()
            }
            7 -> {
                // Serializes a list whose elements use DownloadAssetState's serializer. Case 8
                // does the same for plain strings.
                return ArrayListSerializer(DownloadAssetState.serializer())
            }
            8 -> {
                return ArrayListSerializer(StringSerializer)
            }
            9 -> {
                // Cases 9 to 19 each return the result of one no-argument function of
                // DragGestureDetectorKt.
                return DragGestureDetectorKt.k()
            }
            10 -> {
                return DragGestureDetectorKt.n()
            }
            11 -> {
                return DragGestureDetectorKt.c()
            }
            12 -> {
                return DragGestureDetectorKt.b()
            }
            13 -> {
                return DragGestureDetectorKt.l()
            }
            14 -> {
                return DragGestureDetectorKt.d()
            }
            15 -> {
                return DragGestureDetectorKt.s()
            }
            16 -> {
                return DragGestureDetectorKt.f()
            }
            17 -> {
                return DragGestureDetectorKt.e()
            }
            18 -> {
                return DragGestureDetectorKt.h()
            }
            19 -> {
                return DragGestureDetectorKt.a()
            }
            20 -> {
                return LocalDefaults.fallback
            }
            21 -> {
                return Shadow2.defaultShadow
            }
            22 -> {
                // Cases 22 to 24, 27 and 28, and the final branch return serializers from factory
                // methods on the response model classes.
                return DrawMajor.itemsSerializer()
            }
            23 -> {
                return Durl.backupUrlSerializer()
            }
            24 -> {
                return DynamicDesc.richTextNodesSerializer()
            }
            25 -> {
                // Each call creates a new state holder starting at 0, and case 26 creates one
                // starting at false. Callers that keep the result therefore hold independent
                // state.
                return mutableIntStateOf(0)
            }
            26 -> {
                return mutableStateOf(false)
            }
            27 -> {
                return DynamicFeedData.createItemsSerializer()
            }
            28 -> {
                return DynamicMoreModule.threePointItemsSerializer()
            }
            else -> {
                // Catches every caseIndex not listed above, including negative ones.
                return DynamicRegionData.archivesSerializer()
            }
        }
    }
}
