/*
 * Extension for the older render path, shown only while the new render unit is disabled, with its
 * user resolved from the host unit through ZmOldUnitExtensionHelper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import us.zoom.component.businessline.meeting.render.extension.RtmpRenderUnitExtension;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

public class ZmOldRTMPRenderUnitExtension extends RtmpRenderUnitExtension {
    @Override
    public boolean allowShowExtension() {
        return ZmOldUnitExtensionHelper.allowShowExtension();
    }

    @Override
    @Nullable
    public UserInfo getSubscribedUser() {
        return ZmOldUnitExtensionHelper.getSubscribedUser(mHostUnit);
    }
}
