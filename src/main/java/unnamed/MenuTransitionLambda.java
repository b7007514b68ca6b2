/*
 * Graphics layer callback for a menu transition. It captures the expanded flag, the transition
 * state, a mutable transform origin and the scale and alpha states. On each call it passes them,
 * with the GraphicsLayerScope, to one of two menu helpers chosen by variant.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class MenuTransitionLambda implements Function1 {
   public final boolean expanded;
   public final State alpha;
   public final MutableTransitionState transitionState;
   public final State scale;
   public final int variant;
   public final MutableState transformOrigin;

   public MenuTransitionLambda(boolean expanded, MutableTransitionState transitionState, MutableState transformOrigin, State scale, State alpha, int variant) {
      super();
      this.variant = variant;
      this.expanded = expanded;
      this.transitionState = transitionState;
      this.transformOrigin = transformOrigin;
      this.scale = scale;
      this.alpha = alpha;
   }

   @Override
   public Object invoke(Object layerScope) {
      GraphicsLayerScope scope = (GraphicsLayerScope)layerScope;
      // Variant 0 calls MenuKt.l and any other value calls MenuKt.G, both with the same arguments
      // in the same order, so the two must agree on that parameter order.
      switch (this.variant) {
         case 0:
            return MenuKt.l(this.expanded, this.transitionState, this.transformOrigin, this.scale, this.alpha, scope);
         default:
            return MenuKt.G(this.expanded, this.transitionState, this.transformOrigin, this.scale, this.alpha, scope);
      }
   }
}
