package unnamed;

public enum ScalingMode {
    DEFAULT,
    SCALE,
    AOSP,
    CLASSIC
}
