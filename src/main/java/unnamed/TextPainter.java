/*
 * A TextDrawable whose draw only null-checks drawScope and textStyleSpec and paints nothing, and
 * whose isHighlighted is always false. Equality and hash depend only on text. Each instance builds
 * its own MultiOpFunction(16) callback, which equals ignores, so two painters with the same text
 * are equal even though their callbacks are separate objects.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextPainter implements TextDrawable {
    public final MultiOpFunction callback;
    public final String text;

    public TextPainter(String str) {
        // A null string throws NullPointerException here, so hashCode can call text.hashCode
        // without a check.
        str.getClass();
        this.text = str;
        this.callback = new MultiOpFunction(16);
    }

    @Override
    public final void draw(DrawScope drawScope, TextLayoutResult textLayoutResult, long j, TextStyleSpec textStyleSpec, float f, float f2) {
        drawScope.getClass();
        textStyleSpec.getClass();
    }

    @Override
    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public final boolean isHighlighted() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextPainter)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((TextPainter) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }
}
