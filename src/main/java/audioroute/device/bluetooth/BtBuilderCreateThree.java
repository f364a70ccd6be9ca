package audioroute.device.bluetooth;

public final class BtBuilderCreateThree {

    /**
     * Starts a builder holding the three strings.
     */
    public static StringBuilder createBuilderTriple(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
