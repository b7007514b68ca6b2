package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The main bottom bar's state that the pages of the home pager share ([HomePagerContent]'s `barState`):
 * the home page writes whether its feed lets the bar show (it hides while the feed scrolls on in
 * SCROLL_HIDE) and whether the feed shows its top; the bar over the pager reads them, and its home
 * tab touched on the home page runs [onHomeReselect] (the feed back to its top, or refreshed when at its top).
 */
class HomeBarState {
    var visible by mutableStateOf(true)
    var atHomeTop by mutableStateOf(true)
    var onHomeReselect: () -> Unit = {}
}
