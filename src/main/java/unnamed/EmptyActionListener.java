/*
 * An AWT ActionListener whose actionPerformed does nothing with any event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class EmptyActionListener implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
