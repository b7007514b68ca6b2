/*
 * Wraps a DanmakuSettings value as a function of a Triple, a Composer and an int. It routes to
 * MovableContentKt.i when id is 0 and to MovableContentKt.f otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentComposable implements Function3 {
  public final int id;
    public final DanmakuSettings noteId;

    public MovableContentComposable(int danmakuSettings, DanmakuSettings composable) {
        this.id = danmakuSettings;
        this.noteId =  composable;
    }

  /**
   * The casts throw ClassCastException unless the arguments are a Triple, a Composer and an
   * Integer.
   */
  public final Object invoke(Object p1, Object composer, Object obj2) {
    int i = this.id;
    kotlin.Triple item = (kotlin.Triple) p1;
    int intValue;
    Composer composer2 = (Composer) composer;
    intValue = ((Integer) obj2).intValue();
    DanmakuSettings composable = this.noteId;
    switch (i) {
      case 0:        return MovableContentKt.i(composable, item, composer2, intValue);
      default:        return MovableContentKt.f(composable, item, composer2, intValue);
    }
  }
}
