/*
 * A piece of text marked as an emoticon or as plain text, compared by value on both fields. The
 * constructor rejects null content through getClass. The hash is 31 times the content hash plus
 * the hash of the boolean flag.
 */
package unnamed;

public final class Segment {
    public final String content;
    public final boolean isEmoticon;

    public Segment(String content, boolean isEmoticon) {
        content.getClass();
        this.content = content;
        this.isEmoticon = isEmoticon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.content, segment.content) && this.isEmoticon == segment.isEmoticon;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEmoticon) + (this.content.hashCode() * 31);
    }

    public final String toString() {
        return "Segment(content=" + this.content + ", isEmoticon=" + this.isEmoticon + ")";
    }
}
