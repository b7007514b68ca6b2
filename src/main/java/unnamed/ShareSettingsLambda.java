/*
 * Draws the actions section of a settings-sharing screen as two nested composable bodies chosen by
 * kind. Kind 0 runs as a lazy-list item: it emits a section title and a settings group whose
 * content is this class again with kind 1, remembered under key -293231559. Kind 1 fills that
 * group with export, share and import rows separated by dividers. Export and import start the two
 * ActivityResultLaunchers, while share goes through a ShareExportLambda on the view model. All
 * three click actions are cached in the composer, so recomposition reuses them.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.filled.UploadFileKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ShareSettingsLambda implements Function3 {
   public final ActivityResultLauncher exportHandle;
   public final SettingsShareViewModel viewModel;
   public final ActivityResultLauncher importHandle;
   public final int kind;

   /**
    * Kind 0 never uses these values itself; it only passes all three on to the nested kind 1
    * instance that draws the rows.
    */
   public ShareSettingsLambda(ActivityResultLauncher exportHandle, SettingsShareViewModel viewModel, ActivityResultLauncher importHandle, final int kind) {
      this.kind = kind;
      this.exportHandle = exportHandle;
      this.viewModel = viewModel;
      this.importHandle = importHandle;
   }

   /**
    * Both branches cast the scope, so a kind that does not match the caller's scope type throws
    * ClassCastException.
    */
   public Object invoke(Object scope, Object composer, Object changed) {
      switch (kind) {
         case 0: {
            this.invoke((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            return Unit.INSTANCE;
         }
         default: {
            this.invoke((ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            return Unit.INSTANCE;
         }
      }
   }

   public final void invoke(LazyItemScope itemScope, Composer composer, int changed) {
      itemScope.getClass();
      // shouldExecute receives whether (changed & 17) differs from 16, together with bit 0. When
      // it declines, skipToGroupEnd keeps the previously emitted content, and the trace start and
      // end calls stay paired only inside the executed branch.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1709606828, changed, -1, "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsShareScreen.kt:163)");
         }

         SettingsComponentsKt.SettingsSectionTitle("操作", composer, 6);
         // The nested group content comes from rememberComposableLambda under key -293231559, the
         // same key the kind 1 body uses for tracing.
         SettingsComponentsKt.SettingsGroup_8V94_ZQ(
                 null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-293231559, true, new ShareSettingsLambda(exportHandle,viewModel,importHandle,1), composer, 54), composer, 24576, 15
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
   }

   public final void invoke(ColumnScope groupScope, Composer composer, int changed) {
      groupScope.getClass();
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-293231559, changed, -1, "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsShareScreen.kt:165)");
         }

         Icons.Filled filled = Icons.Filled.INSTANCE;
         ImageVector downloadIcon = DownloadKt.getDownload(filled);
         // Remembered slots are read in a fixed order: export, share, then import. Compose matches
         // remembered values by position, so reordering these blocks or making one conditional
         // would give a cached action to the wrong row.
         boolean exportChanged = composer.changedInstance(this.exportHandle);
         Object exportAction = composer.rememberedValue();
         // Rebuilds the action only when the launcher instance changes or the slot is empty. The
         // file name is computed from System.currentTimeMillis() when the row is clicked, not when
         // it is composed.
         if (exportChanged || exportAction == Composer.Companion.getEmpty()) {
            // FilePickerLauncher's kinds 8 and 9 (that class waits on WindowSizeHelper.getMimeTypes).
            exportAction = (Function0) () -> { exportHandle.launch(SettingsFileUtils.buildSettingsFileName(System.currentTimeMillis())); return Unit.INSTANCE; };
            composer.updateRememberedValue(exportAction);
         }

         // The export, share and import rows differ only in icon, texts, action and their blue,
         // green and pink accents from ColorKt; all other arguments and masks are the same.
         SettingsComponentsKt.SettingsItem_Xh3jawE(
            downloadIcon, null, "导出到文件", "生成可分享的设置文件（JSON）", null, null, (Function0)exportAction, ColorKt.getIOSBlue(), 0L, 0L, 0L, 0L, false, false, false, composer, 3456, 0, 32562
         );
         SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, Dp.constructor_impl(66.0F), composer, 48, 1);
         ImageVector shareIcon = ShareKt.getShare(filled);
         boolean viewModelChanged = composer.changedInstance(this.viewModel);
         Object shareAction = composer.rememberedValue();
         // A new view model instance replaces the cached share action, so clicks always reach the
         // current one.
         if (viewModelChanged || shareAction == Composer.Companion.getEmpty()) {
            shareAction = new ShareExportLambda(this.viewModel, 0);
            composer.updateRememberedValue(shareAction);
         }

         SettingsComponentsKt.SettingsItem_Xh3jawE(
            shareIcon, null, "分享导出文件", "导出后直接调起系统分享", null, null, (Function0)shareAction, ColorKt.getIOSGreen(), 0L, 0L, 0L, 0L, false, false, false, composer, 3456, 0, 32562
         );
         SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, Dp.constructor_impl(66.0F), composer, 48, 1);
         ImageVector uploadIcon = UploadFileKt.getUploadFile(filled);
         boolean importChanged = composer.changedInstance(this.importHandle);
         Object importAction = composer.rememberedValue();
         // Passes application/json and text/plain as the accepted MIME types when the import
         // launcher starts.
         if (importChanged || importAction == Composer.Companion.getEmpty()) {
            importAction = (Function0) () -> { importHandle.launch(new String[]{"application/json", "text/plain"}); return Unit.INSTANCE; };
            composer.updateRememberedValue(importAction);
         }

         SettingsComponentsKt.SettingsItem_Xh3jawE(
            uploadIcon, null, "从文件导入", "预览可导入内容后再一键应用", null, null, (Function0)importAction, ColorKt.getIOSPink(), 0L, 0L, 0L, 0L, false, false, false, composer, 3456, 0, 32562
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }
}
