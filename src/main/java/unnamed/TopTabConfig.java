/*
 * Immutable description of a top tab holding an id, a label and an icon, with equality and text
 * form over all three and a fixedVisible value that is always false.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TopTabConfig {
    public final String id;
    public final String label;

    public TopTabConfig(String id, String label, ImageVector icon) {
        // Throws NullPointerException at once when icon is null, since getClass is called on it.
        icon.getClass();
        this.id = id;
        this.label = label;
        this.icon = icon;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final ImageVector icon;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopTabConfig)) {
            return false;
        }
        TopTabConfig topTabConfig = (TopTabConfig) other;
        // id and label use equals, and icon uses Intrinsics.areEqual, which also treats two nulls
        // as equal.
        return this.id.equals(topTabConfig.id) && this.label.equals(topTabConfig.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, topTabConfig.icon);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) + ((this.icon.hashCode() + ComposeErrors.hashString(this.id.hashCode() * 31, 31, this.label)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeErrors.startToString("TopTabConfig(id=", this.id, ", label=", this.label, ", icon=");
        builder.append(this.icon);
        builder.append(", fixedVisible=");
        // fixedVisible is not a field; the text always shows false.
        builder.append(false);
        builder.append(")");
        return builder.toString();
    }
}
