/*
 * Returns the stream of a raw, untyped collection through a static call.
 */
package audioroute.device.bluetooth;

import java.util.Collection;
import java.util.stream.Stream;

public final class CollectionStreams {
    public static Stream streamOf(Collection collection) {
        return collection.stream();
    }
}
