/*
 * Derives cache file names and paths from URLs, and finds a context that is fit for starting an
 * image load from a view.
 */
package us.zoom.zmsg.util.imagedownload;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.cmmlib.AppUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;

import us.zoom.libtools.utils.DigestUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;

public class ImageDownloadUtils {

    @NonNull
    public static String getCacheFileName(@NonNull String url) {
        String hex = DigestUtils.digestHex(url.getBytes(StandardCharsets.UTF_8), "MD5");
        if (!StringUtils.isEmptyOrNull(hex)) {
            return hex;
        }
        int searchFlagPer = url.lastIndexOf(".");
        if (searchFlagPer < 0) {
            return url;
        }
        return url.substring(searchFlagPer);
    }

    @Nullable
    public static String getCacheFilePath(@NonNull String url) {
        if (StringUtils.isEmptyOrNull(AppUtil.getCachePath())) {
            return null;
        }
        return AppUtil.getCachePath() + File.separator + "md_image" + File.separator + getCacheFileName(url);
    }

    @Nullable
    public static Context getContextFromView(@NonNull View view) {
        Context context = view.getContext();
        Activity activity = UiUtils.getFragmentActivity(view);
        if (activity == null) {
            return context;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    private ImageDownloadUtils() {
    }
}
