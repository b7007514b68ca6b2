/*
 * Formatter that appends a value for one ConversionType with given FormatFlags, forwarding both to
 * the PaletteBuilder. The static block creates, for every conversion type, ten flag-free instances
 * for the ints 0 to 9 that go to the FormatterBase constructor. It keeps them in an unmodifiable
 * map keyed by conversion.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends FormatterBase {
    public static final Map instancesByConversion;
    public final ConversionType conversion;

    @Override
    public final void appendTo(PaletteBuilder paletteBuilder, Object obj) {
        // The flags held by FormatterBase are read back as the FormatFlags this constructor passed
        // up.
        FormatFlags formatFlags = (FormatFlags) this.flags;
        paletteBuilder.append(obj, this.conversion, formatFlags);
    }

    static {
        EnumMap enumMap = new EnumMap(ConversionType.class);
        for (ConversionType conversionType : ConversionType.values()) {
            FormatSpecifier[] formatSpecifierArr = new FormatSpecifier[10];
            // Array slot i holds the instance built with int i, so callers can index by that
            // value.
            for (int i = 0; i < 10; i++) {
                formatSpecifierArr[i] = new FormatSpecifier(i, conversionType, FormatFlags.NONE);
            }
            enumMap.put(conversionType, formatSpecifierArr);
        }
        instancesByConversion = Collections.unmodifiableMap(enumMap);
    }

    public FormatSpecifier(int i, ConversionType conversionType, FormatFlags formatFlags) {
        super(formatFlags, i);
        PurebiliUtils.requireNonNullParam(conversionType, "format char");
        this.conversion = conversionType;
        // With no flags, the constructor stops once the conversion is stored.
        if (formatFlags.isEmpty()) {
            return;
        }
        int i2 = conversionType.code;
        if (formatFlags.isUpperCase()) {
            // Clearing bit 32 turns an ASCII lowercase letter into uppercase; 'x' (120) becomes
            // 'X' (88).
            i2 &= -33;
        }
        StringBuilder sb = new StringBuilder("%");
        formatFlags.appendFlags(sb);
        sb.append((char) i2);
    }
}
