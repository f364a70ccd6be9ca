package audioroute.device.bluetooth;

/**
 * Joins four strings in order.
 */
public final class StringConcatFour {
    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
