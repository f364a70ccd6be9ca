/*
 * Forwards five avatar-related clicks from the video effects panel to the tracking IPC helper, one
 * method per click. Each method logs at error level, makes one trackingClientInteract call on
 * PtIpcHelper with a fixed set of six arguments, and returns true.
 */
package com.belrozo.videobox.confapp.videoeffects;

import com.belrozo.videobox.util.PtIpcHelper;

import us.zoom.core.helper.LogHelper;
import us.zoom.feature.videoeffects.api.VideoEffectsEventTrackDataSource;

/**
 * Apart from trackClickAvatarTab, which also changes the first and third values, the methods
 * differ only in the second integer argument, and the two string arguments are always empty.
 */
public class ZmConfVideoEffectsEventTrackDataSource implements VideoEffectsEventTrackDataSource {
    private static final String TAG = "ZmConfVideoEffectsEventTrackDataSource";

    @Override
    public boolean trackClickApplyAvatar() {
        LogHelper.e(TAG, "trackClickApplyAvatar called");
        PtIpcHelper.getInstance().trackingClientInteract(91,
                413,
                108,
                120,
                "",
                "");
        // The return value is constant and says nothing about whether the tracking call succeeded.
        return true;
    }

    @Override
    public boolean trackClickAvatarTab() {
        LogHelper.e(TAG, "trackClickAvatarTab called");
        PtIpcHelper.getInstance().trackingClientInteract(92,
                417,
                109,
                120,
                "",
                "");
        return true;
    }

    @Override
    public boolean trackClickBuildMyself() {
        LogHelper.e(TAG, "trackClickBuildMyself called");
        PtIpcHelper.getInstance().trackingClientInteract(91,
                416,
                108,
                120,
                "",
                "");
        return true;
    }

    @Override
    public boolean trackClickSelectImage() {
        LogHelper.e(TAG, "trackClickSelectImage called");
        PtIpcHelper.getInstance().trackingClientInteract(91,
                415,
                108,
                120,
                "",
                "");
        return true;
    }

    @Override
    public boolean trackClickTakePicture() {
        LogHelper.e(TAG, "trackClickTakePicture called");
        PtIpcHelper.getInstance().trackingClientInteract(91,
                414,
                108,
                120,
                "",
                "");
        return true;
    }
}
