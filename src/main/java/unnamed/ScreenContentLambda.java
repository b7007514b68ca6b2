/*
 * Packs twenty-one separate two-argument callbacks into one Function2 class. The constructor
 * captures two objects and a case number, and invoke switches on caseIndex, casts the captured
 * objects to the types that case expects, then either forwards them to another function or runs a
 * short body inline. What invoke's own two arguments mean depends on the case: most take a
 * Composer and an Integer of change flags, while others take (VideoNoteEditorDocument, Boolean),
 * (TextContextMenuBuilderScope, Context), (Integer, DownloadOptions), (String, Long) or (String,
 * Bundle). If caseIndex does not match the captured objects, the first invocation fails with
 * ClassCastException, and any value outside 0 to 19 runs the final branch.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.material3.TabRowKt$TabRowImpl$1$scope$1$1;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.internal.TextFieldImplKt$DecoratedLabel$labelScope$1$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.data.model.response.BgmRecommendVideo;
import com.android.purebilibili.data.model.response.ViewInfo;
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel;
import com.android.purebilibili.feature.space.SpaceViewModel;
import com.android.purebilibili.feature.video.screen.VideoDetailScreenKt;
import com.android.purebilibili.feature.video.ui.overlay.CenterLoadingVisualState;
import com.android.purebilibili.feature.video.ui.overlay.FullscreenLockButtonVisualState;
import com.android.purebilibili.feature.video.ui.overlay.LandscapeEndDrawerLayoutPolicy;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayKt;
import com.android.purebilibili.feature.video.ui.overlay.VideoPlayerOverlayVisualPolicy;
import com.android.purebilibili.feature.video.ui.section.VideoInfoSectionKt;
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt;
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the switch branch invoke runs; it is fixed at construction, so a given instance
     * always acts as the same callback.
     */
    public final int caseIndex;
    private final Object firstArg;
    private final Object secondArg;

    /**
     * The caller must pair caseIndex with objects of the types its branch casts to; nothing checks
     * this before invoke.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                // Cases 0, 2, 3, 5, 8, 9, 11, 14, 15, 16 and 18 forward both captured objects
                // together with the Composer and the unboxed Integer flag word, and return the
                // target's result unchanged.
                return SnackbarKt.b((SnackbarData) this.firstArg, (String) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                final SpaceViewModel spaceViewModel = (SpaceViewModel) this.firstArg;
                final State state = (State) this.secondArg;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The body runs unless the composer decides to skip. It is told whether the low
                // two flag bits differ from 2 and is given bit 0; when it declines, skipToGroupEnd
                // skips this group and keeps its earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace events are emitted only while a composition trace is running, and each
                    // start is paired with the end below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1517075102, intValue, -1, "com.android.purebilibili.feature.space.SpaceScreen.<anonymous> (SpaceScreen.kt:609)");
                    }
                    // The click handler is cached in the composer's slot and rebuilt only when a
                    // different SpaceViewModel instance arrives or the slot is still empty, so
                    // recompositions with the same view model reuse one function object.
                    boolean changedInstance = composer.changedInstance(spaceViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SpaceScreenLambda(spaceViewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button is enabled while the Boolean held in state is false; a value of
                    // any other type there throws ClassCastException.
                    ButtonKt.TextButton((Function0) rememberedValue, null, !((Boolean) state.getValue()).booleanValue(), null, null, null, null, null, null, SpaceComposables.textButtonLabel, composer, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                return TabRowKt.u((Function3) this.firstArg, (TabRowKt$TabRowImpl$1$scope$1$1) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return TabRowKt.m((Function3) this.firstArg, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                Context context = (Context) this.firstArg;
                ViewInfo viewInfo = ((PlayerUiStateLoaded) this.secondArg).info;
                VideoNoteEditorDocument document = (VideoNoteEditorDocument) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                // Throws NullPointerException for a null document before its title is read.
                document.getClass();
                Set set = ShareHelper.defaultSet;
                String shareTitle = document.title;
                // A blank title (empty or whitespace only) falls back to the video title: a
                // document titled "  " is shared under viewInfo.getTitle(), while "Notes" is kept.
                // The share text is built from the video's title and bvid, the document and the
                // Boolean argument.
                if (StringsKt.isBlank(shareTitle)) {
                    shareTitle = viewInfo.getTitle();
                }
                ShareHelper.share(context, shareTitle, BiliContentUtils.buildShareText(viewInfo.getTitle(), viewInfo.getBvid(), document, booleanValue), "分享视频笔记");
                return kotlin.Unit.INSTANCE;
            case 5:
                return TextFieldImplKt.j((Function3) this.firstArg, (TextFieldImplKt$DecoratedLabel$labelScope$1$1) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // In cases 6 and 7 the invocation arguments are swapped in the call: p2 is the
                // Context and p1 the TextContextMenuBuilderScope.
                return TextFieldSelectionManager_androidKt.l((TextFieldSelectionManager) this.firstArg, (CoroutineScope) this.secondArg, (Context) p2, (TextContextMenuBuilderScope) p1);
            case 7:
                return TextFieldSelectionState_androidKt.b((TextFieldSelectionState) this.firstArg, (CoroutineScope) this.secondArg, (Context) p2, (TextContextMenuBuilderScope) p1);
            case 8:
                return TimePickerKt.p((TimePickerState) this.firstArg, (TimePickerColors) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return TooltipKt.o((MutableState) this.firstArg, (Function2) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                // Same sharing steps as case 4, except that the ViewInfo is captured directly
                // instead of being read from a PlayerUiStateLoaded.
                Context noteContext = (Context) this.firstArg;
                ViewInfo info = (ViewInfo) this.secondArg;
                VideoNoteEditorDocument noteDocument = (VideoNoteEditorDocument) p1;
                boolean checked = ((Boolean) p2).booleanValue();
                noteDocument.getClass();
                Set shareSet = ShareHelper.defaultSet;
                String noteTitle = noteDocument.title;
                if (StringsKt.isBlank(noteTitle)) {
                    noteTitle = info.getTitle();
                }
                ShareHelper.share(noteContext, noteTitle, BiliContentUtils.buildShareText(info.getTitle(), info.getBvid(), noteDocument, checked), "分享视频笔记");
                return kotlin.Unit.INSTANCE;
            case 11:
                return VideoDetailScreenKt.S((PlayerViewModel) this.firstArg, (State) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 12:
                // Cases 12, 13 and 17 take arguments other than a Composer: an Integer with
                // DownloadOptions, a String with a Long unboxed to long, and a String with a
                // Bundle. Unboxing a null Integer or Long throws NullPointerException.
                return VideoDetailScreenKt.Y1((PlayerViewModel) this.firstArg, (MutableState) this.secondArg, ((Integer) p1).intValue(), (DownloadOptions) p2);
            case 13:
                return VideoInfoSectionKt.R((Function1) this.firstArg, (BgmRecommendVideo) this.secondArg, (String) p1, ((Long) p2).longValue());
            case 14:
                return VideoPlayerOverlayKt.q0((VideoPlayerOverlayVisualPolicy) this.firstArg, (CenterLoadingVisualState) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                return VideoPlayerOverlayKt.d((MutableIntState) this.firstArg, (LandscapeEndDrawerLayoutPolicy) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 16:
                return VideoPlayerOverlayKt.m2((FullscreenLockButtonVisualState) this.firstArg, (VideoPlayerOverlayVisualPolicy) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 17:
                return VideoPlayerOverlayKt.m1((Function2) this.firstArg, (Function0) this.secondArg, (String) p1, (Bundle) p2);
            case 18:
                return VideoPlayerSectionKt.Z((MutableState) this.firstArg, (MutableFloatState) this.secondArg, (Composer) p1, ((Integer) p2).intValue());
            case 19:
                final VideoSettingsPanelSpec videoSettingsPanelSpec = (VideoSettingsPanelSpec) this.firstArg;
                final ImageVector imageVector = (ImageVector) this.secondArg;
                Composer itemComposer = (Composer) p1;
                int itemChanged = ((Integer) p2).intValue();
                // Same skip test as case 1. The icon's size comes from the captured spec's
                // iconSize on both axes, and its tint from the content colour resolved through the
                // composer at this point.
                if (itemComposer.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1611664992, itemChanged, -1, "com.android.purebilibili.feature.video.ui.components.SettingsItem.<anonymous> (VideoSettingsPanel.kt:1240)");
                    }
                    long contentColor = SurfaceColorHelper.resolveContentColor(itemComposer);
                    IconKt.Icon_ww6aTOc_3(imageVector, null, SizeKt.size_3ABfNKs(Modifier.Companion, videoSettingsPanelSpec.iconSize), contentColor, itemComposer, 48, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Every caseIndex other than 0 to 19, negatives included, reaches this branch.
            default:
                final WebDavBackupViewModel webDavBackupViewModel = (WebDavBackupViewModel) this.firstArg;
                final MutableState mutableState = (MutableState) this.secondArg;
                Composer dialogComposer = (Composer) p1;
                int dialogChanged = ((Integer) p2).intValue();
                if (dialogComposer.shouldExecute((dialogChanged & 3) != 2, dialogChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-652308096, dialogChanged, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous> (WebDavBackupScreen.kt:361)");
                    }
                    // As in case 1, the action is cached and rebuilt only when the
                    // WebDavBackupViewModel instance changes or the slot is empty. The
                    // MutableState is captured when the action is created but not compared, so a
                    // new MutableState alone does not rebuild it.
                    boolean modelChanged = dialogComposer.changedInstance(webDavBackupViewModel);
                    Object onAction = dialogComposer.rememberedValue();
                    if (modelChanged || onAction == Composer.Companion.getEmpty()) {
                        onAction = new VideoScreenAction(webDavBackupViewModel, mutableState, 13);
                        dialogComposer.updateRememberedValue(onAction);
                    }
                    // The remembered action and the shared SingletonContent.lambda content go to
                    // IOSDialogAction; the branch then returns Unit like the other inline bodies.
                    IosDialogComponentsKt.IOSDialogAction((Function0) onAction, null, SingletonContent.lambda, dialogComposer, 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    dialogComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
