package us.zoom.zmsg.navigation2.base.request;

import android.os.Bundle;

import us.zoom.zmsg.navigation2.Key;
import us.zoom.zmsg.navigation2.base.KeyedRequest;

/**
 * A sub-interface of {@link ParamRequest}.<p>
 * To define a request with extend params, implement this interface instead.
 */
public interface OptionalKeyRequest<PARAM extends OptionalKeyRequest.OptionalKeyHolder<? extends Key>>
        extends ParamRequest<Bundle, PARAM> {

    /**
     * The key here has no nullness annotation, so callers must be ready for getKey to return null.
     */
    class OptionalKeyHolder<K extends Key> implements KeyedRequest<K> {

        protected K key;

        public OptionalKeyHolder(K key) {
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
