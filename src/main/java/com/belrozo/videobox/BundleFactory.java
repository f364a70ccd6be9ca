package com.belrozo.videobox;

import android.os.Bundle;

/**
 * Builds a new Bundle that holds a single String under the given key.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
