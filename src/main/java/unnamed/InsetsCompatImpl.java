/*
 * Base wx8 helper that keeps the wrapper it serves and answers queries with neutral defaults:
 * Placement.e, empty rect lists, null, false or true, with the accessors a, b and c returning
 * compat. Setters and view hooks do nothing. The class is not final, so subclasses change
 * behaviour by overriding, and equality and hashing follow the overridable answers of t, s, n, l
 * and h.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompatImpl {

    /**
     * Evaluated once at class load, testing the highest API level first: a device on 33 fails the
     * 34 check and gets WxDelegatingTask, and anything below 29 gets dx8. The chosen object is
     * then walked through the b, a and c calls and a fields to reach the stored wx8.
     */
    public static final wx8 b =
            (Build.VERSION.SDK_INT >= 36
                            ? new jx8()
                            : Build.VERSION.SDK_INT >= 35
                                    ? new CallbackAdapter()
                                    : Build.VERSION.SDK_INT >= 34
                                            ? new hx8()
                                            : Build.VERSION.SDK_INT >= 31
                                                    ? new WxDelegatingTask()
                                                    : Build.VERSION.SDK_INT >= 30
                                                            ? new EntryAdapter()
                                                            : Build.VERSION.SDK_INT >= 29
                                                                    ? new ex8()
                                                                    : new dx8())
                    .b()
                    .a
                    .a()
                    .a
                    .b()
                    .a
                    .c();

    public final wx8 compat;

    public InsetsCompatImpl(wx8 compat) {
        this.compat = compat;
    }

    public void A(int flags) {}

    public void B(Rect[][] boundingRects) {}

    public void C(Rect[][] safeInsets) {}

    public wx8 a() {
        return compat;
    }

    public wx8 b() {
        return compat;
    }

    public wx8 c() {
        return compat;
    }

    public void d(View view) {}

    public void e(wx8 compat) {}

    /**
     * Equality compares only t, s, n, l and h, not compat, so two base instances wrapping
     * different wx8 objects are equal; hashCode hashes the same five answers to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsetsCompatImpl)) return false;
        InsetsCompatImpl other = (InsetsCompatImpl) o;
        return t() == other.t()
                && s() == other.s()
                && Objects.equals(n(), other.n())
                && Objects.equals(l(), other.l())
                && Objects.equals(h(), other.h());
    }

    public List<Rect> f(int type) {
        return Collections.emptyList();
    }

    public List<Rect> g(int type) {
        return Collections.emptyList();
    }

    public gd2 h() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(t(), s(), n(), l(), h());
    }

    public Placement i(int typeMask) {
        return Placement.e;
    }

    /**
     * For any mask with bit 8 set it reports an argument error instead of giving a value, and
     * other masks get Placement.e.
     */
    public Placement j(int typeMask) {
        // Type bit 8 stands for the IME insets
        if ((typeMask & 8) == 0) {
            return Placement.e;
        }
        ErrorReporter.argumentError("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * k, m and o all return n(), so overriding n changes all four answers.
     */
    public Placement k() {
        return n();
    }

    public Placement l() {
        return Placement.e;
    }

    public Placement m() {
        return n();
    }

    public Placement n() {
        return Placement.e;
    }

    public Placement o() {
        return n();
    }

    public void p(View view) {}

    public void q() {}

    /**
     * The four offsets are ignored and the shared static b is returned for any values.
     */
    public wx8 r(int left, int top, int right, int bottom) {
        return b;
    }

    public boolean s() {
        return false;
    }

    public boolean t() {
        return false;
    }

    /**
     * Reports true for every type mask.
     */
    public boolean u(int typeMask) {
        return true;
    }

    public void v(kd2 windowInsetsAnimationController) {}

    public void w(Placement[] insets) {}

    public void x(Placement insets) {}

    public void y(wx8 compat) {}

    public void z(Placement insets) {}
}
