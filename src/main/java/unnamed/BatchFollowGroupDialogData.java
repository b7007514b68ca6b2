/*
 * Immutable value holding a list of tags, the set selected at the start and whether that selection
 * is mixed. equals, hashCode and toString all cover these three fields, so two instances with
 * equal contents compare and hash alike.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class BatchFollowGroupDialogData {
    public final Set initialSelection;
    public final boolean hasMixedSelection;
    public final List tags;

    /**
     * tags and initialSelection must be non-null: getClass() throws NullPointerException on null
     * before any field is assigned. hasMixedSelection may take either value.
     */
    public BatchFollowGroupDialogData(List tags, Set initialSelection, boolean hasMixedSelection) {
        tags.getClass();
        initialSelection.getClass();
        this.tags = tags;
        this.initialSelection = initialSelection;
        this.hasMixedSelection = hasMixedSelection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchFollowGroupDialogData)) {
            return false;
        }
        BatchFollowGroupDialogData batchFollowGroupDialogData = (BatchFollowGroupDialogData) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tags, batchFollowGroupDialogData.tags)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.initialSelection, batchFollowGroupDialogData.initialSelection)) {
            return false;
        }
        return this.hasMixedSelection == batchFollowGroupDialogData.hasMixedSelection;
    }

    @Override
    public final int hashCode() {
        // Folds in tags, then initialSelection, then the boolean, so equal instances hash equally.
        int hashCode = ComposeNodeSetter.combineHash(this.tags.hashCode() * 31, 31, this.initialSelection);
        return Boolean.hashCode(this.hasMixedSelection) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BatchFollowGroupDialogData(tags=");
        sb.append(this.tags);
        sb.append(", initialSelection=");
        sb.append(this.initialSelection);
        sb.append(", hasMixedSelection=");
        return BuilderFieldAppender.appendField(sb, this.hasMixedSelection, ")");
    }
}
