/*
 * Runnable that applies one of two static LottieDrawable calls to a captured drawable, chosen by
 * the int given at construction: 0 selects LottieDrawable.p and any other value selects
 * LottieDrawable.l.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableTask implements java.lang.Runnable {
    public final int kind;
    public final LottieDrawable f$0;

    public LottieDrawableTask(LottieDrawable drawable, int i) {
        this.kind = i;
        this.f$0 = drawable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LottieDrawable drawable = this.f$0;
        switch (i) {
            case 0:
                LottieDrawable.p(drawable);
                return;
            default:
                LottieDrawable.l(drawable);
                return;
        }
    }
}
