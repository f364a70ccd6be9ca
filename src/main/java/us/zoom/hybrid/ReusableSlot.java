package us.zoom.hybrid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A slot holding an object that can be fetched and removed.
 */
public interface ReusableSlot<T> {
    /**
     * Returns the held object.
     *
     * @return the held object, or null
     */
    @Nullable
    T get();

    /**
     * Removes the given object from the slot.
     *
     * @param o object to remove
     */
    void remove(@NonNull T o);
}
