/*
 * Provides defaults for a list-style component: a shared 16 dp content padding and two composable
 * functions that each return a remembered TextContent pairing a primary color with the theme's
 * secondary color. Both functions take the same steps. When bit 0 of caseIndex is set, the passed
 * color is replaced by one read from the color scheme through LocalMiuixColorScheme. The secondary
 * color is always read from that scheme. The pair is cached in the composer's remember slot and
 * rebuilt only when an input changed, with trace events around each scheme read and around the
 * body while tracing is active.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

public abstract class ComponentDefaults {
    /**
     * Padding of 16 dp on every side, built once when the class loads.
     */
    public static final PaddingValues contentPadding;

    static {
        contentPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(16.0F));
    }

    public static final TextContent summaryColor(long color, Composer composer, int inputState, int caseIndex) {
        MiuixColorScheme colorScheme;
        // Bit 0 of caseIndex marks the color argument as defaulted, so the caller's value is
        // ignored and the scheme's summary color is used; for example, caseIndex 1 with color 0
        // yields the summary color.
        if ((caseIndex & 1) != 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1047699785, 6, -1,
                        "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
            }
            colorScheme = (MiuixColorScheme) composer.consume(LocalMiuixColorScheme.current);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            color = colorScheme.getSummaryColor();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        colorScheme = (MiuixColorScheme) composer.consume(LocalMiuixColorScheme.current);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The second color comes from the scheme whatever caseIndex holds, so the caller can
        // supply only the first one.
        long value = colorScheme.getSecondaryColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1460340209, inputState, -1,
                    "top.yukonga.miuix.kmp.basic.BasicComponentDefaults.summaryColor (Component.kt:288)");
        }

        // Both inputs are checked every time; the cached colors are rebuilt when either changed
        boolean colorChanged = (inputState & 0xE ^ 0x6) > 4 && composer.changed(color) || (inputState & 0x6) == 4;
        // Under mask 0xE, a value that exceeds 4 after XOR with 6 makes the composer compare color
        // with its last stored value, and 4 under mask 0x6 counts as changed without asking. The
        // value check repeats this one bit group higher, with masks 0x70 and 0x30 and threshold
        // 32.
        boolean valueChanged = (inputState & 0x70 ^ 0x30) > 32 && composer.changed(value) || (inputState & 0x30) == 32;

        Object result = composer.rememberedValue();
        // The Empty sentinel means nothing has been remembered yet, so the first composition
        // always builds the TextContent; later compositions reuse the stored instance while
        // neither input changed.
        if (colorChanged | valueChanged || result == Composer.Companion.getEmpty()) {
            result = new TextContent(color, value);
            composer.updateRememberedValue(result);
        }

        TextContent textContent = (TextContent) result;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textContent;
    }

    public static final TextContent titleColor(long color, Composer composer, int inputState, int caseIndex) {
        MiuixColorScheme colorScheme;
        // Same flow as summaryColor, except that a defaulted color is taken from the scheme's
        // title color.
        if ((caseIndex & 1) != 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1047699785, 6, -1,
                        "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
            }
            colorScheme = (MiuixColorScheme) composer.consume(LocalMiuixColorScheme.current);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            color = colorScheme.getTitleColor();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047699785, 6, -1,
                    "top.yukonga.miuix.kmp.theme.MiuixTheme.<get-colorScheme> (MiuixTheme.kt:74)");
        }
        colorScheme = (MiuixColorScheme) composer.consume(LocalMiuixColorScheme.current);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        long value = colorScheme.getSecondaryColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1739626979, inputState, -1,
                    "top.yukonga.miuix.kmp.basic.BasicComponentDefaults.titleColor (Component.kt:274)");
        }

        // Both inputs are checked every time; the cached colors are rebuilt when either changed
        boolean colorChanged = (inputState & 0xE ^ 0x6) > 4 && composer.changed(color) || (inputState & 0x6) == 4;
        boolean valueChanged = (inputState & 0x70 ^ 0x30) > 32 && composer.changed(value) || (inputState & 0x30) == 32;

        Object result = composer.rememberedValue();
        if (colorChanged | valueChanged || result == Composer.Companion.getEmpty()) {
            result = new TextContent(color, value);
            composer.updateRememberedValue(result);
        }

        TextContent textContent = (TextContent) result;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textContent;
    }
}
