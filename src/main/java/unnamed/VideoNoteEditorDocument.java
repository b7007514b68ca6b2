/*
 * Value holder for a note editor document: a title and a list of blocks. It has a static copy
 * helper with keep-flags, plus equality, hashing and a string form over both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Document structure for video note editor.
 */
public final class VideoNoteEditorDocument {
    public final String title;
    public final List blocks;

    public VideoNoteEditorDocument(String title, List blocks) {
        this.title = title;
        this.blocks = blocks;
    }

    /**
     * Bits in flags choose which fields come from self instead of the arguments: bit 1 keeps the
     * title and bit 2 keeps the blocks. For example, flags = 1 with new blocks gives self's title
     * and the new blocks, and flags = 3 reuses both old fields.
     */
    public static VideoNoteEditorDocument copy(VideoNoteEditorDocument self, String title, ArrayList blocks, int flags) {
        List newBlocks = blocks;
        if ((flags & 1) != 0) {
            title = self.title;
        }
        if ((flags & 2) != 0) {
            newBlocks = self.blocks;
        }
        // Each getClass call throws NullPointerException on null, so copy fails rather than create
        // a document with a null title or block list.
        title.getClass();
        newBlocks.getClass();
        return new VideoNoteEditorDocument(title, newBlocks);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoNoteEditorDocument)) return false;
        VideoNoteEditorDocument that = (VideoNoteEditorDocument)other;
        if (!Equality.safeEquals(this.title, that.title)) return false;
        return Equality.safeEquals(this.blocks, that.blocks);
    }

    public final int hashCode() {
        int result = this.title.hashCode();
        // The hash is title hash * 31 + blocks hash.
        return this.blocks.hashCode() + result * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoNoteEditorDocument(title=");
        sb.append(this.title);
        sb.append(", blocks=");
        sb.append(this.blocks);
        sb.append(")");
        return sb.toString();
    }
}
