/*
 * Supplies a kotlinx StringFormat to the Retrofit converter's Serializer base by storing it at
 * construction and returning it from a.
 */
package unnamed;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer;

import kotlinx.serialization.StringFormat;

public final class StringFormatSerializer extends Serializer {
    public final StringFormat format;

    public StringFormatSerializer(StringFormat stringFormat) {
        super();
        // A null format fails here with a NullPointerException rather than at first use.
        stringFormat.getClass();
        this.format = stringFormat;
    }

    @Override // com.jakewharton.retrofit2.converter.kotlinx.serialization.Serializer
    public final StringFormat a() {
        return this.format;
    }
}
