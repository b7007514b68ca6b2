/*
 * Packs many single-argument callbacks into one Function1 class. The index fixed at construction
 * picks which body invoke runs. invoke casts its argument to the type that body needs, so any
 * other argument type throws ClassCastException. Cases 12 and 14 configure a JSON builder. Cases
 * 15 to 22 return a changed copy of a DownloadTask or asset state instead of mutating it. Most
 * remaining cases forward to library helpers.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class ActionSwitch implements Function1 {

   /**
    * Selects the branch of invoke. Values 0 to 28 have their own case, and any other value,
    * negative ones included, falls to the pointer-input default.
    */
   public final int index;

   public ActionSwitch(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object input) {
      int index = this.index;
      // Only case 23 reads this flag: it starts true and is cleared when the task's status is
      // anything but QUEUED.
      boolean isQueued = true;
      switch(index) {
      case 0:
         return DatePickerKt.a((SemanticsPropertyReceiver)input);
      case 1:
         return DateRangeInputKt.a((SemanticsPropertyReceiver)input);
      case 2:
         return DateRangeInputKt.f((SemanticsPropertyReceiver)input);
      case 3:
         return DateRangePickerKt.j((SemanticsPropertyReceiver)input);
      case 4:
         return DateRangePickerKt.t((SemanticsPropertyReceiver)input);
      case 5:
         return DefaultHorizontalFloatingToolbarOverride.c((FocusProperties)input);
      case 6:
         return DefaultNavigationRailOverride.c((SemanticsPropertyReceiver)input);
      case 7:
         return DefaultSingleRowTopAppBarOverride.f((SemanticsPropertyReceiver)input);
      case 8:
         return DefaultTwoRowsTopAppBarOverride.f((SemanticsPropertyReceiver)input);
      case 9:
         return DefaultVerticalFloatingToolbarOverride.c((FocusProperties)input);
      case 10: {
         ChatEntry entry = (ChatEntry)input;
         // Builds a text key from the entry's item id and its state label, joined by a colon
         // string.
         return UiHelpers.concatThree(entry.item.getId(), ":", entry.state.label);
      }
      case 11:
         return DismissState.e((DismissValue)input);
      case 12: {
         JsonBuilder builder = (JsonBuilder)input;
         // Turns on pretty printing only; case 14 also makes decoding skip JSON keys that the
         // target class does not declare.
         builder.setPrettyPrint(true);
         return kotlin.Unit.INSTANCE;
      }
      case 13:
         return ((DownloadTask)input).fileName();
      case 14: {
         JsonBuilder builder = (JsonBuilder)input;
         builder.setIgnoreUnknownKeys(true);
         builder.setPrettyPrint(true);
         return kotlin.Unit.INSTANCE;
      }
      case 15: {
         DownloadTask task = (DownloadTask)input;
         // Produces a new task with status MERGING and 0.95 as its first float; the null and zero
         // arguments go together with the int mask passed to DownloadTask.copy.
         task = DownloadTask.copy(task, null, null, DownloadStatus.MERGING, 0.95F, 0.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -393217, 15);
         return task;
      }
      case 16: {
         DownloadAssetState asset = (DownloadAssetState)input;
         asset = DownloadAssetState.copyWithStatusAndError(asset, DownloadAssetStatus.DOWNLOADING, null);
         return asset;
      }
      case 17: {
         DownloadTask task = (DownloadTask)input;
         // Copy with status PENDING; case 20 passes the same mask and differs only in setting
         // QUEUED.
         task = DownloadTask.copy(task, null, null, DownloadStatus.PENDING, 0.0F, 0.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -33685505, 15);
         return task;
      }
      case 18: {
         DownloadTask task = (DownloadTask)input;
         // No status is passed here, and 1.0 is the second float; the copy then gets a VIDEO asset
         // marked SKIPPED through AutoPlayPolicy.withVideoAsset.
         task = DownloadTask.copy(task, null, null, null, 0.0F, 1.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -524289, 15);
         DownloadAssetState skippedVideo = new DownloadAssetState(DownloadAssetType.VIDEO, DownloadAssetStatus.SKIPPED, 0L, 0L, null, null, 0, 252);
         task = AutoPlayPolicy.withVideoAsset(task, skippedVideo);
         return task;
      }
      case 19: {
         DownloadTask task = (DownloadTask)input;
         task = DownloadTask.copy(task, null, null, DownloadStatus.PAUSED, 0.0F, 0.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -131073, 15);
         return task;
      }
      case 20: {
         DownloadTask task = (DownloadTask)input;
         task = DownloadTask.copy(task, null, null, DownloadStatus.QUEUED, 0.0F, 0.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -33685505, 15);
         return task;
      }
      case 21: {
         DownloadTask task = (DownloadTask)input;
         // Tasks whose status ordinal is 4 or 6 come back as the very same instance, with no copy
         // made; any other status yields a PAUSED copy carrying a fixed message string.
         switch(task.status.ordinal()) {
         case 4:
         case 6:
            return task;
         default:
            task = DownloadTask.copy(task, null, null, DownloadStatus.PAUSED, 0.0F, 0.0F, 0.0F, null, 0L, "下载已暂停：Android 15 后台前台服务接近系统时限，请稍后手动继续", null, null, 0L, null, null, null, -33685505, 15);
            return task;
         }
      }
      case 22: {
         DownloadTask task = (DownloadTask)input;
         task = DownloadTask.copy(task, null, null, DownloadStatus.DOWNLOADING, 0.0F, 0.0F, 0.0F, null, 0L, null, null, null, 0L, null, null, null, -131073, 15);
         return task;
      }
      case 23: {
         DownloadTask task = (DownloadTask)input;
         DownloadStatus status = task.status;
         if (status != DownloadStatus.QUEUED) {
            isQueued = false;
         }

         return isQueued;
      }
      case 24:
         return ((DownloadTask)input).fileName();
      case 25:
         return DragGestureDetectorKt.r((Offset)input);
      case 26:
         return DragGestureDetectorKt.q((Offset)input);
      case 27:
         return DragGestureDetectorKt.g((Offset)input);
      case 28:
         return DragGestureDetectorKt.j((Offset)input);
      default:
         // Reached for every index outside 0 to 28, so the argument must then be a
         // PointerInputChange.
         return DragGestureDetectorKt.m((PointerInputChange)input);
      }
   }
}
