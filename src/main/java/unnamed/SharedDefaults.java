/*
 * Holds one Easing3DHelper, created when the class loads and shared by every caller.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final Easing3DHelper defaultInstance = new Easing3DHelper();
}
