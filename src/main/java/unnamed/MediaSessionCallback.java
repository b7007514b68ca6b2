/*
 * Links a media session to MiniPlayerManager. It decides which commands a connecting controller
 * may use, and it turns custom commands and media buttons into PlayerAction values for the
 * manager's dispatch. onConnect grants the default session commands and a player command set
 * filtered by the manager's current control state. Input that maps to no action is either ignored
 * or passed on to the default handling.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;

import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MediaSessionCallback implements MediaSession.Callback {
    public final MiniPlayerManager manager;

    public MediaSessionCallback(MiniPlayerManager owner) {
        this.manager = owner;
    }

    @Override
    public final MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
        session.getClass();
        controller.getClass();
        controller.getPackageName();
        // The state is read when this controller connects, so the player commands granted reflect
        // that moment.
        ControlState state = this.manager.getControlState();
        MediaSession.ConnectionResult.AcceptedResultBuilder builder = new MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS);
        Player.Commands commands = MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS;
        commands.getClass();
        // PlayerCommandFilter.apply narrows the default player commands using the state's first
        // and second values.
        MediaSession.ConnectionResult result = builder
                .setAvailablePlayerCommands(PlayerCommandFilter.apply(commands, state.first, state.second))
                .build();
        result.getClass();
        return result;
    }

    @Override
    public final ListenableFuture onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller, SessionCommand customCommand, Bundle args) {
        session.getClass();
        controller.getClass();
        customCommand.getClass();
        args.getClass();

        String action = customCommand.customAction;

        // The cases are string hashes. Each equals check confirms the action, so a different
        // string with the same hash does nothing.
        switch (action.hashCode()) {
            case -1875502217:
                if (action.equals("SKIP_TO_NEXT")) {
                    this.manager.dispatch(PlayerAction.NEXT);
                }
                break;
            case 1736663419:
                if (action.equals("SKIP_TO_PREVIOUS")) {
                    this.manager.dispatch(PlayerAction.PREVIOUS);
                }
                break;
        }
        // Code 0 (success) is returned for every action, including actions that match neither
        // case.
        return Futures.immediateFuture(new SessionResult(0));
    }

    @Override
    public final boolean onMediaButtonEvent(MediaSession session, MediaSession.ControllerInfo controller, Intent mediaButtonIntent) {
        session.getClass();
        controller.getClass();
        mediaButtonIntent.getClass();
        mediaButtonIntent.getAction();

        KeyEvent event;
        // From API 33 (TIRAMISU) the typed getParcelableExtra is used. Older releases get an
        // untyped Parcelable, which is kept only if it is a KeyEvent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent.class);
        } else {
            Parcelable extra = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            event = extra instanceof KeyEvent ? (KeyEvent) extra : null;
        }

        PlayerAction result = null;

        if (event != null) {
            int keyCode = event.getKeyCode();
            // Only key-down events (action 0) map to an action, so each press dispatches once and
            // its key-up goes to the default handling.
            if (event.getAction() == 0) {
                // Standard KeyEvent codes: 85 play/pause, 87 next, 88 previous, 126 play, 127
                // pause. Any other key leaves result null.
                switch (keyCode) {
                    case 85:
                        result = PlayerAction.PLAY_PAUSE;
                        break;
                    case 87:
                        result = PlayerAction.NEXT;
                        break;
                    case 88:
                        result = PlayerAction.PREVIOUS;
                        break;
                    case 126:
                        result = PlayerAction.PLAY;
                        break;
                    case 127:
                        result = PlayerAction.PAUSE;
                        break;
                }
            }
        }

        // Returning true marks the event as handled, so the default handling is skipped. Unmapped
        // events fall through to it.
        if (result != null) {
            result.toString();
            this.manager.dispatch(result);
            return true;
        }

        return MediaSession.Callback.super.onMediaButtonEvent(session, controller, mediaButtonIntent);
    }
}
