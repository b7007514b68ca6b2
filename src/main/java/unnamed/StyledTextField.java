/*
 * Replay lambda for a styled text field composable. It keeps every argument of one call, and when
 * invoked with a Composer it calls StyledTextFieldContent.render again with the same values in the
 * same order. The three change masks are passed through updateChangedFlags before reuse, the first
 * with its lowest bit forced on, while the defaults mask is forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class StyledTextField implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String placeholder;
    public final TextStyle textStyle;
    public final long textColor;
    public final TextStyle placeholderStyle;
    public final long containerColor;
    public final long focusedBorderColor;
    public final long unfocusedBorderColor;
    public final long cursorColor;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final boolean enabled;
    public final float minWidth;
    public final float minHeight;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    /**
     * Change bit masks from the original call; they are adjusted before being passed back to
     * render.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * Bit mask forwarded to render exactly as captured, without adjustment.
     */
    public final int defaults;

    public StyledTextField(String text, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
                           String placeholder, TextStyle textStyle, long textColor,
                           TextStyle placeholderStyle, long containerColor, long focusedBorderColor,
                           long unfocusedBorderColor, long cursorColor, float paddingStart,
                           float paddingTop, float paddingEnd, float paddingBottom, boolean enabled,
                           float minWidth, float minHeight, boolean singleLine, int minLines,
                           int maxLines, int changed, int changed1, int changed2, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.placeholderStyle = placeholderStyle;
        this.containerColor = containerColor;
        this.focusedBorderColor = focusedBorderColor;
        this.unfocusedBorderColor = unfocusedBorderColor;
        this.cursorColor = cursorColor;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    /**
     * The second argument is an int flag from the caller; it is unboxed and otherwise not used.
     */
    @Override
    public Object invoke(Object composer, Object unused) {
        ((Integer) unused).intValue();

        // OR with 1 sets the lowest bit of the first mask before adjustment; the other two masks
        // are adjusted as captured.
        int c0 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int c1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int c2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);

        // The composer goes between the captured values and the masks, matching the order render
        // takes.
        StyledTextFieldContent.render(
                this.text, this.modifier, this.leadingIcon, this.trailingIcon,
                this.placeholder, this.textStyle, this.textColor, this.placeholderStyle,
                this.containerColor, this.focusedBorderColor, this.unfocusedBorderColor,
                this.cursorColor, this.paddingStart, this.paddingTop, this.paddingEnd,
                this.paddingBottom, this.enabled, this.minWidth, this.minHeight,
                this.singleLine, this.minLines, this.maxLines,
                (Composer) composer, c0, c1, c2, this.defaults
        );
        return kotlin.Unit.INSTANCE;
    }
}
