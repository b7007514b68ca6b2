/*
 * Immutable record describing one app permission: its name, permission string, description text,
 * icon and tint, plus isNormal and alwaysGranted flags. equals, hashCode and toString cover all
 * seven fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PermissionInfo {
    public final String name;
    public final String permission;
    public final String description;
    public final ImageVector icon;
    /**
     * Packed Compose Color value, compared with Color.equals_impl0 and printed through
     * Color.toString_impl rather than as a raw long.
     */
    public final long iconTint;
    public final boolean isNormal;
    public final boolean alwaysGranted;

    public PermissionInfo(String name, String permission, String description, ImageVector icon, long iconTint, boolean isNormal, boolean alwaysGranted) {
        // Only icon is null-checked here, but name, permission and description must also be
        // non-null, because equals and hashCode call methods on them.
        icon.getClass();
        this.name = name;
        this.permission = permission;
        this.description = description;
        this.icon = icon;
        this.iconTint = iconTint;
        this.isNormal = isNormal;
        this.alwaysGranted = alwaysGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PermissionInfo) {
            PermissionInfo other = (PermissionInfo) obj;
            // The cheap string and icon checks run before the tint and flag comparisons, and the
            // first mismatch returns false.
            if (this.name.equals(other.name) && this.permission.equals(other.permission) && this.description.equals(other.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.icon, other.icon)) {
                if (Color.equals_impl0(this.iconTint, other.iconTint) && this.isNormal == other.isNormal) {
                    return this.alwaysGranted == other.alwaysGranted;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds name, permission, description, icon, iconTint, isNormal and alwaysGranted, in that
        // order, through helper calls that each take the running value, 31 and the next field.
        return ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(SpacerHelper.hashLong((this.icon.hashCode() + ComposeErrors.hashString(ComposeErrors.hashString(this.name.hashCode() * 31, 31, this.permission), 31, this.description)) * 31, 31, this.iconTint), 31, this.isNormal), 31, this.alwaysGranted);
    }

    @Override
    public final String toString() {
        String iconTintText = Color.toString_impl(this.iconTint);
        StringBuilder sb = ComposeErrors.startToString("PermissionInfo(name=", this.name, ", permission=", this.permission, ", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconTint=");
        sb.append(iconTintText);
        sb.append(", isNormal=");
        sb.append(this.isNormal);
        sb.append(", alwaysGranted=");
        // The text ends with a fixed customCheck=null entry, which no field of this class
        // supplies.
        return BuilderFieldAppender.appendTail(sb, this.alwaysGranted, ", customCheck=null)");
    }
}
