package audioroute.device;


public final class DeviceTextUtil {

    /**
     * Appends the length to the string.
     */
    public static String wrapText(String prefix, int length) {
        return prefix + length;
    }
}
