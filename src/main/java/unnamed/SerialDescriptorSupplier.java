/*
 * Supplier over a plugin-generated serial descriptor that picks a static helper by kind: kind 0
 * calls c, kind 1 calls a, and any other kind calls b, each with the stored descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialDescriptorSupplier implements Function0 {

    public final int kind;

    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorSupplier(PluginGeneratedSerialDescriptor descriptor, int kind) {

        this.kind = kind;

        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                return PluginGeneratedSerialDescriptor.c(this.descriptor);

            case 1:

                return PluginGeneratedSerialDescriptor.a(this.descriptor);

            default:

                return PluginGeneratedSerialDescriptor.b(this.descriptor);
        }
    }
}
