package us.zoom.zmsg.navigation2.base.request;

import android.os.Bundle;

import androidx.annotation.NonNull;

import us.zoom.zmsg.navigation2.Key;
import us.zoom.zmsg.navigation2.base.KeyedRequest;

/**
 * A sub-interface of {@link ParamRequest}.<p>
 * To define a request with extend bundle params, implement this interface instead.
 */
public interface AnnotatedKeyRequest<PARAM extends AnnotatedKeyRequest.AnnotatedKeyHolder<? extends Key>>
        extends ParamRequest<Bundle, PARAM> {

    /**
     * Only the constructor marks the key non-null; setKey takes any value and returns this, so
     * calls can be chained.
     */
    class AnnotatedKeyHolder<K extends Key> implements KeyedRequest<K> {

        protected K key;

        public AnnotatedKeyHolder(@NonNull K key) {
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
