/*
 * Abstract DispatcherBase subclass that adds no members of its own.
 */
package unnamed;

public abstract class SharedDispatchBase extends DispatcherBase {
}
