/*
 * Shape that draws a rounded rectangle with four independent corner radii given in dp. It converts
 * them to pixels with the density, swapping start and end for right-to-left layouts, clamps each
 * to half the shorter side, and traces the outline as straight edges joined by cubic arcs. The
 * arcs use a fixed smoothing value, and the result is a generic outline built from the path.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RoundedCornerShape2 implements Shape {
	public final float topStart;
	public final float topEnd;
	public final float bottomEnd;
	public final float bottomStart;

	/**
	 * @param topStart topStart corner radius in DP
	 * @param topEnd topEnd corner radius in DP
	 * @param bottomEnd bottomEnd corner radius in DP
	 * @param bottomStart bottomStart corner radius in DP
	 */
	public RoundedCornerShape2(float topStart, float topEnd, float bottomEnd, float bottomStart) {
		this.topStart = topStart;
		this.topEnd = topEnd;
		this.bottomEnd = bottomEnd;
		this.bottomStart = bottomStart;
	}

	@Override
	public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
		CornerRadiiPx radii;
		// In right-to-left layouts topEnd is drawn at the top-left and topStart at the top-right,
		// and bottomStart takes the bottom-right while bottomEnd takes the bottom-left.
		if (layoutDirection == LayoutDirection.Rtl) {
			radii = new CornerRadiiPx(
				density.toPx_0680j_4(topEnd),
				density.toPx_0680j_4(topStart),
				density.toPx_0680j_4(bottomStart),
				density.toPx_0680j_4(bottomEnd)
			);
		} else {
			radii = new CornerRadiiPx(
				density.toPx_0680j_4(topStart),
				density.toPx_0680j_4(topEnd),
				density.toPx_0680j_4(bottomEnd),
				density.toPx_0680j_4(bottomStart)
			);
		}
		Path path = AndroidPath_androidKt.Path();

		// The size long packs the width's float bits in its high 32 bits and the height's in the
		// low 32.
		float w = Float.intBitsToFloat((int) (size >> 32));
		float h = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));

		path.getClass();

		// Clamping to half the shorter side keeps adjacent arcs from overlapping: a 100 by 40 box
		// caps every radius at 20 px, and a negative radius becomes 0.
		float maxRadius = Math.min(w, h) / 2.0f;

		float topStartPx = kotlin.ranges.RangesKt.coerceIn(radii.topStart, 0.0f, maxRadius);
		float topEndPx = kotlin.ranges.RangesKt.coerceIn(radii.topEnd, 0.0f, maxRadius);
		float bottomEndPx = kotlin.ranges.RangesKt.coerceIn(radii.bottomEnd, 0.0f, maxRadius);
		float bottomStartPx = kotlin.ranges.RangesKt.coerceIn(radii.bottomStart, 0.0f, maxRadius);
		// Smoothing is the constant 0.55, so handleMult = 1 - 0.55*0.22 = 0.879, and both control
		// points sit 0.879*r from the corner; for example, r = 20 places them 17.58 px in.
		float smoothing = kotlin.ranges.RangesKt.coerceIn(0.55f, 0.0f, 1.0f);
		float handleMult = 1.0f - smoothing * 0.22f;
		path.reset();
		// The outline starts where the top-left arc meets the left edge and runs clockwise on
		// screen; a corner with radius 0 skips its arc and stays square.
		path.moveTo(0.0f, topStartPx);

		if (topStartPx > 0.0f) {
			float handleLen = topStartPx * handleMult;
			path.cubicTo(0.0f, handleLen, handleLen, 0.0f, topStartPx, 0.0f);
		}

		path.lineTo(w - topEndPx, 0.0f);
		if (topEndPx > 0.0f) {
			float handleLen2 = topEndPx * handleMult;
			path.cubicTo(w - handleLen2, 0.0f, w, handleLen2, w, topEndPx);
		}

		path.lineTo(w, h - bottomEndPx);

		if (bottomEndPx > 0.0f) {
			float handleLen3 = bottomEndPx * handleMult;
			path.cubicTo(w, h - handleLen3, w - handleLen3, h, w - bottomEndPx, h);
		}

		path.lineTo(bottomStartPx, h);

		if (bottomStartPx > 0.0f) {
			float handleLen4 = bottomStartPx * handleMult;
			path.cubicTo(handleLen4, h, 0.0f, h - handleLen4, 0.0f, h - bottomStartPx);
		}

		path.close();

		return new Outline.Generic(path);
	}
}
