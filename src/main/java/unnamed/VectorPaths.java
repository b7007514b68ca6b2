/*
 * Helpers that append fixed sequences of PathBuilder commands, plus three composer helpers. The
 * void helpers extend a builder the caller owns. Four helpers start a new builder with moveTo and
 * return it for further commands. Four others close the current subpath and return the node list
 * of the builder. In every path helper, parameters named x or y are absolute coordinates, those
 * named dx or dy are offsets from the current point, and parameters are used in the order listed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class VectorPaths {
    /**
     * Closing first ends the current subpath, so the move starts a new subpath instead of joining
     * the old one to (x, y).
     */
    public static void buildClosedLine(PathBuilder p, float x, float y, float dx, float dy) {
        p.close();
        p.moveTo(x, y);
        p.lineToRelative(dx, dy);
    }

    /**
     * Example: from (1, 1) with y 4, dx 2, dy 1 and dy2 3, the path goes to (1, 4), then (3, 5),
     * then (3, 8).
     */
    public static void buildVerticalSegments(PathBuilder p, float y, float dx, float dy, float dy2) {
        p.verticalLineTo(y);
        p.lineToRelative(dx, dy);
        p.verticalLineToRelative(dy2);
    }

    /**
     * The last vertical line is absolute, so the path ends at height y whatever dy and dy2 were.
     */
    public static void buildVerticalRelSegments(PathBuilder p, float dy, float dx, float dy2, float y) {
        p.verticalLineToRelative(dy);
        p.lineToRelative(dx, dy2);
        p.verticalLineTo(y);
    }

    /**
     * Starts a new subpath at (x, y) without closing the previous one. Example: (2, 2), x2 6 and
     * dy 3 draw to (6, 2), then to (6, 5).
     */
    public static void buildCornerPath(PathBuilder p, float x, float y, float x2, float dy) {
        p.moveTo(x, y);
        p.horizontalLineTo(x2);
        p.verticalLineToRelative(dy);
    }

    /**
     * The returned builder sits at (x2, y), ready for further commands.
     */
    public static PathBuilder buildHorizontalPath(float x, float y, float x2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
        return builder;
    }

    public static PathBuilder buildLinePath(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * Example: (0, 0), x2 10, y2 5 and dx 3 trace (10, 0), (10, 5), (13, 5); only the last leg is
     * relative.
     */
    public static PathBuilder buildStepPath(float x, float y, float x2, float y2, float dx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(x2);
        builder.verticalLineTo(y2);
        builder.horizontalLineToRelative(dx);
        return builder;
    }

    /**
     * The node list is read after close, so it includes the close command.
     */
    public static List buildHorizontalNodes(PathBuilder p, float x) {
        p.horizontalLineTo(x);
        p.close();
        return p.getNodes();
    }

    public static List buildRelHorizontalNodes(PathBuilder p, float dx, float y) {
        p.horizontalLineToRelative(dx);
        p.verticalLineTo(y);
        p.close();
        return p.getNodes();
    }

    /**
     * close adds the segment back to the subpath start, so distinct points give a triangle.
     */
    public static List buildQuadNodes(PathBuilder p, float x, float y, float x2, float y2) {
        p.lineTo(x, y);
        p.lineTo(x2, y2);
        p.close();
        return p.getNodes();
    }

    /**
     * Sets the measure policy through materialize and the resolved composition locals through
     * composer. It returns the composite-key-hash setter without applying it, so the caller must
     * apply that one.
     */
    public static Function2 composeNodeSetter(ComposeUiNode.Companion companion, Composer materialize, MeasurePolicy measurePolicy, Composer composer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(materialize, measurePolicy, (Function2) companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer, compositionLocalMap, (Function2) companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    public static void buildHorizontalVerticalPath(PathBuilder p, float x, float dy, float dx) {
        p.horizontalLineTo(x);
        p.verticalLineToRelative(dy);
        p.horizontalLineToRelative(dx);
    }

    public static void buildRelHorizontalVerticalPath(PathBuilder p, float dx, float y, float dx2, float dy) {
        p.horizontalLineToRelative(dx);
        p.verticalLineTo(y);
        p.horizontalLineToRelative(dx2);
        p.verticalLineToRelative(dy);
    }

    /**
     * Stores rememberedValue as the remembered value, then runs the setter with value as its argument.
     */
    public static void rememberAndApply(Function2 setter, int rememberedValue, Composer composer, int value) {
        composer.updateRememberedValue(Integer.valueOf(rememberedValue));
        composer.apply(Integer.valueOf(value), setter);
    }

    /**
     * Both nodes are ended before the trace check, innermost first.
     */
    public static boolean endTwoNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Example: (2, 2), dx 4, dy 3 and dx2 1 trace (6, 2), (6, 5), (7, 5). Unlike buildStepPath,
     * every leg after the move is relative.
     */
    public static PathBuilder buildRelativeStepPath(float x, float y, float dx, float dy, float dx2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        return builder;
    }

    /**
     * Example: from (0, 0) with x 5 and y 5, the lines go to (5, 0) and (5, 5), then close back to
     * the subpath start.
     */
    public static List buildClosedHorizontalNodes(PathBuilder p, float x, float y) {
        p.horizontalLineTo(x);
        p.verticalLineTo(y);
        p.close();
        return p.getNodes();
    }

    public static void buildRelHorizontalPath(PathBuilder p, float dx, float dy, float x) {
        p.horizontalLineToRelative(dx);
        p.verticalLineToRelative(dy);
        p.horizontalLineTo(x);
    }

    /**
     * Closing first makes the move begin a separate subpath. Example: (1, 1), dx 4 and y2 6 end at
     * (5, 6).
     */
    public static void buildCloseMoveHorizontal(PathBuilder p, float x, float y, float dx, float y2) {
        p.close();
        p.moveTo(x, y);
        p.horizontalLineToRelative(dx);
        p.verticalLineTo(y2);
    }

    /**
     * Ends the current subpath with an absolute vertical line and close, then opens another
     * subpath at (x, y2).
     */
    public static void buildVerticalCloseMove(PathBuilder p, float y, float x, float y2, float x2) {
        p.verticalLineTo(y);
        p.close();
        p.moveTo(x, y2);
        p.horizontalLineTo(x2);
    }

    public static void buildMoveRelHorizontal(PathBuilder p, float x, float y, float dx, float dy) {
        p.moveTo(x, y);
        p.horizontalLineToRelative(dx);
        p.verticalLineToRelative(dy);
    }

    /**
     * Same as buildVerticalCloseMove, except the final leg is relative and ends at (x + dx, y2).
     */
    public static void buildVerticalCloseMoveRel(PathBuilder p, float y, float x, float y2, float dx) {
        p.verticalLineTo(y);
        p.close();
        p.moveTo(x, y2);
        p.horizontalLineToRelative(dx);
    }

    /**
     * Like buildClosedLine, except the end of the line is the absolute point (x2, y2).
     */
    public static void buildCloseMoveLine(PathBuilder p, float x, float y, float x2, float y2) {
        p.close();
        p.moveTo(x, y);
        p.lineTo(x2, y2);
    }

    /**
     * Closes after three legs but returns nothing, so the caller reads the nodes later.
     */
    public static void buildRelVerticalClosePath(PathBuilder p, float dy, float dx, float y) {
        p.verticalLineToRelative(dy);
        p.horizontalLineToRelative(dx);
        p.verticalLineTo(y);
        p.close();
    }

    public static void buildRelVerticalHorizontal(PathBuilder p, float dy, float x, float dy2, float x2) {
        p.verticalLineToRelative(dy);
        p.horizontalLineTo(x);
        p.verticalLineToRelative(dy2);
        p.horizontalLineTo(x2);
    }

    public static void buildVerticalHorizontalClose(PathBuilder p, float y, float x, float y2) {
        p.verticalLineTo(y);
        p.horizontalLineTo(x);
        p.verticalLineTo(y2);
        p.close();
    }

    public static void buildRelVerticalRelHorizontal(PathBuilder p, float dy, float dx, float y, float dx2) {
        p.verticalLineToRelative(dy);
        p.horizontalLineToRelative(dx);
        p.verticalLineTo(y);
        p.horizontalLineToRelative(dx2);
    }

    /**
     * Leaves the builder at (x2, y) with a new subpath that has no segments yet.
     */
    public static void buildHorizontalCloseMove(PathBuilder p, float x, float x2, float y) {
        p.horizontalLineTo(x);
        p.close();
        p.moveTo(x2, y);
    }

    public static void buildHorizontalRelLine(PathBuilder p, float x, float dy, float dx, float dy2) {
        p.horizontalLineTo(x);
        p.verticalLineToRelative(dy);
        p.lineToRelative(dx, dy2);
    }

    /**
     * Ends on an absolute horizontal line without closing, leaving the subpath open.
     */
    public static void buildVerticalHorizontalEnd(PathBuilder p, float y, float dx, float y2, float x) {
        p.verticalLineTo(y);
        p.horizontalLineToRelative(dx);
        p.verticalLineTo(y2);
        p.horizontalLineTo(x);
    }
}
