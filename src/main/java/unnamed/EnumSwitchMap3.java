/*
 * Lookup table sized to AudioType's constant count, with only entry 1 set to 1 and the rest left
 * 0.
 */
package unnamed;

abstract public class EnumSwitchMap3 {
    public static final int[] MAP_AUDIO_TYPE = new int[AudioType.values().length];

    static {
        try {
            MAP_AUDIO_TYPE[1] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
