/*
 * Immutable state for a user space header: profile info, relation and upload stats, a top video, a
 * notice and two favourite-folder lists. copy builds a changed instance, taking each of five
 * fields either from its arguments or, when the field's mask bit is set, from the old state.
 * equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import com.android.purebilibili.data.model.response.RelationStatData;
import com.android.purebilibili.data.model.response.SpaceTopArcData;
import com.android.purebilibili.data.model.response.SpaceUserInfo;
import com.android.purebilibili.data.model.response.UpStatData;

import java.util.List;

public final class SpaceHeaderState {
    public final SpaceUserInfo userInfo;
    public final RelationStatData relationStat;
    public final UpStatData upStat;
    public final SpaceTopArcData topVideo;
    public final String notice;
    public final List createdFavorites;
    public final List collectedFavorites;

    public SpaceHeaderState(SpaceUserInfo userInfo, RelationStatData relationStat, UpStatData upStat, SpaceTopArcData topVideo, String notice, List createdFavorites, List collectedFavorites) {
        // Only the two lists are checked; getClass throws NullPointerException when either one is
        // null, while the other five fields may be stored as null.
        createdFavorites.getClass();
        collectedFavorites.getClass();
        this.userInfo = userInfo;
        this.relationStat = relationStat;
        this.upStat = upStat;
        this.topVideo = topVideo;
        this.notice = notice;
        this.createdFavorites = createdFavorites;
        this.collectedFavorites = collectedFavorites;
    }

    // bits of mask mark which arguments fall back to the values of state
    public static SpaceHeaderState copy(SpaceHeaderState state, SpaceUserInfo userInfo, RelationStatData relationStat, UpStatData upStat, List createdFavorites, List collectedFavorites, int mask) {
        // Mask bits: 1 userInfo, 2 relationStat, 4 upStat, 32 createdFavorites, 64
        // collectedFavorites. For mask 97 (1 + 32 + 64), userInfo and both lists come from state,
        // while relationStat and upStat come from the arguments.
        if ((mask & 1) != 0) {
            userInfo = state.userInfo;
        }
        if ((mask & 2) != 0) {
            relationStat = state.relationStat;
        }
        if ((mask & 4) != 0) {
            upStat = state.upStat;
        }
        // Bits 8 and 16 are not read: topVideo and notice always carry over from state.
        SpaceTopArcData topVideo = state.topVideo;
        String notice = state.notice;
        if ((mask & 32) != 0) {
            createdFavorites = state.createdFavorites;
        }
        if ((mask & 64) != 0) {
            collectedFavorites = state.collectedFavorites;
        }
        // The checks run after the fallbacks, so a null createdFavorites is accepted when its mask bit is set
        // and state supplies a non-null one.
        state.getClass();
        createdFavorites.getClass();
        collectedFavorites.getClass();
        return new SpaceHeaderState(userInfo, relationStat, upStat, topVideo, notice, createdFavorites, collectedFavorites);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpaceHeaderState)) {
            return false;
        }
        SpaceHeaderState state2 = (SpaceHeaderState) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(userInfo, state2.userInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(relationStat, state2.relationStat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(upStat, state2.upStat)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(topVideo, state2.topVideo)) {
            return false;
        }
        if (!notice.equals(state2.notice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createdFavorites, state2.createdFavorites)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(collectedFavorites, state2.collectedFavorites)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        int topVideoHash = 0;
        // Null fields among the first four count as 0 in the running value, which is multiplied by
        // 31 after each step.
        if (userInfo == null) {
            fieldHash = 0;
        } else {
            fieldHash = userInfo.hashCode();
        }
        int i = fieldHash * 31;
        if (relationStat == null) {
            fieldHash = 0;
        } else {
            fieldHash = relationStat.hashCode();
        }
        int result = (i + fieldHash) * 31;
        if (upStat == null) {
            fieldHash = 0;
        } else {
            fieldHash = upStat.hashCode();
        }
        int result2 = (result + fieldHash) * 31;
        SpaceTopArcData spaceTopArcData = topVideo;
        if (spaceTopArcData != null) {
            topVideoHash = spaceTopArcData.hashCode();
        }
        // The running value, times 31, is mixed with notice by ComposeErrors.hashString and then
        // with createdFavorites by HashCombiner.addObject, and the hash of collectedFavorites is
        // added last.
        return collectedFavorites.hashCode() + HashCombiner.addObject(ComposeErrors.hashString((result2 + topVideoHash) * 31, 31, notice), 31, createdFavorites);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpaceHeaderState(userInfo=");
        sb.append(userInfo);
        sb.append(", relationStat=");
        sb.append(relationStat);
        sb.append(", upStat=");
        sb.append(upStat);
        sb.append(", topVideo=");
        sb.append(topVideo);
        sb.append(", notice=");
        sb.append(notice);
        sb.append(", createdFavorites=");
        sb.append(createdFavorites);
        sb.append(", collectedFavorites=");
        // appendAndClose is given the builder, the last list and ")", and its result is the
        // returned text.
        return NodeSetHelper.appendAndClose(sb, collectedFavorites, ")");
    }
}
