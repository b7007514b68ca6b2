/*
 * Serves as a one-argument callback bound to a single state holder. Its thirty kind branches
 * either store the argument or a value derived from it, build a key string, or pass the holder and
 * argument to a helper. Writing branches return Unit, while the delegating branches and the key
 * branch return their own result.
 */
package unnamed

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import com.android.purebilibili.data.model.response.SpaceVideoItem
import com.android.purebilibili.feature.home.components.cards.onStoryCardPositioned
import com.android.purebilibili.feature.search.onSearchFocusChanged
import com.android.purebilibili.feature.video.screen.selectActionButton
import com.android.purebilibili.feature.video.screen.updateVideoDetailFlag
import com.android.purebilibili.feature.video.screen.updateVideoDetailOption
import com.android.purebilibili.feature.video.screen.updateVideoDetailText
import com.android.purebilibili.feature.video.ui.section.onActionSectionScroll
import com.android.purebilibili.feature.video.ui.section.onActionSectionValueChange

/**
 * Single-argument callback that writes into or reads from [state]; [kind] selects the body that runs.
 */
class SwitchChangeLambda(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            // Kinds 0, 2 and 3 store bounds relative to the window, while kinds 12 to 15 store
            // bounds relative to the root layout. The two can differ.
            0 -> state.value = (value as LayoutCoordinates).boundsInWindow()

            1 -> state.value = value as TextLayoutResult

            2 -> state.value = (value as LayoutCoordinates).boundsInWindow()

            3 -> state.value = (value as LayoutCoordinates).boundsInWindow()

            4 -> state.value = value as TextLayoutResult

            5 -> state.value = value as String

            // Only a false argument is written, so this branch can clear the flag but never set
            // it. A true argument leaves the holder unchanged.
            6 -> if (!(value as Boolean)) state.value = false

            7 -> return onSearchFocusChanged(state, value as FocusState)

            8 -> return androidx.compose.foundation.text.selection.f(state, value as Selection?)

            9 -> state.value = value as SelectedOption?

            10 -> state.value = value as String

            // Builds a key from the holder's current order and the video's ids rather than writing
            // state. For example, an order named N with bvid B and aid 42 gives
            // space_video_N_B_42. The holder must hold a SpaceVideoOrder here, or the cast fails.
            11 -> {
                val item = value as SpaceVideoItem
                val selectedOrder = state.value as SpaceVideoOrder
                return "space_video_${selectedOrder.name}_${item.bvid}_${item.aid}"
            }

            12 -> state.value = (value as LayoutCoordinates).boundsInRoot()

            13 -> state.value = (value as LayoutCoordinates).boundsInRoot()

            14 -> state.value = (value as LayoutCoordinates).boundsInRoot()

            15 -> state.value = (value as LayoutCoordinates).boundsInRoot()

            16 -> state.value = value as String

            17 -> state.value = value as Boolean

            18 -> return onStoryCardPositioned(state, value as LayoutCoordinates)

            19 -> return androidx.compose.material3.J(state, value as TextFieldValue)

            20 -> return androidx.compose.material3.C(state, value as TextFieldValue)

            21 -> return androidx.compose.material3.j(state, value as LayoutCoordinates)

            22 -> return androidx.compose.material3.a(state, value as LayoutCoordinates)

            23 -> return onActionSectionValueChange(state, value as Float)

            24 -> return onActionSectionScroll(state, value as Float)

            25 -> {
                // Keeps only the height, converted from Int to Float, and drops the width.
                val size = value as IntSize
                state.value = size.height.toFloat()
            }

            26 -> return selectActionButton(state, value as ActionButtonData)

            27 -> return updateVideoDetailFlag(state, value as Boolean)

            28 -> return updateVideoDetailOption(state, value as Boolean)

            else -> return updateVideoDetailText(state, value as String)
        }
        // Reached only by the writing branches, because every other branch returns its own value.
        return Unit
    }
}
