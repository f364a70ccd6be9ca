package audioroute.device.bluetooth;

import java.util.List;

public final class BtListAccess {

    /**
     * Delegates to a_2.a with the list and index unchanged.
     */
    public static Object getListItem(List list, int index) {
        return androidx.appcompat.view.menu.a_2.a(list, index);
    }
}
