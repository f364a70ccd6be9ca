package com.belrozo.videobox.util;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;

/**
 * The app's own web addresses, as the engine gives them.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The privacy policy page (the mainland China one in mainland China); empty when the engine has none. */
    @NonNull
    public static String getPrivacyPolicyUrl() {
        return StringUtils.safeString(ZmPTApp.getInstance().getCommonApp().getURLByType(RegionUtils.isChinaMainland() ? 20 : 21));
    }

    /** The web domain of the service when no account domain is known; empty when the engine has none. */
    @NonNull
    public static String getDefaultWebDomain() {
        return StringUtils.safeString(ZmPTApp.getInstance().getCommonApp().getZoomDomain(true));
    }
}
