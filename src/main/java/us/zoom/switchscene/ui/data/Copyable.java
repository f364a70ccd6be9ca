package us.zoom.switchscene.ui.data;

import androidx.annotation.NonNull;

/**
 * A state that can hand out a copy of itself.
 */
public interface Copyable<T> {
    @NonNull
    T copy();
}
