package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder callback that receives a single {@link Bundle}.
 */
public
interface
BundleListener extends IInterface
{
    /**
     * Called once for each delivered Bundle.
     */
    public void onBundle(Bundle bundle);
}
