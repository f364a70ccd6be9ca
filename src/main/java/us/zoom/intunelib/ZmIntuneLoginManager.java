package us.zoom.intunelib;

import android.app.Activity;

import us.zoom.core.helper.LogHelper;

/**
 * Sign-in through Microsoft Intune for vendor builds that force it. This build carries no Intune
 * library, so no Intune token is ever acquired and a requested Intune login is refused in the log.
 */
public class ZmIntuneLoginManager {
    private static final String TAG = "ZmIntuneLoginManager";
    private static final ZmIntuneLoginManager instance = new ZmIntuneLoginManager();

    public static ZmIntuneLoginManager getInstance() {
        return instance;
    }

    public void doLogin(Activity activity, boolean silent) {
        LogHelper.error(TAG, "doLogin: no Intune library in this build");
    }

    public boolean isLatestIntuneTokenAcquired() {
        return false;
    }

    /** The engine's answer to an Intune token check; with no Intune library there is nothing to go on with. */
    public void handleIntuneTokenVerification(Activity activity, long result) {
        LogHelper.error(TAG, "handleIntuneTokenVerification: result=" + result + ", no Intune library in this build");
    }
}
