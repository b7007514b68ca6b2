/*
 * Wraps a composable body in the raw (Composer, Int) -> Unit function shape, so it can be passed
 * where a plain Function2 is expected. The kind code picks what is drawn. 0 builds a full-width
 * clickable login or logout row here, 1 delegates to videoNoteActionContent, and any other value
 * delegates to videoNoteToggleContent. onClick and the logout flag are passed on in every case.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.ui.section.videoNoteActionContent
import com.android.purebilibili.feature.video.ui.section.videoNoteToggleContent

/**
 * For kind 0 the logout flag picks the label and colour: the log-out text in the error colour when
 * true, and the log-in text in the primary colour when false. For the other kinds it is passed on
 * as a plain boolean argument.
 */
class AccountActionLambda(val logout: Boolean, val kind: Int, val onClick: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val content: @Composable () -> Unit = {
                    Box(
                        modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp).clickable(onClick = onClick)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        contentAlignment = Alignment.Center
                    ) { Text(if (logout) "退出登录" else "立即登录", color = if (logout) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium, maxLines = 1) }
                }
                // 可组合 lambda 编译后即为 (Composer, Int) -> Unit
                @Suppress("UNCHECKED_CAST")
                val compiled = content as (Composer, Int) -> Unit
                // The caller's composer and change flags are passed straight through, so the
                // content is composed inside the caller's composition.
                compiled(composer, changed)
            }
            1 -> videoNoteActionContent(onClick, logout, composer, changed)
            else -> videoNoteToggleContent(onClick, logout, composer, changed)
        }
    }
}
