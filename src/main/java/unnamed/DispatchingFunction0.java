/*
 * One zero-argument function class serving many call sites. The constructor stores an untyped
 * target and a case number, and invoke casts the target to the type that case expects. It then
 * either returns a computed value or runs a side effect and returns Unit. Case 7 is a play/pause
 * toggle for a media Player, and every id without a case of its own goes to the default branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultHorizontalFloatingToolbarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultVerticalFloatingToolbarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.HorizontalFloatingToolbarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.VerticalFloatingToolbarOverrideScope;
import androidx.compose.material3.internal.ripple.AndroidRippleNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.common.Player;

import coil.decode.BitmapFactoryDecoder;

import com.android.purebilibili.feature.home.components.BottomBarKt;
import com.android.purebilibili.feature.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class DispatchingFunction0 implements Function0 {
    /**
     * Ids 0 to 28 each have their own case, and any other value, negative ones included, runs the
     * default branch.
     */
    public final int classId;
    /**
     * The runtime type must match what the chosen case casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchingFunction0(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) obj);
            case 1:
                return AndroidRippleNode.e((AndroidRippleNode) obj);
            case 2:
                return androidx.compose.material.ripple.AndroidRippleNode.a((androidx.compose.material.ripple.AndroidRippleNode) obj);
            case 3:
                return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) obj);
            case 4:
                // Returns the current Boolean held in the holder's snapshot-backed hasMoreState.
                return (Boolean) ((LoadStateHolder) obj).hasMoreState.getValue();
            case 5:
                ((SettingsViewModel) obj).setGridColumnCount(0);
                return unitValue;
            case 6:
                // The target must be an Object array; it is handed to fromArray whole.
                return ComposeScopeProvider.fromArray((Object[]) obj);
            case 7:
                // A null player skips all control and still returns Unit.
                Player player = (Player) obj;
                if (player != null) {
                    boolean isPlaying = player.isPlaying();
                    int playbackState = player.getPlaybackState();
                    boolean playWhenReady = player.getPlayWhenReady();
                    // PAUSE is the default and is kept whenever the player is already playing.
                    PlayerCommand command = PlayerCommand.PAUSE;
                    if (!isPlaying) {
                        // These are the Media3 player states: 1 idle, 2 buffering, 3 ready, 4
                        // ended. For example, a stopped player in state 1 gets prepare then play.
                        if (playbackState == 1) {
                            command = PlayerCommand.PREPARE_AND_RESUME;
                        } else if (playbackState == 2 || playbackState == 3) {
                            command = PlayerCommand.RESUME;
                        } else if (playbackState == 4) {
                            command = PlayerCommand.RESTART_FROM_BEGINNING;
                        } else if (!playWhenReady) {
                            command = PlayerCommand.RESUME;
                        }
                    }
                    switch (command) {
                        case PAUSE:
                            player.pause();
                            break;
                        case RESUME:
                            player.play();
                            break;
                        case RESTART_FROM_BEGINNING:
                            // An ended player would stay at its end, so it seeks to position 0
                            // before play.
                            player.seekTo(0L);
                            player.play();
                            break;
                        case PREPARE_AND_RESUME:
                            // An idle player has to be prepared before play can start playback.
                            player.prepare();
                            player.play();
                            break;
                    }
                }
                return unitValue;
            case 8:
                return BackdropScaffoldState.c((BackdropScaffoldState) obj);
            case 9:
                return BasicTextKt.c((AnnotatedString) obj);
            case 10:
                ((LaunchAnimationAction) obj).invoke(new DefaultComposeValueFactory(4));
                return unitValue;
            case 11:
                // Returns the target itself, so the function just supplies a stored value.
                return (DensityLevel) obj;
            case 12:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) obj);
            case 13:
                return BottomBarKt.resolveInnerShadow((InnerShadow) obj);
            case 14:
                return BottomSheetScaffoldKt.i((BottomSheetScaffoldState) obj);
            case 15:
                return androidx.compose.material.BottomSheetScaffoldKt.n((androidx.compose.material.BottomSheetScaffoldState) obj);
            case 16:
                return ConnectPlan.b((Handshake) obj);
            case 17:
                return ((Api) obj).b(":memory:");
            case 18:
                return CoreTextFieldKt.h((LegacyTextFieldState) obj);
            case 19:
                return CoreTextFieldKt.l((Orientation) obj);
            case 20:
                return DatePickerColors.a((DatePickerColors) obj);
            case 21:
                return DefaultHorizontalFloatingToolbarOverride.a((HorizontalFloatingToolbarOverrideScope) obj);
            case 22:
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) obj);
            case 23:
                return DefaultTwoRowsTopAppBarOverride.h((TwoRowsTopAppBarOverrideScope) obj);
            case 24:
                return DefaultVerticalFloatingToolbarOverride.d((VerticalFloatingToolbarOverrideScope) obj);
            case 25:
                // Returns the progress field of the object that normalizeColor returns for the
                // download task.
                return MediaUtils.normalizeColor((DownloadTask) obj).progress;
            case 26:
                ((LayerState) obj).release();
                return unitValue;
            case 27:
                ((DeferredAction) obj).run();
                return unitValue;
            case 28:
                return DrawerState.b((DrawerState) obj);
            default:
                // Handles the material (not material3) DrawerState. It is reached for id 29 and
                // for any id without a case.
                return androidx.compose.material.DrawerState.b((androidx.compose.material.DrawerState) obj);
        }
    }
}
