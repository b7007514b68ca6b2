/*
 * Holds stateless helpers that act on state the caller supplies. Most take or create a PathBuilder
 * and append absolute or relative line commands, so results depend on the builder's current point.
 * The start helpers create a builder with moveTo and leave the path open for others to extend.
 * Helpers returning List<PathNode> hand back every node the builder holds, not only those just
 * added. The rest wrap Compose group, node and spacer calls, build strings, minify JSON text or
 * map ordinals to status phrases.
 */
package unnamed

import androidx.compose.foundation.internal.throwIllegalArgumentExceptionForNullCheck
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.minify

object VectorPathHelpers {
    fun addStepsOpen(builder: PathBuilder, dy: Float, x1: Float, y1: Float, x2: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x1)
        builder.verticalLineTo(y1)
        builder.horizontalLineTo(x2)
    }

    fun addSlantClosed(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.lineToRelative(dx, dy)
        builder.lineTo(x, y)
        builder.close()
    }

    fun addCornerRelative(builder: PathBuilder, dy: Float, dx: Float, dx2: Float, dy2: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.lineToRelative(dx2, dy2)
    }

    // Maps a 1-based status ordinal to its reason phrase.
    fun httpReasonPhrase(index: Int): String {
        // Index 4 yields "OK" and 47 the last phrase; 0, negatives and anything above 47 throw
        // NullPointerException rather than returning a default.
        return when (index) {
            1 -> "Continue"
            2 -> "Switching Protocols"
            3 -> "Processing"
            4 -> "OK"
            5 -> "Created"
            6 -> "Accepted"
            7 -> "Non Authoritative Information"
            8 -> "No Content"
            9 -> "Reset Content"
            10 -> "Partial Content"
            11 -> "Multi-Status"
            12 -> "Multiple Choices"
            13 -> "Moved Permanently"
            14 -> "Moved Temporarily"
            15 -> "Found"
            16 -> "See Other"
            17 -> "Not Modified"
            18 -> "Use Proxy"
            19 -> "Temporary Redirect"
            20 -> "Bad Request"
            21 -> "Unauthorized"
            22 -> "Payment Required"
            23 -> "Forbidden"
            24 -> "Not Found"
            25 -> "Method Not Allowed"
            26 -> "Not Acceptable"
            27 -> "Proxy Authentication Required"
            28 -> "Request Timeout"
            29 -> "Conflict"
            30 -> "Gone"
            31 -> "Length Required"
            32 -> "Precondition Failed"
            33 -> "Request Entity Too Large"
            34 -> "Request-URI Too Long"
            35 -> "Unsupported Media Type"
            36 -> "Requested Range Not Satisfiable"
            37 -> "Expectation Failed"
            38 -> "Unprocessable Entity"
            39 -> "Locked"
            40 -> "Failed Dependency"
            41 -> "Server Error"
            42 -> "Not Implemented"
            43 -> "Bad Gateway"
            44 -> "Service Unavailable"
            45 -> "Gateway Timeout"
            46 -> "HTTP Version Not Supported"
            47 -> "Insufficient Storage"
            else -> throw NullPointerException()
        }
    }

    /**
     * The colour is read between the start and end of a replace group keyed by i, so the read gets
     * its own group. The scheme lookup uses composer1 and i1, not the composer that owns the
     * group.
     */
    fun getOnSurfaceVariantColor(composer: Composer, i: Int, theme: MaterialTheme, composer1: Composer, i1: Int): Color {
        composer.startReplaceGroup(i)
        val onSurfaceVariantColor = theme.getColorScheme(composer1, i1).onSurfaceVariant
        composer.endReplaceGroup()
        return onSurfaceVariantColor
    }

    // Always throws an IllegalArgumentException carrying the message; the return is never reached.
    fun wrapNonNull(s: String): UninitializedException {
        throwIllegalArgumentExceptionForNullCheck(s)
        return UninitializedException(4)
    }

    /**
     * For (0, 0, 10, 5, 2) the path moves to (0,0), runs to (10,0), then (10,5), then back to
     * (2,5), and stays open.
     */
    fun buildStepPath(x: Float, y: Float, dx: Float, dy: Float, x2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x2)
        return builder
    }

    /**
     * The end index counts back from the string's end: "abcdef" with count 2 and start 1 gives
     * "bcd". If start exceeds length minus count, substring throws.
     */
    fun dropSuffix(count: Int, start: Int, s: String): String {
        return s.substring(start, s.length - count)
    }

    fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
    }

    /**
     * The whole builder is returned, not only the appended part: a builder holding "x=" with 5 and
     * ';' yields "x=5;".
     */
    fun appendIntChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    // Bit 0 of the mask selects minify's default offset.
    fun minifyJson(element: JsonElement, offset: Int, mask: Int, marker: Any?): String {
        // With mask 3 the default offset is used and offset is ignored; with mask 2 the given
        // offset is passed to minify.
        return if (mask and 1 != 0) {
            element.toString().minify().toString()
        } else {
            element.toString().minify(offset).toString()
        }
    }

    /**
     * Here dy is an absolute y coordinate, since it goes to verticalLineTo.
     */
    fun closedPathNodes(builder: PathBuilder, dy: Float, x: Float): List<PathNode> {
        builder.verticalLineTo(dy)
        builder.horizontalLineTo(x)
        builder.close()
        return builder.nodes
    }

    /**
     * Here y is an x coordinate and z a y coordinate. From (0,0), (4, 2, 6) draws to (4,0), then
     * (2,6), then closes back to the subpath start.
     */
    fun buildTriangleNodes(builder: PathBuilder, x: Float, y: Float, z: Float): List<PathNode> {
        builder.horizontalLineTo(x)
        builder.lineTo(y, z)
        builder.close()
        return builder.nodes
    }

    fun buildQuadNodes(builder: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> {
        builder.lineTo(x1, y1)
        builder.horizontalLineTo(x2)
        builder.verticalLineTo(y2)
        builder.close()
        return builder.nodes
    }

    /**
     * f becomes dp directly, and i is passed on as the Spacer's changed flags.
     */
    fun addWidthSpacer(f: Float, i: Int, composer: Composer, companion: Modifier.Companion) {
        Spacer(companion.width(f.dp), composer, i)
    }

    /**
     * The order is first, second, then the number: ("id", ": ", 7) appends "id: 7".
     */
    fun appendLabeled(value: Long, first: String, second: String, builder: StringBuilder) {
        builder.append(first)
        builder.append(second)
        builder.append(value)
    }

    /**
     * The current node on composer ends before the spacer is emitted through composer1, so the
     * spacer follows that node rather than nesting in it.
     */
    fun endNodeWithHeightSpacer(composer: Composer, f: Float, companion: Modifier.Companion, composer1: Composer, i: Int) {
        composer.endNode()
        Spacer(companion.height(f.dp), composer1, i)
    }

    fun buildBlockPath(builder: PathBuilder, dy: Float, x: Float, y: Float) {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
    }

    /**
     * From (0,0), (10, 5, 0, 0) traces (10,0), (10,5), (0,5), (0,0) and closes, a 10 by 5
     * rectangle.
     */
    fun buildRectPath(builder: PathBuilder, dx: Float, dy: Float, x: Float, y: Float) {
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy)
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.close()
    }

    /**
     * The node ends before the replace group, the reverse of the order they are opened in. The
     * returned trace flag lets the caller decide whether to end a trace event.
     */
    fun endGroupAndCheckTrace(composer: Composer): Boolean {
        composer.endNode()
        composer.endReplaceGroup()
        return isTraceInProgress()
    }

    /**
     * Unlike startSlantPath, the final horizontal step here is relative to (x1, y1).
     */
    fun startDiagonalPath(x: Float, y: Float, x1: Float, y1: Float, dx: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.lineTo(x1, y1)
        builder.horizontalLineToRelative(dx)
        return builder
    }

    /**
     * dy is an absolute y here, while dx is relative.
     */
    fun closedRelativeNodes(builder: PathBuilder, dy: Float, dx: Float): List<PathNode> {
        builder.verticalLineTo(dy)
        builder.horizontalLineToRelative(dx)
        builder.close()
        return builder.nodes
    }

    /**
     * From (2,2), (3, 4, -3) goes to (2,5), (6,5), (6,2) and closes.
     */
    fun buildClosedStepNodes(builder: PathBuilder, dy: Float, dx: Float, dy2: Float): List<PathNode> {
        builder.verticalLineToRelative(dy)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineToRelative(dy2)
        builder.close()
        return builder.nodes
    }

    /**
     * No nodes are returned; the caller reads them from the builder later.
     */
    fun addRelativeTriangle(builder: PathBuilder, dx: Float, dy: Float, x: Float) {
        builder.lineToRelative(dx, dy)
        builder.horizontalLineTo(x)
        builder.close()
    }

    fun addBracketSteps(builder: PathBuilder, x: Float, y: Float, x2: Float, dy: Float) {
        builder.horizontalLineTo(x)
        builder.verticalLineTo(y)
        builder.horizontalLineTo(x2)
        builder.verticalLineToRelative(dy)
    }

    fun startSlantPath(x: Float, y: Float, x1: Float, y1: Float, x2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.lineTo(x1, y1)
        builder.horizontalLineTo(x2)
        return builder
    }

    fun buildClosedSlantNodes(builder: PathBuilder, x: Float, y: Float, x2: Float): List<PathNode> {
        builder.lineTo(x, y)
        builder.horizontalLineTo(x2)
        builder.close()
        return builder.nodes
    }

    /**
     * y and y2 are absolute, while dx and dx2 shift x from the point reached just before each
     * step.
     */
    fun addZigzagSteps(builder: PathBuilder, y: Float, dx: Float, y2: Float, dx2: Float) {
        builder.verticalLineTo(y)
        builder.horizontalLineToRelative(dx)
        builder.verticalLineTo(y2)
        builder.horizontalLineToRelative(dx2)
    }

    /**
     * Only the first segment is relative; the last horizontal target is absolute.
     */
    fun startRelativeSlantPath(x: Float, y: Float, dx: Float, dy: Float, x2: Float): PathBuilder {
        val builder = PathBuilder()
        builder.moveTo(x, y)
        builder.lineToRelative(dx, dy)
        builder.horizontalLineTo(x2)
        return builder
    }
}
