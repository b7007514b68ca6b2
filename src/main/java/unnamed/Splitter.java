/*
 * Immutable splitter configuration. Factory methods pick a splitting strategy for a char or string
 * separator, and splitToList asks that strategy for an iterator over the input and collects the
 * pieces.
 */
package unnamed;

public final class Splitter {
    public final boolean omitEmptyStrings;
    public final int limit;
    public final Trimmer trimmer;
    public final SplittingStrategy strategy;

    public static Splitter on(char c) {
        return new Splitter(new CharMatcherStrategy(new SingleCharMatcher(c, 0), 3));
    }

    public final java.util.List splitToList(java.lang.CharSequence charSequence) {
        // getClass forces a NullPointerException on null input before any splitting starts.
        charSequence.getClass();
        java.util.Iterator iterator = this.strategy.iterator(this, charSequence);
        java.util.ArrayList arrayList = new java.util.ArrayList();
        SplitIterator splitIterator = (SplitIterator) iterator;
        while (splitIterator.hasNext()) {
            arrayList.add((java.lang.String) splitIterator.next());
        }
        // The caller gets a read-only view; adding or removing elements throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(arrayList);
    }

    public Splitter(SplittingStrategy splittingStrategy) {
        // Defaults: empty pieces are kept, the trimmer is CharMatchers.NONE, and the limit is
        // Integer.MAX_VALUE.
        this(splittingStrategy, false, CharMatchers.NONE, Integer.MAX_VALUE);
    }

    public Splitter(SplittingStrategy splittingStrategy, boolean omitEmptyStrings, Trimmer trimmer, int limit) {
        this.strategy = splittingStrategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    public static Splitter on(java.lang.String str) {
        Notifier.checkArgument(!str.isEmpty(), "The separator may not be the empty string.");
        // An empty separator is rejected above. A one-character string such as "," is routed to
        // on(',') so that it gets the single-char strategy.
        return str.length() == 1
                ? on(str.charAt(0))
                : new Splitter(new StringSeparatorStrategy(str, 2));
    }
}
