/*
 * Checks a name against the vendor set in the zm_config_vendor_name string resource, ignoring
 * case, so 'ZOOM' matches a configured 'zoom'; without an app context the answer is false.
 */
package com.belrozo.videobox.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.videomeetings.R;

public class VendorUtils {
    /**
     * The VENDOR_* values are plain constants; isVendorName does not consult them.
     */
    public static final String VENDOR_ZOOM = "zoom";

    public static final String VENDOR_CHINA = "china";

    public static final String VENDOR_INTUNE = "intune";

    public static final String VENDOR_META = "meta";

    public static final String VENDOR_MDM = "mdm";

    public static boolean isVendorName(@NonNull String name) {
        Context appContext = ZmBaseApplication.getAppContext();
        if (appContext == null) {
            return false;
        }
        return name.equalsIgnoreCase(appContext.getString(R.string.zm_config_vendor_name));
    }
}
