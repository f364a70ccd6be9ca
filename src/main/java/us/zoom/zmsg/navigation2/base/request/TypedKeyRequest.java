/*
 * Defines a Bundle-based navigation request whose parameter type must extend TypedKeyHolder, a
 * holder that stores a key marked non-null and lets it be read or replaced.
 */
package us.zoom.zmsg.navigation2.base.request;

import android.os.Bundle;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation2.Key;
import us.zoom.zmsg.navigation2.base.KeyedRequest;

/**
 * A sub-interface of {@link ParamRequest}.<p>
 * To define a request with extend params, implement this interface instead.
 */
public interface TypedKeyRequest<T extends TypedKeyRequest.TypedKeyHolder<? extends Key>>
        extends ParamRequest<Bundle, T> {

    class TypedKeyHolder<K extends Key> implements KeyedRequest<K> {

        @NonNull
        protected K key;

        public TypedKeyHolder(@NonNull K key) {
            this.key = key;
        }

        /**
         * Replaces the key in place and returns this same holder, so calls can be chained.
         */
        @Override
        public KeyedRequest<K> setKey(@NonNull K key) {
            this.key = key;
            return this;
        }

        @Override
        @NonNull
        public K getKey() {
            return key;
        }
    }
}
