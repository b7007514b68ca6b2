/*
 * Adapts an IconSource to the IconProvider type by forwarding each of the four log-level icon
 * getters to the wrapped delegate, returning its icon unchanged.
 */
package unnamed;

import javax.swing.ImageIcon;

public final class DelegatingLogIcons extends IconProvider {
   
   /**
    * Set once in the constructor and read by every getter, so a null source fails only when an
    * icon is first requested.
    */
   public final IconSource delegate;

   public DelegatingLogIcons(IconSource iconSource) {
      this.delegate = iconSource;
   }

   @Override
   public final ImageIcon getDebugIcon() {
      return this.delegate.getDebugIcon();
   }

   @Override
   public final ImageIcon getInfoIcon() {
      return this.delegate.getInfoIcon();
   }

   @Override
   public final ImageIcon getTraceIcon() {
      return this.delegate.getTraceIcon();
   }

   @Override
   public final ImageIcon getWarnErrorIcon() {
      return this.delegate.getWarnErrorIcon();
   }
}
