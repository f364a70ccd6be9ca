package audioroute.device.bluetooth;

/**
 * Builds prefix, index and suffix into one builder.
 */
public final class IndexedStringBuilder {
    public static StringBuilder buildIndexedString(String prefix, int index, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
