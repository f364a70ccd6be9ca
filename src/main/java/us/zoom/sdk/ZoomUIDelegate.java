/*
 * Hooks into the meeting UI: one after minimizing, seven click handlers that each return a
 * boolean, and one for video scene changes.
 */
package us.zoom.sdk;

import android.app.Activity;
import android.content.Context;
import java.util.List;

public interface ZoomUIDelegate {
	void afterMeetingMinimized(Activity activity);
	boolean onClickAudioButton();
	boolean onClickEndButton();
	boolean onClickInviteButton(Context context, List<IMeetingInviteMenuItem> inviteMenuItems);
	boolean onClickMoreButton();
	boolean onClickParticipantsButton();
	boolean onClickShareButton();
	boolean onClickVideoButton();
	void onVideoSceneChanged(VideoScene oldScene, VideoScene newScene);
}
