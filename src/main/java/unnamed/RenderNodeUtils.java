/*
 * Static one-call wrappers around platform RenderNode, Typeface.CustomFallbackBuilder and
 * WindowInsets.Builder; the RenderNode helpers need API level 29.
 */
package unnamed;

import android.graphics.RenderNode;
import android.graphics.Typeface;
import android.view.WindowInsets;

public abstract class RenderNodeUtils {
   public static RenderNode createEdgeEffectNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static void applySystemFallback(Typeface.CustomFallbackBuilder b, String locale) {
      b.setSystemFallback(locale);
   }

   public static WindowInsets.Builder createWindowInsetsBuilder() {
      WindowInsets.Builder builder = new WindowInsets.Builder();
      return builder;
   }

   public static void disableCompositingLayer(RenderNode view) {
      // Turns off the node's compositing layer, with null for the layer paint.
      view.setUseCompositingLayer(false, null);
   }

   public static RenderNode createComposeNode() {
      return new RenderNode("Compose");
   }

   public static void offsetNode(RenderNode view, int dy) {
      // Moves the node vertically by dy pixels.
      view.offsetTopAndBottom(dy);
   }

   public static void setNodePosition(RenderNode view, int width, int height) {
      // The node is anchored at 0,0, so width and height become right and bottom. For example, 100
      // and 50 give (0, 0, 100, 50).
      view.setPosition(0, 0, width, height);
   }
}
