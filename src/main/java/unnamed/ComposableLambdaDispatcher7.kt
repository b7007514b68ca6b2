/*
 * Composes one of a fixed set of small composable bodies through a single Function3 that takes a
 * scope, a Composer and an Int of change flags, and picks the body by an integer index fixed at
 * construction. Calling invoke first casts the composer, then branches on the index. Each branch
 * casts the first argument to the scope type it expects. It then either runs an inline body
 * through composeWith or forwards all three arguments to a lambda held by a ComposableSingletons
 * object. The inline bodies are a centered loading indicator, single Text labels and a QualityTabs
 * call. Callers must pass arguments of the types the chosen index expects, because no branch
 * checks types before casting.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.ui.overlay.`ComposableSingletons$VideoPlayerOverlayKt`
import com.android.purebilibili.feature.video.ui.section.`ComposableSingletons$VideoInfoSectionKt`
import com.android.purebilibili.feature.video.ui.section.`ComposableSingletons$VideoNoteSectionKt`
import com.android.purebilibili.feature.video.ui.section.`ComposableSingletons$VideoPlayerSectionKt`
import io.github.alexzhirkevich.cupertino.CupertinoActivityIndicator

// Runs a composable lambda with receiver on the given composer, as compiled composable lambdas are invoked.
@Suppress("UNCHECKED_CAST")
private fun <S> S.composeWith(composer: Composer, changed: Int, content: @Composable S.() -> Unit) {
    (content as (S, Composer, Int) -> Unit).invoke(this, composer, changed)
}

// Selects one of several composable lambda bodies by index.
@Suppress("RedundantNullableReturnType")
class ComposableLambdaDispatcher7(
    private val lambdaIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The parameters are untyped, so a wrong argument shows up only as a cast exception. A p2 that
     * is not a Composer fails before any branch runs; a scope of the wrong kind, or a p3 that is
     * null or not an Int, fails inside the branch. Inline branches return the Unit from
     * composeWith, and delegating branches return whatever the forwarded lambda returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This cast comes before the when, so it runs for every index, including indices that fall
        // to else.
        val composer = p2 as Composer
        // lambdaIndex is the only state and is a val, so one instance always composes the same
        // body. Indices 0 to 28 each have their own branch, and any other value, negative ones
        // included, goes to else.
        return when (lambdaIndex) {
            // Index 0 and index 22 are the only inline branches that take a LazyItemScope, so they
            // must be invoked with a lazy list item's scope.
            0 -> {
                val scope = p1 as LazyItemScope
                val changed: Int = p3 as Int
                // composeWith passes the scope as receiver with the same composer and changed
                // value, so the body composes into the caller's composition; changed is passed on
                // unmodified.
                scope.composeWith(composer, changed) {
                    // Full width and a fixed 200 dp height reserve a block of that size, and
                    // Alignment.Center puts the indicator in its middle on both axes.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CupertinoActivityIndicator()
                    }
                }
            }

            // Indices 1 through 8 differ only in label text; each is a single Text and needs a
            // RowScope as its first argument.
            1 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "跳转") }
            }

            2 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "稍后") }
            }

            3 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "取消") }
            }

            4 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "🔄 重播当前视频") }
            }

            5 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "▶️ 播放下一个视频") }
            }

            6 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "暂不操作") }
            }

            7 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "导出日志") }
            }

            8 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "关闭") }
            }

            // Indices 9 to 11 forward to three lambdas from the video info section singletons and
            // need a LazyItemScope. All arguments go through unchanged.
            9 -> {
                val scope = p1 as LazyItemScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoInfoSectionKt`.`lambda-1`(scope, composer, changed)
            }

            10 -> {
                val scope = p1 as LazyItemScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoInfoSectionKt`.`lambda-2`(scope, composer, changed)
            }

            11 -> {
                val scope = p1 as LazyItemScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoInfoSectionKt`.`lambda-3`(scope, composer, changed)
            }

            // For indices 12 to 17, the note section lambdas are mapped in the order 1, 10, 2, 5,
            // 7, 9, so the index does not follow the lambda suffix. Check this table rather than
            // the suffix when changing an entry.
            12 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoNoteSectionKt`.`lambda-1`(scope, composer, changed)
            }

            13 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoNoteSectionKt`.`lambda-10`(scope, composer, changed)
            }

            14 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoNoteSectionKt`.`lambda-2`(scope, composer, changed)
            }

            15 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoNoteSectionKt`.`lambda-5`(scope, composer, changed)
            }

            16 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoNoteSectionKt`.`lambda-7`(scope, composer, changed)
            }

            17 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoNoteSectionKt`.`lambda-9`(scope, composer, changed)
            }

            // Indices 18 and 19 take overlay lambdas 1 and 2, and indices 20 and 21 take player
            // section lambdas 1 and 2, all with a RowScope.
            18 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoPlayerOverlayKt`.`lambda-1`(scope, composer, changed)
            }

            19 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoPlayerOverlayKt`.`lambda-2`(scope, composer, changed)
            }

            20 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoPlayerSectionKt`.`lambda-1`(scope, composer, changed)
            }

            21 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                `ComposableSingletons$VideoPlayerSectionKt`.`lambda-2`(scope, composer, changed)
            }

            // Index 22 composes QualityTabs with no arguments inside a LazyItemScope.
            22 -> {
                val scope = p1 as LazyItemScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { QualityTabs() }
            }

            // Indices 23 to 28 are again single Text labels in a RowScope; index 27 shows the same
            // label as index 3.
            23 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "重置位置") }
            }

            24 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "批量删除") }
            }

            25 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "重试") }
            }

            26 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "删除") }
            }

            27 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "取消") }
            }

            28 -> {
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "确认") }
            }

            else -> {
                // Any index other than 0 to 28 composes the same label as indices 3 and 27, so an
                // out-of-range index still renders text instead of throwing.
                val scope = p1 as RowScope
                val changed: Int = p3 as Int
                scope.composeWith(composer, changed) { Text(text = "取消") }
            }
        }
    }
}
