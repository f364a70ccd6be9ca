/*
 * Single-method interface taking an Activity and a Uri and returning a boolean.
 */
package com.belrozo.videobox.util;

import android.app.Activity;
import android.net.Uri;

/**
 * 用于处理Uri.
 */
public interface UriHandler2 {
    boolean handleUri(Activity activity, Uri uri);
}
