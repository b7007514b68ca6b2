/*
 * Static helpers shared by composables: PathBuilder shortcuts that append fixed sequences of path
 * commands, StringBuilder shortcuts, rounded-corner modifiers, theme color reads, a row measure
 * policy, a resource closer and one arithmetic helper. The path helpers mutate the builder they
 * receive and return nothing, except startPath, which creates a builder, and closeReflectiveCurve,
 * which returns its node list. addSpacer and three of the color readers end a replace group, so
 * the caller must have opened one beforehand.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Dp;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class UiHelpers {
    /**
     * Draws a relative vertical and then a relative diagonal; close then draws straight back to
     * the last moveTo point.
     */
    public static void addLineAndClose(PathBuilder pathBuilder, float dy, float lineDx, float lineDy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.close();
    }

    /**
     * Only the first segment is relative; the vertical and horizontal moves then go to the
     * absolute coordinates y and x.
     */
    public static void addLineAndHorizontal(PathBuilder pathBuilder, float dx, float dy, float y, float x) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Like addLineAndClose, but adds an absolute vertical to y before closing.
     */
    public static void addRelativeClosed(PathBuilder pathBuilder, float dy, float lineDx, float lineDy, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    // Adds a vertical spacer and closes the replace group opened by the caller.
    public static void addSpacer(float height, int changed, Composer composer, Modifier.Companion companion) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(height)), composer, changed);
        composer.endReplaceGroup();
    }

    public static void addVerticalAndLine(PathBuilder pathBuilder, float y, float dx, float lineDx, float lineDy) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
    }

    /**
     * Closes the current subpath, then starts a new one at (moveX, moveY) and draws to absolute y lineY.
     */
    public static void addVerticalAndMove(PathBuilder pathBuilder, float y, float moveX, float moveY, float lineY) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(lineY);
    }

    /**
     * Example: from (0, 0) with y 5, x 3 and y2 0, the pen passes (0, 5) and (3, 5) and ends at
     * (3, 0).
     */
    public static void addZigzag(PathBuilder pathBuilder, float y, float x, float y2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * Closing first makes the move start a separate subpath; the following lines are relative to
     * (x, y).
     */
    public static void appendClosedRelativeSegment(PathBuilder pathBuilder, float x, float y, float dy, float dx) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * The absolute counterpart of appendClosedRelativeSegment; the new subpath ends at (x, y).
     */
    public static void appendClosedSegment(PathBuilder pathBuilder, float moveX, float moveY, float y, float x) {
        pathBuilder.close();
        pathBuilder.moveTo(moveX, moveY);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Returns everything in the builder, not just the new part. On an empty builder, 1.5f and "dp"
     * give "1.5dp".
     */
    public static String appendFloatToString(float value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Writes firstLabel, first, secondLabel, second in that order and returns nothing; the caller reads the builder.
     */
    public static void appendIntsAndStrings(int first, int second, String firstLabel, String secondLabel, StringBuilder sb) {
        sb.append(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
    }

    /**
     * Order here is first, firstSuffix, second, secondSuffix. The builder's full contents are returned, including anything
     * appended before.
     */
    public static String appendIntsToString(int first, int second, String firstSuffix, String secondSuffix, StringBuilder sb) {
        sb.append(first);
        sb.append(firstSuffix);
        sb.append(second);
        sb.append(secondSuffix);
        return sb.toString();
    }

    /**
     * Ends at absolute (x, y) whatever the earlier relative moves were, since lineTo takes
     * absolute coordinates.
     */
    public static void appendRelativeSegment(PathBuilder pathBuilder, float dy, float dx, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
    }

    /**
     * Turns a plain dp number into a RoundedCornerShape with equal corners and paints the color
     * inside it.
     */
    public static Modifier backgroundRounded(float cornerRadius, Modifier modifier, long color) {
        return BackgroundKt.background_bw27NRU(modifier, color, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerRadius)));
    }

    /**
     * The flag comes second: ("on=", ", ", "x", true, ".") builds "on=true, x.". The builder is
     * returned so more text can be appended.
     */
    public static StringBuilder buildFlagString(String str, String str2, String str3, boolean z, String str4) {
        return new StringBuilder(str).append(z).append(str2).append(str3).append(str4);
    }

    public static Modifier clipRounded(Modifier modifier, float cornerRadius) {
        return ClipKt.clip(modifier, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(cornerRadius)));
    }

    /**
     * Returns the builder's node list after the close, so the path is finished in the same call.
     */
    public static List closeReflectiveCurve(PathBuilder pathBuilder, float dx1, float dy1, float dx2, float dy2) {
        pathBuilder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Releases whatever the argument turns out to be at runtime. AutoCloseable objects are closed,
     * an executor is shut down and waited for, a TypedArray is recycled, MediaMetadataRetriever
     * and MediaDrm are released, and anything else goes to UnknownFieldThrower.throwUnsupported.
     * Any throwable, checked or not, leaves the method unchanged through rethrowUnchecked.
     */
    public static void closeQuietly(Cursor cursor) {
        try {
            if (cursor instanceof AutoCloseable) {
                cursor.close();
            } else if (cursor instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) cursor;
                // The common ForkJoinPool is skipped, so the shared pool is never shut down here.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean isTerminated = executorService.isTerminated();
                    if (!isTerminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day steps until the executor terminates. The first
                        // interrupt escalates to shutdownNow and later ones are absorbed; the
                        // thread's interrupt status is restored once waiting ends.
                        while (!isTerminated) {
                            try {
                                isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
            } else if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
            } else if ((Object) cursor instanceof MediaDrm) {
                ((MediaDrm) (Object) cursor).release();
            } else {
                UnknownFieldThrower.throwUnsupported();
            }
        } catch (Throwable th) {
            // The helper always throws; writing throw before the call lets Java's flow analysis
            // treat this path as ending here.
            throw rethrowUnchecked(th);
        }
    }

    public static String concat(String str, String str2) {
        // new StringBuilder(str) throws a NullPointerException for a null str, whereas concatThree
        // turns a null into the text "null".
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    // Reads the primary color inside a replace group keyed by the given value.
    public static long groupedPrimaryColor(Composer composer, int groupKey, MaterialTheme theme, Composer composer2, int changed) {
        // Unlike primaryColor, this method opens and closes its own group, so the caller must not
        // open one first.
        composer.startReplaceGroup(groupKey);
        long primaryColor = theme.getColorScheme(composer2, changed).getPrimary_0d7_KjU();
        composer.endReplaceGroup();
        return primaryColor;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    // Reads the on-primary color and closes the replace group opened by the caller.
    public static long onPrimaryColor(MaterialTheme theme, Composer composer, int changed) {
        long onPrimaryColor = theme.getColorScheme(composer, changed).getOnPrimary_0d7_KjU();
        composer.endReplaceGroup();
        return onPrimaryColor;
    }

    // Reads the on-surface-variant color and closes the replace group opened by the caller.
    public static long onSurfaceVariantColor(MaterialTheme theme, Composer composer, int changed) {
        long onSurfaceVariantColor = theme.getColorScheme(composer, changed).getOnSurfaceVariant_0d7_KjU();
        composer.endReplaceGroup();
        return onSurfaceVariantColor;
    }

    // Reads the primary color and closes the replace group opened by the caller.
    public static long primaryColor(MaterialTheme theme, Composer composer, int changed) {
        long primaryColor = theme.getColorScheme(composer, changed).getPrimary_0d7_KjU();
        composer.endReplaceGroup();
        return primaryColor;
    }

    // Returns the value unchanged if it is 1 to 4; any other value throws.
    public static int requireValidOrdinal(int ordinal) {
        int result = 1;
        if (ordinal != 1) {
            result = 2;
            if (ordinal != 2) {
                result = 3;
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        // throw null raises a NullPointerException.
                        throw null;
                    }
                    return 4;
                }
            }
        }
        return result;
    }

    public static PathBuilder startPath(float x, float y, float dx, float lineDx, float lineDy) {
        // Starts a fresh builder at (x, y) with two relative segments; the returned builder is
        // left open for further commands.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
        return pathBuilder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast lets checked exceptions pass through without a throws clause; the
        // declared return value is never produced.
        throw (T) throwable;
    }

    /**
     * Children are spaced spacing dp apart.
     */
    public static MeasurePolicy rowPolicy(float spacing, Arrangement arrangement, Alignment.Vertical vertical, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacing)), vertical, composer, changed);
    }

    public static float solveLinear(float f, float f2, float f3, float f4) {
        // Solves f * f2 + f4 * x = f3 for x; for example, (2, 3, 10, 2) gives (10 - 6) / 2 = 2. An
        // f4 of 0 yields an infinity or NaN rather than an exception.
        return (f3 - (f * f2)) / f4;
    }
}
