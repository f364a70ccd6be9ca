package com.belrozo.videobox;

import android.os.Bundle;

/**
 * Builds a new Bundle that holds a single boolean under the given key.
 */
public final class BoolBundleFactory {

    private BoolBundleFactory() {
    }

    public static Bundle create(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }
}
