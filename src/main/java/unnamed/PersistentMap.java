/*
 * Immutable map that keeps insertion order on top of a trie. Each trie value is a Triple whose
 * first element is the map value, while for entries built with links the second is the previous
 * key and the third the next key; firstKey and lastKey mark the ends of that chain. putParameter
 * returns a new map, or this same map when nothing changes. Lookups, size and views go to the
 * trie, and equals compares tries directly when the other map is one of the known trie-backed
 * kinds.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PersistentMap extends MapBase implements ParameterMap {
   public static final PersistentMap EMPTY;
   public final Object firstKey;
   public final Object lastKey;
   public final TrieNode root;

   static {
      // EMPTY uses the same AppHelper value for both ends, since it holds no real key.
      AppHelper marker = AppHelper.EIGHT_SCHEME;
      EMPTY = new PersistentMap(marker, marker, Objects.requireNonNull(TrieNode.EMPTY));
   }

   public PersistentMap(Object firstKey, Object lastKey, TrieNode root) {
      this.firstKey = firstKey;
      this.lastKey = lastKey;
      this.root = root;
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.root.containsKey(key);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Map)) {
         return false;
      } else {
         int size = this.size();
         Map map = (Map)other;
         // Sizes are compared first, so maps of different size never reach the trie comparison.
         if (size != map.size()) {
            return false;
         } else if (map instanceof PersistentMap) {
            return this.root.helper.equalsTrie(((PersistentMap)other).root.helper, TrieComparators.PERSISTENT_MAP);
         } else if (map instanceof LinkedMapStore) {
            return this.root.helper.equalsTrie(((LinkedMapStore)other).persistent.root, TrieComparators.LINKED_MAP);
         } else if (map instanceof TrieNode) {
            return this.root.helper.equalsTrie(((TrieNode)other).helper, TrieComparators.TRIE_NODE);
         } else {
            // Any other Map type falls back to MapBase's generic comparison.
            return map instanceof MapCursorHolder ? this.root.helper.equalsTrie(((MapCursorHolder)other).root, TrieComparators.MAP_CURSOR) : super.equals(other);
         }
      }
   }

   @Override
   public final Object get(Object key) {
      Triple entry = (Triple)this.root.get(key);
      Object value;
      if (entry != null) {
         value = entry.first;
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final Set getEntries() {
      return new MapKeyOrEntryView(this, 0);
   }

   @Override
   public final Set getKeys() {
      return new MapKeyOrEntryView(this, 1);
   }

   @Override
   public final int getSize() {
      return this.root.size();
   }

   @Override
   public final Collection getValues() {
      return new RegexGroupCollection(this, 2);
   }

   @Override
   public final ParameterMap putParameter(String key, ParameterValue value) {
      if (this.isEmpty()) {
         TrieNode newRoot = this.root.put(key, new Triple(value));
         return new PersistentMap(key, key, newRoot);
      } else {
         Triple existing = (Triple)this.root.get(key);
         Object lastKey = this.lastKey;
         Object firstKey = this.firstKey;
         if (existing != null) {
            // Compares by reference: putting the very same value object returns this map, while an
            // equal but distinct object still builds a new one.
            if (existing.first == value) {
               return this;
            } else {
               // Keeps the entry's previous and next links, so updating a value does not move its
               // key in the order.
               TrieNode newRoot = this.root.put(key, new Triple(value, existing.second, existing.third));
               return new PersistentMap(firstKey, lastKey, newRoot);
            }
         } else {
            // A new key is appended after the current last entry.
            Object last = this.root.get(lastKey);
            Objects.requireNonNull(last);
            Triple lastEntry = (Triple)last;
            TrieNode updated = this.root.put(lastKey, new Triple(lastEntry.first, lastEntry.second, key));
            // Example: with keys a then b, putting c rewrites b's entry to link forward to c and
            // adds c linking back to b. lastKey becomes c and firstKey stays a.
            return new PersistentMap(firstKey, key, updated.put(key, new Triple(value, lastKey)));
         }
      }
   }
}
