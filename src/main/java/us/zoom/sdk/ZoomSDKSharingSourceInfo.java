/*
 * Describes one share: the sharing user, the source ID, its SharingStatus, content type and
 * whether it can be remote controlled, all fixed at construction and only read after.
 */
package us.zoom.sdk;

public class ZoomSDKSharingSourceInfo {
	private long userID;
	private long shareSourceID;
	private SharingStatus status;
	private MobileRTCShareContentType contentType;
	private boolean canBeRemoteControlled;

	/**
	 * Status and contentType are stored as given, null included, so callers of the getters may get
	 * null.
	 */
	public ZoomSDKSharingSourceInfo(long userID, long shareSourceID, SharingStatus status, MobileRTCShareContentType contentType, boolean canBeRemoteControlled) {
		this.userID = userID;
		this.shareSourceID = shareSourceID;
		this.status = status;
		this.contentType = contentType;
		this.canBeRemoteControlled = canBeRemoteControlled;
	}

	public long getUserID() {
		return userID;
	}

	public long getShareSourceID() {
		return shareSourceID;
	}

	public SharingStatus getStatus() {
		return status;
	}

	public MobileRTCShareContentType getContentType() {
		return contentType;
	}

	public boolean getCanBeRemoteControlled() {
		return canBeRemoteControlled;
	}
}
