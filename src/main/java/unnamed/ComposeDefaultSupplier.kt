/*
 * Maps an integer id to one lazily built default value, so one Function0 class can stand in for
 * many different default suppliers. Each invoke re-runs the chosen factory call or constructor, so
 * it yields whatever that call returns on that invocation. Ids 0–23 call factory functions or
 * build kotlinx serializers. Ids 24–28 each create a mutableStateOf holder with a fixed start
 * value.
 */
package unnamed

import com.android.purebilibili.data.model.response.CodecInfo
import com.android.purebilibili.feature.plugin.CdnCandidateHealth
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt
import androidx.compose.material.ColorsKt
import androidx.compose.material3.BottomSheetKt
import androidx.compose.material3.ButtonGroupKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * factoryId is fixed at construction, so each instance always supplies the same kind of value.
 */
internal class ComposeDefaultSupplier(private val factoryId: Int) : Function0<Any?> {
    /**
     * Any id outside 0–28, negative ones included, falls through to else and gets a
     * mutableStateOf(false) holder, just like ids 25, 26 and 28, rather than failing.
     */
    override fun invoke(): Any? = when (factoryId) {
        0 -> BottomControlBarKt.S()
        1 -> BottomControlBarKt.h()
        2 -> BottomControlBarKt.T()
        3 -> BottomControlBarKt.f()
        4 -> BottomControlBarKt.B()
        5 -> BottomControlBarKt.o()
        6 -> BottomControlBarKt.K()
        7 -> BottomControlBarKt.z()
        8 -> BottomControlBarKt.l()
        9 -> BottomControlBarKt.L()
        10 -> BottomControlBarKt.m()
        11 -> BottomControlBarKt.V()
        12 -> BottomControlBarKt.j()
        13 -> BottomControlBarKt.H()
        14 -> BottomSheetKt.f()
        15 -> BottomSheetKt.a()
        16 -> ButtonGroupKt.k()
        17 -> ListSerializer(String.serializer())
        18 -> MapSerializer(String.serializer(), CdnCandidateHealth.serializer())
        19 -> CodecInfo.intListSerializer()
        20 -> CodecInfo.urlInfoListSerializer()
        21 -> ColorSchemeKt.a()
        22 -> DefaultValueFactory.createDefault()
        23 -> ColorsKt.a()
        24 -> mutableStateOf(FilterMode.ALL)
        25 -> mutableStateOf(false)
        26 -> mutableStateOf(false)
        27 -> mutableStateOf(DisplayMode.DEFAULT)
        28 -> mutableStateOf(false)
        else -> mutableStateOf(false)
    }
}
