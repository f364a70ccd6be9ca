package audioroute.device.bluetooth;


/**
 * Creates a StringBuilder holding text.
 */
public final class StringBuilderFactory {
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
