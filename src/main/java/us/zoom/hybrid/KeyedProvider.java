package us.zoom.hybrid;

import androidx.annotation.NonNull;

/**
 * Provides an object for a key.
 */
public interface KeyedProvider<T, K> extends ReusableSlot<T> {
    /**
     * Provides the object for the specified key.
     *
     * @param key key of the object
     * @return the object for the key
     */
    @NonNull
    T get(@NonNull K key);
}
