/*
 * Composable column content that lays out a settings section: two switch rows, then two navigation
 * rows, with a divider between each pair. Every value and callback it shows is captured at
 * construction, and invoke only reads them, so toggles and clicks go straight to the captured
 * Function1 and Function0 callbacks. The navigation rows take their icon, optional drawable id and
 * tint from two EntryVisual values. The second switch also takes its tint from the first of these
 * EntryVisual values.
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

public final class PrivacySectionContent implements Function3 {
    public final ImageVector $historyIcon;
    public final boolean $historyEnabled;
    public final Function1 $onHistoryToggle;
    public final long $historyColor;
    public final ImageVector $privacyIcon;
    public final boolean $privacyEnabled;
    public final Function1 $onPrivacyToggle;
    public final EntryVisual $privacyState;
    public final Function0 $onManageAuth;
    public final EntryVisual $blockState;
    public final Function0 $onManageBlock;

    public PrivacySectionContent(ImageVector historyIcon, boolean historyEnabled, Function1 onHistoryToggle, long historyColor, ImageVector privacyIcon, boolean privacyEnabled, Function1 onPrivacyToggle, EntryVisual privacyState, Function0 onManageAuth, EntryVisual blockState, Function0 onManageBlock) {
        this.$historyIcon = historyIcon;
        this.$historyEnabled = historyEnabled;
        this.$onHistoryToggle = onHistoryToggle;
        this.$historyColor = historyColor;
        this.$privacyIcon = privacyIcon;
        this.$privacyEnabled = privacyEnabled;
        this.$onPrivacyToggle = onPrivacyToggle;
        this.$privacyState = privacyState;
        this.$onManageAuth = onManageAuth;
        this.$blockState = blockState;
        this.$onManageBlock = onManageBlock;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope columnScope = (ColumnScope) object;
        Composer composer = (Composer) object2;
        int intValue = (Integer) object3;
        columnScope.getClass();
        // Bit 1 forces execution. When bit 1 is clear and bit 16 is set (masked value 16), the
        // whole body is skipped and the group is closed with skipToGroupEnd.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-389959310, intValue, -1, "com.android.purebilibili.feature.settings.PrivacySection.<anonymous> (SettingsSections.kt:1258)");
            }
            ImageVector imageVector = this.$historyIcon;
            // 432 is 48 + 384, the static state 3 shifted into the slots of parameters 1 and 2,
            // the two literal strings. 416 is 32 + 128 + 256, which marks parameters 5, 7 and 8
            // (the false and the two 0L values) as defaulted.
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(imageVector, "不记录历史", "启用后不记录播放历史和搜索历史", this.$historyEnabled, this.$onHistoryToggle, false, this.$historyColor, 0L, 0L, composer, 432, 416);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual entryVisual = this.$privacyState;
            // The privacy switch reuses the tint of $privacyState, so the same EntryVisual colours
            // both this switch and the auth row below.
            long privacyColor = entryVisual.tint;
            SettingsComponentsKt.SettingsSwitchItem_zhKChko(this.$privacyIcon, "进入隐私内容时验证", "进入收藏、历史等页面时使用指纹、人脸或锁屏密码", this.$privacyEnabled, this.$onPrivacyToggle, false, privacyColor, 0L, 0L, composer, 432, 416);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            ImageVector authIcon = entryVisual.icon;
            Integer authIconResId = entryVisual.iconResId;
            Painter blockPainter = null;
            Painter authPainter;
            // Without a resource id no painter is made, but an empty replace group with its own
            // key is still opened, so the slot table keeps a group at this spot. The other branch
            // uses key 609541936, so moving between null and an id is treated as a different
            // group.
            if (authIconResId == null) {
                composer.startReplaceGroup(609541935);
                composer.endReplaceGroup();
                authPainter = null;
            } else {
                authPainter = PathBuilders.rememberPainterResource(composer, 609541936, authIconResId, composer, 0);
            }
            long authColor = entryVisual.tint;
            // 0x6180 puts static state 3 at shift 7 and at shift 13, the slots of the two literal
            // strings in parameters 2 and 4. The same flags serve both navigation rows.
            int itemFlags = Painter.$stable << 3 | 0x6180;
            // 32552 has bits 3, 5 and 8 to 14 set, so the null, 0L and false placeholders take
            // their defaults. The icon, painter, both strings, callback and tint (parameters 0, 1,
            // 2, 4, 6 and 7) are used as given.
            SettingsComponentsKt.SettingsItem_Xh3jawE(authIcon, authPainter, "权限管理", null, "查看应用权限", null, this.$onManageAuth, authColor, 0L, 0L, 0L, 0L, false, false, false, composer, itemFlags, 0, 32552);
            SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, 0f, composer, 0, 3);
            EntryVisual entryVisual2 = this.$blockState;
            ImageVector blockIcon = entryVisual2.icon;
            Integer blockIconResId = entryVisual2.iconResId;
            // Same pattern as the auth row: blockPainter stays null when no id is given.
            if (blockIconResId == null) {
                composer.startReplaceGroup(609894095);
                composer.endReplaceGroup();
            } else {
                blockPainter = PathBuilders.rememberPainterResource(composer, 609894096, blockIconResId, composer, 0);
            }
            long blockColor = entryVisual2.tint;
            SettingsComponentsKt.SettingsItem_Xh3jawE(blockIcon, blockPainter, "黑名单管理", null, "管理已屏蔽的 UP 主", null, this.$onManageBlock, blockColor, 0L, 0L, 0L, 0L, false, false, false, composer, itemFlags, 0, 32552);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
