/*
 * Border extension for the older render path. It shows only while the new render unit is disabled
 * and takes its user from the host unit, both through ZmOldUnitExtensionHelper.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.component.businessline.meeting.render.extension.BorderRenderUnitExtension;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;

public class ZmOldBorderRenderUnitExtension extends BorderRenderUnitExtension {
    public ZmOldBorderRenderUnitExtension() {
    }

    public ZmOldBorderRenderUnitExtension(@NonNull BaseRenderUnitExtension.ParamProvider paramProvider) {
        super(paramProvider);
    }

    @Override
    public boolean allowShowExtension() {
        return ZmOldUnitExtensionHelper.allowShowExtension();
    }

    @Override
    @Nullable
    public UserInfo getSubscribedUser() {
        // Null when the host is not a user stream render unit.
        return ZmOldUnitExtensionHelper.getSubscribedUser(mHostUnit);
    }
}
