package audioroute.device.bluetooth;

/**
 * Joins four strings through the helper b.
 */
public final class StringConcatFour {
    public static String concatFour(String first, String second, String third, String fourth) {
        return androidx.camera.core.impl.utils.b.a(first, second, third, fourth);
    }
}
