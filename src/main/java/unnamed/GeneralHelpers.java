/*
 * Static helpers that other classes share: path-building steps for vector graphics on a
 * PathBuilder, HTTP method and status index lookups, steps of a 31-based hash chain, string
 * building and a fixed-width spacer. Path helpers come in three kinds. Some start a new builder
 * with moveTo and return it still open. Some append commands to a builder the caller has already
 * started. Others append commands, close the subpath and return the builder's whole node list. The
 * string helpers differ in whether they create the StringBuilder or append to one passed in, and
 * in argument order.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import java.util.Iterator;
import java.util.List;

public abstract class GeneralHelpers {
   /**
    * y and x are absolute coordinates; dx and dy are offsets. The final close draws back to the
    * start of the current subpath.
    */
   public static void addVerticalFirstClosedSegment(PathBuilder pathBuilder, float y, float dx, float dy, float x) {
      // Example: from current point (2,3), arguments y=10, dx=4, dy=-5, x=2 visit (2,10), (6,10),
      // (6,5) and (2,5), then close.
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.close();
   }

   /**
    * dx1 and dx2 are offsets; y1 and y2 are absolute. Ends by closing the subpath.
    */
   public static void addHorizontalFirstClosedSegment(PathBuilder pathBuilder, float dx1, float y1, float dx2, float y2) {
      // Example: from (1,1), dx1=3, y1=5, dx2=-3, y2=1 visit (4,1), (4,5), (1,5) and (1,1) before
      // closing.
      pathBuilder.horizontalLineToRelative(dx1);
      pathBuilder.verticalLineTo(y1);
      pathBuilder.horizontalLineToRelative(dx2);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
   }

   /**
    * Only dx is an offset; y1, x and y2 are absolute coordinates.
    */
   public static void addZigzagClosedSegment(PathBuilder pathBuilder, float dx, float y1, float x, float y2) {
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y1);
      pathBuilder.horizontalLineTo(x);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
   }

   // Maps an HTTP method name to its 1-based index.
   public static int parseHttpMethod(String name) {
      // Matching uses equals, so it is exact and case-sensitive: "GET" gives 1, "UNLOCK" gives 16,
      // and "get" throws.
      if (name != null) {
         if (name.equals("GET")) {
            return 1;
         }
         if (name.equals("PUT")) {
            return 2;
         }
         if (name.equals("POST")) {
            return 3;
         }
         if (name.equals("DELETE")) {
            return 4;
         }
         if (name.equals("HEAD")) {
            return 5;
         }
         if (name.equals("OPTIONS")) {
            return 6;
         }
         if (name.equals("TRACE")) {
            return 7;
         }
         if (name.equals("CONNECT")) {
            return 8;
         }
         if (name.equals("PATCH")) {
            return 9;
         }
         if (name.equals("PROPFIND")) {
            return 10;
         }
         if (name.equals("PROPPATCH")) {
            return 11;
         }
         if (name.equals("MKCOL")) {
            return 12;
         }
         if (name.equals("MOVE")) {
            return 13;
         }
         if (name.equals("COPY")) {
            return 14;
         }
         if (name.equals("LOCK")) {
            return 15;
         }
         if (name.equals("UNLOCK")) {
            return 16;
         }
         // Any other name throws IllegalArgumentException; parseHttpMethodSafe relies on this
         // exception type to return 0.
         throw new IllegalArgumentException("No enum constant fi.iki.elonen.NanoHTTPD.Method.".concat(name));
      }
      throw new NullPointerException("Name is null");
   }

   /**
    * Total version of parseHttpMethod: null and every unknown name give 0, so 0 means
    * unrecognized. For example, "PUT" gives 2 and "put" gives 0.
    */
   public static int parseHttpMethodSafe(String method) {
      if (method == null) {
         return 0;
      } else {
         try {
            return GeneralHelpers.parseHttpMethod(method);
         } catch (IllegalArgumentException e) {
            return 0;
         }
      }
   }

   /**
    * Maps a 1-based status index to its reason phrase, for example 2 to "OK" and 16 to "Not
    * Found". Any index outside 1 to 32 throws a NullPointerException instead of returning.
    */
   public static String getStatusReasonPhrase(int status) {
      switch(status) {
         case 1:
            return "Switching Protocols";
         case 2:
            return "OK";
         case 3:
            return "Created";
         case 4:
            return "Accepted";
         case 5:
            return "No Content";
         case 6:
            return "Partial Content";
         case 7:
            return "Multi-Status";
         case 8:
            return "Moved Permanently";
         case 9:
            return "Found";
         case 10:
            return "See Other";
         case 11:
            return "Not Modified";
         case 12:
            return "Temporary Redirect";
         case 13:
            return "Bad Request";
         case 14:
            return "Unauthorized";
         case 15:
            return "Forbidden";
         case 16:
            return "Not Found";
         case 17:
            return "Method Not Allowed";
         case 18:
            return "Not Acceptable";
         case 19:
            return "Request Timeout";
         case 20:
            return "Conflict";
         case 21:
            return "Gone";
         case 22:
            return "Length Required";
         case 23:
            return "Precondition Failed";
         case 24:
            return "Payload Too Large";
         case 25:
            return "Unsupported Media Type";
         case 26:
            return "Requested Range Not Satisfiable";
         case 27:
            return "Expectation Failed";
         case 28:
            return "Too Many Requests";
         case 29:
            return "Internal Server Error";
         case 30:
            return "Not Implemented";
         case 31:
            return "Service Unavailable";
         case 32:
            return "HTTP Version Not Supported";
         default:
            throw null;
      }
   }

   /**
    * One step of the hash chain: add the value's hash to the running seed, then multiply.
    * Integer.hashCode returns the int itself, so value 5, seed 62 and prime 31 give (5+62)*31 =
    * 2077. Overflow wraps around.
    */
   public static int combineHashInt(int value, int seed, int prime) {
      return (Integer.hashCode(value) + seed) * prime;
   }

   /**
    * Same step for a long; Long.hashCode XORs the high and low 32 bits, so a small value such as 7
    * contributes 7.
    */
   public static int combineHashLong(int seed, int prime, long value) {
      return (Long.hashCode(value) + seed) * prime;
   }

   /**
    * Returns the builder still open after one vertical line to absolute y endY, so the caller can
    * keep drawing.
    */
   public static PathBuilder createVerticalPath(float startX, float startY, float endY) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.verticalLineTo(endY);
      return builder;
   }

   /**
    * Moves horizontally by the offset dx, then vertically to absolute y; the path stays open.
    */
   public static PathBuilder createHorizontalRelativePath(float startX, float startY, float dx, float y) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.horizontalLineToRelative(dx);
      builder.verticalLineTo(y);
      return builder;
   }

   /**
    * y and x are absolute coordinates; only offsetY is relative.
    */
   public static PathBuilder createVerticalThenHorizontalPath(float startX, float startY, float y, float x, float offsetY) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.verticalLineTo(y);
      builder.horizontalLineTo(x);
      builder.verticalLineToRelative(offsetY);
      return builder;
   }

   /**
    * Advances the iterator by one. getClass makes a null element throw NullPointerException, and
    * an exhausted iterator throws from next(). The exception is returned rather than thrown, so
    * the caller must throw it.
    */
   public static ClassCastException unexpectedElementException(Iterator iterator) {
      iterator.next().getClass();
      return new ClassCastException();
   }

   /**
    * Example: (3, 4, "a", "-", "b") gives "a3-4b".
    */
   public static String concatMixedWithInts(int value1, int value2, String prefix, String middle, String suffix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(value1);
      sb.append(middle);
      sb.append(value2);
      sb.append(suffix);
      return sb.toString();
   }

   public static String concatIntWithStrings(int value, String prefix, String suffix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(value);
      sb.append(suffix);
      return sb.toString();
   }

   /**
    * Appends to the caller's builder, which keeps the added text; the return value is the
    * builder's whole contents, not only the part appended here.
    */
   public static String appendLongAndString(long value, String suffix, StringBuilder sb) {
      sb.append(value);
      sb.append(suffix);
      return sb.toString();
   }

   public static String concatStrings(String a, String b) {
      return a + b;
   }

   public static String concatThreeStrings(String a, String b, String c) {
      StringBuilder sb = new StringBuilder(a);
      sb.append(b);
      sb.append(c);
      return sb.toString();
   }

   /**
    * Like appendLongAndString, the result includes everything already in sb.
    */
   public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
      sb.append(a);
      sb.append(b);
      sb.append(c);
      return sb.toString();
   }

   /**
    * Same layout as concatMixedWithInts, but the builder is returned so more text can be added.
    */
   public static StringBuilder newBuilderWithInts(int value1, int value2, String prefix, String middle, String suffix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(value1);
      sb.append(middle);
      sb.append(value2);
      sb.append(suffix);
      return sb;
   }

   public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
      StringBuilder sb = new StringBuilder(prefix);
      sb.append(value);
      sb.append(suffix);
      return sb;
   }

   /**
    * lineTo goes to an absolute point; the returned list includes every node added to this
    * builder, earlier ones too.
    */
   public static List closeLinePathNodes(PathBuilder pathBuilder, float startX, float startY, float endY) {
      pathBuilder.lineTo(startX, startY);
      pathBuilder.verticalLineTo(endY);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   /**
    * Only the first point is absolute; dy and dx are offsets from it.
    */
   public static List closeRelativeLinePathNodes(PathBuilder pathBuilder, float x1, float y1, float dy, float dx) {
      pathBuilder.lineTo(x1, y1);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   /**
    * Applies a width in dp to the given modifier and emits a Spacer. It then ends a replace group,
    * so the caller must already have started one, or the composer's groups do not balance.
    */
   public static void addSpacer(float width, int changed, Composer composer, Modifier.Companion modifier) {
      Modifier spacerModifier = SizeKt.width_3ABfNKs(modifier, Dp.constructor_impl(width));
      SpacerKt.Spacer(spacerModifier, composer, changed);
      composer.endReplaceGroup();
   }

   /**
    * All three moves are relative to the current point, and the path stays open.
    */
   public static void appendRelativeVerticalPath(PathBuilder pathBuilder, float verticalOffset, float dx, float dy, float height) {
      pathBuilder.verticalLineToRelative(verticalOffset);
      pathBuilder.lineToRelative(dx, dy);
      pathBuilder.verticalLineToRelative(height);
   }

   public static void appendStringIntString(StringBuilder sb, String prefix, int value, String middle, String suffix) {
      sb.append(prefix);
      sb.append(middle);
      sb.append(value);
      sb.append(suffix);
   }

   /**
    * Horizontal line to absolute x endX, then a vertical move by the offset dy; the builder is
    * returned open.
    */
   public static PathBuilder createHorizontalFirstPath(float startX, float startY, float endX, float dy) {
      PathBuilder builder = new PathBuilder();
      builder.moveTo(startX, startY);
      builder.horizontalLineTo(endX);
      builder.verticalLineToRelative(dy);
      return builder;
   }

   /**
    * y1 and y2 are absolute and dx is an offset; the method closes the subpath and returns all
    * nodes so far.
    */
   public static List closeVerticalPathNodes(PathBuilder pathBuilder, float y1, float dx, float y2) {
      pathBuilder.verticalLineTo(y1);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineTo(y2);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }

   /**
    * Same four lines as addVerticalFirstClosedSegment but without close, so the subpath stays
    * open.
    */
   public static void addOpenPathSegment(PathBuilder pathBuilder, float y, float dx, float dy, float x) {
      pathBuilder.verticalLineTo(y);
      pathBuilder.horizontalLineToRelative(dx);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineTo(x);
   }

   /**
    * Every move is relative; the method closes the subpath and returns all nodes so far.
    */
   public static List closeHorizontalPathNodes(PathBuilder pathBuilder, float dx1, float dy, float dx2) {
      pathBuilder.horizontalLineToRelative(dx1);
      pathBuilder.verticalLineToRelative(dy);
      pathBuilder.horizontalLineToRelative(dx2);
      pathBuilder.close();
      return pathBuilder.getNodes();
   }
}
