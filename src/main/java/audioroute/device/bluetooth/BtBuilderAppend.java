package audioroute.device.bluetooth;

public final class BtBuilderAppend {

    /**
     * Delegates to a_2.a with the builder and both strings.
     */
    public static String appendToBuilder(StringBuilder builder, String first, String second) {
        return android.support.media.a_2.a(builder, first, second);
    }
}
