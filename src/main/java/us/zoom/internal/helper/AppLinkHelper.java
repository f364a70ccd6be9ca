package us.zoom.internal.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.utils.BrowserUtils;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Opens an app's link (learn-more or a link in its description) from the SDK's meeting UI.
 */
public class AppLinkHelper {

    /**
     * In a ZMActivity the link opens in the browser or, without one, in the in-app web view with
     * the title; from any other activity it is handed to the system browser.
     */
    public static void openLink(@NonNull Activity activity, @Nullable String url, @Nullable String title) {
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        if (activity instanceof ZMActivity) {
            BrowserUtils.openUrlInActivity((ZMActivity) activity, url, title);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
            // no activity handles the link
        }
    }
}
