/*
 * Pairs a key, a content key and a metadata map with a composable content lambda, and renders that
 * content inside its own restart group. Content skips its work when Compose reports the entry
 * unchanged, and it registers itself to run again on recomposition. The second constructor swaps
 * in new content while keeping the other three values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class MetadataEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final Function3 content;

    public MetadataEntry(Object key, Object contentKey, Map metadata, Function3 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public void Content(Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(295512821);
        // When bits 1–2 of the caller's flags say nothing about this parameter, the composer is
        // asked instead: 4 if the entry changed since the last composition, 2 if it is the same.
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(this) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Example: flags 0 and an unchanged entry give 2, so (2 & 3) == 2 and the first argument
        // is false; with bit 0 also clear, the group may be skipped. A changed entry gives 4, and
        // 4 & 3 is 0, so the content runs.
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(295512821, i2, -1, "androidx.navigation3.runtime.NavEntry.Content (NavEntry.kt:63)");
            }
            // The content receives the entry's key, not contentKey, along with a flags value of 0.
            this.content.invoke(this.key,startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The update lambda lets the runtime call Content again with the same flags when this
            // scope is invalidated.
            endRestartGroup.updateScope(new MultiLambda2(this, i, 25));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MetadataEntry.class != obj.getClass()) {
            return false;
        }
        MetadataEntry metadataEntry = (MetadataEntry) obj;
        // content is compared by identity, while the other three fields use null-safe equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, metadataEntry.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.contentKey, metadataEntry.contentKey) && kotlin.jvm.internal.Intrinsics.areEqual(this.metadata, metadataEntry.metadata) && this.content == metadataEntry.content;
    }

    public int hashCode() {
        return this.content.hashCode() * 31 + (this.metadata.hashCode() * 31 + (this.contentKey.hashCode() * 31 + this.key.hashCode() * 31));
    }

    public String toString() {
        return "NavEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }

    public MetadataEntry(MetadataEntry entry, ComposableLambda content) {
        this(entry.key, entry.contentKey, entry.metadata, content);
    }
}
