/*
 * Transfer function that applies an Rgb helper with the stored alpha to its input, picking the
 * helper by $redPocketInfo.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction2 implements DoubleFunction {

    public final double alpha;

    public final int $redPocketInfo;

    public RgbTransferFunction2(final double alpha, final int $redPocketInfo) {
        this.$redPocketInfo = $redPocketInfo;
        this.alpha = alpha;
    }

	@Override
	public final double invoke(final double n) {
		// Any nonzero value selects Rgb.i; only zero selects Rgb.c.
		if ($redPocketInfo != 0) return Rgb.i(alpha, n);
		return Rgb.c(alpha, n);
	}
};
