/*
 * Encoder for a BuildIdMapping that writes its arch, libraryName and buildId, in that order, under
 * FieldDescriptors with the same names.
 */
package unnamed;

import java.io.IOException;

public final class NativeLibraryInfoEncoder implements ObjectEncoder {
    public static final NativeLibraryInfoEncoder INSTANCE = new NativeLibraryInfoEncoder();
    /**
     * FieldDescriptor.of gives descriptors that carry only a name, with no protobuf tag annotation
     * attached.
     */
    public static final com.google.firebase.encoders.FieldDescriptor ARCH_KEY = com.google.firebase.encoders.FieldDescriptor.of("arch");
    public static final com.google.firebase.encoders.FieldDescriptor LIBRARY_NAME_KEY = com.google.firebase.encoders.FieldDescriptor.of("libraryName");
    public static final com.google.firebase.encoders.FieldDescriptor BUILD_ID_KEY = com.google.firebase.encoders.FieldDescriptor.of("buildId");

    @Override
    public final void a(Object buildIdMapping, Object objectEncoderContext) throws IOException {
        // The mapping is cast again at each read. A wrong type fails with ClassCastException on
        // the first of these reads, before any field is written.
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        context.a(ARCH_KEY, ((BuildIdMapping)buildIdMapping).arch);
        context.a(LIBRARY_NAME_KEY, ((BuildIdMapping)buildIdMapping).libraryName);
        context.a(BUILD_ID_KEY, ((BuildIdMapping)buildIdMapping).buildId);
    }

}
