package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gaps of a feed of cards under one UI preset: between cards, inside a card, whether cards sit tight, and the grid's edges. */
data class FeedSpacing(
    val cardSpacing: Dp = 10.dp,
    val itemGap: Float = 6f,
    val compact: Boolean = false,
    /** The grid's side padding and the gap between its cards, in dp. */
    val horizontalPadding: Int = 8,
    val itemSpacing: Int = 8
)
