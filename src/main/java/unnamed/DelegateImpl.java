/*
 * Concrete DelegateBase that passes its GeneratedMessageLite message on to the superclass
 * constructor.
 */
package unnamed;

public final class DelegateImpl extends DelegateBase {

   public DelegateImpl(GeneratedMessageLite message) {
      super(message);
   }
}
