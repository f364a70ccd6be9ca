package com.belrozo.videobox.conference.module;

import androidx.annotation.NonNull;

import us.zoom.core.helper.LogHelper;
import us.zoom.share.base.ShareComponent;
import us.zoom.share.base.utils.CommonShareUtil;
import us.zoom.share.base.data.ShareSource;

/**
 * The meeting's share as the conference module drives it: when I leave the green room, the share
 * shown for that meeting instance stops.
 */
public class InMeetShareController {

    private static final String TAG = "InMeetShareController";

    @NonNull
    private static final InMeetShareController instance = new InMeetShareController();

    private InMeetShareController() {
    }

    @NonNull
    public static InMeetShareController getShareController() {
        return instance;
    }

    public void onLeaveGR(int confInstType, int reason) {
        CommonShareUtil shareUtil = ShareComponent.INSTANCE.getCommonShareUtil();
        ShareSource source = shareUtil.getShareSourceByConf(confInstType);
        LogHelper.info(TAG, "onLeaveGR confInstType=" + confInstType + " reason=" + reason + " source=" + source);
        if (source != null) {
            shareUtil.stopShareSource(confInstType, source.getShareSourceId());
        }
    }
}
