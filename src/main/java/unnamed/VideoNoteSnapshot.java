/*
 * Value holder for one video's note state: an entrance flag, an optional private note and its id,
 * a list of public notes and their total. All five fields are compared, hashed and printed.
 */
package unnamed;

import com.android.purebilibili.data.model.response.VideoNoteInfoData;

import java.util.List;

public final class VideoNoteSnapshot {
    public final boolean forbidNoteEntrance;
    public final VideoNoteInfoData privateNote;
    public final String privateNoteId;
    public final List publicNotes;
    public final int publicNoteTotal;

    public VideoNoteSnapshot(boolean forbidNoteEntrance, VideoNoteInfoData privateNote, String privateNoteId, List publicNotes, int publicNoteTotal) {
        this.forbidNoteEntrance = forbidNoteEntrance;
        this.privateNote = privateNote;
        this.privateNoteId = privateNoteId;
        this.publicNotes = publicNotes;
        this.publicNoteTotal = publicNoteTotal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoNoteSnapshot)) {
            return false;
        }
        VideoNoteSnapshot videoNoteSnapshot = (VideoNoteSnapshot) obj;
        if (this.forbidNoteEntrance != videoNoteSnapshot.forbidNoteEntrance) {
            return false;
        }
        // privateNote and privateNoteId may be null; areEqual treats two nulls as equal without
        // calling equals on null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privateNote, videoNoteSnapshot.privateNote)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privateNoteId, videoNoteSnapshot.privateNoteId)) {
            return false;
        }
        // publicNotes is used directly, so a null list on this side throws a NullPointerException.
        if (!this.publicNotes.equals(videoNoteSnapshot.publicNotes)) {
            return false;
        }
        return this.publicNoteTotal == videoNoteSnapshot.publicNoteTotal;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order where a null note or id adds 0; with both null, the
        // running value before the list is forbidNoteEntrance's hash times 31 three times.
        int hashCode = Boolean.hashCode(this.forbidNoteEntrance) * 31;
        VideoNoteInfoData videoNoteInfoData = this.privateNote;
        int hashCode2 = (hashCode + (videoNoteInfoData == null ? 0 : videoNoteInfoData.hashCode())) * 31;
        String str = this.privateNoteId;
        // HashCombiner folds in publicNotes, and publicNoteTotal is then added without another
        // multiply.
        return Integer.hashCode(this.publicNoteTotal) + HashCombiner.combine((hashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.publicNotes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoNoteSnapshot(forbidNoteEntrance=");
        sb.append(this.forbidNoteEntrance);
        sb.append(", privateNote=");
        sb.append(this.privateNote);
        sb.append(", privateNoteId=");
        sb.append(this.privateNoteId);
        sb.append(", publicNotes=");
        sb.append(this.publicNotes);
        sb.append(", publicNoteTotal=");
        // The text ends with publicNoteTotal= and the number, and the helper adds the closing
        // parenthesis.
        return SpacerHelper.appendAndFinish(this.publicNoteTotal, ")", sb);
    }
}
