/*
 * Shows a season's title as one centered line, using the season title or, when that is empty, the
 * general title.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.SeasonInfo

/**
 * 季节标题文本组件
 */
class SeasonTitleText(
    private val seasonInfo: SeasonInfo,
    private val dark: Boolean
) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.Center) {
            // ifEmpty replaces only an empty string, so a blank but non-empty season title is
            // shown as it is.
            val seasonTitle = seasonInfo.seasonTitle.ifEmpty { seasonInfo.title }
            // With dark true the text uses the theme's primary color, otherwise onSurface.
            val overlayContentColor = if (dark) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
            // A single line with an ellipsis keeps long titles from wrapping, and the 12dp
            // horizontal padding keeps them off the box edges.
            Text(
                text = seasonTitle,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = overlayContentColor,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
