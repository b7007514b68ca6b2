package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gaps of a feed of cards under one UI preset: between cards, inside a card, and whether cards sit tight. */
data class FeedSpacing(
    val cardSpacing: Dp = 10.dp,
    val itemGap: Float = 6f,
    val compact: Boolean = false
)
