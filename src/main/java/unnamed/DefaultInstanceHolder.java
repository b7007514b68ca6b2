/*
 * Stateless type whose single shared instance is exposed through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
