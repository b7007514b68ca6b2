/*
 * Static helpers that read single MediaFormat keys with fallbacks when a key is absent, plus two
 * small graphics calls: creating a SurfaceControl transaction and shifting a RenderNode
 * horizontally.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class MediaFormatUtils {
   public static int readEncoderDelay(MediaFormat format) {
      // An absent key reads as 0 here, as it does for padding and rotation.
      return format.getInteger("encoder-delay", 0);
   }

   public static int readEncoderPadding(MediaFormat format) {
      return format.getInteger("encoder-padding", 0);
   }

   public static float readPixelAspectRatio(MediaFormat format) {
      // An absent ratio falls back to 1.0, meaning square pixels.
      return format.getFloat("pixel-width-height-ratio-float", 1.0F);
   }

   public static int readHeight(MediaFormat format) {
      // -1 marks an absent key for height, max input size, PCM encoding and sample rate, so
      // callers must test for it before using the value.
      return format.getInteger("height", -1);
   }

   public static SurfaceControl.Transaction createSurfaceTransaction() {
      return new SurfaceControl.Transaction();
   }

   public static void offsetNode(RenderNode node, int offset) {
      node.offsetLeftAndRight(offset);
   }

   public static int readMaxInputSize(MediaFormat format) {
      return format.getInteger("max-input-size", -1);
   }

   public static int readPcmEncoding(MediaFormat format) {
      return format.getInteger("exo-pcm-encoding", -1);
   }

   public static int readRotationDegrees(MediaFormat format) {
      return format.getInteger("rotation-degrees", 0);
   }

   public static int readSampleRate(MediaFormat format) {
      return format.getInteger("sample-rate", -1);
   }
}
