/*
 * Immutable value holder for a title, message, tone and optional action label. It compares field
 * by field, builds its hash in the same field order, and prints a readable dump.
 */
package unnamed;

public final class AiSummaryPromptState {
    public final String actionLabel;
    public final String message;
    public final String title;
    public final Tone tone;

    public AiSummaryPromptState(String title, String message, Tone tone, String actionLabel) {
        super();
        this.title=title;
        this.message=message;
        this.tone=tone;
        this.actionLabel=actionLabel;
    }

    @Override
    public final String toString() {
        StringBuilder sb=new StringBuilder();
    	sb.append("AiSummaryPromptState(");
    	sb.append("title=");
    	sb.append(this.title);
    	sb.append(", ");
    	sb.append("message=");
    	sb.append(this.message);
    	sb.append(", ");
    	sb.append("tone=");
    	sb.append(this.tone);
    	sb.append(", ");
    	sb.append("actionLabel=");
    	sb.append(this.actionLabel);
    	sb.append(")");
    	return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof AiSummaryPromptState)) {
            return false;
        }
        AiSummaryPromptState other=(AiSummaryPromptState)o;
        // areEqual is null-safe, so two null titles, messages or labels count as equal; tone is
        // compared by reference.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if(this.tone != other.tone) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.actionLabel, other.actionLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds title, message, tone and actionLabel in that order with multiplier 31. Title and
        // tone are dereferenced directly, so hashing needs them non-null.
        int result=this.title.hashCode()*31;
        int messageHash=HashUtils.combineHashString(result,31,this.message);
        int toneHash=(messageHash+(this.tone.hashCode()))*31;
        String label=this.actionLabel;
        int actualResult;
        // A null label contributes 0, matching equals, which treats two null labels as equal.
        if(label == null) {
            actualResult=0;
        }
        else {
            actualResult=label.hashCode();
        }

        return toneHash+actualResult;
    }
}
