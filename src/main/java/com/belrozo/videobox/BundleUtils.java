package com.belrozo.videobox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds a Bundle holding two string arguments (key, value, key, value); the screens use it for their fragment
 * arguments. Callers name it of, bundleOf, createBundle or newBundle.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    @NonNull
    public static Bundle of(@Nullable String key1, @Nullable String value1, @Nullable String key2, @Nullable String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    @NonNull
    public static Bundle bundleOf(@Nullable String key1, @Nullable String value1, @Nullable String key2, @Nullable String value2) {
        return of(key1, value1, key2, value2);
    }

    @NonNull
    public static Bundle createBundle(@Nullable String key1, @Nullable String value1, @Nullable String key2, @Nullable String value2) {
        return of(key1, value1, key2, value2);
    }

    @NonNull
    public static Bundle newBundle(@Nullable String key1, @Nullable String value1, @Nullable String key2, @Nullable String value2) {
        return of(key1, value1, key2, value2);
    }
}
