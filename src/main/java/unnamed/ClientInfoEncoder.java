/*
 * Serialises a ClientInfoImpl through the Firebase encoder API as two named fields. clientType is
 * always written as ANDROID_FIREBASE whatever the input, and androidClientInfo is copied from the
 * object.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

  public static final com.google.firebase.encoders.FieldDescriptor CLIENT_TYPE_DESCRIPTOR =
      com.google.firebase.encoders.FieldDescriptor.of("clientType");
  public static final com.google.firebase.encoders.FieldDescriptor ANDROID_CLIENT_INFO_DESCRIPTOR =
      com.google.firebase.encoders.FieldDescriptor.of("androidClientInfo");

  @Override
  public final void encode(Object clientInfo, Object objectEncoderContext)
      throws IOException {
    // The context arrives as Object and must be an ObjectEncoderContext, and the value must be a
    // ClientInfoImpl, or the casts throw.
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    context.add(CLIENT_TYPE_DESCRIPTOR, ClientType.ANDROID_FIREBASE);
    context.add(
        ANDROID_CLIENT_INFO_DESCRIPTOR, ((ClientInfoImpl) clientInfo).androidClientInfo);
  }
}
