/*
 * Supplies, on each invoke, a value selected by the id given at construction, so one class can act
 * as many different zero-argument factories. Ids 0 through 28 each map to one fixed branch. Every
 * other id, including negative ones, returns a new state holding an empty string.
 */
package unnamed

import androidx.compose.foundation.OverscrollConfiguration_androidKt
import androidx.compose.material3.ModalBottomSheet_androidKt
import androidx.compose.material3.NavigationBarKt
import androidx.compose.material3.NavigationRailKt
import androidx.compose.runtime.mutableStateOf

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.`NetworkModule$guestOkHttpClient$2$1`
import com.android.purebilibili.data.model.response.MyFollowBangumiData
import com.android.purebilibili.data.model.response.OpusMajor
import com.android.purebilibili.data.model.response.OpusSummary

class ValueFactory(private val id: Int) : Function0<Any> {
    /**
     * The branch runs anew on every call. Ids 3 and 28 and the fallback therefore hand out a fresh
     * state object each time, while ids 1, 2 and 6 return the same constant.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> ModalBottomSheet_androidKt.e()
            1 -> 2
            2 -> Unit
            // This returns a new state that starts as true.
            3 -> mutableStateOf(true)
            4 -> MyFollowBangumiData.createChildSerializers()
            5 -> NavigationBarKt.q()
            6 -> NavigationBarStyle.IconAndText
            7 -> NavigationRailKt.k()
            8 -> NetworkModule.p()
            9 -> NetworkModule.o()
            10 -> NetworkModule.e()
            11 -> NetworkModule.h()
            12 -> NetworkModule.g()
            13 -> NetworkModule.r()
            14 -> NetworkModule.c()
            15 -> NetworkModule.a()
            16 -> NetworkModule.n()
            17 -> NetworkModule.d()
            18 -> NetworkModule.m()
            19 -> NetworkModule.k()
            20 -> NetworkModule.f()
            21 -> NetworkModule.j()
            22 -> NetworkModule.q()
            23 -> NetworkModule.i()
            24 -> `NetworkModule$guestOkHttpClient$2$1`.a()
            25 -> OpusMajor.picsSerializer()
            26 -> OpusSummary.richTextNodesSerializer()
            27 -> OverscrollConfiguration_androidKt.a()
            28 -> BooleanState()
            else -> mutableStateOf("")
        }
    }
}
