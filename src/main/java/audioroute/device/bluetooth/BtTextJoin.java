package audioroute.device.bluetooth;

public final class BtTextJoin {

    /**
     * Delegates to b.a with the three strings in order.
     */
    public static String joinThreeParts(String first, String second, String third) {
        return android.support.v4.media.b.a(first, second, third);
    }
}
