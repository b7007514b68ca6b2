/*
 * Moves focus for a search screen: when search is visible it focuses the field; otherwise, if
 * asked, it waits 100 ms and clears focus, first fading results out and emptying a non-empty
 * keyword.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

private suspend fun clearFocusAnimation(
    isSearchVisible: Boolean,
    searchFocusRequester: FocusRequester,
    shouldRequestFocus: Boolean,
    searchKeyword: String,
    resultAlpha: Animatable<Float, AnimationVector1D>,
    focusManager: FocusManager,
    searchKeywordFromStorage: State<(String) -> Unit>
) {
    if (isSearchVisible) {
        searchFocusRequester.requestFocus()
    } else if (shouldRequestFocus) {
        kotlinx.coroutines.delay(100)
        if (searchKeyword.length > 0) {
            // Opacity is restored right after the keyword is emptied.
            resultAlpha.animateTo(0f)
            searchKeywordFromStorage.value("")
            resultAlpha.snapTo(1f)
            focusManager.clearFocus()
        } else {
            focusManager.clearFocus()
        }
    }
}
