/*
 * Shared logic for the older render extensions. They show only while the new render unit is
 * disabled, and their subscribed user is built from the host stream's conference instance type and
 * user id.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfInstProvider;

import us.zoom.common.meeting.render.units.UserStreamRenderUnit;
import us.zoom.common.render.units.RenderUnit;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

public class ZmOldUnitExtensionHelper {
    public static boolean allowShowExtension() {
        return !UserVideoSceneHelper.isNewRenderUnitEnabled();
    }

    @Nullable
    public static UserInfo getSubscribedUser(@Nullable RenderUnit mHostUnit) {
        // instanceof is false for null, so a null or non-stream host returns null without touching
        // the meeting SDK.
        if (!(mHostUnit instanceof UserStreamRenderUnit)) {
            return null;
        }

        UserStreamRenderUnit stream = ((UserStreamRenderUnit) mHostUnit);
        int confInstType = stream.getConfInstType();
        long userId = stream.getUserId();
        // The instance info must be fetched first, because the user info is built from it together
        // with the stream's user id.
        ConfInstInfo confInstInfo = ConfInstProvider.getConfInstInfo(MeetingSdkManager.instance, confInstType, 65535);
        return MeetingSdkManager.instance.getMeetingContainer().getUser().newUserInfoForConf(confInstInfo, userId, 0);
    }
}
