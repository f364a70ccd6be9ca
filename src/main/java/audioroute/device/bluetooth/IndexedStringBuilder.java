package audioroute.device.bluetooth;

/**
 * Builds prefix, index and suffix with c_2.
 */
public final class IndexedStringBuilder {
    public static StringBuilder buildIndexedString(String prefix, int index, String suffix) {
        return android.support.media.c_2.a(prefix, index, suffix);
    }
}
