package audioroute.device.bluetooth;

public final class BtTextFormat {

    /**
     * Joins the three strings in order.
     */
    public static String formatThreeParts(String first, String second, String third) {
        return first + second + third;
    }
}
