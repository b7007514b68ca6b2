/*
 * Static helpers that append fixed runs of Compose PathBuilder commands, mixing absolute targets
 * (lineTo, horizontalLineTo, verticalLineTo) with relative offsets (the Relative calls), so what
 * each float means depends on its slot. The build methods start a fresh builder with moveTo. The
 * add methods extend a builder the caller has already positioned. The close methods and
 * buildClosedPath end with close() and return getNodes(). A few unrelated helpers cover a width
 * modifier, null checks, string building, hash folding and inspector properties.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class PathShapes {

    /**
     * From the current point: right by f1, a line to absolute (f2, f3), right by f4, then close
     * back to the subpath start.
     */
    public static void addHorizontalLineClose(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f1);
        pb.lineTo(f2, f3);
        pb.horizontalLineToRelative(f4);
        pb.close();
    }

    /**
     * Absolute, relative, absolute, absolute: starting at (0,0) with (10, 5, 0, 20), the pen
     * visits (10,0), (10,5), (0,5) and (0,20), and the path stays open.
     */
    public static void addStepZigzag(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.horizontalLineTo(f1);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineTo(f3);
        pb.verticalLineTo(f4);
    }

    /**
     * Starts at (startX, startY), moves right by firstDx, down by dy and right by secondDx, then
     * closes back to the start.
     */
    public static PathBuilder buildStepClosedPath(
            float startX, float startY, float firstDx, float dy, float secondDx) {
        // With (0, 0, 10, 5, -10) the points are (0,0), (10,0), (10,5) and (0,5), and close
        // returns to (0,0).
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineToRelative(firstDx);
        pb.verticalLineToRelative(dy);
        pb.horizontalLineToRelative(secondDx);
        pb.close();
        return pb;
    }

    /**
     * Only the first move is absolute: starting at (0,0) with (8, 4, -2, 3), the pen goes to
     * (0,8), (4,8), (4,6) and (7,6).
     */
    public static void addStepVerticalHorizontal(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.verticalLineTo(f1);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineToRelative(f4);
    }

    public static void addDiagonalHorizontalClose(PathBuilder pb, float f1, float f2, float f3) {
        pb.lineToRelative(f1, f2);
        pb.horizontalLineToRelative(f3);
        pb.close();
    }

    /**
     * All three targets are absolute: the point (f1, f2), then y = f3, then x = f4.
     */
    public static void addLineVerticalHorizontal(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.lineTo(f1, f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineTo(f4);
    }

    public static void addStepHorizontalVertical(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.horizontalLineTo(f1);
        pb.verticalLineToRelative(f2);
        pb.horizontalLineToRelative(f3);
        pb.verticalLineToRelative(f4);
    }

    public static void addLineHorizontalVertical(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.lineTo(f1, f2);
        pb.horizontalLineTo(f3);
        pb.verticalLineTo(f4);
    }

    /**
     * f4 is an absolute x, while f1 and (f2, f3) are offsets, so the end x does not depend on
     * where the diagonal finished.
     */
    public static void addHorizontalDiagonalClosed(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f1);
        pb.lineToRelative(f2, f3);
        pb.horizontalLineTo(f4);
        pb.close();
    }

    public static void addDiagonalVerticalHorizontal(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.lineToRelative(f1, f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineToRelative(f4);
    }

    public static void addLineVerticalClose(PathBuilder pb, float f1, float f2, float f3) {
        pb.lineTo(f1, f2);
        pb.verticalLineTo(f3);
        pb.close();
    }

    public static void addStepVerticalZigzag(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f1);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineTo(f4);
    }

    /**
     * Returns the builder still open after two segments so the caller can keep appending.
     */
    public static PathBuilder buildHorizontalLinePath(
            float startX, float startY, float lineX, float x1, float y1) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineTo(lineX);
        pb.lineTo(x1, y1);
        return pb;
    }

    public static void addHorizontalVerticalLineClose(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.horizontalLineToRelative(f1);
        pb.verticalLineTo(f2);
        pb.lineTo(f3, f4);
        pb.close();
    }

    /**
     * firstY and secondY are absolute y targets; dx is a horizontal offset.
     */
    public static PathBuilder buildStepPath(
            float startX, float startY, float firstY, float dx, float secondY) {
        // With (2, 0, 10, 5, 20) the pen moves from (2,0) to (2,10), (7,10) and (7,20), leaving
        // the path open.
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.verticalLineTo(firstY);
        pb.horizontalLineToRelative(dx);
        pb.verticalLineTo(secondY);
        return pb;
    }

    public static void addLineVerticalHorizontalRel(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.lineTo(f1, f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineToRelative(f4);
    }

    /**
     * Closes the subpath and returns the node list of the whole builder, including commands added
     * before this call.
     */
    public static List closeLineHorizontalPath(
            PathBuilder pb, float f1, float f2, float f3) {
        pb.lineTo(f1, f2);
        pb.horizontalLineToRelative(f3);
        pb.close();
        return pb.getNodes();
    }

    public static List closeDiagonalVerticalPath(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f1);
        pb.lineToRelative(f2, f3);
        pb.verticalLineTo(f4);
        pb.close();
        return pb.getNodes();
    }

    public static PathBuilder buildVerticalHorizontalPath(
            float startX, float startY, float dy, float dx) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.verticalLineToRelative(dy);
        pb.horizontalLineToRelative(dx);
        return pb;
    }

    /**
     * Opens a replace group under key on the composer and does not end it here, so the caller must
     * call the matching end. The width is applied to other as a fixed dp size.
     */
    public static Modifier widthModifier(
            final float dp, int key, Composer composer, Modifier.Companion other) {
        composer.startReplaceGroup(key);
        return SizeKt.width_3ABfNKs(other, Dp.constructor_impl(dp));
    }

    public static void checkNotNulls(
            String name,
            String property,
            String param1,
            String param2
    ) {
        // Each getClass() throws NullPointerException on a null argument, so the first null in
        // parameter order is the one that throws.
        name.getClass();
        property.getClass();
        param1.getClass();
        param2.getClass();
    }

    public static void addLineHorizontalClose(PathBuilder pb, float f1, float f2, float f3) {
        pb.lineTo(f1, f2);
        pb.horizontalLineToRelative(f3);
        pb.close();
    }

    public static void addZigzagClosed(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f1);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineTo(f3);
        pb.horizontalLineTo(f4);
        pb.close();
    }

    /**
     * dx is a horizontal offset, dy a vertical offset and endX an absolute x.
     */
    public static List buildClosedPath(
            float startX, float startY, float dx, float dy, float endX) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(startX, startY);
        pb.horizontalLineToRelative(dx);
        pb.verticalLineToRelative(dy);
        pb.horizontalLineTo(endX);
        pb.close();
        return pb.getNodes();
    }

    public static List closeVerticalPath(PathBuilder pb, float f1) {
        pb.verticalLineTo(f1);
        pb.close();
        return pb.getNodes();
    }

    /**
     * Appends "true" or "false" and then sep, and returns the whole buffer: with sb holding "a=",
     * true and ',', the result is "a=true,".
     */
    public static String appendBoolChar(StringBuilder sb, boolean b, char sep) {
        sb.append(b);
        sb.append(sep);
        return sb.toString();
    }

    /**
     * Adds the function object's own hashCode to the running hash before multiplying: prevHash 7,
     * multiplier 31 and a hasher hash of 3 give (3 + 7) * 31 = 310.
     */
    public static int hashCombine(
            int prevHash, int multiplier, final Function1 hasher) {
        return (hasher.hashCode() + prevHash) * multiplier;
    }

    /**
     * Writes the flag under key into seq, but returns the properties of info, which is not seq
     * unless the caller passed that same sequence.
     */
    public static ValueElementSequence setInspectorBoolean(
            boolean value, ValueElementSequence seq, String key, InspectorInfo info) {
        seq.set(key, value);
        return info.getProperties();
    }

    public static List closeZigzagPath(PathBuilder pb, float f1, float f2, float f3, float f4) {
        pb.verticalLineToRelative(f1);
        pb.horizontalLineToRelative(f2);
        pb.verticalLineToRelative(f3);
        pb.horizontalLineTo(f4);
        pb.close();
        return pb.getNodes();
    }

    public static List closeDiagonalPath(PathBuilder pb, float f1, float f2) {
        pb.lineToRelative(f1, f2);
        pb.close();
        return pb.getNodes();
    }
}
