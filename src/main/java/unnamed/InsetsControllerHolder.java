/*
 * Chooses an insets controller for a view by platform level: from API 30 an
 * ImeVisibilityController with its view field also set, otherwise a plain MultiTypeHolder.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class InsetsControllerHolder {

    public final MultiTypeHolder insetsController;

    public InsetsControllerHolder(View view) {
        MultiTypeHolder holder;
        if (Build.VERSION.SDK_INT >= 30) {
            holder = new ImeVisibilityController(view, 29);
            ((ImeVisibilityController) holder).view = view;
        } else {
            holder = new MultiTypeHolder(view, 29);
        }
        this.insetsController = holder;
    }
}
