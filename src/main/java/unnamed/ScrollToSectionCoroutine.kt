/*
 * Scrolls a settings list to the entry named by a pending search focus request, with one routine
 * per settings section chosen by variant. Each routine maps the request's focus id to a fixed item
 * index, animates the list there and only then marks the request handled by its timestamp. An
 * unknown id or a mismatched section leaves both the list and the request untouched.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class ScrollToSectionCoroutine(
    private val variant: Int,
    private val listState: LazyListState,
    private val stateRef: State<SettingsSearchFocusRequest?>
) {
    /**
     * Variant 0 handles animation, 1 the bottom bar, and any other value playback.
     */
    suspend fun run() {
        when (variant) {
            0 -> scrollToAnimation()
            1 -> scrollToBottomBar()
            else -> scrollToPlayback()
        }
    }

    private suspend fun scrollToAnimation() {
        val request = stateRef.value
        if (request != null && request.target == SettingsCategory2.ANIMATION) {
            val targetIndex = when (request.focusId) {
                    "animation_visual_effects" -> 4
                    else -> null
                }
                if (targetIndex != null) {
                    listState.animateScrollToItem(targetIndex)
                    // animateScrollToItem suspends until the scroll ends, so marking happens
                    // afterwards and is skipped if the coroutine is cancelled mid-scroll.
                    SectionList.markHandled(request.timestampNanos)
                }
        }
    }

    private suspend fun scrollToBottomBar() {
        val availableBottomBarItems = SectionsList.items
        val request = stateRef.value
        if (request != null && request.target == SettingsCategory2.BOTTOM_BAR) {
            // E.g. focus id bottom_bar_tablet scrolls to item 5.
            val targetIndex = when (request.focusId) {
                    "bottom_bar_display" -> 1
                    "bottom_bar_top_tabs" -> 3
                    "bottom_bar_tablet" -> 5
                    "bottom_bar_current" -> 7
                    "bottom_bar_available" -> 9
                    else -> null
                }
                if (targetIndex != null) {
                    listState.animateScrollToItem(targetIndex)
                    SectionList.markHandled(request.timestampNanos)
                }
        }
    }

    private suspend fun scrollToPlayback() {
        val request = stateRef.value ?: return
        // Requests aimed at another category may still point into the playback section through their parent entry
        val candidate = when (request.target) {
            SettingsCategory2.PLAYBACK -> request.focusId
            else -> parentEntryFor(request.target)?.takeIf { it.target == SettingsCategory2.PLAYBACK }?.focusId
        }

        val targetIndex = when (candidate) {
            "playback_speed" -> 2
            "playback_mini_player" -> 4
            "playback_gesture" -> 6
            "playback_debug" -> 8
            "playback_decoder" -> 0
            "playback_network" -> 10
            "playback_data_saver" -> 12
            "playback_interaction" -> 14
            "playback_fullscreen" -> 16
            else -> null
        }

        if (targetIndex != null) {
            listState.animateScrollToItem(targetIndex)
            SectionList.markHandled(request.timestampNanos)
        }
    }
}
