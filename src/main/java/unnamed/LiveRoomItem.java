/*
 * Value object for one live room listing: a room id, text and image fields, an online count, an
 * area name, and a live status. Equality, hashing and toString all cover all eight fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveRoomItem {
    public final long roomId;
    public final String title;
    public final String cover;
    public final String uname;
    public final String face;
    public final int online;
    public final String areaName;
    public final int liveStatus;

    /**
     * online comes first and does not follow field order. liveStatus is not a parameter, so every
     * instance has status 1.
     */
    public LiveRoomItem(int online, long roomId, String title, String cover, String uname, String face, String areaName) {
        this.roomId = roomId;
        this.title = title;
        this.cover = cover;
        this.uname = uname;
        this.face = face;
        this.online = online;
        this.areaName = areaName;
        this.liveStatus = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveRoomItem)) {
            return false;
        }
        LiveRoomItem liveRoomItem = (LiveRoomItem) obj;
        // String fields are compared with Intrinsics.areEqual, which treats two nulls as equal, so
        // null fields do not throw.
        return this.roomId == liveRoomItem.roomId && Intrinsics.areEqual(this.title, liveRoomItem.title) && Intrinsics.areEqual(this.cover, liveRoomItem.cover) && Intrinsics.areEqual(this.uname, liveRoomItem.uname) && Intrinsics.areEqual(this.face, liveRoomItem.face) && this.online == liveRoomItem.online && Intrinsics.areEqual(this.areaName, liveRoomItem.areaName) && this.liveStatus == liveRoomItem.liveStatus;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveRoomItem(roomId=");
        sb.append(this.roomId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", uname=");
        sb.append(this.uname);
        sb.append(", face=");
        sb.append(this.face);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", areaName=");
        sb.append(this.areaName);
        sb.append(", liveStatus=");
        sb.append(this.liveStatus);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        // The hash starts from roomId times 31, then folds in title, cover, uname, face, online
        // and areaName through the helper calls. The liveStatus hash is added last, and since
        // liveStatus is always 1, that term is the same for every instance.
        return Integer.hashCode(this.liveStatus) + HashUtils.combineHash(GeneralHelpers.combineHashInt(this.online, HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(Long.hashCode(this.roomId) * 31, 31, this.title), 31, this.cover), 31, this.uname), 31, this.face), 31), 31, this.areaName);
    }
}
