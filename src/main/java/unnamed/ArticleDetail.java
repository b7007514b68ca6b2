package unnamed;

import com.android.purebilibili.navigation3.BiliPaiNavKey$ArticleDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$ArticleDetail$Companion;
import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Navigation key of the "ArticleDetail" destination (articleId, title, routeBase), as its decompiled serializer
 * BiliPaiNavKey$ArticleDetail$$serializer reads and writes it; an absent optional element takes its default.
 */
@Serializable
public final class ArticleDetail implements NavKey {
    public static final BiliPaiNavKey$ArticleDetail$Companion Companion = new BiliPaiNavKey$ArticleDetail$Companion();
    public final long articleId;
    public final String title;
    public final String routeBase;

    public ArticleDetail(long articleId, String title, String routeBase) {
        this.articleId = articleId;
        this.title = title;
        this.routeBase = routeBase;
    }

    /** The serializer's constructor: bit i of seenMask is set when element i was read. */
    public ArticleDetail(long articleId, String title, int seenMask, String routeBase) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, BiliPaiNavKey$ArticleDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.articleId = articleId;
        this.title = (seenMask & 2) == 0 ? "" : title;
        this.routeBase = (seenMask & 4) == 0 ? "article" : routeBase;
    }

    @Override
    public String getRouteBase() {
        return this.routeBase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleDetail)) {
            return false;
        }
        ArticleDetail key = (ArticleDetail) other;
        return this.articleId == key.articleId
                && Objects.equals(this.title, key.title)
                && Objects.equals(this.routeBase, key.routeBase);
    }

    @Override
    public int hashCode() {
        return Objects.hash(articleId, title, routeBase);
    }

    @Override
    public String toString() {
        return "ArticleDetail(articleId=" + this.articleId + ", title=" + this.title + ", routeBase=" + this.routeBase + ")";
    }
}
