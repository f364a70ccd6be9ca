/*
 * Reports whether a Uri belongs to the app provider named by the zm_app_provider string resource,
 * using FileUtils.isUriFromProvider.
 */
package us.zoom.libtools.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;

public class AppProviderUriUtils {
   public static boolean isAppProviderUri(@NonNull Uri uri) {
      return FileUtils.isUriFromProvider(uri, R.string.zm_app_provider);
   }
}
