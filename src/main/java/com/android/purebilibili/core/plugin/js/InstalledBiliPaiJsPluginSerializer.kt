/*
 * Writes and reads an installed JS plug-in's record as a six-element structure, and offers a
 * companion class that hands out this serializer. serialize writes all six elements on every call,
 * optional ones included, so an encoded record always carries enabled and the capability set.
 * deserialize collects elements into locals in whatever order the decoder yields them and sets one
 * mask bit per element index. It then passes the mask and the locals to the record's constructor,
 * which picks defaults for the unread elements.
 */
package com.android.purebilibili.core.plugin.js

import kotlinx.serialization.KSerializer
import unnamed.UnknownFieldThrower
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import unnamed.InstalledBiliPaiJsPlugin
import unnamed.PluginCapability

/**
 * The serializer of an installed JS plug-in's record ([InstalledBiliPaiJsPlugin]), in the form of the other
 * generated serializers: manifest, sourceUrl (optional, null), scriptPath, installedAtMillis, enabled (optional,
 * false), grantedCapabilities (optional, empty); the record's constructor checks the required ones by the mask.
 */
object `InstalledBiliPaiJsPlugin$$serializer` : KSerializer<InstalledBiliPaiJsPlugin> {
    /**
     * Built once. The descriptor, serialize and deserialize all use this set serializer, so all
     * three agree on the shape of element 5.
     */
    private val capabilities = SetSerializer(PluginCapability.Companion.serializer())
    /**
     * Only its descriptor is used, which marks sourceUrl as nullable; serialize and deserialize
     * pass String.serializer() directly.
     */
    private val sourceUrl = String.serializer().nullable

    /**
     * The element order here fixes the index that serialize, deserialize and the mask bits all
     * use. Reordering the elements would shift every bit the record's constructor tests.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.android.purebilibili.core.plugin.js.InstalledBiliPaiJsPlugin") {
        element("manifest", BiliPaiJsPluginManifest.Companion.serializer().descriptor)
        element("sourceUrl", sourceUrl.descriptor, isOptional = true)
        element("scriptPath", String.serializer().descriptor)
        element("installedAtMillis", Long.serializer().descriptor)
        element("enabled", Boolean.serializer().descriptor, isOptional = true)
        element("grantedCapabilities", capabilities.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: InstalledBiliPaiJsPlugin) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, BiliPaiJsPluginManifest.Companion.serializer(), value.manifest)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sourceUrl)
        encodeStringElement(descriptor, 2, value.scriptPath)
        encodeLongElement(descriptor, 3, value.installedAtMillis)
        encodeBooleanElement(descriptor, 4, value.enabled)
        // The cast is unchecked. At run time it only checks that the value is a Set, and its
        // elements are taken to be capabilities.
        @Suppress("UNCHECKED_CAST")
        encodeSerializableElement(descriptor, 5, capabilities, value.grantedCapabilities as Set<PluginCapability>)
    }

    override fun deserialize(decoder: Decoder): InstalledBiliPaiJsPlugin = decoder.decodeStructure(descriptor) {
        // Starts at 0, so the bit of an element that is never read stays clear, and that element's
        // local keeps the initial value below.
        var seen = 0
        var manifest: BiliPaiJsPluginManifest? = null
        var url: String? = null
        var path: String? = null
        var installedAt = 0L
        var enabled = false
        var granted: Set<PluginCapability>? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                // DECODE_DONE ends the loop before the mask shift below, so the shift never runs
                // with that sentinel index.
                CompositeDecoder.DECODE_DONE -> break
                0 -> manifest = decodeSerializableElement(descriptor, 0, BiliPaiJsPluginManifest.Companion.serializer())
                1 -> url = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                2 -> path = decodeStringElement(descriptor, 2)
                3 -> installedAt = decodeLongElement(descriptor, 3)
                4 -> enabled = decodeBooleanElement(descriptor, 4)
                5 -> granted = decodeSerializableElement(descriptor, 5, capabilities)
                else -> UnknownFieldThrower.throwUnknownField(index)
            }
            // Example: JSON holding manifest, scriptPath and installedAtMillis sets bits 0, 2 and
            // 3, giving seen = 13. A repeated element sets its bit again and keeps the last value.
            seen = seen or (1 shl index)
        }
        InstalledBiliPaiJsPlugin(seen, manifest, url, path, installedAt, enabled, granted)
    }
}

/**
 * Its serializer() returns the single serializer object, so callers never build another one.
 */
class `InstalledBiliPaiJsPlugin$Companion` {
    fun serializer(): KSerializer<InstalledBiliPaiJsPlugin> = `InstalledBiliPaiJsPlugin$$serializer`
}
