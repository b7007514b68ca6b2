/*
 * Immutable value describing a release: tag, URL, notes, publish time, asset list and two
 * booleans. Equality, hashing and the readable string are all built from those seven fields.
 */
package unnamed;

import java.util.List;

public final class ReleaseCandidate {
    public final String publishedAt;
    public final boolean isImmutable;
    public final String tagName;
    public final String releaseUrl;
    public final String releaseNotes;
    public final List assets;
    public final boolean isPrerelease;

    /**
     * mask acts as a defaults bitmask: when bit 0x40 is set, isImmutable is ignored and stored as
     * false, so mask 0x40 with isImmutable true stores false, while mask 0 stores true. The
     * getClass calls throw NullPointerException when tagName, releaseNotes or assets is null;
     * releaseUrl and publishedAt are not checked.
     */
    public ReleaseCandidate(String tagName, String releaseUrl, String releaseNotes, String publishedAt, List assets, boolean isPrerelease, boolean isImmutable, int mask) {
        boolean immutable = (mask & 0x40) != 0 ? false : isImmutable;
        tagName.getClass();
        releaseNotes.getClass();
        assets.getClass();
        this.tagName = tagName;
        this.releaseUrl = releaseUrl;
        this.releaseNotes = releaseNotes;
        this.publishedAt = publishedAt;
        this.assets = assets;
        this.isPrerelease = isPrerelease;
        this.isImmutable = immutable;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ReleaseCandidate)) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.tagName, ((ReleaseCandidate)other).tagName) && this.releaseUrl.equals(((ReleaseCandidate)other).releaseUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.releaseNotes, ((ReleaseCandidate)other).releaseNotes) && kotlin.jvm.internal.Intrinsics.areEqual(this.publishedAt, ((ReleaseCandidate)other).publishedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.assets, ((ReleaseCandidate)other).assets) && this.isPrerelease == ((ReleaseCandidate)other).isPrerelease && this.isImmutable == ((ReleaseCandidate)other).isImmutable;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 0x1F in the order tagName, releaseUrl,
        // releaseNotes, publishedAt, assets, isPrerelease, isImmutable; a null publishedAt
        // contributes 0.
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(this.tagName.hashCode() * 0x1F, 0x1F, this.releaseUrl), 0x1F, this.releaseNotes);
        String published = this.publishedAt;
        return ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(HashCombiner.addHash((hash + (published == null ? 0 : published.hashCode())) * 0x1F, 0x1F, this.assets), 0x1F, this.isPrerelease), 0x1F, this.isImmutable);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeErrors.startToString("AppUpdateReleaseCandidate(tagName=", this.tagName, ", releaseUrl=", this.releaseUrl, ", releaseNotes=");
        ComposeErrors.appendStrings(builder, this.releaseNotes, ", publishedAt=", this.publishedAt, ", assets=");
        builder.append(this.assets);
        builder.append(", isPrerelease=");
        builder.append(this.isPrerelease);
        builder.append(", isImmutable=");
        // The string always ends with buildMetadata=null, which is not a field of this class.
        return BuilderFieldAppender.appendLast(builder, this.isImmutable, ", buildMetadata=null)");
    }
}
