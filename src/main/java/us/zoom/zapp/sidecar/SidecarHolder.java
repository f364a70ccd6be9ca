/*
 * Mutable key/value pair, both nullable; handleCtaStatus reads the key as an action name and the
 * value as a CTA status list.
 */
package us.zoom.zapp.sidecar;

import androidx.annotation.Nullable;

public class SidecarHolder<T> {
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
}
