/*
 * Concrete AnnotatedKeyRequest.AnnotatedKeyHolder for NullKey; the constructor passes the non-null
 * key straight to the holder and adds no other state.
 */
package us.zoom.zimmsg.navigation2.model;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation2.NullKey;
import us.zoom.zmsg.navigation2.base.request.AnnotatedKeyRequest;

/**
 * classname: NullKeyLoadRequest
 */
public class NullKeyLoadRequest extends AnnotatedKeyRequest.AnnotatedKeyHolder<NullKey> {
    public NullKeyLoadRequest(@NonNull NullKey key) {
        super(key);
    }
}
