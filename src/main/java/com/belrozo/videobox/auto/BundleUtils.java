package com.belrozo.videobox.auto;

import android.os.Bundle;

public final class BundleUtils {

  /**
   * Builds a new Bundle that holds a single int under the given key.
   */
  public static Bundle createIntBundle(String key, int value) {
    Bundle bundle = new Bundle();
    bundle.putInt(key, value);
    return bundle;
  }
}
