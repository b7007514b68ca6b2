package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A favourite folder as the profile's services section previews it under 我的收藏. */
data class FavoriteFolder(val id: Long, val title: String, val mediaCount: Int)

/** The profile's folder previews, one row each through [itemContent]. */
@Composable
fun FavoriteList(items: List<FavoriteFolder>, itemContent: @Composable (FavoriteFolder) -> Unit, itemTint: Color, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { itemContent(it) }
    }
}

/** The colours the profile draws from its theme by group: the login row's tile is the primary colour. */
object ThemeColorGroups {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun colorInGroup(composer: androidx.compose.runtime.Composer, group: Int, theme: MaterialTheme, composer2: androidx.compose.runtime.Composer, changed: Int): Color =
        theme.colorScheme.primary
}
