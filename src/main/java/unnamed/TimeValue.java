/*
 * Serializable time value built on milliseconds, with microsecond and second forms derived from it
 * unless they are supplied. Equality, hash and the string form use only millis, so two values with
 * the same millis are equal even when their micros or seconds differ.
 */
package unnamed;

import com.google.firebase.sessions.Time$$serializer;
import com.google.firebase.sessions.Time$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimeValue {
    public static final Time$Companion Companion = new Time$Companion();
    public final long micros;
    public final long millis;
    public final long seconds;

    public TimeValue(int i, long j, long j2, long j3) {
        // Deserialization constructor. Bit 0 of i marks millis as present and is required; bits 1
        // and 2 mark micros and seconds. If millis is missing, the call throws before any field is
        // set.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Time$$serializer.INSTANCE.getDescriptor());
        }
        this.millis = j;
        if ((i & 2) == 0) {
            // Example: millis 2500 with only bit 0 set gives micros 2500000 and seconds 2.
            // Division truncates toward zero, so millis -1500 gives seconds -1.
            this.micros = j * 1000;
        } else {
            this.micros = j2;
        }
        if ((i & 4) == 0) {
            this.seconds = j / 1000;
        } else {
            this.seconds = j3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TimeValue) && this.millis == ((TimeValue) obj).millis);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        return "Time(ms=" + this.millis + ")";
    }

    public TimeValue(long j) {
        this.millis = j;
        this.micros = j * 1000;
        this.seconds = j / 1000;
    }
}
