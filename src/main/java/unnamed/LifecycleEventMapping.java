/*
 * Builds an array indexed by y34 ordinal once, at class initialization: ON_PAUSE maps to 1,
 * ON_RESUME to 2 and every other constant to 0.
 */
package unnamed;

/* Maps y34 constants to switch labels. */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$y34;

    static {
        int[] mapping = new int[y34.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing initialization.
        try {
            mapping[y34.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[y34.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$y34 = mapping;
    }
}
