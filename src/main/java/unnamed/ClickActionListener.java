/*
 * An ActionListener whose actionPerformed ignores every event and does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class ClickActionListener implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent event) {
    }
}
