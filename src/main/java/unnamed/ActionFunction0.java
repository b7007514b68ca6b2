/*
 * Packs a case number and up to three captured values into one no-argument Kotlin function, so
 * many unrelated UI and library callbacks share one class. invoke switches on switchId and casts
 * the stored objects to the types that case expects. It then either forwards them to a helper and
 * returns that helper's result, or runs a short inline action and returns Unit. The fields are set
 * once by a constructor, so an instance always runs the same branch. The casts are unchecked, so a
 * caller must pass objects that match the case it picks, or invoke throws ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.BottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.AwaiterQueue;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.android.purebilibili.core.theme.AppFontFileStoreKt;
import com.android.purebilibili.data.model.response.ViewPoint;
import com.android.purebilibili.feature.bangumi.BangumiViewModel;
import com.android.purebilibili.feature.home.HomeViewModel;
import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.list.FavoriteViewModel;
import com.android.purebilibili.feature.settings.SettingsViewModel;
import com.android.purebilibili.feature.video.ui.overlay.AspectRatioPanelKt;
import com.android.purebilibili.feature.video.ui.overlay.AspectRatioPanelKt$AspectRatioPanel$RatioOption;
import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt;
import com.android.purebilibili.navigation.AppNavigationKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class ActionFunction0 implements Function0 {
    /**
     * Picks the branch of invoke: 0 to 28 each have their own case, and any other value falls to
     * the default branch.
     */
    public final int switchId;
    /**
     * The three arguments are plain Objects; what each holds depends entirely on switchId, as the
     * casts in invoke show.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Stores the arguments in the order given, unlike the five-argument constructor below, which
     * takes the first two swapped.
     */
    public ActionFunction0(int switchId, Object firstArg, Object secondArg, Object thirdArg) {
        this.switchId = switchId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unitValue;
        switch (this.switchId) {
            case 0:
                return AppNavigationKt.launchHomeTask((CoroutineScope) this.firstArg, (Context) this.secondArg, (HomeViewModel) this.thirdArg);
            case 1:
                return AppNavigationKt.applySharedPreference((SharedPreferences) this.firstArg, (Context) this.secondArg, (MutableState) this.thirdArg);
            case 2:
                return AppNavigationKt.selectListEntry((List) this.firstArg, (NavEntry) this.secondArg, (MutableState) this.thirdArg);
            case 3:
                Context context = (Context) this.secondArg;
                SettingsUiState settingsUiState = (SettingsUiState) this.firstArg;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.thirdArg;
                // Deletes the font file whose name sits in the captured UI state, then clears the
                // font setting in the view model. The short toast says the default font has been
                // restored.
                AppFontFileStoreKt.deleteStoredAppFont(context, settingsUiState.appFontFileName);
                settingsViewModel.clearAppFontFile();
                Toast.makeText(context, "已恢复默认字体", 0).show();
                return kotlin.Unit.INSTANCE;
            case 4:
                Function1 onOptionSelected = (Function1) this.firstArg;
                OptionItem optionItem = (OptionItem) this.secondArg;
                ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                onOptionSelected.invoke(optionItem.value);
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 5:
                SettingsViewModel displayViewModel = (SettingsViewModel) this.firstArg;
                ChoiceItem choiceItem = (ChoiceItem) this.secondArg;
                MutableState dialogState = (MutableState) this.thirdArg;
                // Applies the picked display mode first and then hides the dialog.
                displayViewModel.setDisplayMode(choiceItem.displayMode);
                dialogState.setValue(Boolean.FALSE);
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 6:
                Function1 performHaptic = (Function1) this.firstArg;
                Function1 onTextSubmit = (Function1) this.secondArg;
                State textState = (MutableState) this.thirdArg;
                // Gives light haptic feedback, then submits the current text joined with an empty
                // string.
                performHaptic.invoke(HapticFeedbackType2.LIGHT);
                onTextSubmit.invoke(ComposeScopeProvider.joinText((String) textState.getValue(), ""));
                return kotlin.Unit.INSTANCE;
            case 7:
                List list = (List) this.firstArg;
                State rectState = (MutableState) this.secondArg;
                ((MutableState) this.thirdArg).setValue(new ViewportState(list, 0, (Rect) rectState.getValue(), 20.0F));
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 8:
                return AspectRatioPanelKt.selectRatio((Function1) this.firstArg, (AspectRatioPanelKt$AspectRatioPanel$RatioOption) this.secondArg, (Function0) this.thirdArg);
            case 9:
                return AwaiterQueue.a((AwaiterQueue.Awaiter) this.firstArg, (AwaiterQueue) this.secondArg, (kotlin.jvm.internal.Ref.IntRef) this.thirdArg);
            case 10:
                Function1 onScaleSelected = (Function1) this.firstArg;
                ScaleLabel scaleLabel = (ScaleLabel) this.secondArg;
                ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                onScaleSelected.invoke(scaleLabel.scale);
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 11:
                BangumiViewModel bangumiViewModel = (BangumiViewModel) this.firstArg;
                MutableState searchVisibleState = (MutableState) this.secondArg;
                MutableState queryState = (MutableState) this.thirdArg;
                searchVisibleState.setValue(Boolean.FALSE);
                queryState.setValue("");
                bangumiViewModel.clearSearch();
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 12:
                BangumiViewModel followViewModel = (BangumiViewModel) this.firstArg;
                Function0 onBack = (Function0) this.secondArg;
                // In the follow view, back returns the view model to the list mode; in any other
                // mode the outer onBack handler runs instead.
                if (((ChangeEvent) ((State) this.thirdArg).getValue()) == ChangeEvent.MY_FOLLOW) {
                    followViewModel.setDisplayMode(ChangeEvent.LIST);
                } else {
                    onBack.invoke();
                }
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 13:
                // Launches the grid scroll task in the given scope and returns right away without
                // waiting for it.
                CoroutineBuilders.launch((CoroutineScope) this.firstArg, null, null, new LazyGridScrollCoroutine((LazyGridState) this.secondArg, (State) this.thirdArg, null, 1), 3);
                return kotlin.Unit.INSTANCE;
            case 14:
                Function1 onSubmit = (Function1) this.firstArg;
                MutableState inputState = (MutableState) this.secondArg;
                MutableState visibleState = (MutableState) this.thirdArg;
                // Submits the typed text before clearing it: reading inputState after the reset to
                // "" would submit an empty string.
                onSubmit.invoke((String) inputState.getValue());
                visibleState.setValue(Boolean.FALSE);
                inputState.setValue("");
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 15:
                return BottomBarKt.handleItemClick((Function0) this.firstArg, (Function1) this.secondArg, (MutableState) this.thirdArg);
            case 16:
                // Cases 16 to 18 launch the same coroutine type on the given context, each with
                // its own target type and task number.
                CoroutineBuilders.launch((CoroutineScope) this.firstArg, null, null, new ContextCoroutine((Context) this.secondArg, (ActionTargetOne) this.thirdArg, null, 19), 3);
                return kotlin.Unit.INSTANCE;
            case 17:
                CoroutineBuilders.launch((CoroutineScope) this.firstArg, null, null, new ContextCoroutine((Context) this.secondArg, (ActionTargetTwo) this.thirdArg, null, 20), 3);
                return kotlin.Unit.INSTANCE;
            case 18:
                CoroutineBuilders.launch((CoroutineScope) this.firstArg, null, null, new ContextCoroutine((Context) this.secondArg, (ActionTargetThree) this.thirdArg, null, 21), 3);
                return kotlin.Unit.INSTANCE;
            case 19:
                return BottomControlBarKt.toggleControl((BottomBarState) this.firstArg, (Function1) this.secondArg, (MutableState) this.thirdArg);
            case 20:
                // secondArg is passed ahead of firstArg here, so the argument positions differ
                // from the order the fields are named in.
                return BottomSheetKt.d((SheetState) this.secondArg, (CoroutineScope) this.firstArg, (SheetState) this.thirdArg);
            case 21:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) this.firstArg, (LayoutCoordinates) this.secondArg, (Function0) this.thirdArg);
            case 22:
                Function2 onToggle = (Function2) this.firstArg;
                SelectionEntry selectionEntry = (SelectionEntry) this.secondArg;
                Set set = (Set) this.thirdArg;
                ry0 selectionKey = selectionEntry.key;
                // Toggles membership. The callback gets the entry's key together with true when
                // the set does not hold it yet, and false when it already does. For example, key k
                // with set {k} gives (k, false).
                onToggle.invoke(selectionKey, Boolean.valueOf(!set.contains(selectionKey)));
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 23:
                return CertificatePinner.a((CertificatePinner) this.firstArg, (List) this.secondArg, (String) this.thirdArg);
            case 24:
                Function1 onSeek = (Function1) this.firstArg;
                ViewPoint viewPoint = (ViewPoint) this.secondArg;
                Function0 onDismiss = (Function0) this.thirdArg;
                // Seeks to the view point's start time in milliseconds, then dismisses the list.
                onSeek.invoke(Long.valueOf(viewPoint.getFromMs()));
                onDismiss.invoke();
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 25:
                SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.firstArg;
                FocusManager focusManager = (FocusManager) this.secondArg;
                Function0 onDone = (Function0) this.thirdArg;
                // The keyboard controller may be null, so it is hidden only when present. Focus is
                // still cleared with force set to true, and onDone runs last.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                focusManager.clearFocus(true);
                onDone.invoke();
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            case 26:
                return CommonContextMenuAreaKt.c((CoroutineScope) this.firstArg, (MutableState) this.secondArg, (TextFieldSelectionManager) this.thirdArg);
            case 27:
                return CommonContextMenuAreaKt.i((CoroutineScope) this.firstArg, (MutableState) this.secondArg, (TextFieldSelectionState) this.thirdArg);
            case 28:
                FavoriteViewModel favoriteViewModel = (FavoriteViewModel) this.firstArg;
                FavoriteOrderState favoriteOrderState = (FavoriteOrderState) this.secondArg;
                ((MutableState) this.thirdArg).setValue(Boolean.FALSE);
                favoriteViewModel.changeFavoriteOrder$app_release(favoriteOrderState);
                unitValue = kotlin.Unit.INSTANCE;
                return unitValue;
            // Every switchId outside 0 to 28 lands here, not only one specific value.
            default:
                return ConnectPlan.a((CertificatePinner) this.firstArg, (Handshake) this.secondArg, (Address) this.thirdArg);
        }
    }

    /**
     * Builds the same kind of closure but takes secondArg before firstArg; the boolean parameter
     * is not stored.
     */
    public ActionFunction0(Object secondArg, Object firstArg, Object thirdArg, boolean marker, int switchId) {
        this.switchId = switchId;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }
}
