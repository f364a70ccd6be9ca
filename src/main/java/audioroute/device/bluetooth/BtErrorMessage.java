package audioroute.device.bluetooth;


public final class BtErrorMessage {

    /**
     * Appends the exception to the template.
     */
    public static String formatWithException(String template, Exception e) {
        return template + e;
    }
}
