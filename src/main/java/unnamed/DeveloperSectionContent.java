package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Column body of the developer settings section: two switches, then plugin and export entries,
 * with dividers between them.
 */
public final class DeveloperSectionContent implements Function3 {
    public final ImageVector crashIcon;
    public final boolean crashChecked;
    public final Function1 onCrashChange;
    public final long crashColor;
    public final ImageVector usageIcon;
    public final boolean usageChecked;
    public final Function1 onUsageChange;
    public final long usageColor;
    public final EntryVisual pluginItem;
    public final int pluginCount;
    public final Function0 onPluginClick;
    public final EntryVisual exportItem;
    public final Function0 onExportClick;

    public DeveloperSectionContent(ImageVector imageVector, boolean z, Function1 function1, long j, ImageVector imageVector2, boolean z2, Function1 function12, long j2, EntryVisual entryVisual, int i, Function0 function0, EntryVisual entryVisual2, Function0 function02) {
        this.crashIcon = imageVector;
        this.crashChecked = z;
        this.onCrashChange = function1;
        this.crashColor = j;
        this.usageIcon = imageVector2;
        this.usageChecked = z2;
        this.onUsageChange = function12;
        this.usageColor = j2;
        this.pluginItem = entryVisual;
        this.pluginCount = i;
        this.onPluginClick = function0;
        this.exportItem = entryVisual2;
        this.onExportClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // The body may be skipped only when bit 4 is set and bit 0 is clear. 16 or 48 can skip,
        // while 0 or 17 always run.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Tracing is started only while a trace is in progress. The matching traceEventEnd
            // below checks the same condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-276025517, intValue, -1, "com.android.purebilibili.feature.settings.DeveloperSection.<anonymous> (SettingsSections.kt:1382)");
            }
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.crashIcon, "崩溃追踪", "默认开启，仅用于定位崩溃与严重故障", this.crashChecked, this.onCrashChange, false, this.crashColor, 0L, 0L, composer, 432, 416);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.usageIcon, "使用情况统计", "默认开启，开启后用于匿名统计每日活跃与基础使用情况", this.usageChecked, this.onUsageChange, false, this.usageColor, 0L, 0L, composer, 432, 416);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual entryVisual = this.pluginItem;
            ImageVector imageVector = entryVisual.icon;
            Integer num = entryVisual.iconResId;
            Painter painter = null;
            Painter pluginPainter;
            // Only load a painter when the entry has an icon resource
            if (num == null) {
                // An empty group with its own key keeps the group layout distinct from the loading
                // branch when iconResId switches between null and set.
                composer.startReplaceGroup(1786943854);
                composer.endReplaceGroup();
                pluginPainter = null;
            } else {
                pluginPainter = PathBuilders.rememberPainterResource(composer, 1786943855, num, composer, 0);
            }
            // pluginCount is shown with the enabled-count suffix. The item gets both the vector
            // icon and the possibly null painter.
            SettingsComponentsKt.SettingsItem_Xh3jawE(imageVector, pluginPainter, "插件中心", null, ComposeNodeSetter.withSuffix(this.pluginCount, " 个已启用"), null, this.onPluginClick, entryVisual.tint, 0L, 0L, 0L, 0L, false, false, false, composer, Painter.$stable << 3 | 384, 0, 32552);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual entryVisual2 = this.exportItem;
            ImageVector imageVector2 = entryVisual2.icon;
            Integer num2 = entryVisual2.iconResId;
            // Same pattern as the plugin entry. painter stays at its initial null when there is no
            // resource.
            if (num2 == null) {
                composer.startReplaceGroup(1787297998);
                composer.endReplaceGroup();
            } else {
                painter = PathBuilders.rememberPainterResource(composer, 1787297999, num2, composer, 0);
            }
            SettingsComponentsKt.SettingsItem_Xh3jawE(imageVector2, painter, "导出日志", null, "播放器诊断与问题反馈", null, this.onExportClick, entryVisual2.tint, 0L, 0L, 0L, 0L, false, false, false, composer, Painter.$stable << 3 | 24960, 0, 32552);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses everything the previous composition emitted for this group.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
