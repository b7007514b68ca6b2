/*
 * One Function1 class with two behaviours, chosen by constructor argument order. (String, boolean)
 * sets kind 0, which passes its list argument and the captured values to
 * AnimatorScaleUtil.processList. (boolean, String) sets kind 1, which ignores its argument and
 * returns a new SelectionClearEffect.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyEffectFactory implements Function1 {
    public final int kind;
    public final String f$0;
    public final boolean f$1;

    public LazyEffectFactory(String str, boolean z) {
        this.kind = 0;
        this.f$0 = str;
        this.f$1 = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AnimatorScaleUtil.processList(this.f$0, (List) obj, this.f$1);
            default:
                return new SelectionClearEffect(this.f$1, this.f$0);
        }
    }

    public LazyEffectFactory(boolean z, String str) {
        this.kind = 1;
        this.f$0 = str;
        this.f$1 = z;
    }
}
