package unnamed;

import java.util.Iterator;

public abstract class CacheRegistry2 {
   public static final ArrayBackedMap cache = new ArrayBackedMap(0);

   public static synchronized void clearAll() {
      ArrayBackedMap cache = CacheRegistry2.cache;
      Iterator iterator = ((ArrayBackedMapValues) cache.values()).iterator();
      // The map is cleared only when it holds no entries; with any entry present the method throws
      // instead of clearing.
      if (!iterator.hasNext()) {
         cache.clear();
         return;
      }
      // Any registered entry fails here: a null one with a NullPointerException, any other with a failed cast.
      if (iterator.next() == null) {
         throw null;
      }
      throw new ClassCastException();
   }
}
