/*
 * Abstract base that exposes a mutable player owner and player configuration to subclasses.
 */
package unnamed;

public abstract class ConfigHolder {
    public PlayerOwner owner;
    public PlayerConfig config;
}
