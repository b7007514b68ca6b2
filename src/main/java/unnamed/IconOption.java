/*
 * Describes one selectable icon, with a key, display name, description and resource id, and gives
 * it value-based equality, hashing and text over all four fields.
 */
package unnamed;

public final class IconOption {
    public final String key;
    public final String name;
    public final String description;
    public final int iconRes;

    /**
     * The resource id comes first in the constructor but last in equals, hashCode and toString.
     */
    public IconOption(int iconRes, String key, String name, String description) {
        this.key = key;
        this.name = name;
        this.description = description;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconOption)) {
            return false;
        }
        IconOption other = (IconOption) o;
        if (!key.equals(other.key)) return false;
        if (!name.equals(other.name)) return false;
        if (!description.equals(other.description)) return false;
        if (iconRes != other.iconRes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() times 31, folds in name and then description with multiplier
        // 31, and adds the resource id last without a further multiply.
        return Integer.hashCode(this.iconRes) + ComposeErrors.hashString(ComposeErrors.hashString(key.hashCode() * 31, 31, this.name), 31, this.description);
    }

    @Override
    public final String toString() {
        // The description is labelled desc in the output, e.g. IconOption(key=k, name=n, desc=d,
        // iconRes=5).
        return ComposeErrors.startToString("IconOption(key=", this.key, ", name=", this.name, ", desc=")
            .append(this.description)
            .append(", iconRes=").append(this.iconRes)
            .append(")").toString();
    }
}
