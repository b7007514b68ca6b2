/*
 * Immutable value pairing a title string with a summary string. Equality, hashing and the readable
 * form all use both strings.
 */
package unnamed;

public final class AppearanceUiPresetDescription {

    public final String title;

    public final String summary;

    public AppearanceUiPresetDescription(String title, String summary) {

        this.title = title;

        this.summary = summary;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }

        if (!(obj instanceof AppearanceUiPresetDescription)) {

            return false;
        }

        AppearanceUiPresetDescription description = (AppearanceUiPresetDescription) obj;

        // Both fields are dereferenced directly, so a null title or summary makes equals or
        // hashCode throw NullPointerException.
        if (!this.title.equals(description.title)) {

            return false;
        }

        return this.summary.equals(description.summary);
    }

    @Override
    public final int hashCode() {

        // The result is 31 * title.hashCode() + summary.hashCode(), which keeps equal values on
        // equal hashes.
        int hash = this.title.hashCode() * 31;

        return this.summary.hashCode() + hash;
    }

    @Override
    public final String toString() {

        return StringConcat.concat("AppearanceUiPresetDescription(title=", this.title, ", summary=", this.summary, ")");
    }
}
