/*
 * Abstract base for date-based time units, serialized through DateBasedDateTimeUnitSerializer,
 * with its companion object exposed as the static field Companion.
 */
package unnamed;

import kotlinx.datetime.DateTimeUnit$DateBased$Companion;
import kotlinx.datetime.serializers.DateBasedDateTimeUnitSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = DateBasedDateTimeUnitSerializer.class)
public abstract class DateBasedUnit extends DateTimeUnitBase {
    public static final DateTimeUnit$DateBased$Companion Companion = new DateTimeUnit$DateBased$Companion();
}
