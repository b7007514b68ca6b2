/*
 * KeywordMatcher that reports a match when the held compiled pattern occurs anywhere in the raw
 * text; the normalized argument is ignored. Equality is by reference to the holder, while hashCode
 * uses the holder's own hashCode.
 */
package unnamed;

public final class DanmakuRegexMatcher implements KeywordMatcher {
    public final RegexHolder regexHolder;

    public DanmakuRegexMatcher(RegexHolder regexHolder) {
        this.regexHolder = regexHolder;
    }

    @Override
    public boolean matches(String text, String normalized) {
        // find accepts a partial match, so the pattern abc matches xxabcxx.
        return this.regexHolder.pattern.matcher(text).find();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuRegexMatcher)) {
            return false;
        }
        DanmakuRegexMatcher danmakuRegexMatcher = (DanmakuRegexMatcher) other;
        // Two matchers are equal only when they share the same holder object.
        return this.regexHolder == danmakuRegexMatcher.regexHolder;
    }

    @Override
    public int hashCode() {
        return this.regexHolder.hashCode();
    }

    @Override
    public String toString() {
        return "DanmakuRegexMatcher(regex=" + this.regexHolder + ")";
    }
}
