/*
 * Binds NullKey to NonNullKeyRequest.NonNullKeyHolder; the constructor forwards the non-null key
 * and adds no state.
 */
package us.zoom.zimmsg.navigation2.model;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation2.NullKey;
import us.zoom.zmsg.navigation2.base.request.NonNullKeyRequest;

/**
 * classname: NullKeyBaseRequest
 */
public class NullKeyBaseRequest extends NonNullKeyRequest.NonNullKeyHolder<NullKey> {
    public NullKeyBaseRequest(@NonNull NullKey key) {
        super(key);
    }
}
