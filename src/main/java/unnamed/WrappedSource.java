/*
 * Passes the given source to AdapterBase and adds no behaviour of its own.
 */
package unnamed;

public final class WrappedSource extends AdapterBase {
   public WrappedSource(AdapterSource source) {
      super(source);
   }
}
