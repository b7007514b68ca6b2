/*
 * Immutable state for a video's note panel: load status, whether note entry is forbidden, the
 * viewer's private note, the public note count and list, editor contents and visibility, busy
 * flags and pending messages. Every field is final, so a change means a new instance, built by
 * copy or by one of the two constructors. copy and the defaults constructor both take an int mask,
 * but the bits mean opposite things. In the constructor a set bit chooses a default; in copy a set
 * bit keeps the source's value. equals compares all fifteen fields, and hashCode mixes the same
 * fields, so equal states hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoNoteUiState {
    /**
     * Compared by reference in equals. It must not be null: both constructors and copy check it.
     */
    public final LoadState status;
    public final boolean forbidNoteEntrance;
    /**
     * Nullable, like privateNoteDocument, errorMessage and feedbackMessage, and each of these adds
     * 0 to hashCode when null.
     */
    public final String privateNoteId;
    public final String privateNoteTitle;
    public final String privateNoteSummary;
    public final VideoNoteEditorDocument privateNoteDocument;
    /**
     * Stored as given and never derived from publicNotes, so it can differ from the list's size.
     */
    public final int publicNoteCount;
    public final List publicNotes;
    public final boolean editorVisible;
    /**
     * The primary constructor does not check this for null, but copy checks it before building.
     */
    public final VideoNoteEditorDocument editorDocument;
    public final boolean editorFromAiSummary;
    public final boolean saving;
    public final boolean deleting;
    public final String errorMessage;
    public final String feedbackMessage;

    /**
     * Bits 2 to 64 replace the matching argument with a default. Bit 2 gives forbidNoteEntrance
     * false, 4 a null id, 8 and 16 an empty title and summary, 32 a null document, and 64 a count
     * of 0. For example, mask 6 yields a READY state that is not forbidden, has a null id, and
     * takes the other arguments as passed.
     */
    public VideoNoteUiState(boolean forbidNoteEntrance, String privateNoteId, String privateNoteTitle, String privateNoteSummary, VideoNoteEditorDocument privateNoteDocument, int publicNoteCount, ArrayList publicNotes, int defaultsMask) {
        // status is not a parameter. Bit 1 selects IDLE and a clear bit selects READY, so mask
        // 0xFF gives an all-default IDLE state. With bit 128 clear, the caller's list is stored as
        // passed, so a null there fails the not-null check in the primary constructor. The editor
        // always starts hidden, with an empty document, all three flags false, and no error or
        // feedback message.
        this((defaultsMask & 1) != 0 ? LoadState.IDLE : LoadState.READY,
                (defaultsMask & 2) != 0 ? false : forbidNoteEntrance,
                (defaultsMask & 4) != 0 ? null : privateNoteId,
                (defaultsMask & 8) != 0 ? "" : privateNoteTitle,
                (defaultsMask & 16) != 0 ? "" : privateNoteSummary,
                (defaultsMask & 32) != 0 ? null : privateNoteDocument,
                (defaultsMask & 64) != 0 ? 0 : publicNoteCount,
                (defaultsMask & 128) != 0 ? kotlin.collections.CollectionsKt.emptyList() : publicNotes,
                false, new VideoNoteEditorDocument("", kotlin.collections.CollectionsKt.emptyList()), false, false, false, null, null);
    }

    /**
     * Bit values follow field order: 1 status, 4 id, 8 title, 16 summary, 32 document, 256
     * editorVisible, 512 editorDocument, 1024 editorFromAiSummary, 2048 saving, 4096 deleting,
     * 8192 error, 16384 feedback. Bits 2, 64 and 128 are never read, so forbidNoteEntrance,
     * publicNoteCount and publicNotes always come from source. For example, mask 30719, which is
     * every bit up to 16384 except 2048, returns the source's values with only saving taken from
     * the argument.
     */
    public static VideoNoteUiState copy(VideoNoteUiState source, LoadState status, String privateNoteId, String privateNoteTitle, String privateNoteSummary, VideoNoteEditorDocument privateNoteDocument, boolean editorVisible, VideoNoteEditorDocument editorDocument, boolean editorFromAiSummary, boolean saving, boolean deleting, String errorMessage, String feedbackMessage, int mask) {
        status = (mask & 1) != 0 ? source.status : status;
        boolean forbidNoteEntrance = source.forbidNoteEntrance;
        privateNoteId = (mask & 4) != 0 ? source.privateNoteId : privateNoteId;
        privateNoteTitle = (mask & 8) != 0 ? source.privateNoteTitle : privateNoteTitle;
        privateNoteSummary = (mask & 16) != 0 ? source.privateNoteSummary : privateNoteSummary;
        privateNoteDocument = (mask & 32) != 0 ? source.privateNoteDocument : privateNoteDocument;
        int publicNoteCount = source.publicNoteCount;
        List publicNotes = source.publicNotes;
        editorVisible = (mask & 256) != 0 ? source.editorVisible : editorVisible;
        editorDocument = (mask & 512) != 0 ? source.editorDocument : editorDocument;
        editorFromAiSummary = (mask & 1024) != 0 ? source.editorFromAiSummary : editorFromAiSummary;
        saving = (mask & 2048) != 0 ? source.saving : saving;
        deleting = (mask & 4096) != 0 ? source.deleting : deleting;
        errorMessage = (mask & 8192) != 0 ? source.errorMessage : errorMessage;
        feedbackMessage = (mask & 16384) != 0 ? source.feedbackMessage : feedbackMessage;

        // The checks run after merging, so a null argument passes when its mask bit keeps the
        // source's value. privateNoteId, privateNoteDocument and both messages are not checked
        // here and can become null.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(privateNoteTitle, "privateNoteTitle");
        Intrinsics.checkNotNullParameter(privateNoteSummary, "privateNoteSummary");
        Intrinsics.checkNotNullParameter(publicNotes, "publicNotes");
        Intrinsics.checkNotNullParameter(editorDocument, "editorDocument");
        // Builds through the primary constructor, which repeats four of these checks.
        return new VideoNoteUiState(status, forbidNoteEntrance, privateNoteId, privateNoteTitle, privateNoteSummary, privateNoteDocument, publicNoteCount, publicNotes, editorVisible, editorDocument, editorFromAiSummary, saving, deleting, errorMessage, feedbackMessage);
    }

    public final boolean isDeleting() {
        return this.deleting;
    }

    /**
     * Returns false at the first differing field, in declaration order. areEqual treats two nulls
     * as equal and otherwise calls equals on this state's value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoNoteUiState)) {
            return false;
        } else {
            VideoNoteUiState state = (VideoNoteUiState)other;
            if (this.status != state.status) {
                return false;
            } else if (this.forbidNoteEntrance != state.forbidNoteEntrance) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privateNoteId, state.privateNoteId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privateNoteTitle, state.privateNoteTitle)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privateNoteSummary, state.privateNoteSummary)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privateNoteDocument, state.privateNoteDocument)) {
                return false;
            } else if (this.publicNoteCount != state.publicNoteCount) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.publicNotes, state.publicNotes)) {
                return false;
            } else if (this.editorVisible != state.editorVisible) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editorDocument, state.editorDocument)) {
                return false;
            } else if (this.editorFromAiSummary != state.editorFromAiSummary) {
                return false;
            } else if (this.saving != state.saving) {
                return false;
            } else if (this.deleting != state.deleting) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.feedbackMessage, state.feedbackMessage);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before the next field is mixed in, in the
        // same field order as equals.
        int hash = HashHelpers.combineBoolean(this.status.hashCode() * 31, 31, this.forbidNoteEntrance);
        String noteId = this.privateNoteId;
        hash = HashHelpers.combineString(HashHelpers.combineString((hash + (noteId == null ? 0 : noteId.hashCode())) * 31, 31, this.privateNoteTitle), 31, this.privateNoteSummary);
        VideoNoteEditorDocument document = this.privateNoteDocument;
        hash = (hash + (document == null ? 0 : document.hashCode())) * 31;
        hash = HashHelpers.combineBoolean(HashCombiner.combineList(GeneralHelpers.combineHashInt(this.publicNoteCount, hash, 31), 31, this.publicNotes), 31, this.editorVisible);
        hash = HashHelpers.combineBoolean(HashHelpers.combineBoolean(HashHelpers.combineBoolean((this.editorDocument.hashCode() + hash) * 31, 31, this.editorFromAiSummary), 31, this.saving), 31, this.deleting);
        String error = this.errorMessage;
        hash = (hash + (error == null ? 0 : error.hashCode())) * 31;
        String feedback = this.feedbackMessage;
        return hash + (feedback != null ? feedback.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, and the helper calls append several field
        // values and their following labels in one step.
        StringBuilder builder = new StringBuilder("VideoNoteUiState(status=");
        builder.append(this.status);
        builder.append(", forbidNoteEntrance=");
        builder.append(this.forbidNoteEntrance);
        builder.append(", privateNoteId=");
        HashHelpers.appendFields(builder, this.privateNoteId, ", privateNoteTitle=", this.privateNoteTitle, ", privateNoteSummary=");
        builder.append(this.privateNoteSummary);
        builder.append(", privateNoteDocument=");
        builder.append(this.privateNoteDocument);
        builder.append(", publicNoteCount=");
        builder.append(this.publicNoteCount);
        builder.append(", publicNotes=");
        builder.append(this.publicNotes);
        builder.append(", editorVisible=");
        builder.append(this.editorVisible);
        builder.append(", editorDocument=");
        builder.append(this.editorDocument);
        builder.append(", editorFromAiSummary=");
        BuilderHelpers.appendBooleans(builder, this.editorFromAiSummary, ", saving=", this.saving, ", deleting=");
        return StringHelpers.appendAndClose(builder.append(this.deleting).append(", errorMessage=").append(this.errorMessage).append(", feedbackMessage="), this.feedbackMessage, ")");
    }

    /**
     * Checks status, privateNoteTitle, privateNoteSummary and publicNotes, and throws naming the
     * parameter when one is null. The list is stored as passed, not copied.
     */
    public VideoNoteUiState(LoadState status, boolean forbidNoteEntrance, String privateNoteId, String privateNoteTitle, String privateNoteSummary, VideoNoteEditorDocument privateNoteDocument, int publicNoteCount, List publicNotes, boolean editorVisible, VideoNoteEditorDocument editorDocument, boolean editorFromAiSummary, boolean saving, boolean deleting, String errorMessage, String feedbackMessage) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(privateNoteTitle, "privateNoteTitle");
        Intrinsics.checkNotNullParameter(privateNoteSummary, "privateNoteSummary");
        Intrinsics.checkNotNullParameter(publicNotes, "publicNotes");
        this.status = status;
        this.forbidNoteEntrance = forbidNoteEntrance;
        this.privateNoteId = privateNoteId;
        this.privateNoteTitle = privateNoteTitle;
        this.privateNoteSummary = privateNoteSummary;
        this.privateNoteDocument = privateNoteDocument;
        this.publicNoteCount = publicNoteCount;
        this.publicNotes = publicNotes;
        this.editorVisible = editorVisible;
        this.editorDocument = editorDocument;
        this.editorFromAiSummary = editorFromAiSummary;
        this.saving = saving;
        this.deleting = deleting;
        this.errorMessage = errorMessage;
        this.feedbackMessage = feedbackMessage;
    }
}
