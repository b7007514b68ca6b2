/*
 * EventObject whose source is a zt6 and which carries RequestMessage details. The details are
 * transient, so Java serialization skips them.
 */
package unnamed;

import java.util.EventObject;

public class TypedEvent extends EventObject {
   public final transient RequestMessage details;

   public zt6 getTypedSource() {
      return (zt6)super.getSource();
   }

   public TypedEvent(zt6 source, RequestMessage details) {
      super((Object)source);
      this.details = details;
   }
}
