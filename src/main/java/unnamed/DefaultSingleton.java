/*
 * Single shared instance of a BaseSingleton subclass, created when the class loads.
 */
package unnamed;

public final class DefaultSingleton extends BaseSingleton {
   public static final DefaultSingleton instance = new DefaultSingleton();
}
