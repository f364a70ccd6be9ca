/*
 * Render unit that opens a local camera preview into a PreviewVideoSink. Its isSupported override
 * starts the preview: when the unit is idle it aligns the conference instance type, sets the given
 * source as the default camera, starts the preview and rotates it to match the display, marking
 * the unit running only on success. stopRunning stops the preview through the default session
 * manager and can clear the render.
 */
package com.belrozo.videobox.video.units;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.helper.CameraDeviceHelper;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.video.PreviewVideoSink;

import us.zoom.common.capture.utils.CameraUtils;
import us.zoom.common.meeting.render.units.VideoRenderUnit;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;

public class PreviewVideoRenderUnit extends VideoRenderUnit {

    private static final String LOG_TAG = "ZmPreviewVideoRenderUnit";

    public PreviewVideoRenderUnit(int id, int userId, int zmConfInstType) {
        super(false, id, userId, zmConfInstType, new PreviewVideoSink());
    }

    @Override
    public boolean isSupported(@NonNull String sourceId) {
        if (!isInIdle()) {
            return false;
        }
        // A failed typeTransform to the current instance type is logged and returns false before
        // any device call is made.
        int newInstType = ConfinstTypeProvider.getConfinstType();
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

        // The default device is set, with the camera type looked up for this sourceId, before
        // startPreviewDevice is called with the same sourceId.
        int cameraType = CameraDeviceHelper.getCameraType(sourceId);
        videoSessionMgr.nativeSetDefaultDevice(sourceId, cameraType);
        boolean ret = videoSessionMgr.startPreviewDevice(mRenderInfo, sourceId);
        if (ret) {
            // Rotation is applied only after a successful start, using the display rotation for
            // this camera converted from degrees to quarter turns.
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
        // Returns false without any native call when the unit is not running or no default session
        // manager exists; otherwise it reports true.
        if (!isInRunning()) {
            return false;
        }
        VideoSessionMgr videoSessionMgr = ZmVideoMultiInstHelper.getDefaultVideoSessionMgr();
        if (videoSessionMgr == null) {
            return false;
        }
        videoSessionMgr.stopPreviewDevice(mRenderInfo);
        if (isReset) {
            clearRender();
        }
        mRunning = false;
        return true;
    }

}
