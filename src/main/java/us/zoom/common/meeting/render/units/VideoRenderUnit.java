/*
 * A meeting render unit for video that sends the local video rotation to the video session manager
 * and leaves operation support to its subclasses.
 */
package us.zoom.common.meeting.render.units;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.VideoSessionMgr;
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper;

import us.zoom.common.render.BaseRenderer;

public abstract class VideoRenderUnit extends BaseMeetingRenderUnit implements MeetingRenderUnitCallback {

	public VideoRenderUnit(boolean isMain, int groupIndex, int viewWidth, int viewHeight, @NonNull BaseRenderer session) {
		super(isMain, groupIndex, viewWidth, viewHeight, session);
	}

	public VideoRenderUnit(boolean isMain, int groupIndex, int viewWidth, int viewHeight, int confInstType,
			@NonNull BaseRenderer session) {
		super(isMain, groupIndex, viewWidth, viewHeight, confInstType, session);
	}

	/**
	 * Redeclared abstract so that every concrete video unit must say which operations it supports.
	 */
	@Override
	public abstract boolean isSupported(@NonNull String opName);

	@Override
	public void onMyVideoRotationChanged(int rotation) {
		// The rotation is ignored unless the unit is running, and also when no video session
		// manager is available. Otherwise it goes to rotateDevice together with this unit's
		// mRenderInfo.
		if (!mRunning) {
			return;
		}
		VideoSessionMgr sessionMgr = ZmVideoMultiInstHelper.getVideoSessionMgr();
		if (sessionMgr == null) {
			return;
		}
		sessionMgr.rotateDevice(rotation, mRenderInfo);
	}

}
