/*
 * One collection type with three behaviors chosen by kind: 0 views the groups of a regex match, 1
 * views the values of a HashMapBuilder, and any other kind views the values of a PersistentMap.
 * source holds the matching backing object, and size, contains and iteration each switch on kind
 * before casting it. getGroup works only for kind 0, since it always casts source to
 * MatcherMatchResult.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class RegexGroupCollection extends FeedItemList {

    public final int kind;
    public final Object source;

    public RegexGroupCollection(Object obj, int i) {
        super();
        this.kind = i;
        this.source = obj;
    }

    public RegexMatchGroup getGroup(int groupIndex) {
        Matcher matcher = ((MatcherMatchResult) this.source).groups;
        IntRange range = MathUtils.until(matcher.start(groupIndex), matcher.end(groupIndex));
        // Matcher reports -1 as the start of a group that took no part in the match, and such a
        // group yields null. For example, matching a|(b) against "a" gives null for group 1.
        if (range.start >= 0) {
            String group = matcher.group(groupIndex);
            Objects.requireNonNull(group);
            return new RegexMatchGroup(group, range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts only null or a RegexMatchGroup before deferring to the superclass
                // search; any other type is reported absent.
                if (obj == null || obj instanceof RegexMatchGroup) {
                    return super.contains((RegexMatchGroup) obj);
                }
                return false;
            case 1:
                return ((HashMapBuilder) this.source).containsValue(obj);
            default:
                return ((PersistentMap) this.source).containsValue(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Counts group 0, the whole match, on top of the numbered groups; a pattern with
                // two groups gives 3.
                return ((MatcherMatchResult) this.source).groups.groupCount() + 1;
            case 1:
                return ((HashMapBuilder) this.source).size();
            default:
                return ((PersistentMap) this.source).size();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Kind 0 is never empty because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                IntRange indices = ArrayUtils.indices(this);
                ListSequence listSequence = new ListSequence(indices, 1);
                LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(this, 7);
                return new ViewTreeIterator(new MappedIterable(listSequence, lambdaDispatcher3));
            case 1:
                MapTrieNode root = ((HashMapBuilder) this.source).root;
                root.getClass();
                ArrayReadOnlyIterator[] arrayReadOnlyIteratorArr = new ArrayReadOnlyIterator[8];
                // Kind 1 gives the values iterator an array of eight fresh ArrayPairIterator
                // instances.
                for (int i = 0; i < 8; i++) {
                    arrayReadOnlyIteratorArr[i] = new ArrayPairIterator(2);
                }
                return new BuilderValuesIterator(root, arrayReadOnlyIteratorArr);
            default:
                PersistentMap persistentMap = (PersistentMap) this.source;
                return new MapValuesIterator(persistentMap, 2);
        }
    }
}
