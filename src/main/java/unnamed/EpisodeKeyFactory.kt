package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

object EpisodeKeyFactory {
    /** [modifier] inset by the music page's [padding]. */
    fun applyPlayerPadding(modifier: Modifier, padding: MusicPlayerPadding): Modifier = modifier.padding(padding.values)
}
