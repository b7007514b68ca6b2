/*
 * Keeps a growing list of GraphicsLayer objects, created on demand through the owner's
 * GraphicsContext. It also keeps a single main layer and an overlay layer, a progress float state,
 * and two-slot arrays of texts, start and end indices and render effects. `getLayer` fills the
 * list up to the requested index. `release` hands every layer back to the context and resets all
 * slots. Both methods need the owner to supply a graphics context.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.DelegatableNodeKt;

import java.util.ArrayList;

public final class LayerPool {
   public final LayerState owner;
   public final ArrayList layers = new ArrayList();
   public int activeIndex = 1;

   public final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
   public final String[] texts;
   public final int[] startIndices;
   public final int[] endIndices;
   public final RenderEffect[] effects;
   public int nextIndex;
   public GraphicsLayer layer;
   public GraphicsLayer overlayLayer;

   public LayerPool(LayerState owner) {
      this.owner = owner;
      this.nextIndex = 1;
      this.texts = new String[]{"", ""};
      // -1 marks an unset index, and `release` writes the same value back.
      this.startIndices = new int[]{-1, -1};
      this.endIndices = new int[]{-1, -1};
      this.effects = new RenderEffect[2];
   }

   public final GraphicsLayer getLayer(int index) {
      GraphicsContext context = DelegatableNodeKt.requireGraphicsContext(this.owner);

      GraphicsLayer result;
      // creates layers until the requested index exists
      while(true) {
         // For example, with one pooled layer and index 2, the loop creates two layers and returns
         // the third. An index below the size returns the existing layer without creating one.
         if (this.layers.size() > index) {
            result = (GraphicsLayer)this.layers.get(index);
            break;
         }

         this.layers.add(context.createGraphicsLayer());
      }

      return result;
   }

   public final void release() {
      GraphicsContext context = DelegatableNodeKt.requireGraphicsContext(this.owner);
      // The main and overlay layers are not stored in `layers`, so they are released on their own.
      GraphicsLayer current = this.layer;
      if (current != null) {
         context.releaseGraphicsLayer(current);
      }

      this.layer = null;
      int size = this.layers.size();
      int i = 0;

      while(i < size) {
         Object pooled = this.layers.get(i);
         i++;
         context.releaseGraphicsLayer((GraphicsLayer)pooled);
      }

      // The list is emptied after the loop so that later `getLayer` calls create fresh layers
      // instead of returning released ones.
      this.layers.clear();
      current = this.overlayLayer;
      if (current != null) {
         context.releaseGraphicsLayer(current);
      }

      this.overlayLayer = null;
      java.util.Arrays.fill(this.effects, (RenderEffect)null);
      java.util.Arrays.fill(this.texts, "");
      java.util.Arrays.fill(this.startIndices, -1);
      java.util.Arrays.fill(this.endIndices, -1);
   }
}
