/*
 * Value holder for three lists of danmaku block rules: keyword, regex and user-hash. Equality,
 * hashing and text are all built from the three lists in that order.
 */
package unnamed;

import java.util.ArrayList;

public final class DanmakuBlockRuleSections {
    public final ArrayList keywordRules;
    public final ArrayList regexRules;
    public final ArrayList userHashRules;

    /**
     * The lists are stored as given, not copied, so later changes made through the caller's
     * references show up here and change equals and hashCode.
     */
    public DanmakuBlockRuleSections(ArrayList keywordRules, ArrayList regexRules, ArrayList userHashRules) {
        this.keywordRules = keywordRules;
        this.regexRules = regexRules;
        this.userHashRules = userHashRules;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DanmakuBlockRuleSections) {
            DanmakuBlockRuleSections danmakuBlockRuleSections = (DanmakuBlockRuleSections) obj;
            // Equal only when all three lists are equal element by element and in order. A null
            // list field throws NullPointerException here.
            if (this.keywordRules.equals(danmakuBlockRuleSections.keywordRules) && this.regexRules.equals(danmakuBlockRuleSections.regexRules) && this.userHashRules.equals(danmakuBlockRuleSections.userHashRules)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the 31-multiplier combination. With list hashes 1, 2 and 3: keywordHash = 31,
        // keywordRegexHash = (2 + 31) * 31 = 1023, and the result is 1023 + 3 = 1026.
        int keywordHash = this.keywordRules.hashCode() * 31;
        int keywordRegexHash = (this.regexRules.hashCode() + keywordHash) * 31;
        return this.userHashRules.hashCode() + keywordRegexHash;
    }

    public final String toString() {
        return "DanmakuBlockRuleSections(keywordRules=" + this.keywordRules + ", regexRules=" + this.regexRules + ", userHashRules=" + this.userHashRules + ")";
    }
}
