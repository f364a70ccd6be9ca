package audioroute.device.bluetooth;

import java.util.List;

public final class BtListAccess {

    /**
     * Returns the list item at index.
     */
    public static Object getListItem(List list, int index) {
        return list.get(index);
    }
}
