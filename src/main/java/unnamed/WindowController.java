/*
 * Controller contract that listens for action and window events and exposes disposal, event
 * firing, child controllers and its view container.
 */
package unnamed;

import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.WindowListener;
import java.util.List;

public interface WindowController extends ActionListener, WindowListener {
   void dispose();

   void fireEvent(FireTracker event, boolean enabled);

   List getSubControllers();

   Container getView();
}
