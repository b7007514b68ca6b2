/*
 * Stateless PlaybackState2 subtype exposed through the shared INSTANCE field.
 */
package unnamed;

public final class SingletonHolder2 extends PlaybackState2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
