/*
 * Gives Java access to the current native user. Each accessor first checks isInitialized() from
 * the CommonBridge base and returns null or false if the bridge is not yet initialized; otherwise
 * it asks native code. getUserName combines the profile with the nick-name flag to choose between
 * the stored user name and a first and last name formatted for a region code.
 */
package com.belrozo.videobox.user;

import androidx.annotation.Nullable;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.business.common.CommonBridge;
import us.zoom.libtools.utils.StringUtils;

public class ZmUserApp extends CommonBridge {
    private static final String TAG = "ZmUserApp";

    private native long getCurrentUserProfileHandle();

    private native boolean isShowNickNameImpl();

    @Nullable
    public PTUserProfile getUserProfile() {
        if (!isInitialized()) {
            return null;
        }
        long currentUserProfileHandle = getCurrentUserProfileHandle();
        // A zero handle means there is no current user and maps to null, not to an empty profile
        // object.
        if (currentUserProfileHandle != 0) {
            return new PTUserProfile(currentUserProfileHandle);
        }
        return null;
    }

    @Nullable
    public String getUserName() {
        PTUserProfile userProfile = getUserProfile();
        if (userProfile != null) {
            // When nick names are shown, the profile's user name is returned unchanged; otherwise
            // the first and last names are formatted using the region code from ZmPTApp's common
            // app.
            if (shouldShowNickName()) {
                return userProfile.getUserName();
            }
            return StringUtils.formatPersonName(userProfile.getFirstName(), userProfile.getLastName(), ZmPTApp.getInstance().getCommonApp().getRegionCodeForNameFormating());
        }
        // No profile, including the case before initialization, yields an empty string rather than
        // null.
        return "";
    }

    @Nullable
    public PTUserSetting getUserSetting() {
        if (!isInitialized()) {
            return null;
        }
        // A new PTUserSetting is created on each call and receives nothing from this object.
        return new PTUserSetting();
    }

    public boolean shouldShowNickName() {
        if (!isInitialized()) {
            return false;
        }
        return isShowNickNameImpl();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public void unInitialize() {
        super.unInitialize();
    }
}
