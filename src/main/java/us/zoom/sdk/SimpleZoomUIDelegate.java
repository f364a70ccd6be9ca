/*
 * Gives every ZoomUIDelegate callback a default: the void ones do nothing and each boolean click
 * handler returns false.
 */
package us.zoom.sdk;

import android.app.Activity;
import android.content.Context;
import java.util.List;

/**
 * No-op UI delegate; subclasses override only the events they need.
 */
public abstract class SimpleZoomUIDelegate implements ZoomUIDelegate {
	/**
	 * All nine interface methods are defined here, so a subclass that overrides just one still
	 * compiles.
	 */
	@Override
	public void afterMeetingMinimized(Activity activity) {
	}

	@Override
	public boolean onClickAudioButton() {
		return false;
	}

	@Override
	public boolean onClickEndButton() {
		return false;
	}

	@Override
	public boolean onClickInviteButton(Context context, List<IMeetingInviteMenuItem> inviteMenuItems) {
		// The context and menu item list are ignored here; an override receives them to act on.
		return false;
	}

	@Override
	public boolean onClickMoreButton() {
		return false;
	}

	@Override
	public boolean onClickParticipantsButton() {
		return false;
	}

	@Override
	public boolean onClickShareButton() {
		return false;
	}

	@Override
	public boolean onClickVideoButton() {
		return false;
	}

	@Override
	public void onVideoSceneChanged(VideoScene oldScene, VideoScene newScene) {
	}
}
