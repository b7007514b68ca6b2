/*
 * Converts SharedEntryScene, the key stored under the VideoDetail serial name, to and from
 * kotlinx.serialization formats using twelve indexed elements. bvid is the only required element.
 * The rest are cid, cover URL, start, orientation and fullscreen flags, resume position, two
 * comment ids, initialVertical, a nullable sourceRoute and routeBase. Decoding accepts either a
 * sequential stream or elements in any order and records the indices it read in a bit mask for the
 * constructor. Encoding skips each optional element that holds its default value unless the format
 * asks for defaults.
 */
package com.android.purebilibili.navigation3;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

import java.lang.Deprecated;
import unnamed.SharedEntryScene;
import unnamed.UnknownFieldThrower;

/**
 * Holds no per-call state, so the single INSTANCE serves every caller, including the companion's
 * serializer().
 */
@Deprecated
@StabilityInferred(parameters = 0)
public final class BiliPaiNavKey$VideoDetail$$serializer implements GeneratedSerializer<SharedEntryScene> {
    public static final BiliPaiNavKey$VideoDetail$$serializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    private BiliPaiNavKey$VideoDetail$$serializer() {
    }

    static {
        BiliPaiNavKey$VideoDetail$$serializer instance = new BiliPaiNavKey$VideoDetail$$serializer();
        INSTANCE = instance;
        // The 12 must match the twelve addElement calls, the childSerializers array and the
        // highest mask bit used in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.android.purebilibili.navigation3.BiliPaiNavKey.VideoDetail", instance, 12);
        // bvid is the only element marked required. Each later element is optional, with the
        // default that serialize compares against.
        pluginGeneratedSerialDescriptor.addElement("bvid", false);
        pluginGeneratedSerialDescriptor.addElement("cid", true);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
        pluginGeneratedSerialDescriptor.addElement("startAudio", true);
        pluginGeneratedSerialDescriptor.addElement("autoPortrait", true);
        pluginGeneratedSerialDescriptor.addElement("fullscreen", true);
        pluginGeneratedSerialDescriptor.addElement("resumePositionMs", true);
        pluginGeneratedSerialDescriptor.addElement("commentRootRpid", true);
        pluginGeneratedSerialDescriptor.addElement("commentTargetRpid", true);
        pluginGeneratedSerialDescriptor.addElement("initialVertical", true);
        pluginGeneratedSerialDescriptor.addElement("sourceRoute", true);
        pluginGeneratedSerialDescriptor.addElement("routeBase", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The nullable wrapper is used only for sourceRoute at index 10, the one element that may
        // hold null.
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Array positions must line up with descriptor indices: for example, 1 is cid as a long
        // and 10 is the nullable sourceRoute.
        return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, longSerializer, longSerializer, longSerializer, booleanSerializer, nullable, stringSerializer};
    }

    @Override
    public final SharedEntryScene deserialize(Decoder decoder) {
        // Bit i is set once element i has been read, from bit 0 (bvid) up to bit 11 (routeBase).
        int mask = 0;
        String bvid;
        long cid;
        String coverUrl;
        boolean startAudio;
        boolean autoPortrait;
        boolean fullscreen;
        long resumePositionMs;
        long commentRootRpid;
        long commentTargetRpid;
        boolean initialVertical;
        String routeBase;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Declared before the branch because both paths assign it. In the loop its current value
        // is passed back as the previous value.
        String sourceRoute = null;
        if (beginStructure.decodeSequentially()) {
            bvid = beginStructure.decodeStringElement(serialDescriptor, 0);
            cid = beginStructure.decodeLongElement(serialDescriptor, 1);
            coverUrl = beginStructure.decodeStringElement(serialDescriptor, 2);
            startAudio = beginStructure.decodeBooleanElement(serialDescriptor, 3);
            autoPortrait = beginStructure.decodeBooleanElement(serialDescriptor, 4);
            fullscreen = beginStructure.decodeBooleanElement(serialDescriptor, 5);
            resumePositionMs = beginStructure.decodeLongElement(serialDescriptor, 6);
            commentRootRpid = beginStructure.decodeLongElement(serialDescriptor, 7);
            commentTargetRpid = beginStructure.decodeLongElement(serialDescriptor, 8);
            initialVertical = beginStructure.decodeBooleanElement(serialDescriptor, 9);
            sourceRoute = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
            routeBase = beginStructure.decodeStringElement(serialDescriptor, 11);
            // 4095 is 2^12 − 1, so all twelve bits are set because sequential decoding supplies
            // every element.
            mask = 4095;
        } else {
            // These placeholders reach the constructor for any element the input leaves out, and
            // the matching mask bit stays clear.
            bvid = null;
            cid = 0L;
            coverUrl = null;
            startAudio = false;
            autoPortrait = false;
            fullscreen = false;
            resumePositionMs = 0L;
            commentRootRpid = 0L;
            commentTargetRpid = 0L;
            initialVertical = false;
            routeBase = null;
            boolean reading = true;
            while (reading) {
                // The loop ends when the decoder returns -1, its end-of-structure signal, so
                // elements may arrive in any order.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        bvid = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        cid = beginStructure.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        coverUrl = beginStructure.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        startAudio = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        autoPortrait = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        fullscreen = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        resumePositionMs = beginStructure.decodeLongElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        commentRootRpid = beginStructure.decodeLongElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        commentTargetRpid = beginStructure.decodeLongElement(serialDescriptor, 8);
                        mask |= 256;
                        break;
                    case 9:
                        initialVertical = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                        mask |= 512;
                        break;
                    case 10:
                        // The value read so far is passed in as the previous value, which matters
                        // if index 10 appears more than once.
                        sourceRoute = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, sourceRoute);
                        mask |= 1024;
                        break;
                    case 11:
                        routeBase = beginStructure.decodeStringElement(serialDescriptor, 11);
                        mask |= 2048;
                        break;
                    default:
                        // An index outside 0..11 goes to UnknownFieldThrower, and null is returned
                        // only if that call comes back.
                        UnknownFieldThrower.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only bvid and cid yields mask 1 | 2 = 3, and every other element
        // keeps its placeholder above.
        return new SharedEntryScene(mask, bvid, cid, coverUrl, startAudio, autoPortrait, fullscreen, resumePositionMs, commentRootRpid, commentTargetRpid, initialVertical, sourceRoute, routeBase);
    }

    @Override
    public final void serialize(Encoder encoder, SharedEntryScene sharedEntryScene) {
        String routeBase = sharedEntryScene.routeBase;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String bvid = sharedEntryScene.bvid;
        String sourceRoute = sharedEntryScene.sourceRoute;
        boolean initialVertical = sharedEntryScene.initialVertical;
        long commentTargetRpid = sharedEntryScene.commentTargetRpid;
        long commentRootRpid = sharedEntryScene.commentRootRpid;
        long resumePositionMs = sharedEntryScene.resumePositionMs;
        boolean fullscreen = sharedEntryScene.fullscreen;
        boolean autoPortrait = sharedEntryScene.autoPortrait;
        boolean startAudio = sharedEntryScene.startAudio;
        String coverUrl = sharedEntryScene.coverUrl;
        long cid = sharedEntryScene.cid;
        // bvid is required, so it is always written, with no default check.
        beginStructure.encodeStringElement(serialDescriptor, 0, bvid);
        // Each optional element follows the same rule: write it if the format encodes defaults or
        // the value differs from its default. Here cid is written unless it is 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || cid != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 1, cid);
        }
        // The coverUrl default is the empty string, so a blank cover is left out.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(coverUrl, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, coverUrl);
        }
        // Boolean flags default to false, so each one is written only when true or when defaults
        // are forced.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || startAudio) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, startAudio);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || autoPortrait) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, autoPortrait);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || fullscreen) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, fullscreen);
        }
        // The position and both comment ids default to 0, so a zero value is omitted.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || resumePositionMs != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 6, resumePositionMs);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || commentRootRpid != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 7, commentRootRpid);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || commentTargetRpid != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 8, commentTargetRpid);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || initialVertical) {
            beginStructure.encodeBooleanElement(serialDescriptor, 9, initialVertical);
        }
        // sourceRoute defaults to null and goes through the nullable serializer, matching its
        // decoding path.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || sourceRoute != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, sourceRoute);
        }
        // routeBase defaults to "video". Example: a key with only bvid set and all other fields at
        // defaults encodes as bvid alone.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !kotlin.jvm.internal.Intrinsics.areEqual(routeBase, "video")) {
            beginStructure.encodeStringElement(serialDescriptor, 11, routeBase);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.super.typeParametersSerializers();
    }
}
