/*
 * An AWT ActionListener that does nothing with any action event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class EmptyActionListener3 implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
    }
}
