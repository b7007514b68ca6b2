/*
 * Captures every argument of an app bar call so Compose can run it later as a lambda of composer
 * and changed flags. The chosen constructor fixes the kind: the one taking window insets first
 * stores kind 1 and the one taking the modifier first stores kind 0. invoke passes the same
 * captured values in the same order to either callee, followed by the composer and the incoming
 * flags.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {
    public final int kind;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float height;
    public final PaddingValues contentPadding;
    public final Function3 content;
    /**
     * Passed to the callee unchanged together with defaultBits; nothing here alters either mask.
     */
    public final int changedBits;
    public final int defaultBits;

    public AppBarLambda(WindowInsets windowInsets, Modifier modifier, long containerColor, long contentColor, float height, PaddingValues contentPadding, Function3 content, int changedBits, int defaultBits) {
        // This parameter order always yields kind 1, so invoke takes the default branch.
        this.kind = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.height = height;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public AppBarLambda(Modifier modifier, long containerColor, long contentColor, float height, PaddingValues contentPadding, WindowInsets windowInsets, Function3 content, int changedBits, int defaultBits) {
        // This parameter order always yields kind 0; apart from the argument order, it stores the
        // same values as the other constructor.
        this.kind = 0;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.height = height;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // Kind 0 renders the Material 3 bar, every other kind the Material bar.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 falls to the default branch, although the two constructors only
        // ever store 0 or 1.
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                // Unboxing the incoming flags throws NullPointerException on null; the value is
                // forwarded as is, beside the captured masks.
                int changed = (Integer) changedArg;
                return AppBarKt.r(this.windowInsets, this.modifier, this.containerColor, this.contentColor, this.height, this.contentPadding, this.content, this.changedBits, this.defaultBits, composer, changed);
            }
            default -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return androidx.compose.material.AppBarKt.d(this.windowInsets, this.modifier, this.containerColor, this.contentColor, this.height, this.contentPadding, this.content, this.changedBits, this.defaultBits, composer, changed);
            }
        }
    }
}
