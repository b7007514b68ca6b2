/*
 * Iterates the segments of an android.graphics.Path, using the platform iterator on API 34 and
 * later and the androidx fallback below it. Each next() fills the source's shared float buffer and
 * turns it into a Segment with freshly allocated PointF values, so returned segments do not change
 * on later calls.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;

import java.util.Iterator;

public final class PathSegmentIterator implements Iterator, IteratorMarker {
   public final SegmentSource delegate;

   public PathSegmentIterator(Path path, int conicEvaluation, float tolerance) {
      // 0 is not a valid conic evaluation value
      if (conicEvaluation == 0) {
         throw null;
      }

      Object source;
      if (Build.VERSION.SDK_INT >= 34) {
         source = new Api34SegmentSource(path, conicEvaluation, tolerance);
      } else {
         source = new PathIteratorPreApi34Impl(path, conicEvaluation, tolerance);
      }

      this.delegate = (SegmentSource)source;
   }

   @Override
   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public Object next() {
      SegmentSource source = this.delegate;
      float[] points = source.points;
      SegmentType type = source.next(points, 0);
      // Done and Close return shared constants and allocate nothing.
      if (type == SegmentType.Done) {
         return Segments.DONE;
      } else if (type == SegmentType.Close) {
         return Segments.CLOSE;
      } else {
         float weight;
         if (type == SegmentType.Conic) {
            // For conics the weight sits in buffer slot 6; every other type gets 0.
            weight = points[6];
         } else {
            weight = 0.0F;
         }

         PointF[] segmentPoints;
         // The point count follows the type ordinal: 0 gives one point, 1 gives two, 2 and 3 give
         // three, 4 gives four, and any other ordinal gives none.
         switch (type.ordinal()) {
            case 0:
               segmentPoints = new PointF[]{new PointF(points[0], points[1])};
               break;
            case 1:
               segmentPoints = new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3])};
               break;
            case 2:
            case 3:
               segmentPoints = new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]), new PointF(points[4], points[5])};
               break;
            case 4:
               segmentPoints = new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]), new PointF(points[4], points[5]), new PointF(points[6], points[7])};
               break;
            default:
               segmentPoints = new PointF[0];
         }

         return new Segment(type, segmentPoints, weight);
      }
   }

   /**
    * Read-only: removal is always rejected.
    */
   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
