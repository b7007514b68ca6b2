/*
 * Describes one searchable settings item: the category it leads to, its title, subtitle, section,
 * alias list and an optional focus id. Equality, hashing and the text form all use every field, so
 * two entries with the same content compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class SettingsSearchEntry {
    public final List<String> aliases;
    public final String focusId;
    public final String section;
    public final String subtitle;
    public final SettingsCategory2 target;
    public final String title;

    public SettingsSearchEntry(SettingsCategory2 target, String title, String subtitle, String section, List<String> aliases, String focusId) {
        // The target must not be null; getClass() throws right away otherwise, and hashCode calls
        // target.hashCode() without a check.
        target.getClass();
        this.target = target;
        this.title = title;
        this.subtitle = subtitle;
        this.section = section;
        this.aliases = aliases;
        this.focusId = focusId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSearchEntry)) {
            return false;
        }
        SettingsSearchEntry settingsSearchEntry = (SettingsSearchEntry) obj;
        // The target is compared with ==, by identity; the other fields use null-aware comparison,
        // so two null subtitles count as equal.
        return this.target == settingsSearchEntry.target && kotlin.jvm.internal.Intrinsics.areEqual(this.title, settingsSearchEntry.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, settingsSearchEntry.subtitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.section, settingsSearchEntry.section) && kotlin.jvm.internal.Intrinsics.areEqual(this.aliases, settingsSearchEntry.aliases) && kotlin.jvm.internal.Intrinsics.areEqual(this.focusId, settingsSearchEntry.focusId);
    }

    public final int hashCode() {
        // Folds target, title, subtitle, section and aliases in that fixed order through the mix
        // helpers with factor 31, then adds the focusId hash, with 0 for a null focusId; changing
        // the order changes every hash.
        int combined = HashCombiner.combine(ComposeErrors.mix(ComposeErrors.mix(ComposeErrors.mix(this.target.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.section), 31, this.aliases);
        String focusId = this.focusId;
        return combined + (focusId == null ? 0 : focusId.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsSearchEntry(target=");
        sb.append(this.target);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        ComposeErrors.appendStrings(sb, this.subtitle, ", section=", this.section, ", aliases=");
        sb.append(this.aliases);
        sb.append(", focusId=");
        sb.append(this.focusId);
        sb.append(")");
        return sb.toString();
    }
}
