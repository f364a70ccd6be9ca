/*
 * An insertion-ordered map whose put refuses to replace: a key already present throws instead of
 * overwriting.
 */
package us.zoom.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;

public class UniqueKeyLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = -639928578231348898L;
    @NonNull
    private final String errorTip;

    public UniqueKeyLinkedHashMap(@NonNull String str) {
        this.errorTip = str;
    }

    @Override
    @Nullable
    public V put(K k, V v) {
        if (containsKey(k)) {
            // errorTip serves as the String.format pattern, with the duplicate key as its only
            // argument.
            throw new RuntimeException(String.format(this.errorTip, k));
        }
        return super.put(k, v);
    }
}
