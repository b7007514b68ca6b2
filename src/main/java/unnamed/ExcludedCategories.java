/*
 * Set of two category strings, built once at class load for shared lookup.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ExcludedCategories {
    public static final Set EXCLUDED_CATEGORIES = SetsKt.setOf(new String[]{"", "google_cast"});
}
