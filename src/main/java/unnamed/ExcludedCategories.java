package unnamed;

import java.util.Set;

public abstract class ExcludedCategories {
    public static final Set EXCLUDED_CATEGORIES = SetBuilders.setOf(new String[]{"", "google_cast"});
}
