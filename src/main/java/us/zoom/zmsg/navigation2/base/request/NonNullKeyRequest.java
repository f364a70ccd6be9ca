package us.zoom.zmsg.navigation2.base.request;

import android.os.Bundle;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation2.Key;
import us.zoom.zmsg.navigation2.base.KeyedRequest;

/**
 * A sub-interface of {@link ParamRequest}.<p>
 * To define a request with extend params, implement this interface instead.
 */
public interface NonNullKeyRequest<PARAM extends NonNullKeyRequest.NonNullKeyHolder<? extends Key>>
        extends ParamRequest<Bundle, PARAM> {

    /**
     * Holds the navigation key; the constructor marks it non-null, but setKey has no annotation,
     * so a later call can still store null.
     */
    class NonNullKeyHolder<K extends Key> implements KeyedRequest<K> {

        protected K key;

        public NonNullKeyHolder(@NonNull K key) {
            this.key = key;
        }

        @Override
        public KeyedRequest<K> setKey(K key) {
            this.key = key;
            return this;
        }

        @Override
        public K getKey() {
            return key;
        }
    }
}
