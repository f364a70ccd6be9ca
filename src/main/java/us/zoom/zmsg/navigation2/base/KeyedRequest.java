package us.zoom.zmsg.navigation2.base;

import us.zoom.zmsg.navigation2.Key;

/**
 * A navigation request's parameters holding the key it is made for.
 */
public interface KeyedRequest<K extends Key> {

    KeyedRequest<K> setKey(K key);

    K getKey();
}
