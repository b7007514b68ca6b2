/*
 * Immutable draft of a danmaku composer input: the typed text plus an attentionCommand flag, with
 * equality and hashing based on both.
 */
package unnamed;

public final class DanmakuComposerDraft {
    public final String text;
    public final boolean attentionCommand;

    /**
     * The starting draft has empty text and the flag off.
     */
    public DanmakuComposerDraft() {
        this("", false);
    }

    public DanmakuComposerDraft(String text, boolean attentionCommand) {
        this.text = text;
        this.attentionCommand = attentionCommand;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuComposerDraft)) {
            return false;
        }
        DanmakuComposerDraft draft = (DanmakuComposerDraft) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, draft.text) && this.attentionCommand == draft.attentionCommand;
    }

    /**
     * Unlike equals, which compares text through Intrinsics.areEqual, this calls text.hashCode()
     * directly, so text must be non-null for hashing to work.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.attentionCommand) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "DanmakuComposerDraft(text=" + this.text + ", attentionCommand=" + this.attentionCommand + ")";
    }
}
