package audioroute.device.bluetooth;

public final class BtBuilderCreate {

    /**
     * Starts a builder holding both strings.
     */
    public static StringBuilder createBuilderPair(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
