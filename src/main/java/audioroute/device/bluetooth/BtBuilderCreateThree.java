package audioroute.device.bluetooth;

public final class BtBuilderCreateThree {

    /**
     * Delegates to d.a with the three strings, returning its builder.
     */
    public static StringBuilder createBuilderTriple(String first, String second, String third) {
        return android.support.media.d.a(first, second, third);
    }
}
