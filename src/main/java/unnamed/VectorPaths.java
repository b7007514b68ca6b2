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

/**
 * Shorthands that append a fixed run of PathBuilder commands. "To" commands take absolute
 * coordinates; "Relative" ones are offsets from the current point, so the same arguments land
 * elsewhere when the start differs. Horizontal and vertical lines keep the other coordinate
 * unchanged.
 */
public abstract class VectorPaths {
    /**
     * Closing first ends the current subpath, so the move starts a new subpath instead of joining
     * the old one to (f, f2).
     */
    public static void buildClosedLine(PathBuilder p, float f, float f2, float f3, float f4) {
        p.close();
        p.moveTo(f, f2);
        p.lineToRelative(f3, f4);
    }

    public static void buildVerticalSegments(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineTo(f);
        p.lineToRelative(f2, f3);
        p.verticalLineToRelative(f4);
    }

    public static void buildVerticalRelSegments(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineToRelative(f);
        p.lineToRelative(f2, f3);
        p.verticalLineTo(f4);
    }

    public static void buildCornerPath(PathBuilder p, float f, float f2, float f3, float f4) {
        p.moveTo(f, f2);
        p.horizontalLineTo(f3);
        p.verticalLineToRelative(f4);
    }

    public static PathBuilder buildHorizontalPath(float f, float f2, float f3) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, f2);
        builder.horizontalLineTo(f3);
        return builder;
    }

    /**
     * Example: (1, 1, 4, -2) moves to (1, 1) and draws a line to (5, -1).
     */
    public static PathBuilder buildLinePath(float f, float f2, float f3, float f4) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, f2);
        builder.lineToRelative(f3, f4);
        return builder;
    }

    /**
     * Every step after the move is absolute except the last: (2, 2, 10, 5, 3) visits (2, 2), (10,
     * 2) and (10, 5), and ends at (13, 5).
     */
    public static PathBuilder buildStepPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, f2);
        builder.horizontalLineTo(f3);
        builder.verticalLineTo(f4);
        builder.horizontalLineToRelative(f5);
        return builder;
    }

    /**
     * The close comes before the nodes are read, so the returned list ends with the close command.
     */
    public static List buildHorizontalNodes(PathBuilder p, float f) {
        p.horizontalLineTo(f);
        p.close();
        return p.getNodes();
    }

    public static List buildRelHorizontalNodes(PathBuilder p, float f, float f2) {
        p.horizontalLineToRelative(f);
        p.verticalLineTo(f2);
        p.close();
        return p.getNodes();
    }

    public static List buildQuadNodes(PathBuilder p, float f, float f2, float f3, float f4) {
        p.lineTo(f, f2);
        p.lineTo(f3, f4);
        p.close();
        return p.getNodes();
    }

    /**
     * Sets the measure policy and the resolved composition locals on the emitted node. The
     * composite key hash setter is returned rather than applied, so the caller must apply it.
     */
    public static Function2 composeNodeSetter(ComposeUiNode.Companion companion, Composer materialize, MeasurePolicy measurePolicy, Composer composer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(materialize, measurePolicy, (Function2) companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer, compositionLocalMap, (Function2) companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    public static void buildHorizontalVerticalPath(PathBuilder p, float f, float f2, float f3) {
        p.horizontalLineTo(f);
        p.verticalLineToRelative(f2);
        p.horizontalLineToRelative(f3);
    }

    public static void buildRelHorizontalVerticalPath(PathBuilder p, float f, float f2, float f3, float f4) {
        p.horizontalLineToRelative(f);
        p.verticalLineTo(f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineToRelative(f4);
    }

    /**
     * Stores i2 as the remembered value, then runs the setter with i3 as its argument.
     */
    public static void rememberAndApply(Function2 function2, int i2, Composer composer, int i3) {
        composer.updateRememberedValue(Integer.valueOf(i2));
        composer.apply(Integer.valueOf(i3), function2);
    }

    /**
     * Ends two nested nodes in one call, so the caller must have started both. The return value
     * says whether a composition trace is running, so the caller knows whether to end it.
     */
    public static boolean endTwoNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * This has the same shape as buildStepPath, but every step is relative: (2, 2, 10, 5, 3)
     * visits (2, 2), (12, 2), (12, 7) and (15, 7).
     */
    public static PathBuilder buildRelativeStepPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(f, f2);
        builder.horizontalLineToRelative(f3);
        builder.verticalLineToRelative(f4);
        builder.horizontalLineToRelative(f5);
        return builder;
    }

    public static List buildClosedHorizontalNodes(PathBuilder p, float f, float f2) {
        p.horizontalLineTo(f);
        p.verticalLineTo(f2);
        p.close();
        return p.getNodes();
    }

    public static void buildRelHorizontalPath(PathBuilder p, float f, float f2, float f3) {
        p.horizontalLineToRelative(f);
        p.verticalLineToRelative(f2);
        p.horizontalLineTo(f3);
    }

    public static void buildCloseMoveHorizontal(PathBuilder p, float f, float f2, float f3, float f4) {
        p.close();
        p.moveTo(f, f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineTo(f4);
    }

    /**
     * The vertical line still belongs to the old subpath. Only the horizontal line after the move
     * starts the new one.
     */
    public static void buildVerticalCloseMove(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineTo(f);
        p.close();
        p.moveTo(f2, f3);
        p.horizontalLineTo(f4);
    }

    public static void buildMoveRelHorizontal(PathBuilder p, float f, float f2, float f3, float f4) {
        p.moveTo(f, f2);
        p.horizontalLineToRelative(f3);
        p.verticalLineToRelative(f4);
    }

    public static void buildVerticalCloseMoveRel(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineTo(f);
        p.close();
        p.moveTo(f2, f3);
        p.horizontalLineToRelative(f4);
    }

    public static void buildCloseMoveLine(PathBuilder p, float f, float f2, float f3, float f4) {
        p.close();
        p.moveTo(f, f2);
        p.lineTo(f3, f4);
    }

    /**
     * Ends with a close, so the caller's next command starts from the start point of this subpath.
     */
    public static void buildRelVerticalClosePath(PathBuilder p, float f, float f2, float f3) {
        p.verticalLineToRelative(f);
        p.horizontalLineToRelative(f2);
        p.verticalLineTo(f3);
        p.close();
    }

    public static void buildRelVerticalHorizontal(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineToRelative(f);
        p.horizontalLineTo(f2);
        p.verticalLineToRelative(f3);
        p.horizontalLineTo(f4);
    }

    public static void buildVerticalHorizontalClose(PathBuilder p, float f, float f2, float f3) {
        p.verticalLineTo(f);
        p.horizontalLineTo(f2);
        p.verticalLineTo(f3);
        p.close();
    }

    public static void buildRelVerticalRelHorizontal(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineToRelative(f);
        p.horizontalLineToRelative(f2);
        p.verticalLineTo(f3);
        p.horizontalLineToRelative(f4);
    }

    /**
     * Leaves the builder at (f2, f3) with a new subpath that has no segments yet.
     */
    public static void buildHorizontalCloseMove(PathBuilder p, float f, float f2, float f3) {
        p.horizontalLineTo(f);
        p.close();
        p.moveTo(f2, f3);
    }

    public static void buildHorizontalRelLine(PathBuilder p, float f, float f2, float f3, float f4) {
        p.horizontalLineTo(f);
        p.verticalLineToRelative(f2);
        p.lineToRelative(f3, f4);
    }

    public static void buildVerticalHorizontalEnd(PathBuilder p, float f, float f2, float f3, float f4) {
        p.verticalLineTo(f);
        p.horizontalLineToRelative(f2);
        p.verticalLineTo(f3);
        p.horizontalLineTo(f4);
    }
}
