/*
 * Holds fourteen text styles, each in its own snapshot MutableState, so composables that read a
 * style are invalidated when it is replaced. Every style is null-checked, then wrapped with
 * structural equality, and create goes through the same checks before calling the constructor.
 * Only caption, title and line have typed getters; other styles are read or written through their
 * public state fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;

public final class TypographyState {
    /**
     * Each field wraps one style; the constructor fills them in parameter order, from title
     * through hint.
     */
    public final MutableState bodyStyle$delegate;
    public final MutableState buttonStyle$delegate;
    public final MutableState captionStyle$delegate;
    public final MutableState displayStyle$delegate;
    public final MutableState headlineStyle$delegate;
    public final MutableState hintStyle$delegate;
    public final MutableState labelStyle$delegate;
    public final MutableState largeStyle$delegate;
    public final MutableState lineStyle$delegate;
    public final MutableState overlineStyle$delegate;
    public final MutableState smallStyle$delegate;
    public final MutableState subtitleStyle$delegate;
    public final MutableState tinyStyle$delegate;
    public final MutableState titleStyle$delegate;

    /**
     * Every parameter is null-checked with getClass before any state is built, so a null style
     * throws NullPointerException.
     */
    public TypographyState(TextStyle titleStyle, TextStyle subtitleStyle, TextStyle bodyStyle, TextStyle captionStyle, TextStyle overlineStyle, TextStyle labelStyle, TextStyle buttonStyle, TextStyle headlineStyle, TextStyle displayStyle, TextStyle largeStyle, TextStyle smallStyle, TextStyle tinyStyle, TextStyle lineStyle, TextStyle hintStyle) {
        titleStyle.getClass();
        subtitleStyle.getClass();
        bodyStyle.getClass();
        captionStyle.getClass();
        overlineStyle.getClass();
        labelStyle.getClass();
        buttonStyle.getClass();
        headlineStyle.getClass();
        displayStyle.getClass();
        largeStyle.getClass();
        smallStyle.getClass();
        tinyStyle.getClass();
        lineStyle.getClass();
        hintStyle.getClass();
        // Under structural equality, writing a style that equals the current one counts as no
        // change, so its readers are not invalidated.
        this.titleStyle$delegate = SnapshotStateKt.mutableStateOf(titleStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.subtitleStyle$delegate = SnapshotStateKt.mutableStateOf(subtitleStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.bodyStyle$delegate = SnapshotStateKt.mutableStateOf(bodyStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.captionStyle$delegate = SnapshotStateKt.mutableStateOf(captionStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.overlineStyle$delegate = SnapshotStateKt.mutableStateOf(overlineStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.labelStyle$delegate = SnapshotStateKt.mutableStateOf(labelStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.buttonStyle$delegate = SnapshotStateKt.mutableStateOf(buttonStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.headlineStyle$delegate = SnapshotStateKt.mutableStateOf(headlineStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.displayStyle$delegate = SnapshotStateKt.mutableStateOf(displayStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.largeStyle$delegate = SnapshotStateKt.mutableStateOf(largeStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.smallStyle$delegate = SnapshotStateKt.mutableStateOf(smallStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.tinyStyle$delegate = SnapshotStateKt.mutableStateOf(tinyStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.lineStyle$delegate = SnapshotStateKt.mutableStateOf(lineStyle, SnapshotStateKt.structuralEqualityPolicy());
        this.hintStyle$delegate = SnapshotStateKt.mutableStateOf(hintStyle, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Repeats the null checks and passes the arguments straight through in the same order; all
     * fourteen have the same type, so swapped arguments still compile.
     */
    public static TypographyState create(TextStyle titleStyle, TextStyle subtitleStyle, TextStyle bodyStyle, TextStyle captionStyle, TextStyle overlineStyle, TextStyle labelStyle, TextStyle buttonStyle, TextStyle headlineStyle, TextStyle displayStyle, TextStyle largeStyle, TextStyle smallStyle, TextStyle tinyStyle, TextStyle lineStyle, TextStyle hintStyle) {
        titleStyle.getClass();
        subtitleStyle.getClass();
        bodyStyle.getClass();
        captionStyle.getClass();
        overlineStyle.getClass();
        labelStyle.getClass();
        buttonStyle.getClass();
        headlineStyle.getClass();
        displayStyle.getClass();
        largeStyle.getClass();
        smallStyle.getClass();
        tinyStyle.getClass();
        lineStyle.getClass();
        hintStyle.getClass();
        return new TypographyState(titleStyle, subtitleStyle, bodyStyle, captionStyle, overlineStyle, labelStyle, buttonStyle, headlineStyle, displayStyle, largeStyle, smallStyle, tinyStyle, lineStyle, hintStyle);
    }

    public final TextStyle getCaptionStyle() {
        // Reading through getValue inside composition records the read, so a later write to this
        // state invalidates that reader.
        return (TextStyle) this.captionStyle$delegate.getValue();
    }

    public final TextStyle getTitleStyle() {
        return (TextStyle) this.titleStyle$delegate.getValue();
    }

    public final TextStyle getLineStyle() {
        return (TextStyle) this.lineStyle$delegate.getValue();
    }
}
