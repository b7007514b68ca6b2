package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** The music page's outer insets, applied around its backdrop and its panes. */
class MusicPlayerPadding(val values: PaddingValues)
