/*
 * Acts as one three-argument function object whose index, fixed at construction, picks one of many
 * small UI bodies: button labels, icon-and-label rows, spacers, centered loading spinners,
 * snackbar hosts and a pass-through for another composable. Each call to invoke hands its three
 * untyped arguments to render. Render runs the chosen body at once as a function of a scope or
 * value argument, a Composer and an Int of change flags. What the first argument must be depends
 * on the index, so callers have to pair each index with a matching argument. Any index outside 0
 * to 28 falls through to the default loading row.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// ComposableLambda Class Switching
class ComposableLambdaSwitch3(
    val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Centers a 24 dp spinner in a lazy grid item. The Box fills the width with 16 dp padding on
     * every side, while the list variants pad only the top and bottom.
     */
    private fun gridLoadingIndicator(scope: Any?, composer: Any?, intValue: Any?) =
        render<LazyGridItemScope>(scope, composer, intValue) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }

    /**
     * Has the same layout as paddedLoadingIndicator and the else branch: a full-width row with 16
     * dp vertical padding holding a 24 dp spinner with a 2 dp stroke.
     */
    private fun listLoadingIndicator(scope: Any?, composer: Any?, intValue: Any?) =
        render<LazyItemScope>(scope, composer, intValue) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }

    private fun paddedLoadingIndicator(scope: Any?, composer: Any?, intValue: Any?) =
        render<LazyItemScope>(scope, composer, intValue) {
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }

    /**
     * Only the body for the current index is composed. The type argument given to render names
     * what p1 should be, but it is erased, so a mismatched p1 fails only where a body actually
     * uses it, as in 21 and 22. p2 must be a Composer and p3 an Int, or the casts in render throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (index) {
        0 -> render<RowScope>(p1, p2, p3) { Text(text = "取消") }
        1 -> render<LazyItemScope>(p1, p2, p3) { Spacer(modifier = Modifier.height(56.dp)) }
        2 -> render<RowScope>(p1, p2, p3) { Text(text = "编辑资料") }
        // Lays out the 18 dp icon, an 8 dp gap and the label in that order inside the row, so the
        // icon sits before the text. Index 11 uses the same shape.
        3 -> render<RowScope>(p1, p2, p3) {
            Icon(
                contentDescription = null,
                imageVector = AppIcons.rememberAppRefreshIcon(),
                modifier = Modifier.size(18.dp),
            ); Spacer(modifier = Modifier.width(8.dp)); Text(text = "重试")
        }
        4 -> render<RowScope>(p1, p2, p3) { Text(text = "添加账号") }
        5 -> render<RowScope>(p1, p2, p3) { Text(text = "关闭") }
        6 -> render<RowScope>(p1, p2, p3) { Text(text = "切换") }
        // Unlike the other labels, this one takes the theme's error color.
        7 -> render<RowScope>(p1, p2, p3) { Text(text = "移除", color = MaterialTheme.colorScheme.error) }
        8 -> render<RowScope>(p1, p2, p3) { Text(text = "解锁大会员") }
        9 -> render<RowScope>(p1, p2, p3) { Text(text = "查看更多", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium) }
        10 -> render<RowScope>(p1, p2, p3) { Text(text = "4K 画质") }
        11 -> render<RowScope>(p1, p2, p3) {
            Icon(
                contentDescription = null,
                imageVector = AppIcons.rememberAppDownloadIcon(),
                modifier = Modifier.size(18.dp),
            ); Spacer(modifier = Modifier.width(8.dp)); Text(text = "查看离线缓存")
        }
        12 -> render<RowScope>(p1, p2, p3) { Text(text = "选择照片") }
        13 -> render<RowScope>(p1, p2, p3) { Text(text = "取消") }
        14 -> render<RowScope>(p1, p2, p3) { Text(text = "取消") }
        15 -> render<RowScope>(p1, p2, p3) { Text(text = "我已知晓") }
        16 -> render<RowScope>(p1, p2, p3) { Text(text = "GitHub") }
        17 -> render<RowScope>(p1, p2, p3) { Text(text = "Telegram") }
        // For indices 18 and 19 the String argument is accepted but never read. The box fills all
        // available space and centers its single child.
        18 -> render<String>(p1, p2, p3) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CommentReply()
            }
        }
        19 -> render<String>(p1, p2, p3) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                UserUpBadge()
            }
        }
        20 -> render<RowScope>(p1, p2, p3) { Text(text = "取消") }
        // Here p1 is used: it must be a SnackbarHostState, which SnackbarHost reads to show the
        // current snackbar. Indices 21 and 22 are identical.
        21 -> render<SnackbarHostState>(p1, p2, p3) { SnackbarHost(it) }
        22 -> render<SnackbarHostState>(p1, p2, p3) { SnackbarHost(it) }
        // Works as a pass-through: p1 must itself be a composable with no parameters, and it is
        // called inside this body, so this entry only adds one level of indirection.
        23 -> render<@Composable () -> Unit>(p1, p2, p3) { content -> content() }
        24 -> render<RowScope>(p1, p2, p3) {
            // The label and the 14 dp forward arrow both use onSurfaceVariant, so the arrow
            // matches the text color.
            Text(
                text = "完整榜单",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            ); Icon(
                imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        25 -> render<RowScope>(p1, p2, p3) { Text(text = "清空") }
        // Indices 26 to 28 delegate to the private helpers and pass the arguments on unchanged.
        // Indices 27, 28 and the else branch all draw the same list-style spinner.
        26 -> gridLoadingIndicator(
            scope = p1,
            composer = p2,
            intValue = p3
        )
        27 -> listLoadingIndicator(
            scope = p1,
            composer = p2,
            intValue = p3
        )
        28 -> paddedLoadingIndicator(
            scope = p1,
            composer = p2,
            intValue = p3
        )
        else -> render<LazyItemScope>(p1, p2, p3) {
            // Serves as the default for any index not listed above, including negative values and
            // anything past 28.
            Box(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }
    }

    // Runs a composable lambda with the argument, composer and change flags handed in by the caller.
    @Suppress("UNCHECKED_CAST")
    private fun <T> render(arg: Any?, composer: Any?, changed: Any?, content: @Composable (T) -> Unit) {
        (content as Function3<T, Composer, Int, Unit>).invoke(arg as T, composer as Composer, changed as Int)
    }
}
