/*
 * Two deletion modes with no fields or behaviour of their own.
 */
package unnamed;

public enum DeleteMode {
    SINGLE_DISSOLVE,
    DIRECT_DELETE
}
