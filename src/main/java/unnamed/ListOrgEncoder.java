/*
 * Firebase object encoder that writes a ListOrgRecord as two fields, files and then orgId, through
 * the encoder context. One shared INSTANCE serves all calls.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class ListOrgEncoder implements ObjectEncoder {

  // Files key
  public static final com.google.firebase.encoders.FieldDescriptor FILES_KEY = com.google.firebase.encoders.FieldDescriptor.of("files");

  // Organization id key
  public static final com.google.firebase.encoders.FieldDescriptor ORGANIZATION_ID_KEY = com.google.firebase.encoders.FieldDescriptor.of("orgId");

  public static final ListOrgEncoder INSTANCE = new ListOrgEncoder();

  @Override
  public final void encode(Object orgWrapper, Object context)
          throws IOException {
    // The argument must be a ListOrgRecord. Both casts throw ClassCastException for any other
    // type, and a wrong context type fails the same way.
    OrgFilesPayload payload = (OrgFilesPayload) orgWrapper;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    List files = ((ListOrgRecord) payload).files;
    objectEncoderContext.add(FILES_KEY, files);

    String orgId = ((ListOrgRecord) payload).orgId;
    objectEncoderContext.add(ORGANIZATION_ID_KEY, orgId);
  }
}
