/*
 * Packages the arguments of one of three composable calls so they can be replayed later as a
 * two-argument function taking a Composer and a changed-flags integer. Each constructor fills the
 * same shared fields and fixes index to 0, 1 or 2. invoke reads index and casts the generic fields
 * back to the types that constructor stored. The content, shape and slot fields hold different
 * types per variant, so a constructor and its invoke branch must stay in step.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.LoadingIndicatorKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.android.purebilibili.feature.home.components.cards.HomeVideoBadgeStyle;
import com.android.purebilibili.feature.home.components.cards.VideoCardKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentWrapper implements Function2 {
    /**
     * Selects the invoke branch: 0 for the LoadingIndicatorKt.h call, 1 for NavigationRailKt.l,
     * and any other value for VideoCardKt.HomeVideoBadge. It is set only by the constructors.
     */
    public final int index;
    public final long containerColor;
    public final long contentColor;
    /**
     * Holds a Function0 for variant 0, a Function3 for variant 1 and a HomeVideoBadgeStyle for
     * variant 2.
     */
    public final Object content;
    /**
     * flagsA and flagsB are passed through unchanged as the two int arguments just before the
     * Composer in every target call.
     */
    public final int flagsA;
    public final int flagsB;
    public final Modifier modifier;
    /**
     * Holds a Shape for variants 0 and 2 but a WindowInsets for variant 1.
     */
    public final Object shape;
    /**
     * Holds a List for variant 0 and a Function3 for variants 1 and 2.
     */
    public final Object slot;

    public ComposeContentWrapper(
        Function0 function0,
        Modifier modifier,
        long containerColor,
        long contentColor,
        Shape shape,
        List list,
        int flagsA,
        int flagsB
    ) {
        this.index = 0;
        this.content          = function0;
        this.modifier         = modifier;
        this.containerColor   = containerColor;
        this.contentColor     = contentColor;
        this.shape            = shape;
        this.slot             = list;
        this.flagsA           = flagsA;
        this.flagsB           = flagsB;
    }

    public ComposeContentWrapper(
        Modifier modifier,
        long containerColor,
        long contentColor,
        Function3 function3,
        WindowInsets windowInsets,
        Function3 slotFunction,
        int flagsA,
        int flagsB
    ) {
        this.index = 1;
        this.modifier         = modifier;
        this.containerColor   = containerColor;
        this.contentColor     = contentColor;
        this.content          = function3;
        this.shape            = windowInsets;
        this.slot             = slotFunction;
        this.flagsA           = flagsA;
        this.flagsB           = flagsB;
    }

    public ComposeContentWrapper(
        HomeVideoBadgeStyle homeVideoBadgeStyle,
        Shape shape,
        long containerColor,
        long contentColor,
        Modifier modifier,
        Function3 function3,
        int flagsA,
        int flagsB
    ) {
        this.index = 2;
        this.content          = homeVideoBadgeStyle;
        this.shape            = shape;
        this.containerColor = containerColor;
        this.contentColor   = contentColor;
        this.modifier = modifier;
        this.slot             = function3;
        this.flagsA           = flagsA;
        this.flagsB           = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.index;
        Object slotValue = this.slot;
        Object shapeValue = this.shape;
        Object contentValue = this.content;
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                // changedArg must be a boxed Integer; a null here would throw when unboxed.
                int changed = (Integer) changedArg;
                return LoadingIndicatorKt.h(
                    (Function0) contentValue, this.modifier, this.containerColor, this.contentColor,
                    (Shape) shapeValue, (List) slotValue, this.flagsA, this.flagsB, composer, changed
                );
            }
            case 1 -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return NavigationRailKt.l(
                    this.modifier, this.containerColor, this.contentColor,
                    (Function3) contentValue, (WindowInsets) shapeValue, (Function3) slotValue,
                    this.flagsA, this.flagsB, composer, changed
                );
            }
            // This is a default branch, so any index other than 0 or 1 reaches the badge call;
            // only the third constructor sets index to 2.
            default -> {
                Composer composer = (Composer) composerArg;
                int changed  = (Integer) changedArg;
                return VideoCardKt.HomeVideoBadge(
                    (HomeVideoBadgeStyle) contentValue,
                    (Shape) shapeValue, this.containerColor,
                    this.contentColor, this.modifier,
                    (Function3) slotValue, this.flagsA, this.flagsB,
                    composer, changed
                );
            }
        }
    }
}
