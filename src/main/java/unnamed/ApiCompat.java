/*
 * Static one-line wrappers over Android framework calls: picture-in-picture builder flags, font
 * building and text shaping, rounded window corners, scroll capture targets, expedited jobs and
 * network requests. Each method hands its arguments to a single framework call and returns that
 * call's result, if it has one, with no checks of its own.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.NetworkRequest;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.WindowInsets;

public abstract class ApiCompat {
    public static void setSeamlessResize(PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setSeamlessResizeEnabled(enabled);
    }

    public static PictureInPictureParams.Builder disableAutoEnter(PictureInPictureParams.Builder builder) {
        // Returns the builder that setAutoEnterEnabled gives back, so this call can sit inside a
        // builder chain, unlike the void enableAutoEnter and setAutoEnter below.
        return builder.setAutoEnterEnabled(false);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes the one-character text " " using the range 0 to 1 as both run and context, origin
        // 0,0, left-to-right.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets insets) {
        // Position 3 is RoundedCorner.POSITION_BOTTOM_LEFT.
        return insets.getRoundedCorner(3);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static void enableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(true);
    }

    public static void setAutoEnter(PictureInPictureParams.Builder builder, boolean enabled) {
        builder.setAutoEnterEnabled(enabled);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void allowOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }
}
