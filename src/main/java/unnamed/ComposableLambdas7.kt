/*
 * Maps an integer variant to one small piece of Compose UI and runs it against the composer it is
 * handed. The class is a three-argument function. `invoke` builds a composable lambda for the
 * chosen variant, then forwards the receiver scope, the `Composer` and the changed-flags integer
 * to it. The pieces are button labels, list headings, spacers, a loading box, a check icon and two
 * dark gradient overlays. The receiver scope is only cast to the type each branch expects.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * `variant` decides the content in `invoke`. Values 0 through 28 each have an explicit branch. Any
 * other value, negative ones included, falls to the else branch.
 */
class ComposableLambdas7(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Wrong argument types end in a `ClassCastException`, not an empty drawing. `p2` must be a
     * `Composer` and `p3` an `Int`. `p1` must match the scope type of the chosen branch. For
     * example, variant 5 given a `RowScope` fails at the `BoxScope` cast when the lambda body
     * runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A new lambda is built on every call. The `when` only chooses which render method it
        // wraps, and nothing is drawn until the lambda is invoked further down.
        val content: @Composable (Any?) -> Unit = when (variant) {
            0 -> { scope -> renderRetryButton(scope as RowScope) }
            // `renderBackButton` serves both variant 1 and variant 2, so a change to it shows in
            // both slots.
            1 -> { scope -> renderBackButton(scope as RowScope) }
            2 -> { scope -> renderBackButton(scope as RowScope) }
            3 -> { scope -> renderDarkTopGradient(scope as AnimatedVisibilityScope) }
            4 -> { scope -> renderDarkBottomGradient(scope as AnimatedVisibilityScope) }
            5 -> { scope -> renderCheckIcon(scope as BoxScope) }
            6 -> { scope -> renderOpenSourceHeader(scope as LazyItemScope) }
            // `renderSpacer32` (variant 7) and `renderPlaybackSpacer` (variant 20) draw the same
            // 32 dp gap from separate methods, so either can change without the other.
            7 -> { scope -> renderSpacer32(scope as LazyItemScope) }
            8 -> { scope -> renderPartitionLoading(scope as LazyItemScope) }
            9 -> { scope -> renderPermissionTitle(scope as RowScope) }
            10 -> { scope -> renderPermissionCancel(scope as RowScope) }
            11 -> { scope -> renderPermissionGoSettings(scope as RowScope) }
            12 -> { scope -> renderPermissionDismiss(scope as RowScope) }
            13 -> { scope -> renderPlaybackHeader(scope as LazyItemScope) }
            14 -> { scope -> renderPlaybackGestures(scope as LazyItemScope) }
            15 -> { scope -> renderPlaybackDiagnostics(scope as LazyItemScope) }
            16 -> { scope -> renderPlaybackNetwork(scope as LazyItemScope) }
            17 -> { scope -> renderPlaybackLowData(scope as LazyItemScope) }
            18 -> { scope -> renderPlaybackInteraction(scope as LazyItemScope) }
            19 -> { scope -> renderPlaybackFullscreen(scope as LazyItemScope) }
            20 -> { scope -> renderPlaybackSpacer(scope as LazyItemScope) }
            21 -> { scope -> renderPlaybackDecode(scope as LazyItemScope) }
            22 -> { scope -> renderPlaybackSpeed(scope as LazyItemScope) }
            23 -> { scope -> renderInstalledLabel(scope as LazyItemScope) }
            24 -> { scope -> renderExternalLabel(scope as LazyItemScope) }
            25 -> { scope -> renderConfirmInstallButton(scope as RowScope) }
            26 -> { scope -> renderCancelDialogButton(scope as RowScope) }
            27 -> { scope -> renderSaveAuthorizationButton(scope as RowScope) }
            28 -> { scope -> renderCancelButton(scope as RowScope) }
            else -> { scope -> renderPluginsCancel(scope as RowScope) }
        }
        // A composable lambda taking one argument is compiled to (argument, Composer, changed flags) -> Unit, a runtime
        // ComposableLambda; a cast to a function type would check its arity, which reads 2 (Function2 comes first)
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        // The drawing happens through the composer as a side effect. The result carries nothing
        // beyond `Unit`.
        return Unit
    }
    /**
     * `Locale.ROOT` keeps the case mapping independent of the device language. The 32 dp start
     * inset with 8 dp below matches `renderExternalLabel`, so the two headings share an indent.
     */
    @Composable private fun renderInstalledLabel(scope: LazyItemScope) {
        Text(
            text = "已安装插件".uppercase(Locale.ROOT),
            modifier = Modifier.padding(start = 32.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
    }
    /**
     * Variants 10, 12, 26, 28 and the else branch draw this same text from five separate methods.
     * Edit each one that should change.
     */
    @Composable private fun renderCancelButton(scope: RowScope) {
        Text("取消")
    }
    /**
     * Emits a 24 dp spacer and then the text. The text has the same inset, colour and style as
     * `renderInstalledLabel`.
     */
    @Composable private fun renderExternalLabel(scope: LazyItemScope) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = "外部插件",
            modifier = Modifier.padding(start = 32.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
    }
    @Composable private fun renderConfirmInstallButton(scope: RowScope) {
        Text("确认安装")
    }
    @Composable private fun renderCancelDialogButton(scope: RowScope) {
        Text("取消")
    }
    @Composable private fun renderSaveAuthorizationButton(scope: RowScope) {
        Text("保存授权")
    }
    /**
     * A `Text` given no colour or style takes them from the enclosing composition locals. The
     * surrounding button or theme therefore decides how these labels look.
     */
    @Composable private fun renderRetryButton(scope: RowScope) {
        Text("重试")
    }
    @Composable private fun renderBackButton(scope: RowScope) {
        Text("返回")
    }
    /**
     * The vertical gradient spans the full 100 dp height, from black at 70% alpha at the top to
     * fully transparent at the bottom. At 50 dp down the black is at about 35% alpha.
     */
    @Composable private fun renderDarkTopGradient(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Black.copy(alpha = 0.7f),
                            Color.Transparent
                        )
                    )
                )
        )
    }
    /**
     * This mirrors the top overlay but is taller at 140 dp and darker at the end. It is
     * transparent at the top and reaches 80% black at the bottom edge, so 70 dp down it is about
     * 40% alpha.
     */
    @Composable private fun renderDarkBottomGradient(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.8f)
                        )
                    )
                )
        )
    }
    /**
     * With a null `contentDescription`, accessibility services treat the icon as decorative. The
     * tint replaces the vector's own colour with the theme primary.
     */
    @Composable private fun renderCheckIcon(scope: BoxScope) {
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(72.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
    /**
     * The column puts 6 dp between the two texts and has no bottom padding of its own. The second
     * text's 8 dp bottom padding is therefore the only space below the block.
     */
    @Composable private fun renderOpenSourceHeader(scope: LazyItemScope) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "本应用使用了以下开源组件，感谢所有开源贡献者！",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            // This text differs from the one above in colour (primary vs onSurfaceVariant) and
            // style (labelMedium vs bodyMedium).
            Text(
                text = "说明：该列表按当前工程依赖、投屏/测试模块以及明确参考实现整理，可能不包含全部传递依赖或完整法律清单。",
                modifier = Modifier.padding(bottom = 8.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
    @Composable private fun renderSpacer32(scope: LazyItemScope) {
        Spacer(Modifier.height(32.dp))
    }
    /**
     * The box fills the width and centres its child. If `LoadingIndicator` honours the 24 dp size,
     * the row is 24 + 16 + 16 = 56 dp tall with the indicator in the middle.
     */
    @Composable private fun renderPartitionLoading(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(modifier = Modifier.size(24.dp))
        }
    }
    @Composable private fun renderPermissionTitle(scope: RowScope) {
        Text("授权")
    }
    @Composable private fun renderPermissionCancel(scope: RowScope) {
        Text("取消")
    }
    @Composable private fun renderPermissionGoSettings(scope: RowScope) {
        Text("去设置")
    }
    @Composable private fun renderPermissionDismiss(scope: RowScope) {
        Text("取消")
    }
    /**
     * Each Box-wrapped playback method puts `SettingsSectionTitle` in a full-width box anchored at
     * the top start, so the title sits at the leading edge whatever width it measures. These
     * methods differ only in the string they pass.
     */
    @Composable private fun renderPlaybackHeader(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("小窗与后台")
        }
    }
    @Composable private fun renderPlaybackGestures(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("手势控制")
        }
    }
    @Composable private fun renderPlaybackDiagnostics(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("诊断")
        }
    }
    @Composable private fun renderPlaybackNetwork(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("网络与画质")
        }
    }
    @Composable private fun renderPlaybackLowData(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("省流量")
        }
    }
    @Composable private fun renderPlaybackInteraction(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("互动与评论")
        }
    }
    @Composable private fun renderPlaybackFullscreen(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("全屏与手势")
        }
    }
    /**
     * This is the one playback variant without a title. It draws a plain 32 dp gap instead.
     */
    @Composable private fun renderPlaybackSpacer(scope: LazyItemScope) {
        Spacer(Modifier.height(32.dp))
    }
    @Composable private fun renderPlaybackDecode(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("解码")
        }
    }
    @Composable private fun renderPlaybackSpeed(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            SettingsSectionTitle("播放速度")
        }
    }
    /**
     * Reached for every variant outside 0 to 28, such as 29 or -1. An unexpected value therefore
     * draws this label instead of throwing, provided `p1` is a `RowScope`.
     */
    @Composable private fun renderPluginsCancel(scope: RowScope) {
        Text("取消")
    }
}
