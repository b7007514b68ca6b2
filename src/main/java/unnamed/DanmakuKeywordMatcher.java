/*
 * Matches text against one fixed keyword, with equality, hashing and the readable form all based
 * on that keyword alone.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class DanmakuKeywordMatcher implements KeywordMatcher {
    public final String keyword;

    public DanmakuKeywordMatcher(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final boolean matches(String text, String normalized) {
        // Case-insensitive substring test on the raw text, so keyword "abc" matches "xxABCxx".
        return StringsKt.contains(text, this.keyword, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two matchers with the same keyword are equal, which agrees with hashCode using only
            // the keyword.
            return (other instanceof DanmakuKeywordMatcher) && this.keyword.equals(((DanmakuKeywordMatcher) other).keyword);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatThreeStrings("DanmakuKeywordMatcher(keyword=", this.keyword, ")");
    }
}
