/*
 * Defers a load call: when run, it passes context, source and key to one of two
 * LottieCompositionFactory methods chosen by kind and returns that result.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
   public final int kind;
   public final Context context;
   public final String source;
   public final String key;

   public LottieCompositionCallable(Context context, String source, String key, int kind) {
      super();
      this.kind = kind;
      this.context = context;
      this.source = source;
      this.key = key;
   }

   @Override
   public final Object call() {
      Object result;
      switch (this.kind) {
         case 0:
            result = LottieCompositionFactory.p(this.context, this.source, this.key);
            break;
         default:
            result = LottieCompositionFactory.d(this.context, this.source, this.key);
      }

      return result;
   }
}
