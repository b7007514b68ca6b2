/*
 * Maps an integer id to a value built fresh on each call, so one class can serve as many
 * zero-argument factories that differ only by id. Every invoke runs the chosen branch again, so
 * ids 1, 3 and 4 give a new state holder on each call rather than a shared one. The results
 * include Compose state holders, a plain Int, kotlinx.serialization serializers for lists and an
 * enum, and values from static calls on other classes.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt
import androidx.compose.foundation.text.selection.TextSelectionColorsKt
import androidx.compose.material.TextKt as MaterialTextKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.android.purebilibili.core.store.TodayWatchCreatorProfile
import com.android.purebilibili.core.store.TodayWatchDislikedVideoPayload
import com.android.purebilibili.core.theme.ThemeRoleOverridePolicyKt
import com.android.purebilibili.data.model.response.SystemNoticeResponse
import com.android.purebilibili.data.model.response.TimelineDay
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Implements the function type () -> Any?, so an instance can be passed wherever a factory lambda
 * with a nullable result is expected. The id is fixed at construction.
 */
class ComposeDefaultFactory(val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Ids 0 through 28 each select their own branch. Any other id, including a negative one,
        // falls through to the else branch.
        return when (id) {
            0 -> SystemNoticeResponse.a()
            1 -> mutableIntStateOf(0)
            2 -> 2
            3 -> mutableStateOf(false)
            4 -> mutableStateOf(false)
            5 -> TextContextMenuProviderKt.a()
            6 -> TextContextMenuProviderKt.b()
            7 -> TextKt.k()
            8 -> MaterialTextKt.c()
            9 -> TextLinkScope.f()
            10 -> TextLinkScope.g()
            11 -> TextSelectionColorsKt.a()
            12 -> DefaultsHolder.createDefault()
            13 -> {
                // Only reads the composition local; the result is null
                LocalsHolder.compositionLocal
                null
            }
            14 -> ThemeRoleOverridePolicyKt.a()
            15 -> TimelineDay.a()
            16 -> ArrayListSerializer(StringSerializer)
            17 -> ArrayListSerializer(LongSerializer)
            18 -> ArrayListSerializer(StringSerializer)
            19 -> ArrayListSerializer(TodayWatchDislikedVideoPayload.serializer())
            20 -> TodayWatchPluginMode.serializer()
            // Builds the enum serializer from the given serial name and all constants of
            // TodayWatchPluginMode, in declaration order.
            21 -> createSimpleEnumSerializer(
                "com.android.purebilibili.feature.plugin.TodayWatchPluginMode",
                TodayWatchPluginMode.values()
            )
            22 -> ArrayListSerializer(TodayWatchCreatorProfile.serializer())
            23 -> TopAppBarDefaults.m()
            24 -> TopAppBarDefaults.p()
            25 -> TopAppBarDefaults.a()
            26 -> TopAppBarDefaults.f()
            27 -> TopAppBarDefaults.b()
            28 -> TopAppBarDefaults.g()
            else -> TopAppBarDefaults.i()
        }
    }
}
