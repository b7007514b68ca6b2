/*
 * Value type for three strings. fanNumber is required, cardBgImageUrl may be null, and fanColorHex
 * is dereferenced in equals and hashCode. equals, hashCode and toString all cover all three
 * fields, with toString labelling the object FanGroupTagVisual.
 */
package unnamed;

public final class FanGroupTag {
    public final String cardBgImageUrl;
    public final String fanColorHex;
    public final String fanNumber;

    public FanGroupTag(String fanNumber, String cardBgImageUrl, String fanColorHex) {
        super();
        // getClass throws NullPointerException at once when fanNumber is null, rejecting it at
        // construction.
        fanNumber.getClass();
        this.fanNumber = fanNumber;
        this.cardBgImageUrl = cardBgImageUrl;
        this.fanColorHex = fanColorHex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FanGroupTag)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable URL.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.fanNumber, ((FanGroupTag)other).fanNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.cardBgImageUrl, ((FanGroupTag)other).cardBgImageUrl) && this.fanColorHex.equals(((FanGroupTag)other).fanColorHex);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (31 * hash(fanNumber) + hash(url)) + hash(color), where a null URL adds 0.
        int result = this.fanNumber.hashCode() * 0x1F;
        String s = this.cardBgImageUrl;
        int urlHash = s == null ? 0 : s.hashCode();
        return this.fanColorHex.hashCode() + (result + urlHash) * 0x1F;
    }

    @Override
    public final String toString() {
        String fanNumber = this.fanNumber;
        String cardBgImageUrl = this.cardBgImageUrl;
        String fanColorHex = this.fanColorHex;
        StringBuilder builder = ComposeErrors.startToString("FanGroupTagVisual(fanNumber=", fanNumber, ", cardBgImageUrl=", cardBgImageUrl, ", fanColorHex=");
        return ComposeNodeSetter.appendAndBuild(builder, fanColorHex, ")");
    }
}
