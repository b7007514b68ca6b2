/*
 * Resolves one shared registry lazily with double-checked locking. The first caller looks up a
 * static getEmptyRegistry method on ExtensionRegistryLookup.registryClass by reflection. If that
 * class is null or the call fails, it uses EMPTY_REGISTRY instead, and the result goes into the
 * volatile instance that later calls return.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class GlobalExtensionRegistry {
   public static volatile GlobalExtensionRegistry instance;
   public static final GlobalExtensionRegistry EMPTY_REGISTRY = new GlobalExtensionRegistry();
   public final Map registryMap = Collections.EMPTY_MAP;

   public static GlobalExtensionRegistry getGlobalRegistry() {
      MessageSchemaRegistry schemaRegistry = MessageSchemaRegistry.INSTANCE;
      GlobalExtensionRegistry current = instance;
      if (current == null) {
         GlobalExtensionRegistry created;
         synchronized (GlobalExtensionRegistry.class) {
            // The field is read again under the lock so that a thread which waited does not
            // replace a registry another thread has just stored.
            created = instance;
            if (created == null) {
               Class registryClass = ExtensionRegistryLookup.registryClass;
               created = null;
               if (registryClass != null) {
                  try {
                     created = (GlobalExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                  } catch (Exception e) {
                     // fall back to the empty registry below
                  }
               }
               if (created == null) {
                  created = EMPTY_REGISTRY;
               }
               instance = created;
            }
         }
         return created;
      }
      return current;
   }
}
