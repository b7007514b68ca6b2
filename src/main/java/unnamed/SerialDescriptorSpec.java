/*
 * One Function1 class backs ten singletons, and kind picks what invoke does with its single
 * argument. Nine kinds add elements to a kotlinx.serialization ClassSerialDescriptorBuilder, each
 * with a name, a primitive serializer's descriptor, an empty annotation list and an optional flag.
 * Kind 3 instead turns a pair holding a Regex into its pattern wrapped in a capturing group. The
 * order of element calls sets each element's index in the built descriptor, so reordering them
 * breaks any serializer that encodes or decodes by index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortSerializer;

public final class SerialDescriptorSpec extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Kinds 0 and 1 add identical element lists, so this descriptor and
     * DATE_TIME_PERIOD_DESCRIPTOR share one shape.
     */
    public static final SerialDescriptorSpec PERIOD_DESCRIPTOR;
    public static final SerialDescriptorSpec DATE_TIME_PERIOD_DESCRIPTOR;
    public static final SerialDescriptorSpec DAYS_DESCRIPTOR;
    public static final SerialDescriptorSpec REGEX_GROUP;
    public static final SerialDescriptorSpec EPOCH_DESCRIPTOR;
    public static final SerialDescriptorSpec DATE_DESCRIPTOR;
    public static final SerialDescriptorSpec LOCAL_DATETIME_DESCRIPTOR;
    public static final SerialDescriptorSpec LOCAL_TIME_DESCRIPTOR;
    public static final SerialDescriptorSpec MONTHS_DESCRIPTOR;
    public static final SerialDescriptorSpec NANOSECONDS_DESCRIPTOR;
    /**
     * Chooses the invoke branch; any value outside 0 to 8, not only 9, takes the default branch.
     */
    public final int kind;

    static {
        // The kinds must stay 0 to 9 and match the switch cases below; the arity passed to
        // kotlin.jvm.internal.Lambda is 1 for all of them.
        PERIOD_DESCRIPTOR = new SerialDescriptorSpec(1, 0);
        DATE_TIME_PERIOD_DESCRIPTOR = new SerialDescriptorSpec(1, 1);
        DAYS_DESCRIPTOR = new SerialDescriptorSpec(1, 2);
        REGEX_GROUP = new SerialDescriptorSpec(1, 3);
        EPOCH_DESCRIPTOR = new SerialDescriptorSpec(1, 4);
        DATE_DESCRIPTOR = new SerialDescriptorSpec(1, 5);
        LOCAL_DATETIME_DESCRIPTOR = new SerialDescriptorSpec(1, 6);
        LOCAL_TIME_DESCRIPTOR = new SerialDescriptorSpec(1, 7);
        MONTHS_DESCRIPTOR = new SerialDescriptorSpec(1, 8);
        NANOSECONDS_DESCRIPTOR = new SerialDescriptorSpec(1, 9);
    }

    /**
     * arity goes to Lambda as its declared parameter count, and kind is kept for invoke.
     */
    public SerialDescriptorSpec(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Every builder kind returns Unit, and the empty list serves as each element's annotation
        // list.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        switch (this.kind) {
            // Seven optional elements: years through seconds as Int at indices 0 to 5, and
            // nanoseconds as Long at index 6.
            case 0:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) argument;
                // getClass() here is only a null check, so a null builder throws
                // NullPointerException before any element is added.
                classSerialDescriptorBuilder.getClass();
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                classSerialDescriptorBuilder.element("years", intSerializer.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("months", intSerializer.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("days", intSerializer.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("hours", intSerializer.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("minutes", intSerializer.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("seconds", intSerializer.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), emptyList, true);
                return unitValue;
            // The same seven elements, types and optional flags as kind 0, so the two must be kept
            // in step.
            case 1:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder2.getClass();
                IntSerializer intSerializer2 = IntSerializer.INSTANCE;
                classSerialDescriptorBuilder2.element("years", intSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder2.element("months", intSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder2.element("days", intSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder2.element("hours", intSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder2.element("minutes", intSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder2.element("seconds", intSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder2.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), emptyList, true);
                return unitValue;
            // A single required Int element named days at index 0.
            case 2:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder3 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder3.getClass();
                classSerialDescriptorBuilder3.element("days", IntSerializer.INSTANCE.getDescriptor(), emptyList, false);
                return unitValue;
            // Reads the pair's first part as a Regex and returns its pattern in parentheses, so
            // "[0-9]+" becomes "([0-9]+)". The second part of the pair is not read.
            case 3:
                ValuePair pair = (ValuePair) argument;
                pair.getClass();
                String pattern = ((kotlin.text.Regex) pair.first).getPattern();
                pattern.getClass();
                return "(" + pattern + ")";
            // epochSeconds is required and nanosecondsOfSecond is optional, and both use the Long
            // descriptor.
            case 4:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder4 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder4.getClass();
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                classSerialDescriptorBuilder4.element("epochSeconds", longSerializer.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder4.element("nanosecondsOfSecond", longSerializer.getDescriptor(), emptyList, true);
                return unitValue;
            // year is an Int while month and day are Shorts, and all three are required.
            case 5:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder5 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder5.getClass();
                classSerialDescriptorBuilder5.element("year", IntSerializer.INSTANCE.getDescriptor(), emptyList, false);
                ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
                classSerialDescriptorBuilder5.element("month", shortSerializer.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder5.element("day", shortSerializer.getDescriptor(), emptyList, false);
                return unitValue;
            // year is an Int, month through minute are required Shorts, second is an optional
            // Short and nanosecond is an optional Int, at indices 0 to 6.
            case 6:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder6 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder6.getClass();
                IntSerializer intSerializer3 = IntSerializer.INSTANCE;
                classSerialDescriptorBuilder6.element("year", intSerializer3.getDescriptor(), emptyList, false);
                ShortSerializer shortSerializer2 = ShortSerializer.INSTANCE;
                classSerialDescriptorBuilder6.element("month", shortSerializer2.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder6.element("day", shortSerializer2.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder6.element("hour", shortSerializer2.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder6.element("minute", shortSerializer2.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder6.element("second", shortSerializer2.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder6.element("nanosecond", intSerializer3.getDescriptor(), emptyList, true);
                return unitValue;
            // The time part of kind 6 alone: hour and minute are required Shorts, second is an
            // optional Short and nanosecond is an optional Int.
            case 7:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder7 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder7.getClass();
                ShortSerializer shortSerializer3 = ShortSerializer.INSTANCE;
                classSerialDescriptorBuilder7.element("hour", shortSerializer3.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder7.element("minute", shortSerializer3.getDescriptor(), emptyList, false);
                classSerialDescriptorBuilder7.element("second", shortSerializer3.getDescriptor(), emptyList, true);
                classSerialDescriptorBuilder7.element("nanosecond", IntSerializer.INSTANCE.getDescriptor(), emptyList, true);
                return unitValue;
            // A single required Int element named months.
            case 8:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder8 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder8.getClass();
                classSerialDescriptorBuilder8.element("months", IntSerializer.INSTANCE.getDescriptor(), emptyList, false);
                return unitValue;
            // Any kind not matched above, 9 included, adds one required Long element named
            // nanoseconds.
            default:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder9 = (ClassSerialDescriptorBuilder) argument;
                classSerialDescriptorBuilder9.getClass();
                classSerialDescriptorBuilder9.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), emptyList, false);
                return unitValue;
        }
    }
}
