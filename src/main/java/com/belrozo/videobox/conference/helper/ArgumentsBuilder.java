/*
 * Turns an alternating list of keys and values into a Bundle, choosing the typed put method from
 * each value's runtime class.
 */
package com.belrozo.videobox.conference.helper;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Builds fragment arguments from key/value pairs: buildArguments("url", url, "module_type", 9).
 */
public final class ArgumentsBuilder {

    private ArgumentsBuilder() {
    }

    /** Each even position holds a key, the next one its value; a value is put under its own type. */
    @NonNull
    public static Bundle buildArguments(@NonNull Object... keyValues) {
        // An odd count would leave a key without its value, so three arguments throw before any
        // bundle is built.
        if (keyValues.length % 2 != 0) {
            throw new IllegalArgumentException("buildArguments needs key/value pairs");
        }
        Bundle bundle = new Bundle();
        // A key given twice keeps the value of its later pair, since each put replaces the earlier
        // entry.
        for (int i = 0; i < keyValues.length; i += 2) {
            // A non-string key is turned into text, so 9 becomes "9" and a null key becomes
            // "null".
            String key = String.valueOf(keyValues[i]);
            Object value = keyValues[i + 1];
            // A null value has no type to go by, so it is stored as a null string.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                // Order matters: Bundle is itself Parcelable, and String, Integer, Long and
                // Boolean are Serializable, so the narrower checks must come first.
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("unsupported argument type for " + key);
            }
        }
        return bundle;
    }
}
