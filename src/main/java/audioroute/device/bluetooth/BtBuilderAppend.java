package audioroute.device.bluetooth;

public final class BtBuilderAppend {

    /**
     * Appends both strings to the builder and returns its text.
     */
    public static String appendToBuilder(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
