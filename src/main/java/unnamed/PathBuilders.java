/*
 * Shared helpers that append fixed runs of segments to a Compose PathBuilder, plus a few
 * one-liners for preferences, string building, painter lookup and trimming. Some path helpers
 * create a new builder with moveTo and return it for further calls. Others append to a caller's
 * builder, and some close the subpath and return getNodes. Absolute calls such as horizontalLineTo
 * keep the other coordinate, while the Relative calls offset from the current point.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.PainterResources_androidKt;

import java.util.List;

public abstract class PathBuilders {
    public static void appendRelLineHV(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        // Starting from (0,0) with dx=2, dy=3, x=5, y=1, the pen goes to (2,3), then (5,3), then
        // (5,1).
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
    }

    public static void appendClosedLoop(PathBuilder pathBuilder, float x, float y, float dy, float dx) {
        // lineTo is absolute and the two relative steps move on from there. close then draws back
        // to the start of the subpath.
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
    }

    public static float fusedMultiplyAddScale(float value, float factor, float offset, float scale) {
        // Computes (offset + value * factor) * scale with ordinary float operations. For example,
        // value 2, factor 3, offset 1 and scale 0.5 give (1 + 6) * 0.5 = 3.5.
        return (offset + (value * factor)) * scale;
    }

    public static Painter rememberPainterResource(Composer composer, int key, Integer resId, Composer painterComposer, int changed) {
        // The replace group opened with key is closed on the same composer right after the lookup.
        // resId is unboxed, so it must not be null.
        composer.startReplaceGroup(key);
        Painter painterResource = PainterResources_androidKt.painterResource(resId.intValue(), painterComposer, changed);
        composer.endReplaceGroup();
        return painterResource;
    }

    public static PathBuilder buildMoveHorizontalLine(float startX, float startY, float dx, float x, float y) {
        // Returned without closing, so the caller can keep appending segments to the same subpath.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineTo(x, y);
        return pathBuilder;
    }

    public static List buildClosedVerticalNodes(PathBuilder pathBuilder, float dy, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        // getNodes lists every node the builder holds, including any added before this helper was
        // called.
        return pathBuilder.getNodes();
    }

    public static List buildClosedHorizontalNodes(PathBuilder pathBuilder, float dx, float y1, float x, float y2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List buildClosedLineNodes(PathBuilder pathBuilder, float dx1, float dx2, float dy) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineToRelative(dx2, dy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List buildClosedLineNodesAbs(PathBuilder pathBuilder, float dx, float dy, float x, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void putFloatValue(float value, MutablePreferences preferences, Preferences.Key key) {
        // Both put helpers box their primitive and store it in the given mutable preferences under
        // key.
        preferences.set(key, new Float(value));
    }

    public static void putIntValue(int value, MutablePreferences preferences, Preferences.Key key) {
        preferences.set(key, new Integer(value));
    }

    public static void appendZigzagRelative(PathBuilder pathBuilder, float dx1, float dy, float dx2) {
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void appendZigzagMixed(PathBuilder pathBuilder, float x, float y, float dx, float dy) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static PathBuilder buildMoveVerticalLine(float startX, float startY, float dy1, float dx, float dy2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx, dy2);
        return pathBuilder;
    }

    public static List buildClosedZigzagNodes(PathBuilder pathBuilder, float x, float y1, float dx, float y2) {
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static PathBuilder buildLineVertical(float startX, float startY, float dx, float dy1, float dy2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.lineToRelative(dx, dy1);
        pathBuilder.verticalLineToRelative(dy2);
        return pathBuilder;
    }

    public static PathBuilder buildMoveVerticalZigzag(float startX, float startY, float dy1, float dx, float dy2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(startX, startY);
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
        return pathBuilder;
    }

    public static void appendWithInt(StringBuilder builder, String prefix, int number, String suffix) {
        builder.append(prefix);
        builder.append(number);
        builder.append(suffix);
    }

    public static StringBuilder newBuilderWithLong(long number, String prefix, String suffix) {
        // Returned unfinished so that more text can be appended after the suffix.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb;
    }

    public static String appendLongWrapped(long number, String prefix, String suffix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(number);
        builder.append(suffix);
        // The returned string is the builder's whole content, including anything it held before
        // these three appends.
        return builder.toString();
    }

    public static void closeHorizontalVertical(PathBuilder pathBuilder, float dx, float y, float x) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
    }

    public static void closeVerticalLineTo(PathBuilder pathBuilder, float dx, float dy, float y, float x) {
        // Note the parameter order: y comes before x, matching the order in which the segments are
        // drawn.
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.close();
    }

    public static void closeAndMoveTo(PathBuilder pathBuilder, float dy, float dx, float x, float y) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
        // close ends the current subpath, so moveTo starts a separate one at (x, y).
        pathBuilder.moveTo(x, y);
    }

    public static void closeAndRelVertical(PathBuilder pathBuilder, float y1, float x, float y2, float dy) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.close();
        // After close, this moveTo begins a new subpath, and the relative vertical line is
        // measured from (x, y2).
        pathBuilder.moveTo(x, y2);
        pathBuilder.verticalLineToRelative(dy);
    }

    public static void appendHorizontalThenLine(PathBuilder pathBuilder, float dx1, float dx2, float dy, float y) {
        // Starting from (0,0) with dx1=4, dx2=1, dy=2, y=0, the pen goes to (4,0), then (5,2),
        // then (5,0).
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineToRelative(dx2, dy);
        pathBuilder.verticalLineTo(y);
    }

    public static void appendVerticalZigzag(PathBuilder pathBuilder, float dy1, float dx, float dy2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy2);
    }

    public static void moveVerticalHorizontal(PathBuilder pathBuilder, float x, float y1, float y2, float dx) {
        // Starts a new subpath at (x, y1), moves vertically to the absolute y2, then by dx
        // horizontally.
        pathBuilder.moveTo(x, y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineToRelative(dx);
    }

    public static String trimText(String receiver, String text) {
        // getClass throws NullPointerException when receiver is null. The result is text with
        // leading and trailing whitespace removed by Kotlin's trim.
        receiver.getClass();
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
