/*
 * Checked exception with no message or cause, built only without arguments.
 */
package unnamed;

public final class GenericFailureException extends Exception {

    public GenericFailureException() { super(); }

}
