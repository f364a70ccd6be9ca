package audioroute.device;

import android.support.media.b;

public final class DeviceTextUtil {

    /**
     * Delegates to b.a with the string and length unchanged.
     */
    public static String wrapText(String str, int length) {
        return b.a(str, length);
    }
}
