package audioroute.device.bluetooth;

public final class BtTextFormat {

    /**
     * Delegates to a_2.a with the three strings in order.
     */
    public static String formatThreeParts(String first, String second, String third) {
        return androidx.camera.core.impl.utils.a_2.a(first, second, third);
    }
}
