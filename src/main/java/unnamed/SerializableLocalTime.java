/*
 * Wraps a java.time LocalTime so that the named serializer can write it as an ISO-8601 string.
 * Ordering, equality, hashing and text form all delegate to the wrapped time.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.LocalTime;

import kotlinx.datetime.LocalTime$Companion;
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer;
import kotlinx.serialization.Serializable;

@Serializable(
   with = LocalTimeIso8601Serializer.class
)
public final class SerializableLocalTime implements Comparable {
   public static final LocalTime$Companion Companion = new LocalTime$Companion();
   public final LocalTime time;

   public SerializableLocalTime(LocalTime time) {
      this.time = time;
   }

   @Override
   public final int compareTo(Object other) {
      SerializableLocalTime otherTime = (SerializableLocalTime) other;
      return this.time.compareTo(otherTime.time);
   }

   @Override
   public final String toString() {
      return this.time.toString();
   }

   @Override
   public final int hashCode() {
      return this.time.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SerializableLocalTime)) {
         return false;
      } else {
         LocalTime otherTime = ((SerializableLocalTime) other).time;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.time, otherTime);
      }
   }

   public SerializableLocalTime(int hour, int minute, int second, int nanosecond) {
      LocalTime value;
      try {
         // Invalid components, such as hour 24 or minute 60, surface as an
         // IllegalArgumentException with the DateTimeException as its cause.
         value = LocalTime.of(hour, minute, second, nanosecond);
      } catch (DateTimeException e) {
         throw new IllegalArgumentException(e);
      }
      this.time = value;
   }

   static {
      // MIN and MAX instances are built when the class loads and are then discarded.
      new SerializableLocalTime(LocalTime.MIN);
      new SerializableLocalTime(LocalTime.MAX);
   }
}
