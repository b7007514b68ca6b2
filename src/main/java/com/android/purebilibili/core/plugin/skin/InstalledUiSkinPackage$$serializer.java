/*
 * Writes and reads an installed skin's record as a seven-element structure. The static block
 * builds the descriptor once, with manifest, packageSha256, packagePath and installedAtMillis
 * required and enabled, assetFiles and installId optional. deserialize keeps each element's value
 * in a local and sets one mask bit per index, then passes the mask to the record's decoding
 * constructor. serialize writes all seven elements in index order. The asset-file map serializer
 * is read from the record's childSerializers slot 5 each time it is needed.
 */
package com.android.purebilibili.core.plugin.skin;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.InstalledUiSkinPackage;
import unnamed.SkinManifest;
import unnamed.UnknownFieldThrower;

/**
 * kotlinx.serialization serializer for InstalledUiSkinPackage (an installed skin's record), in the form of
 * DownloadOptions$$serializer: element i is the record's i-th field, the mask its decoding constructor reads.
 */
public final class InstalledUiSkinPackage$$serializer implements GeneratedSerializer<InstalledUiSkinPackage> {
    public static final InstalledUiSkinPackage$$serializer INSTANCE = new InstalledUiSkinPackage$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The addElement order fixes each element's index, and the second argument marks the
        // element optional (true) or required (false).
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.android.purebilibili.core.plugin.skin.InstalledUiSkinPackage", INSTANCE, 7);
        d.addElement("manifest", false);
        d.addElement("packageSha256", false);
        d.addElement("packagePath", false);
        d.addElement("installedAtMillis", false);
        d.addElement("enabled", true);
        d.addElement("assetFiles", true);
        d.addElement("installId", true);
        descriptor = d;
    }

    private InstalledUiSkinPackage$$serializer() {
    }

    /**
     * Reads slot 5 of the record's childSerializers and casts it, on the assumption that this slot
     * holds a map serializer.
     */
    @SuppressWarnings("unchecked")
    private static KSerializer<Map> assetFilesSerializer() {
        return (KSerializer<Map>) InstalledUiSkinPackage.childSerializers[5].getValue();
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The order must match the descriptor: entry i is the serializer for element i.
        return new KSerializer[]{SkinManifest.Companion.serializer(), StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, assetFilesSerializer(), StringSerializer.INSTANCE};
    }

    @Override
    public final InstalledUiSkinPackage deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder in = decoder.beginStructure(d);
        SkinManifest manifest = null;
        String sha = null, path = null, installId = null;
        long installedAt = 0L;
        boolean enabled = false;
        Map assets = null;
        int seen = 0;
        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once no element is left.
        for (int index = in.decodeElementIndex(d); index != -1; index = in.decodeElementIndex(d)) {
            switch (index) {
                // The previous value is passed in, so the element serializer can merge with it or
                // replace it if the manifest appears twice.
                case 0: manifest = in.decodeSerializableElement(d, 0, SkinManifest.Companion.serializer(), manifest); break;
                case 1: sha = in.decodeStringElement(d, 1); break;
                case 2: path = in.decodeStringElement(d, 2); break;
                case 3: installedAt = in.decodeLongElement(d, 3); break;
                case 4: enabled = in.decodeBooleanElement(d, 4); break;
                case 5: assets = in.decodeSerializableElement(d, 5, assetFilesSerializer(), assets); break;
                case 6: installId = in.decodeStringElement(d, 6); break;
                // An unknown index goes to UnknownFieldThrower, and the null return is reached
                // only if that call comes back.
                default: UnknownFieldThrower.throwUnknownField(index); return null;
            }
            // Example: reading manifest, packageSha256, packagePath, installedAtMillis and
            // installId sets bits 0 to 3 and bit 6, so seen = 1 + 2 + 4 + 8 + 64 = 79.
            seen |= 1 << index;
        }
        // endStructure lets the decoder finish the object before the record is built from the
        // collected locals.
        in.endStructure(d);
        return new InstalledUiSkinPackage(seen, manifest, sha, path, installedAt, enabled, assets, installId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, InstalledUiSkinPackage value) {
        SerialDescriptor d = descriptor;
        CompositeEncoder out = encoder.beginStructure(d);
        out.encodeSerializableElement(d, 0, SkinManifest.Companion.serializer(), value.manifest);
        out.encodeStringElement(d, 1, value.packageSha256);
        out.encodeStringElement(d, 2, value.packagePath);
        out.encodeLongElement(d, 3, value.installedAtMillis);
        out.encodeBooleanElement(d, 4, value.enabled);
        // Optional elements are written as well, so every encoded record holds all seven elements.
        out.encodeSerializableElement(d, 5, assetFilesSerializer(), value.assetFiles);
        out.encodeStringElement(d, 6, value.installId);
        out.endStructure(d);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
