/*
 * Holds one live room's details as an immutable value with field-by-field equality, laid out like
 * a Kotlin data class. A bitmask constructor fills in defaults for left-out arguments and then
 * calls the full constructor. The static copy builds a new instance from an existing one, taking
 * some fields from its arguments and the rest from the original. equals, hashCode and toString all
 * cover the same fourteen fields, so a new field has to be added to each of them and to both
 * constructors.
 */
package unnamed;

public final class LiveRoomInfo {
    public final String areaName;
    public final String background;
    public final String cover;
    public final String description;
    public final boolean isPortrait;
    public final int liveStatus;
    public final long liveStartTime;
    public final String onlineRankText;
    public final int online;
    public final String parentAreaName;
    public final String tags;
    public final String title;
    public final long roomId;
    public final String watchedText;

    // A set bit in mask replaces the matching argument with its default; onlineRankText is always empty.
    public LiveRoomInfo(long roomId, String title, String cover, String areaName, String parentAreaName, int online, int liveStatus, long liveStartTime, boolean isPortrait, String background, String watchedText, String description, String tags, int mask) {
        // Bits follow parameter order: 1 roomId, 2 title, 4 cover, 8 areaName, 16 parentAreaName,
        // 32 online, 64 liveStatus, 128 liveStartTime, 256 isPortrait, 512 background, 1024
        // watchedText, 4096 description, 8192 tags; bit 2048 is not read. Numbers default to 0,
        // strings to "" and isPortrait to false. Example: mask 6 makes title and cover "" and
        // keeps every other argument.
        this((mask & 1) != 0 ? 0L : roomId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : cover, (mask & 8) != 0 ? "" : areaName, (mask & 16) != 0 ? "" : parentAreaName, (mask & 32) != 0 ? 0 : online, (mask & 64) != 0 ? 0 : liveStatus, (mask & 128) != 0 ? 0L : liveStartTime, (mask & 256) != 0 ? false : isPortrait, (mask & 512) != 0 ? "" : background, (mask & 1024) != 0 ? "" : watchedText, "", (mask & 4096) != 0 ? "" : description, (mask & 8192) != 0 ? "" : tags);
    }

    // A set bit in mask keeps the original's value instead of the given argument.
    public static LiveRoomInfo copy(LiveRoomInfo original, long roomId, String title, String cover, int online, long liveStartTime, String background, String watchedText, String onlineRankText, int mask) {
        // Only bits 1, 2, 4, 32, 64, 128, 512, 1024 and 2048 are read in copy.
        long newRoomId = (mask & 1) != 0 ? original.roomId : roomId;
        String newTitle = (mask & 2) != 0 ? original.title : title;
        String newCover = (mask & 4) != 0 ? original.cover : cover;
        // areaName, parentAreaName, isPortrait, description and tags always come from original,
        // whatever the mask says.
        String newAreaName = original.areaName;
        String newParentAreaName = original.parentAreaName;
        int newOnline = (mask & 32) != 0 ? original.online : online;
        // There is no liveStatus argument, so with bit 64 clear the copy's liveStatus is 0.
        // Example: mask 66 keeps liveStatus and title from original and takes roomId, cover and
        // the other masked fields from the arguments.
        int newLiveStatus = (mask & 64) != 0 ? original.liveStatus : 0;
        long newLiveStartTime = (mask & 128) != 0 ? original.liveStartTime : liveStartTime;
        boolean newIsPortrait = original.isPortrait;
        String newBackground = (mask & 512) != 0 ? original.background : background;
        String newWatchedText = (mask & 1024) != 0 ? original.watchedText : watchedText;
        String newOnlineRankText = (mask & 2048) != 0 ? original.onlineRankText : onlineRankText;
        String newDescription = original.description;
        String newTags = original.tags;
        // A null string picked from the arguments fails here with NullPointerException before
        // anything is built; the primitive fields need no check.
        original.getClass();
        newTitle.getClass();
        newCover.getClass();
        newAreaName.getClass();
        newParentAreaName.getClass();
        newBackground.getClass();
        newWatchedText.getClass();
        newOnlineRankText.getClass();
        newDescription.getClass();
        newTags.getClass();
        return new LiveRoomInfo(newRoomId, newTitle, newCover, newAreaName, newParentAreaName, newOnline, newLiveStatus, newLiveStartTime, newIsPortrait, newBackground, newWatchedText, newOnlineRankText, newDescription, newTags);
    }

    public final boolean isPortrait() {
        return this.isPortrait;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same instance is always equal to itself without any field checks.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof LiveRoomInfo)) {
            return false;
        }
        LiveRoomInfo other = (LiveRoomInfo) obj;
        // Primitive fields compare by value and strings through Intrinsics.areEqual, which counts
        // two nulls as equal. The checks stop at the first difference and together cover all
        // fourteen fields.
        if (this.roomId != other.roomId || !kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.areaName, other.areaName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.parentAreaName, other.parentAreaName)) {
            return false;
        }
        if (this.online != other.online || this.liveStatus != other.liveStatus || this.liveStartTime != other.liveStartTime || this.isPortrait != other.isPortrait) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.background, other.background) || !kotlin.jvm.internal.Intrinsics.areEqual(this.watchedText, other.watchedText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onlineRankText, other.onlineRankText) || !kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, starting from roomId's hash times 31.
        // Each helper gets the running value, the multiplier 31 and the next field, and tags' hash
        // is added at the end without a further multiply.
        int hash = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(Long.hashCode(this.roomId) * 31, 31, this.title), 31, this.cover), 31, this.areaName), 31, this.parentAreaName);
        int hashInt = GeneralHelpers.combineHashInt(this.online, hash, 31);
        int result = ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashString(ComposeErrors.hashBoolean(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashInt(this.liveStatus, hashInt, 31), 31, this.liveStartTime), 31, this.isPortrait), 31, this.background), 31, this.watchedText), 31, this.onlineRankText), 31, this.description);
        return this.tags.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output begins with "RoomInfo(roomId=", lists every field as name=value separated by ", "
        // and ends with ")", for example "RoomInfo(roomId=7, title=..., tags=...)".
        StringBuilder newBuilderWithLong = ComposeNodeSetter.newBuilderWithLong(this.roomId, "RoomInfo(roomId=", ", title=", this.title);
        ComposeErrors.appendStrings(newBuilderWithLong, ", cover=", this.cover, ", areaName=", this.areaName);
        BuilderAppender.appendStringsAndInt(newBuilderWithLong, ", parentAreaName=", this.parentAreaName, ", online=", this.online);
        PathBuilders.appendWithInt(newBuilderWithLong, ", liveStatus=", this.liveStatus, ", liveStartTime=");
        newBuilderWithLong.append(this.liveStartTime);
        newBuilderWithLong.append(", isPortrait=");
        newBuilderWithLong.append(this.isPortrait);
        ComposeErrors.appendStrings(newBuilderWithLong, ", background=", this.background, ", watchedText=", this.watchedText);
        ComposeErrors.appendStrings(newBuilderWithLong, ", onlineRankText=", this.onlineRankText, ", description=", this.description);
        return GeneralHelpers.appendThreeStrings(newBuilderWithLong, ", tags=", this.tags, ")");
    }

    public LiveRoomInfo(long roomId, String title, String cover, String areaName, String parentAreaName, int online, int liveStatus, long liveStartTime, boolean isPortrait, String background, String watchedText, String onlineRankText, String description, String tags) {
        // Both helper calls receive every string field except onlineRankText, and they run before
        // any field is assigned.
        NodeSetHelper.checkNodeStrings(title, cover, areaName, parentAreaName, background);
        ComposeErrors.requireNonNulls(watchedText, description, tags);
        this.roomId = roomId;
        this.title = title;
        this.cover = cover;
        this.areaName = areaName;
        this.parentAreaName = parentAreaName;
        this.online = online;
        this.liveStatus = liveStatus;
        this.liveStartTime = liveStartTime;
        this.isPortrait = isPortrait;
        this.background = background;
        this.watchedText = watchedText;
        this.onlineRankText = onlineRankText;
        this.description = description;
        this.tags = tags;
    }
}
