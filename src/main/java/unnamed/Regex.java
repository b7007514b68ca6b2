/*
 * Wraps a compiled java.util.regex.Pattern that is built once in the constructor and reused by
 * every method. It supports whole-input, anchored-at-index, first-match and all-matches searches
 * plus replacement. Matches come back as RegexMatch objects built over a Matcher and the input.
 * replaceBy walks those matches through next() to splice transformed text into the result.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

/**
 * Immutable regular expression backed by a {@link java.util.regex.Pattern}, used to find matches in
 * character sequences or to replace the matched substrings.
 */
public final class Regex implements Serializable {
    public final Pattern pattern;

    /**
     * Compiles with no flags; an invalid pattern throws PatternSyntaxException here, so a Regex is
     * never left holding an uncompiled pattern.
     */
    public Regex(String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        compiled.getClass();
          this.pattern = compiled;
    }

    // Always compiles with flag 2 (Pattern.CASE_INSENSITIVE); the int argument is not read.
    public Regex(String pattern, int option) {
        Pattern compiled = Pattern.compile(pattern, RegexFlags.normalize(2));
        compiled.getClass();
        this.pattern = compiled;
    }


    /**
     * ORs the value of each RegexOption into one mask, then passes it through RegexFlags.normalize
     * before compiling. For example, options with values 2 and 8 give 10, and an empty set gives
     * 0.
     */
    public Regex(final Set option, String pattern){
        int val;
        val = 0;
        Iterator iterator = option.iterator();

        while(iterator.hasNext()) {
            val |= ((RegexOption)iterator.next()).value;
        }

        Pattern compiled = Pattern.compile(pattern, RegexFlags.normalize(val));
        compiled.getClass();
        this.pattern = compiled;
    }

    /**
     * Returns a FileTreeWalker built from a FileProvider2 over the regex and input, stepped by
     * MatchResultNextFunction; this method itself runs no matching.
     */
    public static FileTreeWalker findAll(Regex regex, CharSequence input) {
        regex.getClass();
        input.getClass();
        if (0 >= 0 && input.length() >= 0) {
            FileProvider2 walkerStart = new FileProvider2(regex, input, 25);
            MatchResultNextFunction nextFunction = MatchResultNextFunction.INSTANCE;
            return new FileTreeWalker(walkerStart, nextFunction, 2);
        } else {
            StringBuilder builder = GeneralHelpers.newBuilderWithInt(0, "Start index out of bounds: ", ", input length: ");
            CacheHelper.appendIndex(input.length(), builder);
            return null;
        }
    }

    /**
     * Returns the pattern's source text, whichever constructor compiled it.
     */
    @Override
    public String toString() {
        String text = this.pattern.toString();
        text.getClass();
        return text;
    }

    /**
     * Searches from index 0 and leaves the result, including the no-match case, to
     * CoroutineBuilders.findMatch.
     */
    public static RegexMatch find(Regex regex, String input){
        regex.getClass();
        input.getClass();
        Matcher matcher = regex.pattern.matcher((CharSequence)input);
        matcher.getClass();
        return CoroutineBuilders.findMatch(matcher,0,input);
    }

    public boolean matches(CharSequence input) {
        input.getClass();
        return this.pattern.matcher(input).matches();
    }

    /**
     * Limits the search to the range from index to the end of the input. Non-anchoring bounds stop
     * ^ and $ from matching at the region edges, and transparent bounds let lookarounds see text
     * before index. lookingAt needs the match to start exactly at index but not to cover the rest.
     * An index below 0 or past the length throws IndexOutOfBoundsException from region.
     */
    public RegexMatch matchAt(int index, String input) {
        input.getClass();
        Matcher matcher = this.pattern.matcher(input);
        matcher.useAnchoringBounds(false);
        matcher.useTransparentBounds(true);
        matcher.region(index, input.length());
        Matcher found = matcher.lookingAt() ? matcher : null;
        if (found == null) {
            return null;
        } else {
            return new RegexMatch(found, input);
        }
    }

    /**
     * Returns a match only when the pattern covers the whole input; otherwise it returns null.
     */
    public RegexMatch matchEntire(String input) {

        input.getClass();

        Matcher matcher = this.pattern.matcher(input);
        matcher.getClass();
        Matcher found = matcher.matches() ? matcher : null;
        if (found == null) {
            return null;
        } else {

            return new RegexMatch(found, input);
        }
    }

    public String replace(String tempFile, String replacement) {
        tempFile.getClass();
        Matcher matcher = this.pattern.matcher(tempFile);
        matcher.getClass();
        // replaceAll reads $ and backslash in the replacement as group references and escapes, so
        // literal text must be quoted first.
        String result = matcher.replaceAll(replacement);
        result.getClass();
        return result;
    }

    /**
     * Copies the text between matches plus the transform's output for each match; ranges are
     * inclusive, hence last + 1. Example with input a1b22, pattern \d+ and a transform returning
     * #: after match 1..1 the builder holds a# and Start is 2. After match 3..4 it holds a#b# and
     * Start is 5, equal to the length, so the loop ends with no tail added.
     */
    public String replaceBy(String input, Function1 transform) {
        int Start = 0;
        input.getClass();
        Matcher matcher = this.pattern.matcher(input);
        matcher.getClass();
        RegexMatch match = CoroutineBuilders.findMatch(matcher,0 , input);
        // With no match at all, the input comes back unchanged and no builder is allocated.
        if (match == null) {
           return input.toString();
        } else {
            int length = input.length();

            StringBuilder sb = new StringBuilder(length);

            do {
                sb.append(input, Start, match.getRange().first);
                sb.append((CharSequence)transform.invoke(match));
                Start = match.getRange().last + 1;
                match = match.next();
            } while(Start < length && match != null);

            // Appends whatever text follows the last match when the matches run out before the end
            // of the input.
            if (Start < length) {
                sb.append(input, Start, length);
            }

            String result = sb.toString();
            result.getClass();
            return result;
        }
    }


}
