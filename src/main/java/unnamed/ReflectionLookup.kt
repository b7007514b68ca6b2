/*
 * Returns one value per integer kind when invoked, as a function object. Kinds 0 and 1 look up
 * hidden SQLiteDatabase methods by reflection, and kind 1 depends on the method held by
 * SQLiteCompat.threadSessionMethod. The remaining kinds build Compose state holders, list or set
 * serializers, or values from library helpers. Invoking again builds the constructed values anew
 * rather than reusing them.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal

import androidx.compose.foundation.IndicationKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.HostDefaultProviderKt
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.InspectionTablesKt

import coil.ImageLoader
import coil.compose.ImageLoaderProvidableCompositionLocal

import com.android.purebilibili.core.theme.emptyLayerBlock
import com.android.purebilibili.data.model.response.HistoryData
import com.android.purebilibili.data.model.response.HistoryListData
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite

import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.HazeEffectNodeKt
import dev.chrisbanes.haze.HazeShadersKt
import dev.chrisbanes.haze.HazeStyleKt

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer

// Produces one of several default values, selected by [kind]
class ValueFactory(val kind: Int) : () -> Any? {
    /**
     * Negative kinds and any kind above 28 fall to the else branch, which gives the same
     * serializer as kind 28.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> try {
            // The method is marked accessible so it can be called later. Any throwable during the
            // lookup, such as a missing method, gives null instead of being thrown.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
        1 -> try {
            // Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
            // on the return type of the thread-session method. If that holder's value is null, the
            // safe-call chain gives null, and lookup failures are caught to null as well. This
            // method is not made accessible.
            SQLiteCompat.threadSessionMethod.value?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.java,
                SQLiteTransactionListener::class.java,
                Int::class.java,
                CancellationSignal::class.java
            )
        } catch (e: Throwable) {
            null
        }
        2 -> ReceiverConfig.forApplicationId("CC1AD845")
        3 -> HazeEffectNode.c()
        4 -> HazeEffectNodeKt.a()
        5 -> HazeShadersKt.b()
        6 -> HazeShadersKt.a()
        7 -> HazeStyleKt.a()
        8 -> HistoryData.provideValue()
        9 -> HistoryListData.provideValue()
        // Kinds 10 and 12 each build a fresh LazyGridState at its default scroll position. Two
        // calls therefore never share one state.
        10 -> LazyGridState()
        // Kind 11 is the only boolean state that starts true. Kinds 13, 16 and 17 start false.
        11 -> mutableStateOf(true)
        12 -> LazyGridState()
        13 -> mutableStateOf(false)
        // Kind 14 gives null, the same result as a failed lookup in kinds 0 and 1.
        14 -> null
        15 -> mutableFloatStateOf(0f)
        16 -> mutableStateOf(false)
        17 -> mutableStateOf(false)
        18 -> HostDefaultProviderKt.a()
        // List serializers are built from the element types' generated serializer(): HuyaLine here
        // and HuyaBitRate for kind 20.
        19 -> ArrayListSerializer(HuyaLiveSite.HuyaLine.serializer())
        20 -> ArrayListSerializer(HuyaLiveSite.HuyaBitRate.serializer())
        21 -> emptyLayerBlock()
        22 -> ImageLoader.Builder.a()
        23 -> EmptyDefault
        24 -> DefaultValueHolder()
        25 -> ImageLoaderProvidableCompositionLocal.a()
        26 -> IndicationKt.a()
        27 -> InspectionTablesKt.a()
        28 -> LinkedHashSetSerializer(StoredEntry.serializer())
        else -> LinkedHashSetSerializer(StoredEntry.serializer())
    }
}
