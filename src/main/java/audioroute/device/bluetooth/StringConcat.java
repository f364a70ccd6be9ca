package audioroute.device.bluetooth;

import androidx.camera.camera2.internal.b2_2;

/**
 * Joins two strings by way of the helper b2_2.
 */
public final class StringConcat {
    public static String concat(String first, String second) {
        return b2_2.a(first, second);
    }
}
