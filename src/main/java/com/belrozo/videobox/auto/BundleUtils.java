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

  /**
   * Builds a new Bundle that holds two strings under the given keys.
   */
  public static Bundle createBundle(String key1, String value1, String key2, String value2) {
    Bundle bundle = new Bundle();
    bundle.putString(key1, value1);
    bundle.putString(key2, value2);
    return bundle;
  }

  /**
   * Builds a new Bundle that holds a string and an int under the given keys.
   */
  public static Bundle createBundle(String key1, String value1, String key2, int value2) {
    Bundle bundle = new Bundle();
    bundle.putString(key1, value1);
    bundle.putInt(key2, value2);
    return bundle;
  }
}
