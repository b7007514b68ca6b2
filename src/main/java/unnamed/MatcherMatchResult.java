/*
 * Wraps a java.util.regex Matcher that sits on one match of the input. It exposes the matched
 * text, its index range and a group list built once, and next() searches again from just after
 * this match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult implements MatchResultHolder {

    public final Matcher matcher;

    public final CharSequence input;

    public final RegexGroupCollection destructuring;

    public ListWrapper groups2;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {

        input.getClass();

        this.matcher = matcher;

        this.input = input;

        this.destructuring = new RegexGroupCollection(this, 0);
    }

    public final List getGroups() {

        if (this.groups2 == null) {

            // Built on the first call and cached, so later calls return the same list object.
            this.groups2 = new ListWrapper(this);
        }

        ListWrapper groups = this.groups2;

        groups.getClass();

        return groups;
    }

    public final IntRange getRange() {

        Matcher matcher = this.matcher;

        // Matcher.end() is exclusive; for example, a three-character match at index 3 gives start
        // 3 and end 6.
        return MathUtils.rangeUntil(matcher.start(), matcher.end());
    }

    public final String getValue() {

        String value = this.matcher.group();

        value.getClass();

        return value;
    }

    public final MatcherMatchResult next() {

        Matcher matcher = this.matcher;

        // Step one past an empty match so the search moves forward.
        int index = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);

        CharSequence input = this.input;

        // Example with input length 5: a match ending at 5 gives index 5 and one more search runs,
        // while an empty match at 5 gives 6 and null is returned.
        if (index <= input.length()) {

            // A fresh matcher from the same pattern is used, so this result's own matcher state
            // stays as it was.
            Matcher nextMatcher = matcher.pattern().matcher(input);

            nextMatcher.getClass();

            return CoroutineBuilders.findNext(nextMatcher, index, input);
        }

        return null;
    }
}
