/*
 * Implements an open-addressing hash map that keeps keys and values in parallel arrays indexed by
 * slot, with one metadata byte per slot packed eight to a long in _metadata. A byte below 0x80
 * marks a full slot, and bytes with the high bit set mark slots without an entry. Lookups scramble
 * the key hash, compare its low 7 bits against eight metadata bytes at once, and probe further
 * groups until a match or an empty byte. containsValue, toString, equals and hashCode instead walk
 * the metadata words in slot order. Nothing here writes the fields, and capacity is used as a bit
 * mask on slot indexes.
 */
package unnamed;

public abstract class ScatterMap {
   public Object[] keys;
   public Object[] values;
   public long[] _metadata;
   public int capacity;
   public int size;
   public EntriesView entriesView;

   public final boolean containsKey(Object key) {
      // A null key hashes as 0, so null is looked up like any other key; the multiply scrambles
      // the hash before it is split.
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int h2 = hash ^ hash << 16;
      // The low 7 bits of h2 are the tag compared with metadata bytes, and the bits above them,
      // masked by capacity, give the first slot to probe.
      int h2Campl = h2 & 0x7f;
      int capacity = this.capacity;
      int index = h2 >>> 7 & capacity;
      int probeOffset = 0;

      // Probe group by group; each metadata byte describes one slot.
      while(true) {
         long[] m = this._metadata;
         int wordIndex = index >> 3;
         int shift = (index & 7) << 3;
         long low = m[wordIndex] >>> shift;
         // This reads eight metadata bytes starting at any slot, not only at a multiple of 8. For
         // example, index 10 gives wordIndex 1 and shift 16, joining bytes 2 to 7 of m[1] with
         // bytes 0 and 1 of m[2]. When shift is 0, the mask -(long)shift >> 63 is zero. That is
         // needed because a Java shift by 64 acts as a shift by 0 and would OR in the whole of
         // m[wordIndex + 1].
         long word = m[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long match = h2Campl * 72340172838076673L ^ word;
         // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes, and XOR turns
         // each matching byte into zero. The subtract-and-mask then sets the high bit of those
         // zero bytes. Each set bit is only a candidate, which is confirmed by comparing keys.
         long indexInWord = ~match & match - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (indexInWord != 0L) {
               // Trailing zeros divided by 8 give the byte offset within the group; adding index
               // and masking with capacity wraps past the end of the table.
               slot = (Long.numberOfTrailingZeros(indexInWord) >> 3) + index & capacity;
               if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keys[slot], key)) {
                  // Clears the lowest candidate bit so the next candidate is tried.
                  indexInWord &= indexInWord - 1L;
                  continue;
               }
            } else {
               // No empty slot in this group: keep probing.
               if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  // The step grows by 8 each round, so groups start at index, then +8, +24, +48
                  // and so on, each wrapped by capacity.
                  index = index + probeOffset & capacity;
                  break;
               }

               // An empty byte ends the probe chain, so the key is absent.
               slot = -1;
            }

            return slot >= 0;
         }
      }
   }

   /**
    * Uses the same probe as containsKey; equals relies on it to tell a key mapped to null apart
    * from a missing key.
    */
   public final boolean containsKeyFast(Object key) {
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int h2 = hash ^ hash << 16;
      int h2Campl = h2 & 0x7f;
      int capacity = this.capacity;
      int index = h2 >>> 7 & capacity;
      int probeOffset = 0;

      while(true) {
         long[] m = this._metadata;
         int wordIndex = index >> 3;
         int shift = (index & 7) << 3;
         long low = m[wordIndex] >>> shift;
         long word = m[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long match = h2Campl * 72340172838076673L ^ word;
         long indexInWord = ~match & match - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (indexInWord != 0L) {
               slot = (Long.numberOfTrailingZeros(indexInWord) >> 3) + index & capacity;
               if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keys[slot], key)) {
                  indexInWord &= indexInWord - 1L;
                  continue;
               }
            } else {
               if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  index = index + probeOffset & capacity;
                  break;
               }

               slot = -1;
            }

            return slot >= 0;
         }
      }
   }

   public final boolean containsValue(Object value) {
      Object[] values = this.values;
      long[] m = this._metadata;
      // Groups 0 to last are scanned, so the final word m[m.length - 1] is never read here; with
      // fewer than two words the result is false.
      int last = m.length - 2;
      if (last >= 0) {
         int i = 0;

         while(true) {
            long slot = m[i];
            // Skip groups that hold no full slot.
            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
               // Every group before last checks 8 slots; for i == last, ~0 >>> 31 is 1, so only 7
               // are checked.
               int groupSize = 8 - (~(i - last) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  // A byte below 128 marks a full slot, and areEqual lets a null argument match a
                  // stored null value.
                  if ((0xffL & slot) < 128L && kotlin.jvm.internal.Intrinsics.areEqual(value, values[(i << 3) + j])) {
                     return true;
                  }

                  // Brings the next slot's byte into the low 8 bits.
                  slot >>= 8;
               }

               // Only the last group is shorter than 8, so finishing it ends the scan.
               if (groupSize != 8) {
                  return false;
               }
            }

            if (i == last) {
               return false;
            }

            ++i;
         }
      }

      return false;
   }

   public final Object get(Object key) {
      int probeOffset = 0;
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int h2 = hash ^ hash << 16;
      int h2Campl = h2 & 0x7f;
      int capacity = this.capacity;
      int h1 = h2 >>> 7;

      while(true) {
         int index = h1 & capacity;
         long[] m = this._metadata;
         int wordIndex = index >> 3;
         int shift = (index & 7) << 3;
         long low = m[wordIndex] >>> shift;
         long word = m[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long match = h2Campl * 72340172838076673L ^ word;
         long indexInWord = ~match & match - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int slot;
            if (indexInWord != 0L) {
               slot = (Long.numberOfTrailingZeros(indexInWord) >> 3) + index & capacity;
               if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keys[slot], key)) {
                  indexInWord &= indexInWord - 1L;
                  continue;
               }
            } else {
               if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  // Here the wrap by capacity is applied at the top of the outer loop, not in this
                  // step.
                  h1 = index + probeOffset;
                  break;
               }

               slot = -1;
            }

            // A null result can mean either a missing key or a key mapped to null.
            if (slot >= 0) {
               return this.values[slot];
            }

            return null;
         }
      }
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   @Override
   public final String toString() {
      if (this.isEmpty()) {
         return "{}";
      }

      StringBuilder itemsOut = new StringBuilder("{");
      Object[] keys = this.keys;
      Object[] values = this.values;
      long[] m = this._metadata;
      int last = m.length - 2;
      if (last >= 0) {
         int i = 0;
         int count = 0;

         while(true) {
            long slot = m[i];
            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
               int groupSize = 8 - (~(i - last) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  if ((0xffL & slot) < 128L) {
                     int index = (i << 3) + j;
                     Object key = keys[index];
                     Object element = values[index];
                     // A map that contains itself prints (this) instead of recursing into its own
                     // toString.
                     if (key == this) {
                        key = "(this)";
                     }

                     itemsOut.append(key);
                     itemsOut.append("=");
                     if (element == this) {
                        element = "(this)";
                     }

                     itemsOut.append(element);
                     ++count;
                     // Comparing count with size puts a separator after every entry except the
                     // last, so size 2 gives {a=1, b=2}.
                     if (count < this.size) {
                        itemsOut.append(", ");
                     }
                  }

                  slot >>= 8;
               }

               if (groupSize != 8) {
                  break;
               }
            }

            if (i == last) {
               break;
            }

            ++i;
         }
      }

      return itemsOut.append('}').toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      // Only other ScatterMap instances can be equal, and entries are checked from this side only,
      // which the size check makes sufficient.
      if (!(other instanceof ScatterMap)) {
         return false;
      }

      ScatterMap otherMap = (ScatterMap) other;
      if (otherMap.size != this.size) {
         return false;
      }

      Object[] keys = this.keys;
      Object[] values = this.values;
      long[] m = this._metadata;
      int last = m.length - 2;
      if (last >= 0) {
         int i = 0;

         while(true) {
            long slot = m[i];
            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
               int groupSize = 8 - (~(i - last) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  if ((0xffL & slot) < 128L) {
                     int index = (i << 3) + j;
                     Object key = keys[index];
                     Object value = values[index];
                     if (value == null) {
                        // A null value matches only if the other map holds the key with a null
                        // value. For {k=null} against {}, get returns null but containsKeyFast
                        // fails, so the result is false.
                        if (otherMap.get(key) != null || !otherMap.containsKeyFast(key)) {
                           return false;
                        }
                     } else if (!value.equals(otherMap.get(key))) {
                        return false;
                     }
                  }

                  slot >>= 8;
               }

               if (groupSize != 8) {
                  return true;
               }
            }

            if (i == last) {
               return true;
            }

            ++i;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Object[] keys = this.keys;
      Object[] values = this.values;
      long[] m = this._metadata;
      int last = m.length - 2;
      if (last >= 0) {
         int i = 0;
         int hashCode = 0;

         while(true) {
            long slot = m[i];
            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
               int groupSize = 8 - (~(i - last) >>> 31);

               for(int j = 0; j < groupSize; ++j) {
                  if ((0xffL & slot) < 128L) {
                     int index = (i << 3) + j;
                     Object key = keys[index];
                     Object value = values[index];
                     int keyHash = key != null ? key.hashCode() : 0;
                     // Each entry adds its key hash XOR its value hash, with null counting as 0.
                     // The sum does not depend on slot order, so equal maps hash alike.
                     hashCode += (value != null ? value.hashCode() : 0) ^ keyHash;
                  }

                  slot >>= 8;
               }

               if (groupSize != 8) {
                  return hashCode;
               }
            }

            if (i == last) {
               return hashCode;
            }

            ++i;
         }
      }

      // With fewer than two metadata words there are no groups, so the hash is 0.
      return 0;
   }
}
