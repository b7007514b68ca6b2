/*
 * Value pair of an Android Context and an optional ValueSupplier of hermetic file overrides, with
 * equals, hashCode and toString over both; context must be non-null because each of these methods
 * dereferences it.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final ValueSupplier hermeticFileOverrides;

    public FlagsContext(Context context, ValueSupplier hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            // A null overrides field matches only another null one; non-null ones are compared
            // with equals.
            return (obj instanceof FlagsContext) && this.context.equals(((FlagsContext) obj).context) && (this.hermeticFileOverrides == null ? ((FlagsContext) obj).hermeticFileOverrides == null : this.hermeticFileOverrides.equals(((FlagsContext) obj).hermeticFileOverrides));
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int contextHash = this.context.hashCode() ^ 1000003;
        ValueSupplier overrides = this.hermeticFileOverrides;
        // With overrides null the XOR adds 0, so the hash depends on the context alone.
        return (contextHash * 1000003) ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        String contextText = this.context.toString();
        String overridesText = String.valueOf(this.hermeticFileOverrides);
        // 45 is the length of the two fixed labels, 21 plus 24, and the final 1 covers the closing
        // brace, so the builder is sized for the whole result.
        StringBuilder sb = new StringBuilder(contextText.length() + 45 + overridesText.length() + 1);
        ModelHelpers.appendAll(sb, "FlagsContext{context=", contextText, ", hermeticFileOverrides=", overridesText);
        sb.append("}");
        return sb.toString();
    }
}
