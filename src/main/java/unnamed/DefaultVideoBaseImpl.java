/*
 * Final subclass of AuthCallback that declares no members of its own.
 */
package unnamed;

public final class DefaultVideoBaseImpl extends AuthCallback {
}
