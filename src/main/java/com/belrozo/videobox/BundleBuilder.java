/*
 * Turns a varargs list of alternating keys and values into a Bundle. create checks the pairing,
 * then put picks the Bundle setter by the runtime type of each value; build is the same call under
 * another name.
 */
package com.belrozo.videobox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * Builds a Bundle from alternating keys and values ("key1", value1, "key2", value2 ...); each
 * value is put with the setter of its type.
 */
public final class BundleBuilder {

    private BundleBuilder() {
    }

    @NonNull
    public static Bundle create(@Nullable Object... keysAndValues) {
        Bundle bundle = new Bundle();
        // A null array, as when a single null is passed as the varargs, gives an empty Bundle.
        if (keysAndValues == null) {
            return bundle;
        }
        // An odd count throws: create("a", 1, "b") fails before anything is put.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("keys and values must come in pairs");
        }
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Keys go through String.valueOf, so a null key becomes the key "null". create("a", 1,
            // "b", true) puts int 1 under "a" and true under "b".
            put(bundle, String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return bundle;
    }

    @NonNull
    public static Bundle build(@Nullable Object... keysAndValues) {
        return create(keysAndValues);
    }

    private static void put(@NonNull Bundle bundle, @NonNull String key, @Nullable Object value) {
        // The order of these checks matters. A null value is stored as a null String, and String
        // is checked before CharSequence. Bundle comes before Parcelable because a Bundle is
        // Parcelable. Boxed types not listed, such as Short or Character, fall through to
        // Serializable.
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("unsupported value type for key " + key);
        }
    }
}
