/*
 * Compose content for a settings column with four rows: crash-tracking and usage-statistics
 * switches, a plugin entry showing an enabled count, and a log-export entry, separated by
 * dividers. Every value and callback is captured in the constructor. invoke reads them on each
 * composition and passes toggles and clicks straight to the stored functions. When the changed
 * mask shows nothing to redo, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeveloperSectionContent implements Function3 {
    public final ImageVector crashIcon;
    public final boolean crashChecked;
    public final Function1 onCrashChange;
    /**
     * Colour value passed as the crash switch's colour argument; usageColor plays the same role
     * for the usage switch.
     */
    public final long crashColor;
    public final ImageVector usageIcon;
    public final boolean usageChecked;
    public final Function1 onUsageChange;
    public final long usageColor;
    public final EntryVisual pluginItem;
    /**
     * Shown in the plugin row's subtitle, built with withSuffix and a fixed suffix.
     */
    public final int pluginCount;
    public final Function0 onPluginClick;
    public final EntryVisual exportItem;
    public final Function0 onExportClick;

    public DeveloperSectionContent(ImageVector crashIcon, boolean crashChecked, Function1 onCrashChange, long crashColor, ImageVector usageIcon, boolean usageChecked, Function1 onUsageChange, long usageColor, EntryVisual pluginItem, int pluginCount, Function0 onPluginClick, EntryVisual exportItem, Function0 onExportClick) {
        this.crashIcon = crashIcon;
        this.crashChecked = crashChecked;
        this.onCrashChange = onCrashChange;
        this.crashColor = crashColor;
        this.usageIcon = usageIcon;
        this.usageChecked = usageChecked;
        this.onUsageChange = onUsageChange;
        this.usageColor = usageColor;
        this.pluginItem = pluginItem;
        this.pluginCount = pluginCount;
        this.onPluginClick = onPluginClick;
        this.exportItem = exportItem;
        this.onExportClick = onExportClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The body runs unless changed masked with 17 equals exactly 16. Bit 0 is also passed to
        // shouldExecute.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active, paired with traceEventEnd after the
                // last row.
                ComposerKt.traceEventStart(-276025517, changed, -1, "com.android.purebilibili.feature.settings.DeveloperSection.<anonymous> (SettingsSections.kt:1382)");
            }
            // Each switch gets a fixed title and subtitle plus the captured icon, state, callback
            // and colour. Flipping it calls onCrashChange or onUsageChange.
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.crashIcon, "崩溃追踪", "默认开启，仅用于定位崩溃与严重故障", this.crashChecked, this.onCrashChange, false, this.crashColor, 0L, 0L, composer, 432, 416);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.usageIcon, "使用情况统计", "默认开启，开启后用于匿名统计每日活跃与基础使用情况", this.usageChecked, this.onUsageChange, false, this.usageColor, 0L, 0L, composer, 432, 416);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual pluginEntry = this.pluginItem;
            ImageVector pluginIcon = pluginEntry.icon;
            Integer pluginIconResId = pluginEntry.iconResId;
            // Starts null so the export branch without a resource needs no assignment.
            Painter exportPainter = null;
            Painter pluginPainter;
            // Only load a painter when the entry has an icon resource
            if (pluginIconResId == null) {
                // The empty replace group keeps the group structure parallel to the other branch.
                // Switching between having and not having a resource then does not misalign state
                // remembered inside rememberPainterResource.
                composer.startReplaceGroup(1786943854);
                composer.endReplaceGroup();
                pluginPainter = null;
            } else {
                pluginPainter = PathBuilders.rememberPainterResource(composer, 1786943855, pluginIconResId, composer, 0);
            }
            // The row shows both the vector icon and the painter, whichever is non-null, tinted by
            // the entry's tint; a click calls onPluginClick.
            SettingsComponentsKt.SettingsItem_Xh3jawE(pluginIcon, pluginPainter, "插件中心", null, ComposeNodeSetter.withSuffix(this.pluginCount, " 个已启用"), null, this.onPluginClick, pluginEntry.tint, 0L, 0L, 0L, 0L, false, false, false, composer, Painter.$stable << 3 | 384, 0, 32552);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual exportEntry = this.exportItem;
            ImageVector exportIcon = exportEntry.icon;
            Integer exportIconResId = exportEntry.iconResId;
            // Same pattern as the plugin entry. exportPainter stays at its initial null when there is no
            // resource.
            if (exportIconResId == null) {
                composer.startReplaceGroup(1787297998);
                composer.endReplaceGroup();
            } else {
                exportPainter = PathBuilders.rememberPainterResource(composer, 1787297999, exportIconResId, composer, 0);
            }
            // The export row has a fixed subtitle, and a click calls onExportClick.
            SettingsComponentsKt.SettingsItem_Xh3jawE(exportIcon, exportPainter, "导出日志", null, "播放器诊断与问题反馈", null, this.onExportClick, exportEntry.tint, 0L, 0L, 0L, 0L, false, false, false, composer, Painter.$stable << 3 | 24960, 0, 32552);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously emitted rows in place when nothing changed.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
