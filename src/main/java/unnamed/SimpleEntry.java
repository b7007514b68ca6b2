/*
 * Two Map.Entry implementations: an immutable key-value pair, and a mutable, key-ordered entry
 * tied to its owning map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

/**
 * Read-only entry: key and value are fixed at construction and setValue always throws
 * UnsupportedOperationException.
 */
public final class SimpleEntry extends i2 implements Serializable {
    public final Object key;
    public final Object value;

    public SimpleEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}

/**
 * Mutable entry ordered by key. Equality and hashCode follow the Map.Entry rules, so it compares
 * equal to any other entry with equal key and value.
 */
final class SimpleEntryVariant implements Map.Entry, Comparable {
   public final ng7 map;
   public final Comparable key;
   public Object value;

   public SimpleEntryVariant(ng7 map, Comparable key, Object value) {
      this.map = map;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object o) {
      // Compares keys only, so two entries with equal keys but different values compare as 0; a
      // non-entry argument throws ClassCastException and a null key throws NullPointerException.
      SimpleEntryVariant entry = (SimpleEntryVariant)o;
      return this.key.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)o;
            Object key = entry.getKey();
            Comparable comparable = this.key;
            boolean keyEqual;
            if (comparable == null) {
               keyEqual = key == null;
            } else {
               keyEqual = comparable.equals(key);
            }

            if (keyEqual) {
               Object value = this.value;
               Object entryValue = entry.getValue();
               boolean valueEqual;
               if (value == null) {
                  valueEqual = entryValue == null;
               } else {
                  valueEqual = value.equals(entryValue);
               }

               if (valueEqual) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key == null ? 0 : this.key.hashCode();
      int valueHash = this.value != null ? this.value.hashCode() : 0;
      // XOR of key and value hashes, with null counting as 0, as Map.Entry requires so that equal
      // entries from different implementations hash alike.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      // b() on the owning map runs before the value is replaced; if it throws, the old value
      // stays.
      this.map.b();
      Object previous = this.value;
      this.value = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
