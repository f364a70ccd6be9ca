package audioroute.device.bluetooth;

public final class BtTextJoin {

    /**
     * Joins the three strings in order.
     */
    public static String joinThreeParts(String first, String second, String third) {
        return first + second + third;
    }
}
