/*
 * Lifecycle of a state: entered, handed messages, named, and exited. Its boolean constants name
 * true and false.
 */
package audioroute.device.bluetooth;

import android.os.Message;

public interface State2 {
    boolean FLAG_FALSE = false;
    boolean FLAG_TRUE = true;

    void enter();
    boolean processMessage(Message message);
    String getName();
    void exit();
}
