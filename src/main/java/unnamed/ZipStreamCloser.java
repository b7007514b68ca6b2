/*
 * Runnable that, when run, passes a captured ZipInputStream to one of two LottieCompositionFactory
 * helpers. mode 0 calls helper b, and any other mode calls helper g.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.zip.ZipInputStream;

public final class ZipStreamCloser implements Runnable {
    public final int mode;
    public final ZipInputStream stream;

    public ZipStreamCloser(ZipInputStream stream, int mode) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                LottieCompositionFactory.b(this.stream);
                break;
            default:
                LottieCompositionFactory.g(this.stream);
        }

    }
}
