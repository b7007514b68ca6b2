/*
 * Bundles many two-argument Compose saver lambdas into one Function2 class, picking the target by
 * the kind fixed at construction. Kinds 0–25 pass a SaverScope and a text value (alignment,
 * direction, fonts, units, locales, annotations, styles, line settings, text motion) to the
 * SaversKt and Savers_androidKt helpers. Kind 26 handles a ScrollState, and 27 and 28 pass a
 * Composer and an Integer to SearchBarKt. Each branch casts its arguments, so a kind paired with
 * the wrong argument types throws ClassCastException; the result is whatever the helper returns.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import kotlin.jvm.functions.Function2;

public final class SaverDispatcher implements Function2 {
    public final int kind;

    public SaverDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object value) {
        // The object holds only the kind, so one instance per kind can be reused across calls.
        switch (this.kind) {
            case 0:
                return SaversKt.C((SaverScope) receiver, (TextAlign) value);
            case 1:
                // Link annotations have two kinds, Url here and Clickable at 12; the older
                // UrlAnnotation and VerbatimTtsAnnotation use 18 and 17.
                return SaversKt.Y((SaverScope) receiver, (LinkAnnotation.Url) value);
            case 2:
                return SaversKt.h0((SaverScope) receiver, (TextDirection) value);
            case 3:
                return SaversKt.c((SaverScope) receiver, (Hyphens) value);
            case 4:
                return SaversKt.m((SaverScope) receiver, (FontStyle) value);
            case 5:
                return SaversKt.i((SaverScope) receiver, (FontSynthesis) value);
            case 6:
                // Value classes such as TextUnit and Offset arrive boxed in this generic call, so
                // the cast targets the boxed form.
                return SaversKt.N((SaverScope) receiver, (TextUnit) value);
            case 7:
                return SaversKt.u((SaverScope) receiver, (TextUnitType) value);
            case 8:
                return SaversKt.K((SaverScope) receiver, (Offset) value);
            case 9:
                return SaversKt.Q((SaverScope) receiver, (AnnotatedString.Range) value);
            case 10:
                return SaversKt.M((SaverScope) receiver, (LocaleList) value);
            case 11:
                return SaversKt.a0((SaverScope) receiver, (Locale) value);
            case 12:
                return SaversKt.t((SaverScope) receiver, (LinkAnnotation.Clickable) value);
            case 13:
                return SaversKt.l((SaverScope) receiver, (LineHeightStyle) value);
            case 14:
                return SaversKt.O((SaverScope) receiver, (LineHeightStyle.Alignment) value);
            case 15:
                return SaversKt.R((SaverScope) receiver, (LineHeightStyle.Trim) value);
            case 16:
                return SaversKt.V((SaverScope) receiver, (LineHeightStyle.Mode) value);
            case 17:
                return SaversKt.r((SaverScope) receiver, (VerbatimTtsAnnotation) value);
            case 18:
                return SaversKt.H((SaverScope) receiver, (UrlAnnotation) value);
            case 19:
                return SaversKt.e0((SaverScope) receiver, (ParagraphStyle) value);
            case 20:
                return SaversKt.j((SaverScope) receiver, (SpanStyle) value);
            case 21:
                // Kinds 21–25 use the Android-specific helpers, for platform paragraph style,
                // emoji matching, line breaking and text motion.
                return Savers_androidKt.d((SaverScope) receiver, (PlatformParagraphStyle) value);
            case 22:
                return Savers_androidKt.i((SaverScope) receiver, (EmojiSupportMatch) value);
            case 23:
                return Savers_androidKt.g((SaverScope) receiver, (LineBreak) value);
            case 24:
                return Savers_androidKt.e((SaverScope) receiver, (TextMotion) value);
            case 25:
                return Savers_androidKt.c((SaverScope) receiver, (TextMotion.Linearity) value);
            case 26:
                return ScrollState.b((SaverScope) receiver, (ScrollState) value);
            case 27:
                // Kinds 27 and 28 break the pattern: the receiver is a Composer, not a SaverScope,
                // and the value is an Integer, so callers must supply those types for these kinds.
                return SearchBarKt.z((Composer) receiver, (Integer) value);
            case 28:
                return SearchBarKt.W((Composer) receiver, (Integer) value);
            default:
                return ((SearchBarState.Companion) null).a((SaverScope) receiver, (SearchBarState) value);
        }
    }
}
