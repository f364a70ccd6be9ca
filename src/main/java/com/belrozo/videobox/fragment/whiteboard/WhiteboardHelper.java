package com.belrozo.videobox.fragment.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.libtools.utils.StringUtils;

/**
 * Opens the cloud whiteboard page from the main app.
 */
public final class WhiteboardHelper {

    private WhiteboardHelper() {
    }

    /** The whiteboard home page on the account's web domain; empty when the engine gives no domain. */
    @NonNull
    public static String getWhiteboardUrl() {
        String domain = ZmPTApp.getInstance().getCommonApp().getZoomDomain(true);
        if (StringUtils.isEmptyOrNull(domain)) {
            return "";
        }
        return domain.concat("/wb/home");
    }

    /** Opens the whiteboard home page over fragment; does nothing without a whiteboard address. */
    public static void openWhiteboard(@NonNull Fragment fragment) {
        String url = getWhiteboardUrl();
        if (!StringUtils.isEmptyOrNull(url)) {
            openWhiteboard(fragment, url);
        }
    }

    /** Opens the whiteboard at url full screen over fragment. */
    public static void openWhiteboard(@NonNull Fragment fragment, @Nullable String url) {
        if (StringUtils.isEmptyOrNull(url)) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(WhiteboardFragment.ARG_FROM_TYPE, ZMPtWbLauncherType.SETTING_OR_ZR_PAIR);
        args.putString(WhiteboardFragment.ARG_LINK, url);
        SimpleActivity.show(fragment, WhiteboardFragment.class.getName(), args, 0, true);
    }
}
