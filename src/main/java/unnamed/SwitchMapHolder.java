package unnamed;

public abstract class SwitchMapHolder {
    // Ordinal lookup table used by switch statements over MappedEnum.
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        // Sized to the enum's constant count; entries left at 0 fall to the switch's default
        // branch.
        int[] ordinals = new int[MappedEnum.values().length];
        try {
            // Ordinal 0 maps to case label 1.
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MappedEnum = ordinals;
    }
}
