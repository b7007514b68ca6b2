/*
 * Error result state that holds one message string. Two instances are equal when their messages
 * are equal, and hashCode and toString are built from the message alone.
 */
package unnamed;

public final class ErrorState3 implements ResultState {
    public final String message;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorState3)) {
            return false;
        } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((ErrorState3)other).message);
        }
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return GeneralHelpers.concatThreeStrings("Error(message=", this.message, ")");
    }

    public ErrorState3(String message) {
        // A null message throws NullPointerException here, so hashCode can call message.hashCode
        // without a null check.
        message.getClass();
        this.message = message;
    }
}
