/*
 * Render unit that drives the native lip-sync avatar preview for the local user, writing frames
 * into a PreviewVideoSink. Starting requires an idle unit, switches it to the current conference
 * instance type when needed, then asks that type's VideoSessionMgr to begin. Stopping calls the
 * native stop through the default session manager and can clear the render. The inherited mRunning
 * flag carries the state between the two calls.
 */
package com.belrozo.videobox.video.units;

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider;
import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;
import com.belrozo.videobox.video.PreviewVideoSink;

import us.zoom.common.meeting.render.units.BaseMeetingRenderUnit;
import us.zoom.core.helper.LogHelper;

public class PreviewLipsyncRenderUnit extends BaseMeetingRenderUnit {

    private static final String LOG_TAG = "ZmPreviewLipsyncAvatarRenderUnit";

    public PreviewLipsyncRenderUnit(int id, int userId, int zmConfInstType) {
        super(false, id, userId, zmConfInstType, new PreviewVideoSink());
    }

    /**
     * 启动本地预览小头像
     * @return 是否成功启动本地预览
     */
    public boolean startPreviewLipsync() {
        if (!isInIdle()) {
            return false;
        }
        // If the active instance type differs from the one the unit was built with, the unit must
        // be moved over first; a failed transform aborts with false and leaves mRunning untouched.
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
        // mRunning is set only on native success, so a failed start returns whatever mRunning
        // already held.
        if (videoSessionMgr.nativeStartPreviewLipsync(mRenderInfo)) {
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
        videoSessionMgr.nativeStopPreviewLipsync(mRenderInfo);
        // Passing isReset also clears the rendered surface; mRunning is cleared either way once
        // the native stop is issued.
        if (isReset) {
            clearRender();
        }
        mRunning = false;
        return true;
    }

}
