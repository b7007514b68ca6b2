/*
 * Holds the arguments of one DrawItemCardContent call so the call can be replayed as a Function2
 * taking a Composer and an int. The generic invoke unboxes its arguments and returns Unit. The
 * typed invoke re-issues the call with the stored values and an adjusted changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import coil.ImageLoader;

import com.android.purebilibili.data.model.response.DrawItem;

import kotlin.jvm.functions.Function2;

public final class DrawItemCard implements Function2 {
    public final DrawItem $item;
    public final int $rowIndex;
    public final int $columnIndex;
    public final int $position;
    public final Modifier $modifier;
    public final ImageLoader $imageLoader;
    public final ImageLoader $fallbackImageLoader;
    public final float $aspectRatio;
    public final DrawItemStyle $style;
    public final Function2 $content;
    /**
     * The changed mask captured from the original call. It is reused on every replay rather than
     * recomputed.
     */
    public final int $changedFlags;

    public DrawItemCard(DrawItem item, int rowIndex, int columnIndex, int position, Modifier modifier, ImageLoader imageLoader, ImageLoader fallbackImageLoader, float aspectRatio, DrawItemStyle style, Function2 content, int changedFlags) {
        this.$item = item;
        this.$rowIndex = rowIndex;
        this.$columnIndex = columnIndex;
        this.$position = position;
        this.$modifier = modifier;
        this.$imageLoader = imageLoader;
        this.$fallbackImageLoader = fallbackImageLoader;
        this.$aspectRatio = aspectRatio;
        this.$style = style;
        this.$content = content;
        this.$changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is unboxed here but ignored by the typed invoke, which builds its own
        // mask from the stored flags.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // OR-ing 1 sets bit 0 before updateChangedFlags runs, so a stored mask of 0b0110 enters as
        // 0b0111.
        DrawItemCardKt.DrawItemCardContent(this.$item, this.$rowIndex, this.$columnIndex, this.$position, this.$modifier, this.$imageLoader, this.$fallbackImageLoader, this.$aspectRatio, this.$style, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
    }
}
