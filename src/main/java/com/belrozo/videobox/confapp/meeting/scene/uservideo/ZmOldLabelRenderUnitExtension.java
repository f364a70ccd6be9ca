/*
 * Label extension for the older render path. Both constructors pass their flags straight to the
 * base class. It shows only while the new render unit is disabled, and its subscribed user comes
 * from the host unit through ZmOldUnitExtensionHelper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.component.businessline.meeting.render.extension.LabelRenderUnitExtension;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

public class ZmOldLabelRenderUnitExtension extends LabelRenderUnitExtension {
    public ZmOldLabelRenderUnitExtension(
            boolean isAudioWatermark,
            boolean liveAudioCount,
            boolean showMuted,
            boolean showUserName,
            boolean isMain) {
        super(isAudioWatermark, liveAudioCount, showMuted, showUserName, isMain);
    }

    /**
     * This constructor takes its flags in a different order from the five-flag one, so arguments
     * must follow each signature exactly.
     */
    public ZmOldLabelRenderUnitExtension(
            boolean showUserName,
            boolean showMuted,
            boolean showAudioConnection,
            boolean isActiveHand,
            boolean liveAudioCount,
            @NonNull BaseRenderUnitExtension.ParamProvider paramProvider) {
        super(showUserName, showMuted, showAudioConnection, isActiveHand, liveAudioCount, paramProvider);
    }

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
