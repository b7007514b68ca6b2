/*
 * Immutable value that holds ten danmaku display settings: six on/off flags and four float tuning
 * values. Equality, hashing and the text form all cover every field in declaration order, so two
 * instances with the same values can stand in for each other as keys.
 */
package unnamed;

public final class DanmakuCloudSyncSettings {
    public final boolean enabled;
    public final boolean allowScroll;
    public final boolean allowTop;
    public final boolean allowBottom;
    public final boolean allowColorful;
    public final boolean allowSpecial;
    public final float opacity;
    public final float displayAreaRatio;
    public final float speed;
    public final float fontScale;

    public DanmakuCloudSyncSettings(boolean enabled, boolean allowScroll, boolean allowTop, boolean allowBottom, boolean allowColorful, boolean allowSpecial, float opacity, float displayAreaRatio, float speed, float fontScale) {
        this.enabled = enabled;
        this.allowScroll = allowScroll;
        this.allowTop = allowTop;
        this.allowBottom = allowBottom;
        this.allowColorful = allowColorful;
        this.allowSpecial = allowSpecial;
        this.opacity = opacity;
        this.displayAreaRatio = displayAreaRatio;
        this.speed = speed;
        this.fontScale = fontScale;
    }

    /**
     * Floats are compared with Float.compare rather than ==, so NaN matches NaN while 0.0f and
     * -0.0f count as different. hashCode uses Float.hashCode, which agrees with that rule.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanmakuCloudSyncSettings)) {
            return false;
        }
        DanmakuCloudSyncSettings danmakuCloudSyncSettings = (DanmakuCloudSyncSettings) obj;
        return this.enabled == danmakuCloudSyncSettings.enabled && this.allowScroll == danmakuCloudSyncSettings.allowScroll && this.allowTop == danmakuCloudSyncSettings.allowTop && this.allowBottom == danmakuCloudSyncSettings.allowBottom && this.allowColorful == danmakuCloudSyncSettings.allowColorful && this.allowSpecial == danmakuCloudSyncSettings.allowSpecial && Float.compare(this.opacity, danmakuCloudSyncSettings.opacity) == 0 && Float.compare(this.displayAreaRatio, danmakuCloudSyncSettings.displayAreaRatio) == 0 && Float.compare(this.speed, danmakuCloudSyncSettings.speed) == 0 && Float.compare(this.fontScale, danmakuCloudSyncSettings.fontScale) == 0;
    }

    /**
     * Starts from the hash of enabled times 31. Each helper call then folds in the next field with
     * multiplier 31, in declaration order, and the fontScale hash is added last. Any field added
     * to equals must be folded in here too.
     */
    public final int hashCode() {
        return Float.hashCode(this.fontScale) + HashCombiner.combineHashFloat(this.speed, HashCombiner.combineHashFloat(this.displayAreaRatio, HashCombiner.combineHashFloat(this.opacity, ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.allowScroll), 31, this.allowTop), 31, this.allowBottom), 31, this.allowColorful), 31, this.allowSpecial), 31), 31), 31);
    }

    public final String toString() {
        // Each helper call writes values followed by the label of the field after them, so the
        // label strings run one field ahead of the values. For example, the first call already
        // carries ", allowTop=".
        StringBuilder sb = StringBuilders.startWithBooleans("DanmakuCloudSyncSettings(enabled=", ", allowScroll=", ", allowTop=", this.enabled, this.allowScroll);
        BuilderHelpers.appendBooleans(sb, this.allowTop, ", allowBottom=", this.allowBottom, ", allowColorful=");
        BuilderHelpers.appendBooleans(sb, this.allowColorful, ", allowSpecial=", this.allowSpecial, ", opacity=");
        ComposeNodeSetter.appendFloatPair(sb, this.opacity, ", displayAreaRatio=", this.displayAreaRatio, ", speed=");
        sb.append(this.speed);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(")");
        return sb.toString();
    }
}
