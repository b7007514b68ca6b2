/*
 * Adapts calls that take two Integer arguments to one of three static CacheWindowLogic methods,
 * chosen by id. Each method is given the stored logic, the stored scope and both unboxed ints.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowFunction implements Function2 {
    // Selects which lambda body this instance runs.
    public final int id;
    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;

    public CacheWindowFunction(CacheWindowLogic cacheWindowLogic, CacheWindowScope cacheWindowScope, int i) {
        this.id = i;
        this.logic = cacheWindowLogic;
        this.scope = cacheWindowScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be Integer instances: anything else fails here with
        // ClassCastException, and null fails with NullPointerException.
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        switch (this.id) {
            case 0:
                return CacheWindowLogic.c(this.logic, this.scope, intValue, intValue2);
            case 1:
                return CacheWindowLogic.a(this.logic, this.scope, intValue, intValue2);
            // Every id other than 0 and 1 lands here.
            default:
                return CacheWindowLogic.b(this.logic, this.scope, intValue, intValue2);
        }
    }
}
