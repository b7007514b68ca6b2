package unnamed;

import java.io.IOException;

public final class NativeLibraryInfoEncoder implements ObjectEncoder {
    public static final NativeLibraryInfoEncoder INSTANCE = new NativeLibraryInfoEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.a("arch");
    public static final FieldDescriptor LIBRARY_NAME_KEY = FieldDescriptor.a("libraryName");
    public static final FieldDescriptor BUILD_ID_KEY = FieldDescriptor.a("buildId");

    @Override
    public final void a(Object buildIdMapping, Object objectEncoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        context.a(ARCH_KEY, ((BuildIdMapping)buildIdMapping).arch);
        context.a(LIBRARY_NAME_KEY, ((BuildIdMapping)buildIdMapping).libraryName);
        context.a(BUILD_ID_KEY, ((BuildIdMapping)buildIdMapping).buildId);
    }

}
