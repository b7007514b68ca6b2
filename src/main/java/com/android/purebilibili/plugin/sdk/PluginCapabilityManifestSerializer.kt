/*
 * Converts the plugin capability manifest to and from kotlinx.serialization formats through a
 * private serializable mirror of its six values. Decoding reads a mirror and builds the manifest
 * from it; encoding copies the manifest into a mirror and writes that. The mirror carries the
 * manifest's full class name as its serial name.
 */
package com.android.purebilibili.plugin.sdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.PluginCapability
import unnamed.PluginCapabilityManifest

/** The serializer of the Java-form [PluginCapabilityManifest]: its six fields, all required. */
object `PluginCapabilityManifest$$serializer` : KSerializer<PluginCapabilityManifest> {
    @Serializable
    @SerialName("com.android.purebilibili.plugin.sdk.PluginCapabilityManifest")
    private class Fields(
        val pluginId: String, val displayName: String, val version: String, val apiVersion: Int,
        val entryClassName: String, val capabilities: Set<PluginCapability>,
    )

    /**
     * Shared with the mirror, so the declared shape matches what both directions read and write.
     */
    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): PluginCapabilityManifest = decoder.decodeSerializableValue(Fields.serializer()).run {
        // None of the mirror's fields has a default, so input that lacks any of them fails in the
        // decode above and never reaches this constructor.
        PluginCapabilityManifest(63, pluginId, displayName, version, apiVersion, entryClassName, capabilities)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PluginCapabilityManifest) = encoder.encodeSerializableValue(
        Fields.serializer(),
        Fields(value.pluginId, value.displayName, value.version, value.apiVersion, value.entryClassName, value.capabilities as Set<PluginCapability>),
    )
}

/** The manifest's companion, which kotlinx.serialization asks for its serializer. */
class `PluginCapabilityManifest$Companion` {
    fun serializer(): KSerializer<PluginCapabilityManifest> = `PluginCapabilityManifest$$serializer`
}

