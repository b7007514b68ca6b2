/*
 * Captures the arguments of a floating action button call so it can be run later as a function of
 * a Composer and an int. The kind from the last constructor argument picks which
 * FloatingActionButtonKt entry invoke calls: j for 0, q for 1, a for 2, and C for any other value.
 * All four receive the same stored values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FabComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;


    public final Modifier modifier;


    public final Shape shape;


    public final long containerColor;
    public final long contentColor;


    public final MutableInteractionSource interactionSource;

    public final FloatingActionButtonElevation elevation;
    public final Function3 content;
    public final int flags;
    public final int extraFlags;

    /**
     * Parameter names do not match the fields: contentDescription becomes modifier, f and f2
     * become flags and extraFlags, and i becomes kind. Arguments are stored as given, with no
     * checks.
     */
    public FabComposable(Function0 onClick, Modifier contentDescription, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function3 function3, int f, int f2, int i) {
        this.kind = i;
        this.onClick = onClick;
        this.modifier = contentDescription;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.flags = f;
        this.extraFlags = f2;
    }

  /**
   * The first argument must be a Composer and the second an Integer, or the casts throw
   * ClassCastException.
   */
  public final Object invoke(Object composer2, Object obj) {
    Composer composer = (Composer) composer2;
    int intValue = ((Integer) obj).intValue();
    switch (this.kind) {
      case 0:
        return FloatingActionButtonKt.j(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags, this.extraFlags, composer, intValue);
      case 1:
        return FloatingActionButtonKt.q(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags, this.extraFlags, composer, intValue);
      case 2:
        return FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags, this.extraFlags, composer, intValue);
      default:
        return FloatingActionButtonKt.C(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.flags, this.extraFlags, composer, intValue);
    }
  }
}
