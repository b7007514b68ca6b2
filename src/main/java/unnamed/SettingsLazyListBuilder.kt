/*
 * Fills a settings LazyList by calling the scope's item function in a fixed order. Fixed header
 * items from SettingsComposableSingletons alternate with content items, and the order of the calls
 * is the order on screen. Each content item wraps a small lambda object in
 * composableLambdaInstance. That object holds only the constructor values its section needs. The
 * class is itself a LazyListScope function type, so an instance can be passed wherever a
 * LazyListScope content block is expected.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * Every constructor value is only passed on to the section objects. context goes to all but one of
 * them, and sizeBytes is shared by the third and fourth sections.
 */
class SettingsLazyListBuilder(
    private val settingsState: SettingsUiState,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val uiStateO: State<*>,
    private val uiStateP: State<*>,
    private val uiStateQ: State<*>,
    private val uiStateR: State<*>,
    private val uiStateS: State<*>,
    private val uiStateT: State<*>,
    private val uiStateU: State<*>,
    private val uiStateV: State<*>,
    private val editState: MutableState<Any?>,
    private val sizeBytes: Long,
    private val uiStateY: State<*>,
    private val preferences: SharedPreferences,
    private val uiStateA: MutableState<Any?>,
    private val uiStateB: State<*>,
    private val uiStateC: State<*>,
    private val uiStateD: State<*>,
    private val uiStateE: State<*>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    /**
     * Each call adds nine header/content pairs and then one footer, 19 items in all.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = SettingsComposableSingletons.firstHeader)
        // The same settingsState and settingsViewModel are also given to the fourth and eighth
        // sections.
        scope.item(content = composableLambdaInstance(-1397211729, true, ComposeSlotLambda(settingsState, settingsViewModel, context, uiStateO, uiStateP, 4)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.secondHeader)
        scope.item(content = composableLambdaInstance(767821105, true, BlurIntensitySelectorContent(context, uiStateQ, uiStateR)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.thirdHeader)
        // This one object gets eight values, including the mutable editState, so the section can
        // both read and write that state.
        scope.item(content = composableLambdaInstance(-1362113357, true, MultiStateSettingsContent(context, uiStateS, uiStateT, uiStateU, uiStateV, editState, sizeBytes, uiStateY)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.fourthHeader)
        scope.item(content = composableLambdaInstance(802919477, true, SettingsContentLambda4(sizeBytes, settingsState, settingsViewModel, 1)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.fifthHeader)
        scope.item(content = composableLambdaInstance(-1327014985, true, PreferenceSettingsContent(preferences, context, uiStateA, uiStateB, uiStateC, uiStateD, uiStateE, 0)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.sixthHeader)
        // ContextLambda is used here and in two later sections; the three instances differ only in
        // the trailing number 2, 3 or 4.
        scope.item(content = composableLambdaInstance(-488583630, true, ContextLambda(context, 2)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.seventhHeader)
        scope.item(content = composableLambdaInstance(1676449204, true, ContextLambda(context, 3)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.eighthHeader)
        scope.item(content = composableLambdaInstance(-453485258, true, FontPreviewContent(context, settingsState, settingsViewModel, 1)) as @Composable LazyItemScope.() -> Unit)
        scope.item(content = SettingsComposableSingletons.ninthHeader)
        scope.item(content = composableLambdaInstance(1711547576, true, ContextLambda(context, 4)) as @Composable LazyItemScope.() -> Unit)
        // The footer is the last item, after the ninth section.
        scope.item(content = SettingsComposableSingletons.footer)
    }
}
