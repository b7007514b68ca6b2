/*
 * A single shared instance of a final subclass of aa0 that adds no members.
 */
package unnamed;

public final class UnitSingleton extends aa0 {
    public static final UnitSingleton INSTANCE = new UnitSingleton();
}
