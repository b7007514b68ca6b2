/*
 * Maps a fixed lambdaIndex to one piece of composable UI and draws it when the object is called as
 * a three-argument function. invoke casts its second and third arguments to a Composer and an Int,
 * then picks a branch by index. Most branches hand a scope-typed body to content, which runs that
 * body with the same scope, composer and flags. Indices 13 to 16 instead treat the first argument
 * as a two-argument function and pass it to members of ComposableSingletons$BasicTextFieldKt. The
 * index is the only state, so one instance always draws the same content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * With Any? as every parameter type, the argument types are checked only by the casts inside
 * invoke, and a mismatch fails at call time.
 */
class ComposableSlotLambda(val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body for index 28. It fills the available size, and its top-start column starts with an 8 dp
     * gap, then a SettingsItems section title. scope is cast to LazyItemScope.
     */
    private fun renderAvailableItems(scope: Any?, composer: Composer, changed: Int): Any? =
        content<LazyItemScope>(scope, composer, changed) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    SettingsItems.sectionTitle(text = "可用项目")
                }
            }
        }

    // Runs a composable slot body with the composer and change flags handed to this function object.
    @Suppress("UNCHECKED_CAST")
    private fun <S> content(scope: Any?, composer: Composer, changed: Int, body: @Composable S.() -> Unit): Any? {
        (body as (S, Composer, Int) -> Unit).invoke(scope as S, composer, changed)
        // Returns Unit rather than anything from the body, so every branch of invoke that goes
        // through content yields Unit.
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any argument that is not a Composer throws ClassCastException here, before any branch
        // runs. The smart cast then lets the composer be forwarded with its type.
        composer as Composer
        // The change flags must arrive as an Int. They are passed unchanged to whichever body
        // runs.
        changed as Int
        // Each index selects exactly one body. Indices 1, 2, 4, 5, 6 and 12 render the same label
        // text but stay separate cases.
        return when (lambdaIndex) {
            0 -> content<RowScope>(scope, composer, changed) { Text(text = "去登录") }
            1 -> content<RowScope>(scope, composer, changed) { Text(text = "重试") }
            2 -> content<RowScope>(scope, composer, changed) { Text(text = "重试") }
            3 -> content<LazyGridItemScope>(scope, composer, changed) { homeSectionHeader("推荐") }
            4 -> content<RowScope>(scope, composer, changed) { Text(text = "重试") }
            5 -> content<RowScope>(scope, composer, changed) { Text(text = "重试") }
            6 -> content<RowScope>(scope, composer, changed) { Text(text = "重试") }
            // Index 7 centres a 24 dp LoadingIndicator with a 2 dp stroke inside a full-width box
            // that has 16 dp of padding on every side.
            7 -> content<LazyGridItemScope>(scope, composer, changed) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = false
                ) {
                    LoadingIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }

            // Indices 8 and 11 draw the same homeLoadingStrip at different heights: 180 dp here
            // and 56 dp at index 11.
            8 -> content<LazyGridItemScope>(scope, composer, changed) { homeLoadingStrip(180.dp) }
            9 -> content<LazyGridItemScope>(scope, composer, changed) {
                // No progress value is passed, so Material3 draws the indeterminate bar. It spans
                // the width in the primary colour, with 2 dp below it.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 2.dp),
                    color = MaterialTheme.colorScheme.primary
                )
            }

            // Empty-state message at 14 sp in onSurfaceVariant, with 32 dp of padding above and
            // below.
            10 -> content<LazyGridItemScope>(scope, composer, changed) {
                Text(
                    text = "暂无推荐内容",
                    modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
            }

            11 -> content<LazyGridItemScope>(scope, composer, changed) { homeLoadingStrip(56.dp) }
            12 -> content<RowScope>(scope, composer, changed) {
                Text(text = "重试")
            }

            // On these four indices, scope is not a layout scope. It must be a Function2 or the
            // cast throws, and the composer and flags are passed ahead of it.
            13 -> `ComposableSingletons$BasicTextFieldKt`.c(composer, changed, scope as Function2<*, *, *>)
            14 -> `ComposableSingletons$BasicTextFieldKt`.d(composer, changed, scope as Function2<*, *, *>)
            15 -> `ComposableSingletons$BasicTextFieldKt`.a(composer, changed, scope as Function2<*, *, *>)
            16 -> `ComposableSingletons$BasicTextFieldKt`.b(composer, changed, scope as Function2<*, *, *>)
            17 -> content<RowScope>(scope, composer, changed) { Text(text = "取消") }
            18 -> content<RowScope>(scope, composer, changed) { Text(text = "加入下载") }
            // Centred single row: a 22 dp spinner, an 8 dp gap, then the label, all vertically
            // centred.
            19 -> content<LazyItemScope>(scope, composer, changed) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(22.dp))
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(text = "正在加载插件内容")
                }
            }

            20 -> content<RowScope>(scope, composer, changed) { Text(text = "导入") }
            21 -> content<RowScope>(scope, composer, changed) { Text(text = "取消") }
            22 -> content<RowScope>(scope, composer, changed) { Text(text = "导出 JSON 文件") }
            23 -> content<RowScope>(scope, composer, changed) { Text(text = "导入 JSON 文件") }
            24 -> content<RowScope>(scope, composer, changed) { Text(text = "粘贴导入") }
            25 -> content<RowScope>(scope, composer, changed) { Text(text = "分享文本") }
            // Unlike the other button labels, this one sets its own colour, and it is a fixed red
            // rather than a theme colour.
            26 -> content<RowScope>(scope, composer, changed) { Text(text = "解除屏蔽", color = Color.Red) }
            // Draws nothing visible. The 24 dp square only reserves space within the BoxScope.
            27 -> content<BoxScope>(scope, composer, changed) {
                Spacer(modifier = Modifier.size(24.dp))
            }

            28 -> renderAvailableItems(scope, composer, changed)
            else -> content<LazyItemScope>(scope, composer, changed) {
                // Reached by any index not listed above, for example 29 or -1. It repeats index
                // 28's layout but shows a hint in bodySmall, using onSurfaceVariant at 70% alpha.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                    propagateMinConstraints = false
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.height(8.dp))
                        // The leading space in the string is drawn as part of the text.
                        Text(
                            text = " 长按图标并拖拽可调整显示顺序",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                        )
                    }
                }
            }

        }
    }
}
