/*
 * Serializable navigation key for a dynamic detail screen, holding a dynamic id, optional comment
 * root and target ids, and a route name. The seen-mask constructor rebuilds a decoded key and
 * fills absent optional fields with defaults. The other constructors build keys in code and always
 * use the route name "dynamic_detail". Equality, hashing and text use the id and the two comment
 * ids but not the route name.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.navigation3.BiliPaiNavKey$DynamicDetail$$serializer;
import com.android.purebilibili.navigation3.BiliPaiNavKey$DynamicDetail$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class DynamicDetailNavKey implements NavKey {
    public static final BiliPaiNavKey$DynamicDetail$Companion Companion = new BiliPaiNavKey$DynamicDetail$Companion();
    public final String dynamicId;
    public final long commentRootRpid;
    public final long commentTargetRpid;
    public final String routeName;

    public DynamicDetailNavKey(long commentRootRpid, int seen, String dynamicId, String routeName, long commentTargetRpid) {
        // Bit 1 of seen marks dynamicId as decoded; without it the missing-field error is raised
        // through the plugin helper. Bits 2, 4 and 8 cover the three optional fields, so seen = 1
        // yields both comment ids 0 and the route "dynamic_detail".
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BiliPaiNavKey$DynamicDetail$$serializer.INSTANCE.getDescriptor());
        }
        this.dynamicId = dynamicId;
        if ((seen & 2) == 0) {
            this.commentRootRpid = 0L;
        } else {
            this.commentRootRpid = commentRootRpid;
        }
        if ((seen & 4) == 0) {
            this.commentTargetRpid = 0L;
        } else {
            this.commentTargetRpid = commentTargetRpid;
        }
        if ((seen & 8) == 0) {
            this.routeName = "dynamic_detail";
        } else {
            this.routeName = routeName;
        }
    }

    @Override
    public final String getRouteBase() {
        return routeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicDetailNavKey)) {
            return false;
        }
        DynamicDetailNavKey detailNavKey2 = (DynamicDetailNavKey) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dynamicId, detailNavKey2.dynamicId)) {
            return false;
        }
        if (commentRootRpid != detailNavKey2.commentRootRpid) {
            return false;
        }
        if (commentTargetRpid != detailNavKey2.commentTargetRpid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (id hash * 31 + root hash) * 31 + target hash; routeName is left out, matching
        // equals.
        return Long.hashCode(commentTargetRpid) + (dynamicId.hashCode() * 31 + Long.hashCode(commentRootRpid)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DynamicDetail(dynamicId=");
        sb.append(dynamicId);
        sb.append(", commentRootRpid=");
        sb.append(commentRootRpid);
        sb.append(", commentTargetRpid=");
        sb.append(commentTargetRpid);
        sb.append(")");
        return sb.toString();
    }

    public DynamicDetailNavKey(String dynamicId, long commentRootRpid, long commentTargetRpid) {
        // getClass throws NullPointerException for a null id; the seen-mask constructor does no
        // such check.
        dynamicId.getClass();
        this.dynamicId = dynamicId;
        this.commentRootRpid = commentRootRpid;
        this.commentTargetRpid = commentTargetRpid;
        this.routeName = "dynamic_detail";
    }

    public DynamicDetailNavKey(String dynamicId) {
        this(dynamicId, 0L, 0L);
    }
}
