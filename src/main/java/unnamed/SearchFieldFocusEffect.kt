/*
 * When autoFocus is set, feeds the first component of each raw pair list, together with three
 * integer settings, into pickDanmakuStyle. It then writes the resulting stroke, font size and
 * distance into their states, stores the query and bar flags, and after a 100 ms pause focuses the
 * field and shows the keyboard.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun searchFieldFocusEffect(autoFocus: Boolean, activeStroke: Int, activeFontSize: Int,
                                   strokeDistance: Int, backgroundAlphaRaw: List<Pair<Float, Int>>,
                                   hazeAlphaRaw: List<Pair<Float, Float>>, hazeNoiseRaw: List<Pair<Float, Int?>>,
                                   query: String, shouldOpenBar: Boolean,
                                   focusRequester: FocusRequester, softwareKeyboardController: SoftwareKeyboardController?,
                                   hazeDist: MutableState<String>, strokeState: MutableIntState,
                                   fontSizeState: MutableIntState, distanceState: MutableIntState,
                                   openBarState: MutableState<Boolean>, isOpenSearch: MutableState<Boolean>,): Unit {
    // When autoFocus is false, nothing is written and focus is not requested.
    if (!autoFocus) return
    // Only each pair's first value is used, truncated toward zero, so 2.7f becomes 2; the second
    // values are ignored.
    val backgroundAlphaTriplesF = backgroundAlphaRaw.map { pair -> pair.first.toInt() }
    val result = pickDanmakuStyle(
        settingDanmakuHazeBlurRadiusMax = activeStroke,
        danmakuHazeOpacityMax = activeFontSize,
        defaultHazeLevel = strokeDistance,
        cacheMaxSize = backgroundAlphaTriplesF,
        cacheMinSize = hazeAlphaRaw.map { pair -> pair.first.toInt() },
        cacheRegions = hazeNoiseRaw.map { pair -> pair.first.toInt() }
    )

    hazeDist.value = query
    strokeState.intValue = result.stroke
    fontSizeState.intValue = result.fontSize
    distanceState.intValue = result.distance
    openBarState.value = shouldOpenBar
    isOpenSearch.value = false
    // All state writes come before this pause. delay is cancellable, so cancelling the caller here
    // skips the focus request and the keyboard.
    delay(100L)
    focusRequester.requestFocus()
    softwareKeyboardController?.show()
}
