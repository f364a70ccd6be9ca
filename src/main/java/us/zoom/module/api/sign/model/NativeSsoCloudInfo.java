/*
 * Holds an SSO URL, a prefix, a postfix and a locked flag. The four-argument constructor sets
 * them, and getters read them back; there are no setters.
 */
package us.zoom.module.api.sign.model;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;

/**
 * Information about the native SSO cloud configuration.
 */
public class NativeSsoCloudInfo {
    private String ssoUrl;

    private String preFix;

    private String postFix;

    private boolean locked;

    /**
     * Leaves all three strings null and locked false, and logs nothing.
     */
    public NativeSsoCloudInfo() {}

    public NativeSsoCloudInfo(String ssoUrl, String preFix, String postFix, boolean locked) {
        this.ssoUrl = ssoUrl;
        this.preFix = preFix;
        this.postFix = postFix;
        this.locked = locked;
        // Passes the complete toString text to LogHelper.e each time this constructor runs.
        LogHelper.e(NativeSsoCloudInfo.class.getName(), "the value is =" + toString());
    }

    public String getPostFix() {
        return postFix;
    }

    public String getPreFix() {
        return preFix;
    }

    public String getSsoUrl() {
        return ssoUrl;
    }

    public boolean isLocked() {
        return locked;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZMNativeSsoCloudInfo{" + "mSsoUrl='" + ssoUrl + '\''
                + "mPre_fix='" + preFix + '\''
                + ", mPost_fix='" + postFix + '\''
                + ", mbLocked=" + locked
                + '}';
    }
}
