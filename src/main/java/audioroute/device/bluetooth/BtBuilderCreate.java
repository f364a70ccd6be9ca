package audioroute.device.bluetooth;

public final class BtBuilderCreate {

    /**
     * Delegates to a_2.a with both strings, returning its builder.
     */
    public static StringBuilder createBuilderPair(String first, String second) {
        return android.support.v4.media.a_2.a(first, second);
    }
}
