/*
 * Renders one of many fixed pieces of Compose content, picked by an index that is set at
 * construction. Each branch builds a lambda through a helper that only gives it a receiver scope:
 * row, column, lazy item or grid item. invoke then casts that lambda to Function3 and passes its
 * own three arguments straight through. Indexes 0 to 28 each have their own branch, and every
 * other index falls back to a grid loading indicator. The private label composables at the end
 * supply the text for branches 24 to 28.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Implementing Function3 lets an instance be passed where a scoped composable lambda is expected,
 * and the fixed index means every call renders the same branch.
 */
class ComposableLambdaSwitch(val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The three arguments are the receiver scope, the composer and the changed flags, and none of
     * them is inspected here. Callers should pass a scope of the type the chosen branch declares,
     * for example a LazyGridItemScope for index 3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The result is typed Any because the branches have different receiver types. A new lambda
        // is built on each call and then run right away.
        val content: Any = when (index) {
            0 -> rowContent { Text("更多发送选项", color = Color.White.copy(alpha = 0.78f), fontSize = 12.sp) }
            1 -> lazyItemContent { messageFeedSectionHeader("最新") }
            2 -> lazyItemContent { messageFeedSectionHeader("累计") }
            3 -> gridItemContent { Box(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
            4 -> rowContent { Text("重试") }
            // Index 5 is the only column-scoped branch. It draws a 40dp primary-coloured circle
            // holding an emoji, a 12dp gap and then a label.
            5 -> columnContent {
                Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.size(40.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
                        Text("🔴", fontSize = 18.sp)
                    }
                    Spacer(Modifier.width(12.dp))
                    Text("直播中", color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
            }
            6 -> rowContent { Text("解除") }
            7 -> rowContent { Text("取消") }
            8 -> rowContent { Text("添加") }
            // Indexes 9 and 10 render the list placeholders inside grid item scope.
            9 -> gridItemContent { LiveListPlaceholder() }
            10 -> gridItemContent { LiveListPlaceholderItem() }
            11 -> rowContent { Text("重试") }
            12 -> rowContent { Text("重试") }
            13 -> rowContent { Text("取消") }
            14 -> rowContent { Text("关闭") }
            15 -> rowContent { Text("取消定时") }
            16 -> rowContent { Text("关闭") }
            17 -> rowContent { Text("完成") }
            18 -> rowContent { Text("添加") }
            19 -> rowContent { Text("发送") }
            20 -> rowContent { Text("重试") }
            21 -> rowContent { Text("加载更多") }
            22 -> rowContent { Text("搜索") }
            23 -> rowContent { Text("歌词设置", color = ColorPalette.accent, fontSize = 12.sp) }
            24 -> rowContent { collapseLabel() }
            25 -> rowContent { lyricsAdvanceLabel() }
            26 -> rowContent { lyricsDelayLabel() }
            27 -> rowContent { resetLyricsTimeLabel() }
            28 -> rowContent { retryLabel() }
            else -> gridItemContent {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    LoadingIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }
        }
        // A composable lambda with a scope receiver compiles to a function of (scope, composer, changed).
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Any?, Any?, Unit>).invoke(p1, p2, p3)
    }

    /**
     * This helper and the three after it return their argument unchanged. They exist only so each
     * lambda literal is typed with its receiver scope before being erased to Any.
     */
    private fun rowContent(content: @Composable RowScope.() -> Unit): Any = content

    private fun columnContent(content: @Composable ColumnScope.() -> Unit): Any = content

    private fun lazyItemContent(content: @Composable LazyItemScope.() -> Unit): Any = content

    private fun gridItemContent(content: @Composable LazyGridItemScope.() -> Unit): Any = content

    /**
     * The labels from here to the end of the class are used only by branches 24 to 28. Branch 24
     * keeps the accent colour and 12sp size of branch 23.
     */
    @Composable
    private fun collapseLabel() {
        Text("收起", color = ColorPalette.accent, fontSize = 12.sp)
    }

    @Composable
    private fun lyricsAdvanceLabel() {
        Text("歌词提前 0.25 秒")
    }

    @Composable
    private fun lyricsDelayLabel() {
        Text("歌词延后 0.25 秒")
    }

    @Composable
    private fun resetLyricsTimeLabel() {
        Text("重置歌词时间")
    }

    @Composable
    private fun retryLabel() {
        Text("重试")
    }
}
