/*
 * A value holder for an article id and title, with equality and hashing over both fields.
 */
package unnamed;

public final class OpenArticle2 {
    public final long articleId;
    public final String title;

    public OpenArticle2(long articleId, String title) {
        // getClass makes a null title fail here with a NullPointerException rather than later in
        // hashCode.
        title.getClass();
        this.articleId = articleId;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenArticle2)) {
            return false;
        }
        OpenArticle2 openArticle2 = (OpenArticle2) obj;
        if (this.articleId != openArticle2.articleId || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, openArticle2.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.title.hashCode() + (Long.hashCode(this.articleId) * 31);
    }

    public final String toString() {
        // The builder is seeded with the prefix, the id, the separator and the title, so only the
        // closing parenthesis is left to append.
        StringBuilder startBuilder = ComposeNodeSetter.startBuilder(this.articleId, "OpenArticle(articleId=", ", title=", this.title);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
