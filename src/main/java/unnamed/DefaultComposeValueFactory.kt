/*
 * Supplies one value per invocation, chosen by the variant fixed at construction, so one class
 * serves as many different zero-argument factories. Some variants build fresh Compose mutable
 * states, some return constants or throw, and the rest forward to members of Compose or
 * response-model types.
 */
package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.DateInputKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride
import androidx.compose.material3.DefaultHorizontalFloatingToolbarWithFabOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride
import androidx.compose.material3.DefaultVerticalFloatingToolbarWithFabOverride
import androidx.compose.runtime.ComputedProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionErrorContextKt
import com.android.purebilibili.data.model.response.CookieInfo
import com.android.purebilibili.data.model.response.DanmakuThumbupStatsResponse
import com.android.purebilibili.data.model.response.Dash
import com.android.purebilibili.data.model.response.DashAudio
import com.android.purebilibili.data.model.response.DashVideo

/**
 * Since Function0<Any> erases the type, callers must cast the returned value to the type their
 * variant produces.
 */
class DefaultComposeValueFactory(private val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Values outside 0 to 28, negatives included, all fall to the last branch.
        return when (variant) {
            // Variants 0 to 3 create a new state holder on every call, so two invocations never
            // share the same state.
            0 -> mutableStateOf(false)
            1 -> mutableStateOf(false)
            2 -> mutableStateOf(null)
            3 -> mutableStateOf(OwnershipState.OWNED)
            4 -> Unit
            5 -> CompositionErrorContextKt.a()
            // Invoking this variant throws IllegalStateException with that message, so a reader
            // that reaches this default without a provided value fails at once.
            6 -> error("No SetBottomBarVisible provided")
            7 -> true
            8 -> ComputedProvidableCompositionLocal.a()
            9 -> ContentAlphaKt.a()
            10 -> ContextMenuAreaKt.a()
            // Variants 11 to 17 return the serializers that the response-model members named here
            // give back.
            11 -> CookieInfo.extraChildSerializer()
            12 -> CookieInfo.childSerializer()
            13 -> DanmakuThumbupStatsResponse.dataSerializer()
            14 -> Dash.videoListSerializer()
            15 -> Dash.audioListSerializer()
            16 -> DashAudio.childSerializer()
            17 -> DashVideo.childSerializer()
            18 -> DateInputKt.h()
            19 -> DatePickerKt.k()
            20 -> DatePickerKt.Y()
            21 -> DatePickerKt.G()
            22 -> DateRangePickerKt.c()
            23 -> DateRangePickerKt.o()
            24 -> DateRangePickerKt.g()
            25 -> DefaultHorizontalFloatingToolbarOverride.e()
            26 -> DefaultHorizontalFloatingToolbarWithFabOverride.b()
            27 -> DefaultSingleRowTopAppBarOverride.g()
            28 -> DefaultVerticalFloatingToolbarOverride.b()
            else -> DefaultVerticalFloatingToolbarWithFabOverride.b()
        }
    }
}
