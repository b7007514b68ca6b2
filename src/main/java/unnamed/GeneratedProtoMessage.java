/*
 * Defines a message type with one shared default instance, created and registered through q1a.g
 * when the class loads. Its method i answers numbered requests with the byte 1, a RawMessageInfo2
 * description, a fresh instance, a DelegateImpl over the default, or the default itself.
 */
package unnamed;

public final class GeneratedProtoMessage extends q1a {
    private static final GeneratedProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private int mode_;

    static {
        GeneratedProtoMessage generatedProtoMessage = new GeneratedProtoMessage();
        DEFAULT_INSTANCE = generatedProtoMessage;
        q1a.g(GeneratedProtoMessage.class, generatedProtoMessage);
    }

    @Override
    public final Object i(int method, q1a argument) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", AppRuntimeHelper.VARIANT_27, "", ErrorMessage.VERIFIER});
            case 3:
                return new GeneratedProtoMessage();
            case 4:
                return new DelegateImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Request 2, and any request outside 1 to 6, reaches throw null, which raises
                // NullPointerException.
                throw null;
        }
    }
}
