/*
 * Error value holding one message: equality and hashCode depend only on that message, and toString
 * prints it as Error(message=...).
 */
package unnamed;

public final class ErrorState extends BaseSingleton {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ErrorState can be equal, and the message must be non-null both for this
        // comparison and for hashCode.
        if (obj instanceof ErrorState) {
            return this.message.equals(((ErrorState) obj).message);
        }
        return false;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return GeneralHelpers.concatThreeStrings("Error(message=", this.message, ")");
    }
}
