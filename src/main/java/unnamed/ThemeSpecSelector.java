/*
 * Maps a DynamicScheme to a value derived from f$0, with kind, fixed at construction, choosing
 * among eight rules. Kinds 0, 3 and 5 return one of two colours on the phone platform, chosen by
 * isDark, and null elsewhere. Kind 2 does the same but falls back to H() instead of null. Kinds 1,
 * 4 and 6 build a ToneDeltaPair on the watch platform, any other kind builds one on the phone
 * platform, and both return null otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThemeSpecSelector implements Function1 {
    public final int kind;
    public final ja1 f$0;

    public ThemeSpecSelector(ja1 colorSpec, int kind) {
        this.kind = kind;
        this.f$0 = colorSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        Platform watch = Platform.WATCH;
        Platform phone = Platform.PHONE;
        // Starting from null makes every platform other than the tested one return null.
        Object result = null;
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.kind) {
            case 0:
                if (scheme.platform == phone) {
                    result = scheme.isDark ? this.f$0.w() : this.f$0.x();
                }
                return result;
            case 1:
                if (scheme.platform == watch) {
                    DynamicColor roleA = this.f$0.p();
                    DynamicColor roleB = this.f$0.E();
                    // Watch pairs use a delta of 10.0 with DARKER polarity, while the default
                    // branch uses 5.0 with RELATIVE_LIGHTER.
                    result = new ToneDeltaPair(roleA, roleB, 10.0d, TonePolarity.DARKER, false, DeltaConstraint.FARTHER, 16);
                }
                return result;
            case 2:
                if (scheme.platform == phone) {
                    return scheme.isDark ? this.f$0.w() : this.f$0.x();
                }
                return this.f$0.H();
            case 3:
                if (scheme.platform == phone) {
                    result = scheme.isDark ? this.f$0.w() : this.f$0.x();
                }
                return result;
            case 4:
                if (scheme.platform == watch) {
                    DynamicColor roleA = this.f$0.t();
                    DynamicColor roleB = this.f$0.F();
                    result = new ToneDeltaPair(roleA, roleB, 10.0d, TonePolarity.DARKER, false, DeltaConstraint.FARTHER, 16);
                }
                return result;
            case 5:
                if (scheme.platform == phone) {
                    result = scheme.isDark ? this.f$0.w() : this.f$0.x();
                }
                return result;
            case 6:
                if (scheme.platform == watch) {
                    DynamicColor roleA = this.f$0.z();
                    DynamicColor roleB = this.f$0.J();
                    result = new ToneDeltaPair(roleA, roleB, 10.0d, TonePolarity.DARKER, false, DeltaConstraint.FARTHER, 16);
                }
                return result;
            default:
                if (scheme.platform == phone) {
                    DynamicColor roleA = this.f$0.t();
                    DynamicColor roleB = this.f$0.s();
                    result = new ToneDeltaPair(roleA, roleB, 5.0d, TonePolarity.RELATIVE_LIGHTER, false, DeltaConstraint.FARTHER, 16);
                }
                return result;
        }
    }
}
