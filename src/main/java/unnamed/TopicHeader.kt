/*
 * Composable header of a topic page. With no topic it draws nothing. Otherwise it shows a bold
 * #name# title, a line with the view and discussion counts, and the description if that has
 * visible text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.TopicItem

/** The topic page's header (TopicDetailScreen.kt:122, the tree's call): the topic's name, counts and description. */
@Composable
fun TopicHeader(header: TopicItem?) {
    // Returning early on null emits no Column, so a null header takes no space.
    val topic = header ?: return
    Column(Modifier.padding(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("#${topic.name}#", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        // Counts print as their plain text, so 1200 and 35 give "1200 浏览 · 35 讨论".
        Text("${topic.view} 浏览 · ${topic.discuss} 讨论", style = MaterialTheme.typography.bodySmall)
        // Skipping a blank description avoids an empty Text and the extra 4.dp spacing gap it
        // would add.
        if (topic.description.isNotBlank()) Text(topic.description, style = MaterialTheme.typography.bodyMedium)
    }
}
