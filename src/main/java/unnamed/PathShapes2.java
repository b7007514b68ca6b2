/*
 * Static helpers that each replay a fixed run of calls on a Compose PathBuilder, StringBuilder,
 * Composer or inspector, so callers share one copy of common sequences. In method names, To means
 * an absolute call (horizontalLineTo, verticalLineTo, lineTo, moveTo) and By a relative one (the
 * ...Relative calls). Float arguments are taken in the order the calls are made. Path helpers
 * ending in Nodes close the subpath and return the builder's node list, so they finish a path.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.media3.common.util.Log;

import java.util.List;

// Shared sequences of path-building and string-building calls.
public abstract class PathShapes2 {
    /**
     * Example: with the pen at (2, 5), arguments (10, 4, 0) draw to (10, 5), then (10, 9), then
     * (0, 9).
     */
    public static void horizontalToVerticalByHorizontalTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
    }

    public static void verticalByHorizontalToLineBy(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    public static void lineByHorizontalByVerticalTo(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * Reads onSurface from the theme before ending the replace group, so the caller must have
     * started one. The color is returned as its packed long.
     */
    public static long onSurfaceColorAndEndGroup(MaterialTheme materialTheme, Composer composer, int i) {
        long onSurface = materialTheme.getColorScheme(composer, i).getOnSurface_0d7_KjU();
        composer.endReplaceGroup();
        return onSurface;
    }

    /**
     * Calls the list helper first. The new UninitializedException is only built if that call
     * returns, and returning it lets a caller write throw throwNoSuchElement(...).
     */
    public static UninitializedException throwNoSuchElement(String str) {
        ListUtilsKt.throwNoSuchElementException(str);
        return new UninitializedException(4);
    }

    /**
     * The span equals the scope's maxLineSpan, so the item fills a whole row; with 3 columns the
     * span is 3. getClass throws on a null scope.
     */
    public static GridItemSpan fullLineSpan(LazyGridItemSpanScope scope) {
        scope.getClass();
        return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
    }

    /**
     * Starts a new builder at (f, f2). For example, (0, 0, 4, 6, -4) passes (0, 4) and (6, 4) and
     * ends at (6, 0).
     */
    public static PathBuilder newPathMoveToVerticalByHorizontalToVerticalBy(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.verticalLineToRelative(f5);
        return pathBuilder;
    }

    /**
     * Sets the named float on the given sequence, but returns inspectorInfo's properties rather
     * than the sequence that was passed in.
     */
    public static ValueElementSequence addFloatProperty(float floatValue, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, floatValue);
        return inspectorInfo.getProperties();
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String appendStringIntStringAndBuild(StringBuilder sb, String str, int i, String str2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Closing before getNodes makes the returned list end with the close node.
     */
    public static List verticalByCloseNodes(PathBuilder pathBuilder, float f) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List lineByHorizontalByCloseNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List lineToHorizontalByVerticalByCloseNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Argument order is number, message prefix, tag: (3, "retries=", "Player") logs the warning
     * retries=3 under the tag Player.
     */
    public static void logWarningWithInt(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void appendStringLongString(long j, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    /**
     * close ends the current subpath before moveTo, so the horizontal line that follows belongs to
     * a new subpath starting at (f, f2).
     */
    public static void closeMoveToHorizontalTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineTo(f3);
    }

    public static void horizontalToMoveToHorizontalTo(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.moveTo(f2, f3);
        pathBuilder.horizontalLineTo(f4);
    }

    public static void appendStringIntStringString(StringBuilder sb, String str, int i, String str2, String str3) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendThreeStringsAndInt(StringBuilder sb, String str, String str2, String str3, int i) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(i);
    }

    /**
     * Adds no separators beyond the given strings: (true, ",", false, ")") appends true,false).
     */
    public static void appendBooleanStringBooleanString(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Relative horizontals alternate with absolute verticals. From (0, 0), arguments (3, 2, -3, 0)
     * visit (3, 0), (3, 2), (0, 2) and (0, 0), then close.
     */
    public static List horizontalByVerticalToHorizontalByVerticalToCloseNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void verticalByCloseMoveTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }

    public static void lineByVerticalByHorizontalBy(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static void verticalByHorizontalByVerticalByClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    public static void closeMoveToHorizontalByVerticalBy(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    public static void verticalByHorizontalToVerticalBy(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
    }

    /**
     * Two absolute lines and a close form a triangle with the current point. From (0, 0),
     * arguments (4, 0, 0, 3) give the triangle (0,0), (4,0), (0,3).
     */
    public static void lineToLineToClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    public static void verticalToHorizontalToVerticalBy(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
    }

    public static void verticalByHorizontalByVerticalByHorizontalBy(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }
}
