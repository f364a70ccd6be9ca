package audioroute.device.bluetooth;

import androidx.camera.camera2.internal.x3_2;

public final class BtErrorMessage {

    /**
     * Delegates to x3_2.a with the template and exception.
     */
    public static String formatWithException(String template, Exception e) {
        return x3_2.a(template, e);
    }
}
