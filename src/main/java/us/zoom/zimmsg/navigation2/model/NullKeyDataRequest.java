/*
 * Concrete BundleKeyRequest.KeyHolder for NullKey; its constructor forwards the key to the holder
 * unchanged.
 */
package us.zoom.zimmsg.navigation2.model;

import us.zoom.zmsg.navigation2.NullKey;
import us.zoom.zmsg.navigation2.base.request.BundleKeyRequest;

/**
 * classname: NullKeyDataRequest
 */
public class NullKeyDataRequest extends BundleKeyRequest.KeyHolder<NullKey>{
    public NullKeyDataRequest(NullKey key) {
        super(key);
    }
}
