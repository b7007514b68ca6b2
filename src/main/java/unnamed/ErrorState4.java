/*
 * An error playback state carrying one message; two instances are equal when their messages are
 * equal. equals and hashCode call methods on the message, so it must be non-null.
 */
package unnamed;

public final class ErrorState4 extends PlaybackState2 {
    public final String message;

    public ErrorState4(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorState4) && this.message.equals(((ErrorState4) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return FormatOutlines.concat("Error(message=", this.message, ")");
    }
}
