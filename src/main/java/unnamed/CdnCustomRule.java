package unnamed;

import com.android.purebilibili.feature.plugin.CdnCustomRule$$serializer;
import com.android.purebilibili.feature.plugin.CdnCustomRule$Companion;
import kotlinx.serialization.Serializable;

/** A user rule that rewrites a CDN host: the pattern, its replacement and whether it is on. */
@Serializable
public final class CdnCustomRule {
    public static final CdnCustomRule$Companion Companion = new CdnCustomRule$Companion();
    public final String pattern;
    public final String replacement;
    public final boolean enabled;

    /** seen: bit n set when element n was read. */
    public CdnCustomRule(int seen, String pattern, String replacement, boolean enabled) {
        this.pattern = (seen & 1) == 0 ? "" : pattern;
        this.replacement = (seen & 2) == 0 ? "" : replacement;
        this.enabled = (seen & 4) == 0 ? true : enabled;
    }
}
