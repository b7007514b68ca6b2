/*
 * Holds three flags about subtitle controls as an immutable value: whether a track exists, and
 * whether the primary and secondary choices can be selected. equals, hashCode and toString each
 * cover all three flags in the same order.
 */
package unnamed;

public final class SubtitleControlAvailability {
    public final boolean trackAvailable;
    public final boolean primarySelectable;
    public final boolean secondarySelectable;

    public SubtitleControlAvailability(boolean trackAvailable, boolean primarySelectable, boolean secondarySelectable) {
        this.trackAvailable = trackAvailable;
        this.primarySelectable = primarySelectable;
        this.secondarySelectable = secondarySelectable;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleControlAvailability)) {
            return false;
        }
        SubtitleControlAvailability subtitleControlAvailability = (SubtitleControlAvailability) obj;
        // Flags are compared in declaration order, and the first mismatch returns false.
        if (this.trackAvailable != subtitleControlAvailability.trackAvailable) {
            return false;
        }
        if (this.primarySelectable != subtitleControlAvailability.primarySelectable) {
            return false;
        }
        return this.secondarySelectable == subtitleControlAvailability.secondarySelectable;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from trackAvailable's hash times 31 and folds in primarySelectable with
        // multiplier 31, then adds secondarySelectable's hash.
        return Boolean.hashCode(this.secondarySelectable) + ComposeErrors.hashBoolean(Boolean.hashCode(this.trackAvailable) * 31, 31, this.primarySelectable);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Starts the text with all three labels and the first two flag values. The last flag and
        // the closing parenthesis are appended on the next line.
        StringBuilder builder = BuilderFieldAppender.startWithBooleans("SubtitleControlAvailability(trackAvailable=", ", primarySelectable=", ", secondarySelectable=", this.trackAvailable, this.primarySelectable);
        return BuilderFieldAppender.finishWithBoolean(builder, this.secondarySelectable, ")");
    }
}
