/*
 * Static helpers that generate a random identifier and open a URL using the application context.
 */
package us.zoom.reflection.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.UUID;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.AppContextProvider;
import us.zoom.libtools.utils.FileShareUtils;

@Keep
public class CommonReflection {
    private static final String TAG = "CommonReflection";

    @NonNull
    public static String getGUID() {
        // Returns a fresh random version 4 UUID on each call, in its 36-character hyphenated form.
        return UUID.randomUUID().toString();
    }

    public static boolean openURL(String url) {
        LogHelper.info(TAG, "[openURL] is called");

        // The URL itself is not logged; the result is whatever openUrl reports.
        return FileShareUtils.openUrl(AppContextProvider.getContext(), url);
    }
}
