/*
 * Exposes one operation that derives a float scale value from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextFloatProvider {
    float getScale(Context context);
}
