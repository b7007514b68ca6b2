/*
 * Read-only set view of a TrieHashMap's keys: membership and size come straight from the map,
 * iteration walks it starting from defaultKey, and equality against another trie-backed set
 * compares trie nodes directly instead of element by element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ImmutableMapKeySet extends ReadOnlySetBase implements ViewerStats {
    public static final ImmutableMapKeySet EMPTY;
    public final Object defaultKey;
    public final Object defaultValue;
    public final TrieHashMap map;

    /**
     * A null map throws NullPointerException; the two other references are kept as given.
     */
    public ImmutableMapKeySet(Object obj, Object obj2, TrieHashMap trieHashMap) {
        super();
        trieHashMap.getClass();
        this.defaultKey = obj;
        this.defaultValue = obj2;
        this.map = trieHashMap;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        // Different sizes end the check early, before any node walk.
        if (size() != set.size()) {
            return false;
        }
        boolean z = set instanceof ImmutableMapKeySet;
        TrieHashMap trieHashMap = this.map;
        if (!z) {
            // A LinkedSetBuilder also exposes a trie node, so it is compared structurally; any
            // other Set falls back to the base class comparison.
            return set instanceof LinkedSetBuilder ? trieHashMap.node.equalsWith(((LinkedSetBuilder) obj).map.node, new ComposeLambdaSet(6)) : super.equals(obj);
        }
        if (!trieHashMap.node.equalsWith(((ImmutableMapKeySet) obj).map.node, new ComposeLambdaSet(5))) {
            return false;
        }
        return true;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new MapIteratorBase(this.defaultKey, this.map, 1);
    }

    static {
        AppHelper ancientDecoStyle = AppHelper.EIGHT_SCHEME;
        // EMPTY wraps the shared empty trie, with AppHelper.EIGHT_SCHEME in both default slots.
        EMPTY = new ImmutableMapKeySet(ancientDecoStyle, ancientDecoStyle, Objects.requireNonNull(TrieHashMap.EMPTY));
    }
}
