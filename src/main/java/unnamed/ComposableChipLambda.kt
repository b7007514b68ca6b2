/*
 * Renders a title/value pair as an object that can be passed wherever a @Composable () -> Unit is
 * expected. Invoking it either hands both strings to one of four other composables, chosen by
 * slotCount, or draws its own two-line block. The instance holds only its three constructor values
 * and no Compose state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.b
import androidx.compose.material3.d
import androidx.compose.material3.k
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.feature.video.ui.overlay.HeaderKeyValueInternal

// slotCount selects which composable body this lambda renders.
class ComposableChipLambda(
    private val title: String,
    private val value: String,
    private val slotCount: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Counts 0 to 3 pass both strings on unchanged, and every other count, including
        // negatives, falls to the local layout below.
        when (slotCount) {
            0 -> b(title, value)
            1 -> d(title, value)
            2 -> k(title, value)
            3 -> HeaderKeyValueInternal(title, value)

            else -> {
                // The fallback block fills the width with 10dp side and 8dp vertical padding, and
                // stacks its children from the top, aligned to the start edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is the smaller, muted line (11sp, onSurfaceVariant), so the 16sp
                    // semibold value below reads as the main content.
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                    // A 2dp gap separates the title line from the value line.
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = value,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
