/*
 * Converts ArticleDetail keys to and from kotlinx.serialization structures with three elements in
 * fixed order: articleId (long), then title and routeBase (strings). deserialize reads the
 * elements in one sequential pass, or by index until the decoder signals the end. It records each
 * element it reads in a bitmask and passes that mask to the ArticleDetail constructor. serialize
 * always writes articleId but skips title and routeBase when they equal "" and "article", unless
 * the format asks for defaults.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.ArticleDetail;
import java.lang.Deprecated;
import unnamed.UnknownFieldThrower;

@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$ArticleDetail$$serializer implements GeneratedSerializer<ArticleDetail> {
    public static final BiliPaiNavKey$ArticleDetail$$serializer INSTANCE = new BiliPaiNavKey$ArticleDetail$$serializer();
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    static {
        $stable = 8;
        // Element indices follow the order of the addElement calls below, and both directions
        // address elements by these indices, so reordering them changes the encoded layout.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.ArticleDetail",
                INSTANCE, 3);
        // This element is marked without a default, so encoders treat it as required, and
        // serialize writes it unconditionally.
        pluginDescriptor.addElement("articleId", false);
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("routeBase", true);
        descriptor = pluginDescriptor;
    }

    private BiliPaiNavKey$ArticleDetail$$serializer() {
        super();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The serializer order must match element indices 0, 1 and 2.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final ArticleDetail deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BiliPaiNavKey$ArticleDetail$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String title;
        String routeBase;
        // Bit n is set when element n was read.
        int seenMask;
        long articleId;
        // Sequential formats deliver every element in index order, so all three are read and the
        // mask is set to 7, meaning bits 0 to 2.
        if (input.decodeSequentially()) {
            articleId = input.decodeLongElement(descriptor, 0);
            title = input.decodeStringElement(descriptor, 1);
            routeBase = input.decodeStringElement(descriptor, 2);
            seenMask = 7;
        } else {
            boolean reading = true;
            seenMask = 0;
            // These are the fallback values for elements the input omits; title and routeBase stay
            // null if they are absent.
            articleId = 0L;
            title = null;
            routeBase = null;
            while (reading) {
                // A result of -1 means there are no more elements. Other values pick the field to
                // read, so elements may arrive in any order, and a repeated index overwrites the
                // earlier value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                routeBase = input.decodeStringElement(descriptor, 2);
                                seenMask |= 4;
                                continue;
                            }
                            // Indices outside 0 to 2 go to UnknownFieldThrower, and this branch
                            // returns no key.
                            UnknownFieldThrower.throwUnknownField(index);
                            return null;
                        }
                        title = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    articleId = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // For input that holds only articleId 42, the constructor receives 42, null, mask 1 and
        // null.
        return new ArticleDetail(articleId, title, seenMask, routeBase);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ArticleDetail value) {
        SerialDescriptor descriptor = BiliPaiNavKey$ArticleDetail$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        long articleId = value.articleId;
        String routeBase = value.routeBase;
        String title = value.title;
        output.encodeLongElement(descriptor, 0, articleId);
        // With default encoding off, a title of "" is omitted, and decoding that output leaves bit
        // 1 clear.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(title, "")) {
            output.encodeStringElement(descriptor, 1, title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "article")) {
            output.encodeStringElement(descriptor, 2, routeBase);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
