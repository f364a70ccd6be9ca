/*
 * Adds a user id and a stream id to the meeting render unit and exposes them through the
 * StreamRenderUnit getters.
 */
package us.zoom.common.meeting.render.units;

import androidx.annotation.NonNull;

import us.zoom.common.render.BaseRenderer;

public abstract class UserStreamRenderUnit extends BaseMeetingRenderUnit implements StreamRenderUnit {
	/**
	 * Both ids are 0 until a subclass assigns them. Nothing in this class sets them, so getUserId
	 * and getStreamId return 0 by default.
	 */
	protected long mUserId = 0;
	protected long mStreamId = 0;

	public UserStreamRenderUnit(boolean isMain, int groupIndex, int viewWidth, int viewHeight,
			@NonNull BaseRenderer session) {
		super(isMain, groupIndex, viewWidth, viewHeight, session);
	}

	public UserStreamRenderUnit(boolean isSelf, boolean cancelCover, int confInstType, int groupIndex, int viewWidth, int viewHeight,
			@NonNull BaseRenderer session) {
		super(isSelf, cancelCover, confInstType, groupIndex, viewWidth, viewHeight, session);
	}

	public UserStreamRenderUnit(boolean isMain, int groupIndex, int viewWidth, int viewHeight, int confInstType,
			@NonNull BaseRenderer session) {
		super(isMain, groupIndex, viewWidth, viewHeight, confInstType, session);
	}

	@Override
	public long getStreamId() {
		return mStreamId;
	}

	@Override
	public long getUserId() {
		return mUserId;
	}

}
