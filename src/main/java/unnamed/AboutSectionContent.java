/*
 * Composable body that draws a settings section of four rows in a fixed order: a license entry, an
 * update-check entry and a changelog entry, each followed by a divider, then a switch for
 * automatic update checks. The Compose runtime calls it as a three-argument function; the Composer
 * comes from the second argument, the changed bitmask from the third, and the first is not read.
 * Each entry's icon, optional drawable resource id and tint come from an EntryVisual. The click
 * handlers and the switch callback are stored at construction and passed straight to the row
 * components.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AboutSectionContent implements Function3 {
    public final boolean autoCheckEnabled;
    public final boolean checking;
    public final long titleColor;
    public final EntryVisual updateItem;
    public final String updateStatusText;
    public final EntryVisual changelogItem;
    public final ImageVector titleIcon;
    public final EntryVisual primaryItem;
    public final Function1 onAutoCheckChange;
    public final Function0 onChangelogClick;
    public final Function0 onLicenseClick;
    public final Function0 onUpdateClick;

    public AboutSectionContent(EntryVisual primaryItem, Function0 onLicenseClick, EntryVisual updateItem, boolean checking, String updateStatusText, Function0 onUpdateClick, EntryVisual changelogItem, Function0 onChangelogClick, ImageVector titleIcon, boolean autoCheckEnabled, Function1 onAutoCheckChange, long titleColor) {
        this.primaryItem = primaryItem;
        this.onLicenseClick = onLicenseClick;
        this.updateItem = updateItem;
        this.checking = checking;
        this.updateStatusText = updateStatusText;
        this.onUpdateClick = onUpdateClick;
        this.changelogItem = changelogItem;
        this.onChangelogClick = onChangelogClick;
        this.titleIcon = titleIcon;
        this.autoCheckEnabled = autoCheckEnabled;
        this.onAutoCheckChange = onAutoCheckChange;
        this.titleColor = titleColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The body runs unless the changed mask has bit 4 set and bit 0 clear and the composer
        // allows skipping. For example, changed = 16 gives 16 & 17 = 16, so a skip is allowed,
        // while changed = 17 gives 17, which forces execution.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2125343757, changed, -1, "com.android.purebilibili.feature.settings.AboutSection.<anonymous> (SettingsSections.kt:1606)");
            }
            EntryVisual primaryItem = this.primaryItem;
            ImageVector imageVector = primaryItem.icon;
            Integer iconResId = primaryItem.iconResId;
            Painter changelogPainter = null;
            Painter licensePainter;
            // With no resource id, an empty replace group is still opened and closed, so the
            // composer sees a group on both branches; the branch that loads the painter uses the
            // neighbouring key.
            if (iconResId == null) {
                composer.startReplaceGroup(-291888844);
                composer.endReplaceGroup();
                licensePainter = null;
            } else {
                licensePainter = PathBuilders.rememberPainterResource(composer, -291888843, iconResId, composer, 0);
            }
            long licenseTint = primaryItem.tint;
            // This is Painter's stability flag shifted into the painter argument's slot of the
            // row's changed mask. rowFlags is shared by the two rows with literal subtitles, while
            // the update row, whose subtitle is chosen at run time, passes painterFlags | 0x180
            // instead.
            int painterFlags = Painter.$stable << 3;
            int rowFlags = painterFlags | 0x6180;
            SettingsComponentsKt.SettingsItem_Xh3jawE(imageVector, licensePainter, "开源许可证", null, "License", null, this.onLicenseClick, licenseTint, 0L, 0L, 0L, 0L, false, false, false, composer, rowFlags, 0, 32552);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual updateItem = this.updateItem;
            ImageVector imageVector2 = updateItem.icon;
            Integer iconResId2 = updateItem.iconResId;
            Painter updatePainter;
            if (iconResId2 == null) {
                composer.startReplaceGroup(-291540652);
                composer.endReplaceGroup();
                updatePainter = null;
            } else {
                updatePainter = PathBuilders.rememberPainterResource(composer, -291540651, iconResId2, composer, 0);
            }
            // While a check is running, a fixed in-progress text replaces updateStatusText, so the
            // status text shows only when checking is false.
            String stringResource = this.checking ? "检查中..." : this.updateStatusText;
            long updateTint = updateItem.tint;
            SettingsComponentsKt.SettingsItem_Xh3jawE(imageVector2, updatePainter, "检查更新", null, stringResource, null, this.onUpdateClick, updateTint, 0L, 0L, 0L, 0L, false, false, false, composer, painterFlags | 0x180, 0, 32552);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual changelogItem = this.changelogItem;
            ImageVector imageVector3 = changelogItem.icon;
            Integer iconResId3 = changelogItem.iconResId;
            // changelogPainter was already initialised to null, so this branch needs no
            // assignment, unlike the two rows above.
            if (iconResId3 == null) {
                composer.startReplaceGroup(-291141868);
                composer.endReplaceGroup();
            } else {
                changelogPainter = PathBuilders.rememberPainterResource(composer, -291141867, iconResId3, composer, 0);
            }
            long changelogTint = changelogItem.tint;
            SettingsComponentsKt.SettingsItem_Xh3jawE(imageVector3, changelogPainter, "查看更新日志", null, "最新版本说明", null, this.onChangelogClick, changelogTint, 0L, 0L, 0L, 0L, false, false, false, composer, rowFlags, 0, 32552);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            boolean autoCheckEnabled = this.autoCheckEnabled;
            // The summary follows the switch state. The switch reuses titleIcon and titleColor
            // rather than an EntryVisual.
            String autoCheckSummary = autoCheckEnabled ? "进入应用时自动检查新版本" : "关闭后仅手动检查";
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.titleIcon, "自动检查更新", autoCheckSummary, autoCheckEnabled, this.onAutoCheckChange, false, this.titleColor, 0L, 0L, composer, 48, 416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the rows emitted by the previous composition of this group.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
