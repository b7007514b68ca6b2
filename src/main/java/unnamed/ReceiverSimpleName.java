/*
 * Bound property reference whose value is the simple class name of its receiver, read fresh on
 * each get().
 */
package unnamed;

public final class ReceiverSimpleName extends TypedFieldBase {
   @Override
   public Object get() {
      return this.receiver.getClass().getSimpleName();
   }

   public ReceiverSimpleName(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
