/*
 * Smart name tag extension for the older render path, shown only while the new render unit is
 * disabled. It resolves the subscribed user itself with the same steps as
 * ZmOldUnitExtensionHelper.getSubscribedUser rather than calling that helper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfInstProvider;

import us.zoom.common.meeting.render.units.UserStreamRenderUnit;
import us.zoom.component.businessline.meeting.render.extension.SmartNameTagRenderUnitExtension;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

public class ZmOldSmartNameTagRenderUnitExtension extends SmartNameTagRenderUnitExtension {
    @Override
    public boolean allowShowExtension() {
        return !UserVideoSceneHelper.isNewRenderUnitEnabled();
    }

    @Override
    @Nullable
    public UserInfo getSubscribedUser() {
        // Any host that is not a user stream unit, including null, yields null.
        if (!(mHostUnit instanceof UserStreamRenderUnit)) {
            return null;
        }

        UserStreamRenderUnit stream = ((UserStreamRenderUnit) mHostUnit);
        int confInstType = stream.getConfInstType();
        long userId = stream.getUserId();
        // Instance info for the stream's conference instance type is fetched first, and the user
        // info is then built from that info and the stream's user id.
        ConfInstInfo confInstInfo = ConfInstProvider.getConfInstInfo(MeetingSdkManager.instance, confInstType, 65535);
        return MeetingSdkManager.instance.getMeetingContainer().getUser().newUserInfoForConf(confInstInfo, userId, 0);
    }
}
