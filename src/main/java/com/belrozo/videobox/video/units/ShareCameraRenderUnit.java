/*
 * Render unit that starts a camera as a shared video source, rendering into a PreviewVideoSink.
 * Its isSupported override performs the start: it requires an idle unit, moves the unit to the
 * current conference instance type if that changed, starts the share device on that type's
 * VideoSessionMgr and then rotates it for the display. stopRunning stops the share device through
 * the default session manager.
 */
package com.belrozo.videobox.video.units;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.video.PreviewVideoSink;

import us.zoom.common.capture.utils.CameraUtils;
import us.zoom.common.meeting.render.units.VideoRenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

public class ShareCameraRenderUnit extends VideoRenderUnit {

    private static final String LOG_TAG = "ZmShareCameraRenderUnit";

    public ShareCameraRenderUnit(int id, int userId, int zmConfInstType) {
        super(false, id, userId, zmConfInstType, new PreviewVideoSink());
    }

    @Override
    public boolean isSupported(@NonNull String sourceId) {
        if (!isInIdle()) {
            return false;
        }
        int newInstType = ConfinstTypeProvider.getConfinstType();
        // A failed type transform is logged and returns false before any device is started.
        if (newInstType != mConfInstType) {
            if (!typeTransform(newInstType)) {

                LogHelper.e(LOG_TAG, mId + "->running type mismatch and failed to change. "
                        + "oldType=" + mConfInstType
                        + ", newType=" + newInstType);
                return false;
            }
        }

        VideoSessionMgr videoSessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr(newInstType);
        if (videoSessionMgr == null) {
            LogHelper.e(LOG_TAG, mId + "->startRunning videoSessionMgr == null. confInstType=" + newInstType);
            return false;
        }

        // Unlike the preview unit, no default device is set; the source ID goes straight to
        // startShareDevice, and rotation plus mRunning follow only when it succeeds.
        boolean ret = videoSessionMgr.startShareDevice(mRenderInfo, sourceId);
        if (ret) {
            videoSessionMgr.rotateDevice(
                    CameraUtils.degreesToQuarterTurns(
                            CameraUtils.getDisplayCameraRotation(
                                    ZmBaseApplication.getAppContext(), sourceId)), mRenderInfo);
            mRunning = true;
        }

        return mRunning;
    }

    @Override
    public boolean stopRunning(boolean isReset) {
        if (!isInRunning()) {
            return false;
        }
        VideoSessionMgr videoSessionMgr = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        if (videoSessionMgr == null) {
            return false;
        }
        videoSessionMgr.stopShareDevice(mRenderInfo);
        // isReset additionally clears the rendered output; mRunning is set false in both cases.
        if (isReset) {
            clearRender();
        }
        mRunning = false;
        return true;
    }

}
