/*
 * Watermark extension for the older render path, using its own layout resource. It shows a
 * watermark whenever the SDK configuration forces one and otherwise defers to the base rule. Like
 * the other older extensions, it shows only while the new render unit is disabled and takes its
 * user from the host unit.
 */
package com.belrozo.videobox.confapp.meeting.scene.uservideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.common.render.extensions.BaseRenderUnitExtension;
import us.zoom.component.businessline.meeting.render.extension.BorderParamProvider;
import us.zoom.component.businessline.meeting.render.extension.WatermarkRenderUnitExtension;
import us.zoom.component.sdk.meetingsdk.api.user.UserInfo;
import us.zoom.videomeetings.R;

public class ZmOldWatermarkRenderUnitExtension extends WatermarkRenderUnitExtension {

    public ZmOldWatermarkRenderUnitExtension(int watermarkType) {
        // Defaults the parameter provider to a BorderParamProvider.
        this(watermarkType, new BorderParamProvider());
    }

    public ZmOldWatermarkRenderUnitExtension(int watermarkType,
            @NonNull BaseRenderUnitExtension.ParamProvider paramProvider) {
        super(watermarkType, paramProvider);
    }

    @Override
    public int getLayoutID() {
        return R.layout.zm_layout_video_unit_old_watermark;
    }

    @Override
    public boolean canShowWatermark() {
        // A forced watermark skips the base class's check entirely.
        if (SdkConfManager.getInstance().isWatermarkForced()) {
            return true;
        } else {
            return super.canShowWatermark();
        }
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
