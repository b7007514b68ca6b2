/*
 * Renders a live-recommendation card from the JSON in major.content. The JSON is parsed into
 * LiveContentInfo only when the content string changes. A successful parse gives a tappable card
 * that reports the room id and host name. A failed parse logs the error and shows a non-clickable
 * placeholder instead.
 */
package unnamed

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.LiveRcmdMajor
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * 直播卡片
 * 解析真实直播数据
 */
@Composable
fun LiveCard(
    major: LiveRcmdMajor,
    onClick: (Long, String, String) -> Unit  // (roomId, uname, face)
) {
    // 解析直播数据
    val liveInfo = remember(major.content) {
        // A new lenient Json instance is built for each parse; ignoreUnknownKeys lets extra fields
        // in the payload pass. Any exception becomes null and selects the placeholder branch.
        try {
            Json { ignoreUnknownKeys = true }
                .decodeFromString<LiveContentInfo>(major.content)
        } catch (e: Exception) {
            Log.e("LiveCard", "Failed to parse live_rcmd content: ${e.message}")
            // Only the first 500 characters of the raw content are logged, which keeps the log
            // line bounded for large payloads.
            Log.d("LiveCard", "Raw content: ${major.content.take(500)}")
            null
        }
    }
    
    val context = LocalContext.current
    
    if (liveInfo != null) {
        val playInfo = liveInfo.livePlayInfo
        // A parsed payload without play info still yields a clickable card, which then reports
        // room id 0 and an empty name.
        val roomId = playInfo?.roomId ?: 0L
        val uname = playInfo?.uname ?: ""
        
        // The third value given to onClick is always an empty string, since no face is read from
        // the payload.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(roomId, uname, "") },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            )
        ) {
            // The context is read once at this level and passed down rather than looked up again
            // inside the content.
            LiveCardContent(liveInfo = liveInfo, context = context)
        }
    } else {
        // 解析失败时显示占位卡片
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            )
        ) {
            // Placeholder for unparsable content: an error-tinted icon above two labels, with no
            // click handler.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    Icons.Default.LiveTv,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.error,
                    modifier = Modifier.size(36.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "直播推荐",
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "解析失败",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error
                )
            }
        }
    }
}
