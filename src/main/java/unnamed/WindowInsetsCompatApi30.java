/*
 * Window-insets layer that answers inset and visibility queries by mapping a compat type mask
 * through InsetsTypeMapper.a. The mapped mask is then passed to getInsets,
 * getInsetsIgnoringVisibility or isVisible on c.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatApi30 extends WindowInsetsCompatApi29 {

    /**
     * Built once at class load from the platform's WindowInsets.CONSUMED, with null as the first
     * argument.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.c(null, WindowInsets.CONSUMED);

    public WindowInsetsCompatApi30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsCompatApi30(WindowInsetsCompat host, WindowInsetsCompatApi30 src) {
        super(host, src);
    }

    @Override
    public Placement i(int typeMask) {
        // getInsets takes current visibility into account, unlike getInsetsIgnoringVisibility in
        // j. Both results go through Placement.d.
        return Placement.d(c.getInsets(InsetsTypeMapper.a(typeMask)));
    }

    @Override
    public Placement j(int typeMask) {
        return Placement.d(c.getInsetsIgnoringVisibility(InsetsTypeMapper.a(typeMask)));
    }

    @Override
    public boolean u(int typeMask) {
        return c.isVisible(InsetsTypeMapper.a(typeMask));
    }

    /**
     * The override has an empty body, so p does nothing here for any view.
     */
    @Override
    public void p(View v) {
    }
}
