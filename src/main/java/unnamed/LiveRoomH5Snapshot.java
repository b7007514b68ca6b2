/*
 * Immutable value holding a live room's id, title, cover, app background, watched text, anchor
 * name and face, start time and online count. equals, hashCode and toString each cover all nine
 * fields, so two snapshots with equal fields are interchangeable as map keys.
 */
package unnamed;

public final class LiveRoomH5Snapshot {
    public final long roomId;
    public final String title;
    public final String cover;
    public final String appBackground;
    public final String watchedText;
    public final String anchorName;
    public final String anchorFace;
    public final long liveStartTime;
    public final int online;

    /**
     * The argument order differs from the field order: online comes first, then roomId and
     * liveStartTime, then the six strings.
     */
    public LiveRoomH5Snapshot(int online, long roomId, long liveStartTime, String title, String cover,
            String appBackground, String watchedText, String anchorName, String anchorFace) {
        this.roomId = roomId;
        this.title = title;
        this.cover = cover;
        this.appBackground = appBackground;
        this.watchedText = watchedText;
        this.anchorName = anchorName;
        this.anchorFace = anchorFace;
        this.liveStartTime = liveStartTime;
        this.online = online;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and an object of another class returns false.
        if (this != other) {
            if (other instanceof LiveRoomH5Snapshot) {
                LiveRoomH5Snapshot snapshot = (LiveRoomH5Snapshot) other;
                // The string fields are dereferenced directly, so equality expects this snapshot's
                // strings to be non-null.
                if (this.roomId != snapshot.roomId || !this.title.equals(snapshot.title) || !this.cover.equals(snapshot.cover)
                        || !this.appBackground.equals(snapshot.appBackground) || !this.watchedText.equals(snapshot.watchedText)
                        || !this.anchorName.equals(snapshot.anchorName) || !this.anchorFace.equals(snapshot.anchorFace)
                        || this.liveStartTime != snapshot.liveStartTime || this.online != snapshot.online) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from roomId times 31. Each combineHash call then takes the running hash, the
        // multiplier 31 and the next field, in declaration order.
        int roomIdHash = Long.hashCode(this.roomId);
        int hash = roomIdHash * 31;
        String titleValue = this.title;
        hash = ComposeErrors.combineHash(hash, 31, titleValue);
        String value = this.cover;
        hash = ComposeErrors.combineHash(hash, 31, value);
        String backgroundValue = this.appBackground;
        hash = ComposeErrors.combineHash(hash, 31, backgroundValue);
        value = this.watchedText;
        hash = ComposeErrors.combineHash(hash, 31, value);
        value = this.anchorName;
        hash = ComposeErrors.combineHash(hash, 31, value);
        value = this.anchorFace;
        hash = ComposeErrors.combineHash(hash, 31, value);
        hash = GeneralHelpers.combineHashLong(hash, 31, this.liveStartTime);
        // online is added last without a further multiply, because Integer.hashCode returns the
        // int itself.
        return Integer.hashCode(this.online) + hash;
    }

    @Override
    public final String toString() {
        // Fields are emitted in declaration order, each after its label, and a closing parenthesis
        // ends the string.
        StringBuilder builder = ComposeNodeSetter.startBuilder(this.roomId, "LiveRoomH5Snapshot(roomId=", ", title=", this.title);
        ComposeErrors.appendStrings(builder, ", cover=", this.cover, ", appBackground=", this.appBackground);
        ComposeErrors.appendStrings(builder, ", watchedText=", this.watchedText, ", anchorName=", this.anchorName);
        // Appends the liveStartTime label only; its value comes with the next call.
        TextJoiner.appendAll(builder, ", anchorFace=", this.anchorFace, ", liveStartTime=");
        BuilderAppender.appendLongAndInt(builder, this.liveStartTime, ", online=", this.online);
        return builder.append(")").toString();
    }
}
