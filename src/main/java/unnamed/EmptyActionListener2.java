/*
 * An AWT ActionListener whose actionPerformed does nothing, so every event sent to it is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class EmptyActionListener2 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
    }
}
