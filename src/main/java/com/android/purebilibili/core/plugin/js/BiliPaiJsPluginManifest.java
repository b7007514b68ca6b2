/*
 * Describes a JS plug-in as read from its manifest JSON, and rebuilds it with defaults for absent
 * elements. The plain constructor takes all seven fields as given. The mask constructor tests bits
 * 0 and 1 for id and title, then fills version, author, description, modules and capabilities from
 * bits 2 to 6. The childSerializers array gives the decoder the list serializer for modules and
 * the set serializer for capabilities.
 */
package com.android.purebilibili.core.plugin.js;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.PluginCapability;
import unnamed.ValueHolder;

/**
 * The manifest of a JS plug-in: its id and title, version, author and description, the modules
 * (script functions) it offers and the capabilities it asks for (the JSON's "permissions").
 */
@Serializable
public final class BiliPaiJsPluginManifest {
    public static final BiliPaiJsPluginManifest$Companion Companion = new BiliPaiJsPluginManifest$Companion();
    private static final KSerializer MODULES = new ArrayListSerializer(BiliPaiJsModule$$serializer.INSTANCE);
    private static final KSerializer CAPABILITIES = new LinkedHashSetSerializer(PluginCapability.Companion.serializer());
    /**
     * Indexes match element order: slot 5 is modules and slot 6 is capabilities, while the five
     * string elements have null slots.
     */
    public static final ValueHolder[] childSerializers = {null, null, null, null, null, () -> MODULES, () -> CAPABILITIES};
    public final String id;
    public final String title;
    public final String version;
    public final String author;
    public final String description;
    public final List modules;
    public final Set capabilities;

    public BiliPaiJsPluginManifest(String id, String title, String version, String author, String description, List modules, Set capabilities) {
        this.id = id;
        this.title = title;
        this.version = version;
        this.author = author;
        this.description = description;
        this.modules = modules;
        this.capabilities = capabilities;
    }

    /** seen: bit n set when element n was read; id and title are required. */
    public BiliPaiJsPluginManifest(int seen, String id, String title, String version, String author, String description, List modules, Set capabilities) {
        // Example: seen = 3 gives version "1.0.0", an empty author and description, no modules and
        // no capabilities. seen = 1 or seen = 2 throws with that mask and the expected 3.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BiliPaiJsPluginManifest$$serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.title = title;
        this.version = (seen & 4) == 0 ? "1.0.0" : version;
        this.author = (seen & 8) == 0 ? "" : author;
        this.description = (seen & 16) == 0 ? "" : description;
        this.modules = (seen & 32) == 0 ? kotlin.collections.CollectionsKt.emptyList() : modules;
        this.capabilities = (seen & 64) == 0 ? kotlin.collections.SetsKt.emptySet() : capabilities;
    }
}
