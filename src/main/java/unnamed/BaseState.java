/*
 * Abstract subclass of PlatformUtils that declares no members of its own.
 */
package unnamed;

public abstract class BaseState extends PlatformUtils {
}
