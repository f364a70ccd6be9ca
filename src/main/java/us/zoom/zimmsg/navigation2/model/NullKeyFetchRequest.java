/*
 * Concrete OptionalKeyRequest.OptionalKeyHolder for NullKey; the constructor forwards a key that
 * carries no null annotation here.
 */
package us.zoom.zimmsg.navigation2.model;

import us.zoom.zmsg.navigation2.NullKey;
import us.zoom.zmsg.navigation2.base.request.OptionalKeyRequest;

/**
 * classname: NullKeyFetchRequest
 */
public class NullKeyFetchRequest extends OptionalKeyRequest.OptionalKeyHolder<NullKey> {
    public NullKeyFetchRequest(NullKey key) {
        super(key);
    }
}
