/*
 * Abstract Resources subclass whose constructor passes a single null argument to Resources.
 */
package unnamed;

import android.content.res.Resources;

public abstract class DetachedResources extends Resources {
    protected DetachedResources() {
        super(null);
    }
}
