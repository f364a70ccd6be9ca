/*
 * AWT ActionListener that passes each received ActionEvent unchanged to the static Swing.e method
 * and holds no state of its own.
 */
package kotlinx.coroutines.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class SwingActionListener implements ActionListener {
    public SwingActionListener() {
    }

    @Override // java.awt.event.ActionListener
    public final void actionPerformed(ActionEvent actionEvent) {
        Swing.e(actionEvent);
    }

    public SwingActionListener(int i) {
    }
}
