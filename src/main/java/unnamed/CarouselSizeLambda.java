/*
 * A no-argument callback over a stored carousel page size. Index 0 returns CarouselKt.n for it and
 * any other index returns CarouselKt.p.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPageSize;

import kotlin.jvm.functions.Function0;

public final class CarouselSizeLambda implements Function0 {
   public final int index;
   public final CarouselPageSize pageSize;

   public CarouselSizeLambda(CarouselPageSize pageSize, int index) {
      this.index = index;
      this.pageSize = pageSize;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return CarouselKt.n(this.pageSize);
         default:
            return CarouselKt.p(this.pageSize);
      }
   }
}
