package us.zoom.zmsg.navigation2.base.request;

import android.os.Bundle;

import us.zoom.zmsg.navigation2.Key;
import us.zoom.zmsg.navigation2.base.KeyedRequest;

/**
 * A sub-interface of {@link ParamRequest}.<p>
 * To define a request with extend bundle params, implement this interface instead.
 */
public interface BundleKeyRequest<PARAM extends BundleKeyRequest.KeyHolder<? extends Key>>
        extends ParamRequest<Bundle, PARAM> {

    /**
     * Holds the key with no nullness rule; both the constructor and setKey accept null.
     */
    class KeyHolder<K extends Key> implements KeyedRequest<K> {

        protected K key;

        public KeyHolder(K key) {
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
