/*
 * Holds fixed composable lambdas for the settings screen's top bar, dialogs and list, each built
 * once as an object field so that every use shares one instance. None of them reads outside state:
 * each only draws a fixed text, an icon, a section title or a spacer. Colors come from
 * MaterialTheme when the lambda runs, so they follow the current theme. The RowScope-typed lambdas
 * fit row-scoped content slots and the LazyItemScope-typed ones fit list items; both ignore their
 * receiver.
 */
package com.android.purebilibili.feature.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.SettingsSectionTitle

// Capture-free composable lambdas of the settings screen, shared as singletons
internal object `ComposableSingletons$SettingsScreenKt` {
    /**
     * A "Cancel" label in the primary color. lambda-3 has the same body, but the two are kept as
     * separate fields and instances.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = composableLambdaInstance(2138643012, false, @Composable { _: RowScope ->
        Text(
            text = "取消",
            color = MaterialTheme.colorScheme.primary
        )
    }) as @Composable RowScope.() -> Unit

    /**
     * Dialog title asking the user to choose how the home page is shown.
     */
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(425832587, false, @Composable {
        Text(
            text = "选择首页展示方式",
            color = MaterialTheme.colorScheme.onSurface
        )
    }) as @Composable () -> Unit

    /**
     * A second primary-colored "Cancel" label, identical to lambda-1.
     */
    internal val `lambda-3`: @Composable RowScope.() -> Unit = composableLambdaInstance(1716783341, false, @Composable { _: RowScope ->
        Text(
            text = "取消",
            color = MaterialTheme.colorScheme.primary
        )
    }) as @Composable RowScope.() -> Unit

    /**
     * Title text for appearance settings, in onSurface like the other titles here.
     */
    internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(678439284, false, @Composable {
        Text(
            text = "外观设置",
            color = MaterialTheme.colorScheme.onSurface
        )
    }) as @Composable () -> Unit

    /**
     * "Confirm clear" label with no color argument, so Text falls back to its default color,
     * unlike the cancel labels.
     */
    internal val `lambda-5`: @Composable RowScope.() -> Unit = composableLambdaInstance(-369620545, false, @Composable { _: RowScope ->
        Text("确认清除")
    }) as @Composable RowScope.() -> Unit

    /**
     * "Cancel" in onSurfaceVariant, a lower-emphasis color than the primary-colored cancels above.
     */
    internal val `lambda-6`: @Composable RowScope.() -> Unit = composableLambdaInstance(-1029905074, false, @Composable { _: RowScope ->
        Text(
            "取消",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }) as @Composable RowScope.() -> Unit

    /**
     * "Clear cache" title. Its wording matches the confirm and cancel labels in lambda-5 and
     * lambda-6.
     */
    internal val `lambda-7`: @Composable () -> Unit = composableLambdaInstance(822848979, false, @Composable {
        Text(
            text = "清除缓存",
            color = MaterialTheme.colorScheme.onSurface
        )
    }) as @Composable () -> Unit

    /**
     * Asks whether all image and video caches should be cleared.
     */
    internal val `lambda-8`: @Composable () -> Unit = composableLambdaInstance(1524783572, false, @Composable {
        Text(
            text = "确定要清除所有图片和视频缓存吗？",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }) as @Composable () -> Unit

    /**
     * "Go to settings" label with default text color.
     */
    internal val `lambda-9`: @Composable RowScope.() -> Unit = composableLambdaInstance(-225210850, false, @Composable { _: RowScope ->
        Text("去设置")
    }) as @Composable RowScope.() -> Unit

    /**
     * "Not now" label in onSurfaceVariant.
     */
    internal val `lambda-10`: @Composable RowScope.() -> Unit = composableLambdaInstance(-885495379, false, @Composable { _: RowScope ->
        Text(
            "暂不开启",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }) as @Composable RowScope.() -> Unit

    /**
     * "Permission request" title.
     */
    internal val `lambda-11`: @Composable () -> Unit = composableLambdaInstance(967258674, false, @Composable {
        Text(
            text = "权限申请",
            color = MaterialTheme.colorScheme.onSurface
        )
    }) as @Composable () -> Unit

    /**
     * Says the picture-in-picture permission is not enabled and must be turned on in settings, or
     * small-window playback cannot be used.
     */
    internal val `lambda-12`: @Composable () -> Unit = composableLambdaInstance(1669193267, false, @Composable {
        Text(
            text = "检测到未开启“画中画”权限。请在设置中开启该权限，否则无法使用小窗播放。",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }) as @Composable () -> Unit

    /**
     * Bold "Settings" title, built the same way as the licenses screen's title.
     */
    internal val `lambda-13`: @Composable () -> Unit = composableLambdaInstance(-1043820230, false, @Composable {
        Text(
            text = "设置",
            fontWeight = FontWeight.Bold
        )
    }) as @Composable () -> Unit

    /**
     * The auto-mirrored back arrow flips in right-to-left layouts. Its contentDescription gives
     * screen readers a label.
     */
    internal val `lambda-14`: @Composable () -> Unit = composableLambdaInstance(-1136828711, false, @Composable {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }) as @Composable () -> Unit

    /**
     * Section title for following the author. SettingsSectionTitle receives only the string.
     */
    internal val `lambda-15`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(22878879, false, @Composable { _: LazyItemScope ->
        SettingsSectionTitle("关注作者")
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * Section title for home page and appearance.
     */
    internal val `lambda-16`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1492399657, false, @Composable { _: LazyItemScope ->
        SettingsSectionTitle("首页与外观")
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * Section title for playback and decoding.
     */
    internal val `lambda-17`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(800455897, false, @Composable { _: LazyItemScope ->
        SettingsSectionTitle("播放与解码")
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * Section title for danmaku settings.
     */
    internal val `lambda-18`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1201655845, false, @Composable { _: LazyItemScope ->
        SettingsSectionTitle("弹幕设置")
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * Section title for advanced options.
     */
    internal val `lambda-19`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(1091199709, false, @Composable { _: LazyItemScope ->
        SettingsSectionTitle("高级选项")
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * Adds 32dp of blank vertical space, the same as lambda-4 on the licenses screen.
     */
    internal val `lambda-20`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-1507460968, false, @Composable { _: LazyItemScope ->
        Spacer(Modifier.height(32.dp))
    }) as @Composable LazyItemScope.() -> Unit
}
