/*
 * Declares screen and view sharing. canStartShare returns a CannotShareReasonType instead of a
 * boolean. Sharing starts and stops in matching pairs, screen with screen and view with view.
 * Changes in sharing state and content reach a listener as sharing-source info objects, while
 * per-user and lock queries are available directly.
 */
package us.zoom.sdk;

import us.zoom.core.interfaces.FeatureMarker;
import android.content.Intent;
import android.graphics.Bitmap;
import java.util.List;

public interface InMeetingShareController {
	void addListener(InMeetingShareListener listener);
	CannotShareReasonType canStartShare();
	Bitmap getShareBitmap();
	List<ZoomSDKSharingSourceInfo> getSharingSourceInfoList(long userId);
	List<Long> getViewableSharingUserList();
	String getWhiteboardLegalNoticesExplained();
	String getWhiteboardLegalNoticesPrompt();
	boolean isOtherSharing();
	/**
	 * Keyed by a share source ID, not a user ID like getSharingSourceInfoList.
	 */
	boolean isSenderSupportAnnotation(long shareSourceId);
	boolean isShareLocked();
	boolean isSharingOut();
	boolean isSharingScreen();
	boolean isWhiteboardLegalNoticeAvailable();
	MobileRTCSDKError lockShare(boolean lock);
	void removeListener(InMeetingShareListener listener);
	/**
	 * Screen sharing starts from an Android Intent and ends with stopShareScreen. A
	 * MobileRTCShareView starts with startShareViewContent and ends with stopShareView.
	 */
	MobileRTCSDKError startShareScreen(Intent intent);
	MobileRTCSDKError startShareViewContent(MobileRTCShareView shareViewContent);
	MobileRTCSDKError stopShareScreen();
	MobileRTCSDKError stopShareView();

	interface InMeetingShareListener extends FeatureMarker {
		void onSharingStatus(ZoomSDKSharingSourceInfo sharingSourceInfo);
		void onShareContentChanged(ZoomSDKSharingSourceInfo sharingSourceInfo);
		void onShareUserReceivingStatus(long userId);
		void onShareSettingTypeChanged(ShareSettingType type);
	}
}
