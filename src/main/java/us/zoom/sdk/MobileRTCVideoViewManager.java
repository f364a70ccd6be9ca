/*
 * Declares how video units are placed in a MobileRTCVideoView: the active video, a preview,
 * attendee units keyed by user ID, and a share unit keyed by source ID, each positioned by a
 * percentage render info and later updated or removed. It also converts coordinates between the
 * view and the shared content in both directions, and lets sinks be registered.
 */
package us.zoom.sdk;

public interface MobileRTCVideoViewManager {
	boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo info);
	boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info);
	MobileRTCSDKError addDocsVideoUnit();
	void addListener(ICustomizedVideoSink sink);
	boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo info);
	boolean addShareVideoUnit(long sourceId, MobileRTCRenderInfo renderInfo);
	MobileRTCSDKError addWhiteboardVideoUnit();
	MobileRTCVideoUnitRenderInfo getActiveVideoUnit();
	MobileRTCVideoUnitRenderInfo getAttendeeVideoUnit(long userId);
	void removeActiveVideoUnit();
	void removeAllAttendeeVideoUnit();
	void removeAllVideoUnits();
	void removeAttendeeVideoUnit(long userId);
	MobileRTCSDKError removeDocsVideoUnit();
	void removeListener(ICustomizedVideoSink sink);
	void removePreviewVideoUnit();
	void removeShareVideoUnit();
	MobileRTCSDKError removeWhiteboardVideoUnit();
	/**
	 * Paired with viewToShareContentX, which maps the other way; X and Y are converted separately.
	 */
	float shareContentToViewX(float x);
	float shareContentToViewY(float y);
	void updateActiveVideoUnit(MobileRTCVideoUnitRenderInfo info);
	void updateAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo info);
	void updatePreviewVideoUnit(MobileRTCVideoUnitRenderInfo info);
	void updateShareVideoUnit(MobileRTCRenderInfo renderInfo);
	float viewToShareContentX(float x);
	float viewToShareContentY(float y);
}
