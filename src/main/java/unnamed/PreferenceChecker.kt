/*
 * Checks data against a suspend predicate, then looks for matching entries in a named
 * SharedPreferences file. The file is opened lazily on first use. Passing EmptyKeySet (by
 * identity) means any stored entry counts.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceChecker(
   val context: Context,
   val prefsName: String?,
   keys: Set<String>,
   val predicate: SuspendPredicate,
   val transform: DataTransform
) {
   val prefs: Lazy<SharedPreferences> = lazy {
      context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
   }

   // null means every key is taken into account
   val keys: Set<String>? = if (keys === EmptyKeySet) null else keys.toSet()

   /**
    * A false predicate returns at once, before the preferences are opened; otherwise one present
    * key is enough.
    */
   suspend fun matchesPrefs(data: Any?): Boolean {
      if (!predicate.invoke(data)) {
         return false
      }
      val keys = this.keys
      return if (keys == null) {
         prefs.value.all.isNotEmpty()
      } else {
         val sharedPreferences = prefs.value
         keys.any { sharedPreferences.contains(it) }
      }
   }
}
