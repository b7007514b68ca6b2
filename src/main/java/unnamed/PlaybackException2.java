/*
 * An exception with three constructors, each giving the Throwable a different bracket-prefixed
 * text. getMessage ignores that text and returns the raw message argument for every kind.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackException2 extends Exception {
    public final int kind;
    public final String message;

    public PlaybackException2(String label, int code, String message) {
        super(ComposeErrors.startWithInt(code, "[", "] ", label, ": ").append(message).toString());
        this.kind = 0;
        this.message = message;
    }

    public PlaybackException2(String message) {
        // Objects.requireNonNull throws NullPointerException on a null message. A message of
        // timeout becomes [load_failed] timeout in the superclass, yet getMessage still yields
        // timeout.
        super("[load_failed] ".concat(Objects.requireNonNull(message)));
        this.kind = 2;
        this.message = message;
    }

    public PlaybackException2(String label, String message) {
        super(ComposeErrors.join("[", label, "] Live stream error: ", message));
        this.kind = 1;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        switch (this.kind) {
            case 0:
                return this.message;
            case 1:
                return this.message;
            default:
                return this.message;
        }
    }
}
