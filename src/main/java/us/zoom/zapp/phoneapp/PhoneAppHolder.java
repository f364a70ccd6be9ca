/*
 * Mutable key/value pair, both nullable, that PhoneAppViewModel carries as its message type;
 * ModalAction only holds one string constant.
 */
package us.zoom.zapp.phoneapp;

import androidx.annotation.Nullable;

public class PhoneAppHolder<T> {
    @Nullable
    private String key;
    @Nullable
    private T value;

    @Nullable
    public String getKey() {
        return this.key;
    }

    public void setKey(@Nullable String str) {
        this.key = str;
    }

    public void setValue(@Nullable T t) {
        this.value = t;
    }

    @Nullable
    public T getValue() {
        return this.value;
    }

    /**
     * Holds a single constant, "closeModal"; nothing in this class reads it.
     */
    public static class ModalAction {
        public static final String CLOSE_MODAL = "closeModal";
    }
}
