/*
 * Visual transformation that ignores the typed text, apart from a null check, and always displays
 * source.displayText() with an identity offset mapping.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextTransformation implements VisualTransformation {
    public final int kind;
    public final GestureViewModel source;

    public TextTransformation(GestureViewModel gestureViewModel, int i) {
        this.kind = i;
        this.source = gestureViewModel;
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        switch (this.kind) {
            case 0:
                annotatedString.getClass();
                // The identity mapping passes cursor and selection offsets through unchanged, so
                // the displayed text is treated as aligned character for character with the input.
                return new TransformedText(this.source.displayText(), OffsetMapping.Companion.getIdentity());
            default:
                annotatedString.getClass();
                return new TransformedText(this.source.displayText(), OffsetMapping.Companion.getIdentity());
        }
    }
}
