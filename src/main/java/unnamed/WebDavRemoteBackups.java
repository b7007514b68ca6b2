/*
 * Shows the WebDAV page's remote backups as a titled settings card inside a lazy list item. One
 * class serves both levels, chosen by caseIndex: case 10 draws the title 远端备份 and a settings group
 * whose content is a second instance built with case 11 over the same state, and every other case
 * draws that content. The content reads BackupState.items on each composition, so the card follows
 * the backup list as it changes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.core.theme.ColorKt;

import kotlin.jvm.functions.Function3;

/**
 * The WebDAV page's remote backups section, moved here from the shrinker-merged hub ComposeLambdaDispatcher8 (cases 10
 * and 11, which now run it; the hub is out): case 10 is the section's title and card, the card's content (11, the
 * default) the server's ten newest backups, or a placeholder row while there are none.
 */
public final class WebDavRemoteBackups implements Function3 {
    /**
     * Selects the branch in invoke: 10 for the section, any other value for the card's content.
     */
    public final int caseIndex;
    /**
     * The page's state, read as BackupState for its items.
     */
    public final State state;

    public WebDavRemoteBackups(int caseIndex, State state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        State state = this.state;
        switch (this.caseIndex) {
            case 10: {
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                lazyItemScope.getClass();
                // The changed flags equal 16 in bits 0 and 4 only when the composer reports the
                // inputs unchanged, and only then may the item skip to the end of its group.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1041933664, changed, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WebDavBackupScreen.kt:229)");
                    }
                    SettingsComponentsKt.SettingsSectionTitle("远端备份", composer, 6);
                    // The card's content is a remembered composable lambda around case 11, so
                    // recompositions reuse it while still reading the current state.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-452886227, true, new WebDavRemoteBackups(11, state), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                // Same skip rule as the section: run only when the flags or the composer ask for
                // it.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-452886227, changed, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WebDavBackupScreen.kt:231)");
                    }
                    // An empty backup list gets a single orange placeholder row pointing to 立即备份
                    // instead of an empty card.
                    if (((BackupState) state.getValue()).items.isEmpty()) {
                        composer.startReplaceGroup(-1441241201);
                        SettingsComponentsKt.SettingsItem_Xh3jawE(FolderKt.getFolder(Icons.Filled.INSTANCE), null, "暂无备份", null, "可先点击“立即备份”生成第一份快照", null, null, ColorKt.getIOSOrange(), 0L, 0L, 0L, 0L, false, false, false, composer, 1597824, 24576, 16170);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1440838015);
                        int index = 0;
                        // shows at most the first 10 backups, with a divider between rows
                        for (Object backup : CollectionsKt.take(((BackupState) state.getValue()).items, 10)) {
                            int nextIndex = index + 1;
                            // The counter can only go negative by wrapping past the largest int,
                            // and that case throws.
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            BackupItem backupItem = (BackupItem) backup;
                            // The size is the raw byte count with " B" appended, so a 2048-byte
                            // backup reads "2048 B".
                            SettingsComponentsKt.SettingsItem_Xh3jawE(FolderKt.getFolder(Icons.Filled.INSTANCE), null, backupItem.name, null, backupItem.size + " B", null, null, ColorKt.getIOSBlue(), 0L, 0L, 0L, 0L, false, false, false, composer, 1572864, 24576, 16170);
                            // A divider follows every row but the last shown: with 3 backups
                            // dividers come after rows 0 and 1; with 12 backups only 10 rows show,
                            // with 9 dividers.
                            if (index != CollectionsKt.take(((BackupState) state.getValue()).items, 10).size() - 1) {
                                composer.startReplaceGroup(1836115446);
                                SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, Dp.constructor_impl(66.0f), composer, 48, 1);
                                composer.endReplaceGroup();
                            } else {
                                // The empty group keeps both branches' group structure alike, so
                                // the composer can match rows across recompositions when a row's
                                // last-ness changes.
                                composer.startReplaceGroup(1836206741);
                                composer.endReplaceGroup();
                            }
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
        }
    }
}
